/*
 * Toolbar view that inflates a layout with a navigation button, a title and a menu view, then
 * pushes each property value into the matching child through its setter. Navigation clicks go to
 * the callback when one is set. Otherwise they go to the toolbar's own onBackClick. Menu clicks
 * reach only the callback. XML attributes are read once in init, after the children are found,
 * because every setter writes into a child view.
 */
package com.brarelia.live.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.brarelia.live.R

class AppToolBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), AppToolBarCallback {

    private var navigationView : NavigationView
    private var tvTitle : TextView
    private var viewMenu : MenuView

    var callback : AppToolBarCallback ? = null

    /**
     * The initializer fills the backing field without calling the setter, so the title keeps the
     * layout's own color until this is set or read from XML.
     */
    var textColor = Color.parseColor("#FF2E2E2E")
    set(value) {
        field = value
        tvTitle.setTextColor(value)
    }

    var navigationIconResId = R.drawable.ic_back_black
        set(value) {
            field = value
            navigationView.iconResId = value
        }

    var text : String? = ""
        set(value) {
            field = value
            tvTitle.text = value
        }

    var menuIcon = -1
    set(value) {
        field = value
        viewMenu.menuIconResId = value
    }

    var confirmText : String? = ""
    set(value) {
        field = value
        viewMenu.confirmText = value
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_app_tool_bar, this)
        navigationView = findViewById(R.id.navigation_view)
        tvTitle = findViewById(R.id.tv_title)
        viewMenu = findViewById(R.id.view_menu)

        // Inside apply the receiver is the callback, so its onBackClick runs and apply returns it
        // non-null; the elvis branch runs only when callback is null.
        navigationView.setOnClickListener { callback?.apply { onBackClick(it) } ?: onBackClick(it)}
        // With no callback a menu click does nothing; the toolbar's own onMenuClick is never
        // reached here.
        viewMenu.setOnClickListener { callback?.apply { onMenuClick(it) } }
        attrs?.apply { initAttr(this) }
    }

    /**
     * The block runs with the MenuView as receiver, for example menu { confirmText = "Save" };
     * this bypasses menuIcon and confirmText here, which then no longer match the view.
     */
    fun menu(menu: (MenuView.() -> Unit)) {
        viewMenu.apply(menu)
    }


    private fun initAttr(attrs: AttributeSet) {
        attrs.apply {
            context.obtainStyledAttributes(this, R.styleable.AppToolBar).apply {
                textColor = getColor(R.styleable.AppToolBar_app_tool_bar_text_color, Color.parseColor("#FF2E2E2E"))
                // A missing attribute yields null, which clears the title; a missing menu text
                // likewise hides the menu label.
                text = getString(R.styleable.AppToolBar_app_tool_bar_text)
                confirmText = getString(R.styleable.AppToolBar_app_tool_bar_menu_text)
                navigationIconResId = getResourceId(R.styleable.AppToolBar_app_tool_bar_icon, R.drawable.ic_back_black)
                // -1 is the value MenuView treats as no icon, so the image is hidden.
                menuIcon = getResourceId(R.styleable.AppToolBar_app_tool_bar_menu_icon, -1)
                recycle()
            }
        }
    }

    override fun onBackClick(view: View) {
        // Any other context type, such as a wrapper, makes the back click do nothing.
        if (context is Activity) {
            (context as Activity).onBackPressed()
        }
    }

    override fun onMenuClick(view: View) = Unit


}
