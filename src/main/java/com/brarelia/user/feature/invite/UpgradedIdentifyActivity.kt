/*
 * A screen where the user picks a brand, then a level within that brand, enters a contact name and
 * phone, and submits an upgrade request. initData asks the view model for brand levels. When
 * brandLv succeeds, the map is cleared and initCate adds one chip per brand, then selects the
 * first. Picking a brand chip rebuilds the level chips from that brand's levelList and clears the
 * level choice. oldCateTv and oldIdentifyTv track the current picks, and brandsChildMap links each
 * brand chip back to its BrandItem. The apply button checks the inputs, maps the chosen level
 * chip's position to its levelList entry, sends the request and shows a popup that closes the
 * screen on confirm.
 */
package com.brarelia.user.feature.invite

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup

import androidx.core.view.get

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.brarelia.base.activity.BaseActivity
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.common.invisible
import com.brarelia.common.visible
import com.brarelia.cui.ApplyConfirmPop
import com.brarelia.data.usr.BrandChildItem
import com.brarelia.data.usr.BrandItem
import com.brarelia.module_common.initViewModel
import com.brarelia.network.ext.vmObserver
import com.brarelia.user.R
import com.brarelia.user.databinding.UsrActivityUpgradedBinding
import com.brarelia.user.feature.root.UserInfoVm

@Route(path = "/user/UpgradedIdentifyActivity")
class UpgradedIdentifyActivity : BaseActivity<UsrActivityUpgradedBinding>() {
    /**
     * Keys are the brand chip views built by initCate; it is emptied on each successful load
     * before new chips are mapped.
     */
    val brandsChildMap: MutableMap<View, BrandItem> = mutableMapOf()

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        binding.usrIvBack.setOnClickListener { finish() }
        ImmersionBar.with(this).statusBarView(binding.usrTitle).init()
        Shapee.with(binding.usrTvApply)
            .corners(DisplayUtil.dp2px(4f))
            .solid(color(R.color.main_color)).build()
        binding.usrTvApply.setOnClickListener {
            // With no brand chip selected, or one missing from the map, the click is ignored and
            // no message is shown.
            val brandItem = brandsChildMap[oldCateTv] ?: return@setOnClickListener
            val contact = binding.usrEtName.text.toString().trim()
            val phone = binding.usrEtPhone.text.toString().trim()
            // The name must have at least 2 characters after trimming; the phone below is only
            // checked for being non-empty.
            if (contact.isEmpty() || contact.length < 2) {
                showError("姓名需至少输入2个字!")
                return@setOnClickListener
            }
            if (phone.isEmpty()) {
                showError("请输入正确电话号码!")
                return@setOnClickListener
            }
            val identifyTv = oldIdentifyTv ?: run {
                showError("请选择申请等级!")
                return@setOnClickListener
            }
            // The chip's position matches its levelList index because initLv adds one chip per
            // entry in list order; -1 means the chip is not in the level layout.
            val index = binding.usrFlLv.indexOfChild(identifyTv)
            if (index < 0) return@setOnClickListener
            // e.g. the third level chip gives index 2, which selects levelList[2].
            val item = brandItem.levelList!![index]
            usrVm.upgraded(brandItem.brandId.toString(), item.levelId.toString(), contact, phone)
            // The thank-you popup appears right after the request is sent, without waiting for its
            // result; its confirm callback finishes the activity and returns true.
            showError("感谢您的信任，工作人员将尽快 向您回访~") { finish();true }
        }
        // Each clear button is shown only while its field has text.
        binding.usrEtName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val str = s?.toString() ?: ""
                if (str.isEmpty()) {
                    binding.usrNameClear.invisible()
                } else {
                    binding.usrNameClear.visible()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.usrEtPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val str = s?.toString() ?: ""
                if (str.isEmpty()) {
                    binding.usrPhoneClear.invisible()
                } else {
                    binding.usrPhoneClear.visible()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Setting empty text fires the watcher above, which hides the clear button again.
        binding.usrNameClear.setOnClickListener { binding.usrEtName.setText("") }
        binding.usrPhoneClear.setOnClickListener { binding.usrEtPhone.setText("") }
    }


    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        usrVm.obtainBrandLv()
    }

    /**
     * The first chip is selected automatically, so level chips appear without a tap.
     */
    fun initCate(brands: List<BrandItem>) {
        brands.forEach {
            val cateTv = addTv(it.brandName) { changeCate(it) }
            brandsChildMap[cateTv] = it
            binding.usrFlCate.addView(cateTv)
        }
        if (binding.usrFlCate.childCount > 0) changeCate(binding.usrFlCate[0])
    }

    private fun initLv(brands: List<BrandChildItem>?) {
        // A null levelList clears the previous level chips and selection and adds none.
        binding.usrFlLv.removeAllViews()
        // Resets the level choice so a level from the previous brand cannot be submitted against
        // the new one.
        oldIdentifyTv = null
        brands?.forEach {
            binding.usrFlLv.addView(addTv(it.levelName) { i -> changeIdentify(i) })
        }
    }

    private var oldCateTv: View? = null
    private var oldIdentifyTv: View? = null

    private fun changeCate(newTv: View) {
        // Deselects the previous chip so that only one brand chip is selected at a time.
        oldCateTv?.apply { isSelected = false }
        newTv.isSelected = true
        oldCateTv = newTv
        // A view that is not in the map changes the selection but leaves the level chips as they
        // are.
        brandsChildMap[newTv]?.also { initLv(it.levelList) }
    }

    private fun changeIdentify(newTv: View) {
        // Same single-selection rule as changeCate, applied to the level chips.
        oldIdentifyTv?.apply { isSelected = false }
        newTv.isSelected = true
        oldIdentifyTv = newTv
    }

    /**
     * The 76×34 dp chip size is converted to pixels on first use and reused for every chip.
     */
    private val w by lazy { DisplayUtil.dp2px(76f).toInt() }
    private val h by lazy { DisplayUtil.dp2px(34f).toInt() }

    private fun addTv(word: String, l: View.OnClickListener) = UpgradedItem(this).apply {
        layoutParams = ViewGroup.LayoutParams(w, h)
        background = GradientDrawable().apply {
            setColor(this@UpgradedIdentifyActivity.color("#fff6f6f6"))
            cornerRadius = DisplayUtil.dp2px(2f)
        }
        setText(word)
        // Stores the label under key_word so it can be read back from the view.
        setTag(R.id.key_word, word)
        setOnClickListener(l)
    }

    /**
     * confirm is handed to the popup; validation messages pass null.
     */
    private fun showError(content: String, confirm: (() -> Boolean)? = null) {
        ApplyConfirmPop.show(this, content, confirm)
    }

    /**
     * The setup lambda registers the brandLv observer; on success it resets the chip map before
     * initCate fills it again.
     */
    private val usrVm by initViewModel(UserInfoVm::class.java) { vm, _ -> with(vm) {
        brandLv.vmObserver(this@UpgradedIdentifyActivity) {
            onSuccess {
                brandsChildMap.clear()
                initCate(it)
            }
        }
    }}
}
