/*
 * Base for view-binding screens that can add an action bar to the base layout's title container
 * before the subclass builds its views and loads data. A subclass opts in by overriding
 * shouldActionBar and may override initTitle.
 */
package com.brarelia.module_common.activity

import android.os.Bundle
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.brarelia.base.activity.BaseActivity
import com.brarelia.common.DisplayUtil
import com.brarelia.cui.actionbar.ActionBarImpl
import com.brarelia.module_common.initTitleBar

/**
 * 带actionbar的页面
 */
abstract class CommonActivity<T:ViewBinding>:BaseActivity<T>() {
    val actionBar by lazy{ ActionBarImpl(this) }
    /**
     * Runs title, then views, then data; both later steps get the launching intent's extras, which
     * may be null.
     */
    override fun initContent(savedInstanceState: Bundle?) {
        val bundle = intent.extras
        initTitle()
        initView(savedInstanceState,bundle)
        initData(savedInstanceState,bundle)
    }

    /**
     * Defaults to false, so initTitle adds nothing unless a subclass overrides this.
     */
    open val shouldActionBar = false
    protected open fun initTitle() {
        if (shouldActionBar) {
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                DisplayUtil.dp2px(44f).toInt())
            baseBinding.baseTitle.addView(actionBar, params)
            actionBar.setCenterText("Acme商家版")
            initTitleBar(actionBar)
        }
    }

}
