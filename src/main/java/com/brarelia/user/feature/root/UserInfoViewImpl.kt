/*
 * Builds the rows and entry images of the user's page into LinearLayouts the caller supplies. Each
 * init method first clears its parent, so calling it again rebuilds the content instead of adding
 * duplicates. Only initPrivacyFunction reads userInfo, so userInfo must be assigned before that
 * call. Clicks open a route, an H5 page or an activity, and the three text rows also send an
 * analytics event.
 */
package com.brarelia.user.feature.root

import android.content.Context
import android.content.Intent
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.LogUtils
import com.brarelia.common.color
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.umeng.UM_Key
import com.brarelia.common.umeng.UmEventOb
import com.brarelia.cui.FunctionTv
import com.brarelia.database.DbUser
import com.brarelia.module.arouter
import com.brarelia.module.navActivity
import com.brarelia.module.navi.H5Navi
import com.brarelia.module.navi.H5Url
import com.brarelia.user.R
import com.brarelia.user.feature.agreement.AgreementActivity

class UserInfoViewImpl(private val context: Context){
    /**
     * lateinit: reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var userInfo: DbUser

    fun initMinorFunction(parent: LinearLayout) {

        parent.removeAllViews()

        //我的收藏
        val collect = FunctionTv(context)
        collect.drawStart(R.drawable.usr_ic_collect)
        collect.text("我的收藏")
        collect.setOnClickListener {
            parent.context.navActivity("/user/CollectMaterialActivity")
            UmEventOb.umEvent(UM_Key.mine_collect)

        }
        parent.addView(collect)

        // Styles the parent container itself, giving it 4dp rounded corners and a white fill
        // behind the rows.
        Shapee.with(parent).corners(DisplayUtil.dp2px(4f)).solid(color(context,R.color.white)).build()

    }


    fun initPrivacyFunction(parent: LinearLayout) {
        parent.removeAllViews()

        //如果没有实名认证,就显示实名
        if (!userInfo.isRealName()) {
            LogUtils.e("未实名认证")
            val realname = FunctionTv(context)
            realname.drawStart(R.drawable.usr_ic_realname)
            realname.text("实名认证")

            // The end label is fixed because this row is only built for users who are not
            // verified. Verified users get no row, and the list starts with the agreement entry.
            realname.endText("未认证")
            realname.setOnClickListener {
                H5Navi.normalJump(H5Url.realName())
                UmEventOb.umEvent(UM_Key.mine_realname)
            }
            parent.addView(realname)

        }

        //协议与授权
        val signature = FunctionTv(context)
        signature.drawStart(R.drawable.usr_ic_pravicy)
        signature.text("协议与授权")
        signature.setOnClickListener {
            signature.context.startActivity(Intent(signature.context,AgreementActivity::class.java))
            UmEventOb.umEvent(UM_Key.mine_agreement)
        }
        parent.addView(signature)

        // Uses the same container styling as initMinorFunction, so both groups look alike.
        Shapee.with(parent).corners(DisplayUtil.dp2px(4f)).solid(color(context,R.color.white)).build()
    }





    /**
     *  两张并排的升级身份入口图
     */
    fun initUpgradedFunction(parent: LinearLayout) {
        parent.removeAllViews()

        val upgraded = ImageView(context)

        val upgradedWelfare = ImageView(context)

        upgraded.setImageResource(R.drawable.usr_pic_become_business)
        // A width of 0 with a weight of 1 on both images splits the row's width equally between
        // them.
        val uLp = LinearLayout.LayoutParams(

                0, WRAP_CONTENT, 1f)
        // Each image gets a 4dp margin only on its inner side. Together this makes an 8dp gap
        // between them and no margin at the outer edges. The value from dp2px is truncated to
        // whole pixels.
        uLp.marginEnd = DisplayUtil.dp2px(4f).toInt()
        upgraded.setOnClickListener {
            arouter.build("/user/UpgradedIdentifyActivity").navigation()
        }

        upgradedWelfare.setImageResource(R.drawable.usr_pic_upgraded_business)
        val wLp = LinearLayout.LayoutParams(

                0, WRAP_CONTENT, 1f)
        wLp.marginStart = DisplayUtil.dp2px(4f).toInt()
        // Both images open the same route, so either half of the row leads to the same screen.
        upgradedWelfare.setOnClickListener {
            arouter.build("/user/UpgradedIdentifyActivity").navigation()
        }


        parent.addView(upgraded,uLp)
        parent.addView(upgradedWelfare,wLp)

    }

}
