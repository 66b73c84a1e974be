package com.brarelia.cui

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.cui.databinding.LayoutWordHistoryBinding

/**
 * Search history: a title with a delete icon above a flow of word tags. Each word has one tag;
 * adding a word that is already shown moves its tag instead of adding a second one.
 */
class SearchHistoryLayout : LinearLayout {

    private lateinit var binding: LayoutWordHistoryBinding

    /**
     * One tag per word, so a repeated word reuses its view.
     */
    private val wordMap: MutableMap<String, View> by lazy {
        mutableMapOf()
    }

    private var clickBlock: ((String) -> Unit)? = null

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context) : this(context, null, 0)

    private fun initView() {
        orientation = VERTICAL
        binding = LayoutWordHistoryBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Adds the word's tag at index, or at the end when no index is given. A word already shown is
     * moved to that index.
     */
    fun addWord(word: String, index: Int = -1) {
        val flow = binding.flSearchHistory
        val item = wordMap[word]?.apply {
            if (flow.indexOfChild(this) != -1) {
                flow.removeView(this)
            }
        } ?: newTv(word) {
            clickBlock?.invoke(word)
        }
        if (index < 0 || index > flow.childCount) {
            flow.addView(item)
        } else {
            flow.addView(item, index)
        }
        wordMap[word] = item
    }

    /**
     * Removes every tag.
     */
    fun clear() {
        binding.flSearchHistory.removeAllViews()
        wordMap.clear()
    }

    /**
     * Runs block when the delete icon is tapped; the caller clears the store, and the tags with
     * clear().
     */
    fun whenClear(block: () -> Unit) {
        binding.ivDeleteHistory.setOnClickListener {
            block()
        }
    }

    /**
     * Runs block with the word of the tapped tag. Each call replaces the previous block.
     */
    fun whenClick(block: (String) -> Unit) {
        clickBlock = block
    }

    private fun newTv(word: String, l: View.OnClickListener): View {
        val tv = TextView(context)
        val tvPadding = DisplayUtil.dp2px(10f)
        val lp = MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.marginEnd = tvPadding.toInt()
        lp.bottomMargin = tvPadding.toInt()
        tv.layoutParams = lp
        tv.background = Shapee.with().corners(DisplayUtil.dp2px(4f))
            .stroke(DisplayUtil.dp2px(0.5f), context.color("#DEDEDE")).build()
        tv.maxLines = 1
        tv.ellipsize = TextUtils.TruncateAt.END
        tv.text = word
        tv.setTextColor(Color.parseColor("#FF2E2E2E"))
        tv.textSize = 12f
        tv.setPadding((tvPadding * 1.2).toInt(), (tvPadding * 0.8).toInt(), (tvPadding * 1.2).toInt(), (tvPadding * 0.8).toInt())
        tv.setOnClickListener(l)
        return tv
    }
}
