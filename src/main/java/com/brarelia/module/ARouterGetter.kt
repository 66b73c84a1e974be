package com.brarelia.module

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Function form of the `arouter` access point.
 */
fun getArouter(): ARouter = arouter
