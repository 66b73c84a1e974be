/*
 * Builds a rounded search box from an inflated layout holding a ClearEditText and a TextView.
 * Clear events and the keyboard search action go to lambdas set by whenClear and whenSearch. A
 * search sends the trimmed text. If that text is empty and useHint is true, it sends the hint
 * instead. An empty result is never sent. setInputType(0) swaps the field for a static TextView
 * that shows the hint.
 */
package com.brarelia.cui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.brarelia.common.color
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee

class SearchClearEditText : FrameLayout {
    interface Callback {
        /**
         * 点击清除按钮
         */
        fun onClear()

        /**
         * 点击搜索
         */
        fun onSearch(value: String)
    }

    /**
     * Set through whenClear and run both for the clear button and whenever the text becomes empty.
     */
    private var clear: (() -> Unit)? = null
    private var search: ((String) -> Unit)? = null
    fun setHint(value:String){
        clearEditText.setHint(value)
    }

    /**
     * When true, a search with a blank field uses the hint as the query.
     */
    var useHint:Boolean = true
    fun setText(value:String){
        clearEditText.setText(value)
    }

    // Property and setter forms of setHint, setText and useHint, for callers that write
    // hint = / text = / setUseHint(...). Their JVM names differ so they don't clash.
    var hint: String
        get() = clearEditText.editText.hint?.toString() ?: ""
        @JvmName("hint") set(value) = setHint(value)

    var text: String
        get() = clearEditText.text()
        @JvmName("text") set(value) = setText(value)

    @JvmName("useHint")
    fun setUseHint(useHint: Boolean) {
        this.useHint = useHint
    }

    fun whenClear(clear: () -> Unit) {
        this.clear = clear
    }

    fun whenSearch(search: (String) -> Unit) {
        this.search = search
    }

    var tvText: TextView

    /**
     * For 0, the TextView takes a copy of the hint at the time of the call, so a later setHint
     * does not update it.
     */
    fun setInputType(inputType: Int) {
        if (inputType == 0) {
            tvText.visibility = View.VISIBLE
            tvText.text = clearEditText.editText.hint
            clearEditText.visibility = View.GONE
        } else {
            tvText.visibility = View.GONE
            clearEditText.visibility = View.VISIBLE
            clearEditText.setInputType(inputType)
        }
    }

    var clearEditText: ClearEditText

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * The init block must assign clearEditText and tvText, because the hint, text and setInputType
     * members read them.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.widget_search_clear_edit_text, this)
        clearEditText = findViewById(R.id.clear_edit_text)
        tvText = findViewById(R.id.tvText)
        background = Shapee.with().corners(DisplayUtil.dp2px(5f)).solid(color(context, "#FFF6F6F6")).build()
        clearEditText.callback = object : ClearEditText.Callback {
            override fun onClear() {
                clear?.invoke()
            }

            // Deleting every character triggers the same clear callback as the clear button.
            override fun onTextChange(s: CharSequence) {
                if (s.isNullOrEmpty()) clear?.invoke()
            }
        }
        val editText = clearEditText.editText
        editText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // Example: with text "  ", hint " cats " and useHint true, the value is "cats". It is
        // written into the field and then passed to search.
        editText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(editText)
                editText.clearFocus()
                val value =
                    if (editText.text.toString().trim().length == 0) {
                        if (useHint) {
                            (editText.hint?.toString()?.trim())?: ""
                        } else ""
                    }
                    else editText.text.toString().trim()
                LogUtils.e("SearchClearEditText:${value}")
                // An empty value falls through to false, so no search is sent and the action is
                // left unhandled.
                if (value.isNotEmpty()) {
                    editText.setText(value)
                    search?.invoke(value)
                    return@setOnEditorActionListener true
                }
            }
            false
        }
    }
}
