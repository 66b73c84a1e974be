/*
 * Builds the about-us screen from three clickable rows, each opening an H5 agreement or policy
 * page, with thin divider views between them and a version label below. Rows and dividers go into
 * one parent container in the order they are added, so the sequence of initCenterItem and
 * addDecoration calls fixes the on-screen order. The label joins the installed app version name
 * with a hotfix version kept as JSON in MMKV storage.
 */
package com.brarelia.user.feature.settings

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.blankj.utilcode.util.AppUtils
import com.brarelia.base.fragment.BaseFragment
import com.brarelia.common.DisplayUtil
import com.brarelia.common.color
import com.brarelia.common.mmkv
import com.brarelia.cui.CenterItemLayout
import com.brarelia.module.navi.H5Navi
import com.brarelia.module.navi.H5Url
import com.brarelia.user.R
import com.brarelia.user.databinding.UsrFragmentAboutUsBinding
import org.json.JSONObject

class AboutUsFragment : BaseFragment<UsrFragmentAboutUsBinding>() {

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        initCenterItem(
            "Acme商家版平台服务协议",
            l = {
                H5Navi.normalJump(H5Url.platformServiceAgreement())
            })
        addDecoration()
        initCenterItem(
            "推广者服务协议&推广者推广守则",
            l = {
                H5Navi.normalJump(H5Url.promoterAgreement())
            })
        addDecoration()
        initCenterItem(
            "隐私政策",
            l = {
                H5Navi.normalJump(H5Url.privacyPolicy())
            })
        addDecoration()

        val builder = StringBuilder()
        val appVersionName: String = AppUtils.getAppVersionName()
        // The value is read from MMKV under the hotfix key. A missing or empty value skips the
        // JSON parsing below.
        val version = mmkv.decodeString("hotfix", "")
        builder.append(appVersionName)
        // append the hotfix version when it was built for the installed app version
        if (!version.isNullOrEmpty()) {
            // Malformed JSON or a missing key throws here. The exception is caught and ignored, so
            // the label falls back to the plain version name.
            try {
                val jsonObject = JSONObject(version)
                val fixAppVersion = jsonObject.get("appVersion")
                val hotfixVersion = jsonObject.get("hotfixVersion")
                // Example: version name 2.1.0 with stored appVersion 2.1.0 and hotfixVersion 3
                // gives 2.1.0_3. A stored appVersion of 2.0.0 leaves just 2.1.0.
                if (fixAppVersion == appVersionName) {
                    builder.append("_$hotfixVersion")
                }
            } catch (e: Exception) {
            }
        }
        binding().tvVersion.text = builder.toString()
    }

    /**
     * Builds one row with the given title and click listener, then appends it to the parent. The
     * right-hand text is set only when rightTips is non-null. The right icon is set only when
     * rightIv is non-zero.
     */
    private fun initCenterItem(
        title: String,
        rightTips: String? = null,
        rightIv: Int = R.drawable.usr_ic_more_black,
        l: View.OnClickListener
    ) {
        val centerItemLayout = CenterItemLayout(requireContext()).apply {
            setOnClickListener(l)
            setLeftText(title)
            if (rightTips != null) {
                setRightText(rightTips)
            }
            if (rightIv != 0) {
                setRightIv(rightIv)
            }
        }
        binding().usrLlAboutUsParent.addView(centerItemLayout)
    }

    /**
     * Appends a full-width divider 0.5dp tall, inset 16dp at both ends and filled with the txt_ccc
     * colour, so it sits below whatever row was added last.
     */
    private fun addDecoration() {
        val view = View(requireContext())
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(0.5f).toInt()
        )
        params.marginStart = DisplayUtil.dp2px(16f).toInt()
        params.marginEnd = DisplayUtil.dp2px(16f).toInt()
        view.setBackgroundColor(color(R.color.txt_ccc))
        binding().usrLlAboutUsParent.addView(view, params)
    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
    }
}
