/*
 * Parcelable pair of an anchor's head image URL and user name.
 */
package com.brarelia.data.live

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnchorVo(
    val headUrl: String,
    val userName: String
):Parcelable
