/*
 * Combines an EditText and a clear icon, inflated from one layout, into an input field. Each
 * constructor wires the same listeners. Focus changes and text changes both feed getEtVisible,
 * which shows the icon only when the field is focused and its text is not blank. Text changes go
 * to the optional Callback, with empty text reported as onClear. Tapping the icon empties the
 * field, which reaches onClear through the same watcher.
 */
package com.brarelia.cui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.KeyboardUtils

class ClearEditText : FrameLayout {

    /**
     * Used when the view is created in code; the other two constructors run identical setup, so a
     * change here must be copied to both.
     */
    constructor(context: Context):super(context) {
        LayoutInflater.from(context).inflate(R.layout.widget_clear_text, this)
        ivClear = findViewById(R.id.iv_clear)
        editText = findViewById(R.id.edit_text)
        editText.clearFocus()
        editText.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            // Runs after onTextChanged for the same edit and moves the cursor to the end every
            // time, so even an edit in the middle of the text leaves the cursor at the end.
            override fun afterTextChanged(text: Editable) {
                ivClear.visibility = getEtVisible()
                val position: Int = editText.text.toString().length
                editText.setSelection(position)
            }

            override fun onTextChanged(text: CharSequence?, i: Int, i1: Int, i2: Int) {
                ivClear.visibility = getEtVisible()
                // Empty is checked without trimming, so "  " goes to onTextChange while
                // getEtVisible still keeps the icon hidden for it.
                if (text == null || text.isEmpty()) {
                    callback?.onClear()
                } else {
                    callback?.onTextChange(text)
                }
            }
        })
        // Keeps focus in sync so getEtVisible hides the icon as soon as the field loses focus,
        // even when text remains.
        editText.onFocusChangeListener = OnFocusChangeListener { _, b ->
            focus = b
            ivClear.visibility = getEtVisible()
        }
        editText.setOnClickListener {
            editText.isCursorVisible = true
        }
        // Clearing goes through setText, so the watcher fires and callback receives onClear.
        ivClear.setOnClickListener {
            editText.setText(null)
        }
    }

    constructor(context: Context, attrs: AttributeSet?):super(context, attrs)  {
        LayoutInflater.from(context).inflate(R.layout.widget_clear_text, this)
        ivClear = findViewById(R.id.iv_clear)
        editText = findViewById(R.id.edit_text)
        editText.clearFocus()
        editText.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(text: Editable) {
                ivClear.visibility = getEtVisible()
                val position: Int = editText.text.toString().length
                editText.setSelection(position)
            }

            override fun onTextChanged(text: CharSequence?, i: Int, i1: Int, i2: Int) {
                ivClear.visibility = getEtVisible()
                if (text == null || text.isEmpty()) {
                    callback?.onClear()
                } else {
                    callback?.onTextChange(text)
                }
            }
        })
        editText.onFocusChangeListener = OnFocusChangeListener { _, b ->
            focus = b
            ivClear.visibility = getEtVisible()
        }
        editText.setOnClickListener {
            editText.isCursorVisible = true
        }
        ivClear.setOnClickListener {
            editText.setText(null)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int):super(context, attrs, defStyle)  {
        LayoutInflater.from(context).inflate(R.layout.widget_clear_text, this)

        ivClear = findViewById(R.id.iv_clear)
        editText = findViewById(R.id.edit_text)
        editText.clearFocus()
        editText.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(text: Editable) {
                ivClear.visibility = getEtVisible()
                val position: Int = editText.text.toString().length
                editText.setSelection(position)
            }

            override fun onTextChanged(text: CharSequence?, i: Int, i1: Int, i2: Int) {
                ivClear.visibility = getEtVisible()
                if (text == null || text.isEmpty()) {
                    callback?.onClear()
                } else {
                    callback?.onTextChange(text)
                }
            }
        })
        editText.onFocusChangeListener = OnFocusChangeListener { _, b ->
            focus = b
            ivClear.visibility = getEtVisible()
        }
        editText.setOnClickListener {
            editText.isCursorVisible = true
        }
        ivClear.setOnClickListener {
            editText.setText(null)
        }
    }

    lateinit var ivClear : ImageView
    lateinit var editText : EditText
    private var focus = false

    private fun getEtVisible(): Int {
        // INVISIBLE rather than GONE keeps the icon's space in the layout. Example: focused with
        // "ab" gives VISIBLE; focused with "  ", or unfocused with "ab", gives INVISIBLE.
        return if(editText.text.toString().trim().isEmpty() || !focus){
            View.INVISIBLE
        }else{
            View.VISIBLE
        }
    }

    fun setHint(value:String){
        editText.hint = value
    }

    /**
     * The new text passes through the watcher first, so callback sees onTextChange or onClear.
     * Then the keyboard is hidden and focus is cleared, which hides the clear icon.
     */
    fun setText(value:String){
        editText.setText(value)
        KeyboardUtils.hideSoftInput(editText)
        editText.clearFocus()
    }

    /**
     * Returns trimmed text, so "  a " comes back as "a" even though the field still shows the
     * spaces.
     */
    fun text():String{
        return editText.text.toString().trim()
    }

    /**
     * Null by default; text events are simply dropped until a callback is assigned.
     */
    var callback : Callback? =null

    interface Callback {
        fun onClear()
        fun onTextChange(s : CharSequence)
    }

    fun setInputType(inputType:Int){
        editText.inputType = inputType
    }
}
