/*
 * A bottom popup shows the current backend environment and lets the user switch to another one.
 * onCreate puts a RecyclerView in place with EnvAdapter. The adapter takes its row order from its
 * own key list and its row labels from the popup's envMap. Clicking a row compares its key with
 * UrlConfig.env. If they match, it only shows a toast. Otherwise it calls UrlConfig.debugChangeUrl
 * and shows a ConfirmPop whose confirm action navigates to the login route.
 */
package com.brarelia.module_common.debug

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.common.config.UrlConfig
import com.brarelia.cui.ConfirmPop
import com.brarelia.module.arouter
import com.brarelia.module_common.R

class DebugEnvChangePop(context: Context) : BottomPopupView(context) {
    /**
     * The keys must match the values UrlConfig.env can hold and the adapter's key list, or the
     * labels come out as "null".
     */
    private val envMap by lazy {
        mapOf(
            "daily" to "测试",
            "pre" to "预发布",
            "prod" to "正式"
        )
    }
    /**
     * These are lazy so findViewById runs on first use in onCreate, after the layout from
     * getImplLayoutId is in place.
     */
    private val tv by lazy { findViewById<TextView>(R.id.pop_now_env) }
    private val rv by lazy { findViewById<RecyclerView>(R.id.pop_env_rv) }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_debug_env_change
    }

    override fun onCreate() {
        super.onCreate()
        val now = UrlConfig.env
        popupImplView.setBackgroundColor(Color.WHITE)
        rv.layoutManager = LinearLayoutManager(context)
        // The adapter uses this map only for labels; which key each row switches to comes from the
        // adapter's own list.
        rv.adapter = EnvAdapter(envMap)
        // The divider drawable is sized 10dp by 10dp, so the vertical gap between rows is 10dp.
        rv.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            setDrawable(
                Shapee.with()
                    .size(DisplayUtil.dp2px(10f).toInt(), DisplayUtil.dp2px(10f).toInt())
                    .build()
            )
        })
        // If UrlConfig.env is not a key of envMap, the lookup is null and the header ends in
        // "null".
        tv.text = "当前环境:${envMap[now]}"
    }

    class EnvAdapter(val map: Map<String, String>) :
        RecyclerView.Adapter<EnvViewHolder>() {
        /**
         * Adapter positions index this list, so its order is the on-screen row order and decides
         * the key each click sends.
         */
        private val data by lazy {
            listOf(
                "daily",
                "pre",
                "prod"
            )
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnvViewHolder {
            val tv = TextView(parent.context).apply {
                Shapee.with(this)
                    .stroke(DisplayUtil.dp2px(0.7f), color(parent.context, R.color.main_color))
                    .corners(DisplayUtil.dp2px(8f))
                    .build()
                setTextColor(color(parent.context, R.color.txt_main))
            }
            tv.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            ).apply {
                // p is 10dp in pixels, used for the top and bottom padding and for the start and
                // end margins. The padding is set on tv even though it sits inside the
                // LayoutParams block.
                val p = DisplayUtil.dp2px(10f).toInt()
                tv.setPadding(0, p, 0, p)
                marginStart = p
                marginEnd = p
            }
            tv.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            tv.setTextColor(color(parent.context, R.color.txt_black))

            // The listener is attached once per holder and reads bindingAdapterPosition at click
            // time, so a recycled holder switches to the key it is currently bound to.
            return EnvViewHolder(tv).apply {
                tv.setOnClickListener {
                    val env = data[this.bindingAdapterPosition]
                    if (env == UrlConfig.env) {
                        ToastUtils.showShort("切换环境与当前环境相同")
                    } else {
                        // The switch is applied before the dialog opens, so the new environment
                        // stays in effect whatever the user picks in ConfirmPop.
                        UrlConfig.debugChangeUrl(env)
                        ConfirmPop.show(
                            parent.context, null,
                            "环境切换成功，确定跳转登陆", null, null,
                            {
                                arouter.build(
                                    "/user/LoginActivity"
                                ).navigation()
                                true
                            }, null, null
                        )

                    }
                }
            }
        }

        override fun onBindViewHolder(holder: EnvViewHolder, position: Int) {
            // The local value shadows the field. A key missing from map turns into the text "null"
            // through toString.
            val data = data[position]
            (holder.itemView as TextView).text = map[data].toString()
        }

        override fun getItemCount(): Int {
            return data.size
        }
    }

    class EnvViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
