/*
 * Shows one of two message detail layouts, chosen by the prefix of a "path" string from the jump
 * bundle, and fills its views from that path's query parameters. initData first parses the query
 * into a map, then reveals either the system notice section or the bind-customer section and sets
 * the centre title. A path matching neither prefix leaves both sections untouched and the title
 * unset. initTitle makes the left action-bar icon close the screen.
 */
package com.brarelia.user.feature.messages

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.brarelia.common.color
import com.brarelia.common.visible
import com.brarelia.module_common.activity.CommonActivity
import com.brarelia.user.R
import com.brarelia.user.databinding.UsrActivityMessageSysBinding

@Route(path = "/user/MessageDetailsActivity")
class SystemMessageActivity : CommonActivity<UsrActivityMessageSysBinding>() {
    override val shouldActionBar: Boolean = true

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {}

    override fun initTitle() {
        super.initTitle()
        actionBar.setLeftIcon { finish() }
    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        // Without a bundle or a "path" string, nothing is parsed or shown.
        if (jumpBundle == null) return
        val path = jumpBundle.getString("path") ?: return
        // Parse the query part of the path into key/value pairs
        val split = path.substringAfter("?").split("&")
        val map = mutableMapOf<String, String>()
        // Pairs without '=' are skipped, a value keeps any further '=', a repeated key
        // keeps its last value, and values are not URL-decoded.
        split.forEach { bit ->
            val split1 = bit.split("=", limit = 2)
            // For example, "a=b=c&x" yields only the pair a to "b=c", because "x" has no '='.
            if (split1.size > 1) {
                map[split1[0]] = split1[1]
            }
        }
        LogUtils.e("msg:", path)
        // Both prefix checks include the '?', so a bare "message/detail/system" with no query
        // matches neither branch.
        if (path.startsWith("message/detail/system?")) {
            actionBar.setCenterText("系统通知")
            val llSysParent = binding.usrLlSysParent
            llSysParent.visible()
            binding.usrSysMsgContent.text = map["messageContent"]
            binding.usrSysMsgTime.text = map["createTimeString"]
            binding.usrSysMsgTitle.text = map["messageTitle"]
        } else if (path.startsWith("message/detail/bindCustomers?")){
            actionBar.setCenterText("绑客消息")
            val llBindParent = binding.usrLlBindParent
            llBindParent.visible()
            // createTime is preferred, and createTimeString is used only when createTime is
            // absent.
            binding.usrTvBindTime.text = map["createTime"] ?: map["createTimeString"]
            // A missing key appends an empty string.
            SpanUtils.with(binding.usrTvBindTitle).append("你已成为").append(map["customerName"].orEmpty()).setForegroundColor(this.color(R.color.txt_main)).append("的货主").create()
            SpanUtils.with(binding.usrTvBindBrand).append("品牌\t\t").append(map["brandStr"].orEmpty()).setForegroundColor(this.color(R.color.txt_black)).create()
            SpanUtils.with(binding.usrTvBindType).append("方式\t\t").append(map["bindTypeStr"].orEmpty()).setForegroundColor(this.color(R.color.txt_black)).create()
        }
    }
}
