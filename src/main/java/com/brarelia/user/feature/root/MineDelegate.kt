/*
 * Fills a user header layout from a stored DbUser and renders identity tags into a FlexboxLayout,
 * acting only on the views passed in and keeping no state. show sets the avatar, name and frame,
 * and showIdentify broadcasts the identity before drawing it.
 */
package com.brarelia.user.feature.root

import android.util.TypedValue
import com.google.android.flexbox.FlexboxLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brarelia.common.color
import com.brarelia.common.gone
import com.brarelia.cui.obtainIdentityTv
import com.brarelia.cui.UserHeadLayout
import com.brarelia.data.interfaces.MyIdentify
import com.brarelia.database.DbUser
import com.brarelia.user.R
import com.bumptech.glide.Glide

object MineDelegate {
    fun show(info:DbUser,layout: UserHeadLayout){
        layout.initHeadStyle {
            // The avatar is loaded from headUrl and cropped to a circle.
            Glide.with(layout)
                .load(info.headUrl)
                .circleCrop()
                .into(it)
        }
       layout.initNameStyle {
            it.text = info.userName
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            it.setTextColor(color(it.context, R.color.txt_black))
        }
        layout.initHeadFrameStyle {
            // The head frame is always hidden here, whatever the user data holds.
            it.gone()
        }
    }

    fun showIdentify(identify:MyIdentify,fl:FlexboxLayout){
        // Posting to the "refreshIdentify" channel first means any observers of that key get the
        // same identity this row is about to show.
        LiveEventBus.get<MyIdentify>("refreshIdentify").post(identify)
        fl.obtainIdentityTv(identify)
    }
}
