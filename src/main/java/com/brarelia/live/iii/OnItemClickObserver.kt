package com.brarelia.live.iii

/**
 * 条目点击订阅者的标识接口
 */
interface OnItemClickObserver {}
