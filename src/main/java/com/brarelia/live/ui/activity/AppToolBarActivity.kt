/*
 * Base activity whose layout holds two ViewStubs, a toolbar and a container, filled in onCreate
 * from resource ids that subclasses may replace. It then resolves the AppToolBar and applies the
 * immersive status bar to it. Subclasses must call super.onCreate before touching appToolBar,
 * toolBarView or containerView, since these are lateinit fields set there.
 */
package com.brarelia.live.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.brarelia.live.R
import com.brarelia.live.widget.AppToolBar

/**
 * app 内部带 appToolBar 的 Activity 基类
 */
abstract class AppToolBarActivity : AppActivity() {

    @SuppressLint("VisibleForTests")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after AppActivity has applied the window flags.
        setupContentView()
    }

    /**
     * A value of -1 leaves that stub uninflated, and the matching view field stays uninitialized.
     */
    protected var toolBarLayoutRes = -1
    protected var containerLayoutRes = -1

    protected var darkStatusBar = true

    protected lateinit var toolBarView: View
    protected lateinit var containerView: View

    protected lateinit var appToolBar : AppToolBar

    open fun appToolBar(): AppToolBar? = null

    /**
     * DSL helper; it fails if called before setupContentView has set appToolBar.
     */
    fun appToolBar(bar: AppToolBar.() -> Unit) {
        bar(appToolBar)
    }

    fun setupFragment(savedInstanceState: Bundle?, fragment: Fragment) {
        // After recreation the fragment manager restores the fragment itself, so it is only added
        // on first creation. commitNow attaches it before this method returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .commitNow()
        }
    }

    /**
     * Subclasses override this to use other layouts, or set a field to -1 to skip that stub.
     */
    protected open fun setupViewStubRes() {
        toolBarLayoutRes = R.layout.layout_tool_bar
        containerLayoutRes = R.layout.layout_container
    }

    private fun setupContentView() {

        setContentView(R.layout.app_activity_tool)
        setupViewStubRes()

        if (toolBarLayoutRes != -1) {
            val stub = findViewById<ViewStub>(R.id.stub_tool_bar)
            stub.layoutResource = toolBarLayoutRes
            toolBarView = stub.inflate()
        }

        if (containerLayoutRes != -1) {
            val stub = findViewById<ViewStub>(R.id.stub_container)
            stub.layoutResource = containerLayoutRes
            containerView = stub.inflate()
        }

        // A subclass can supply its own bar; otherwise R.id.app_tool_bar must exist in one of the
        // inflated layouts.
        appToolBar = appToolBar() ?: findViewById(R.id.app_tool_bar)
        ImmersionBar.with(this)
            .titleBar(appToolBar)
            .statusBarDarkFont(darkStatusBar)
            .init()

    }
}
