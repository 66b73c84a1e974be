/*
 * Holds the data for one option row: a title, optional info text, an optional uri, whether the row
 * is clickable, and text colors as strings for Color.parseColor.
 */
package com.brarelia.live.ui.adapter

import android.net.Uri
import com.brarelia.common.DisplayUtil

data class OptionEntity(
    var name: String,
    var info: String? = "",
    var uri: Uri? = null,
    var clickable: Boolean = true,
    var titleTextColor :String = "#FF999999",
    var infoTextColor: String = "#FF2E2E2E"
) {
    /**
     * These are declared in the body, so they are left out of equals, hashCode and copy; padding
     * is read as left, top, right, bottom.
     */
    var showDot = false
    var padding: MutableList<Int> = arrayListOf(
        DisplayUtil.dp(16).toInt(),
        DisplayUtil.dp(16).toInt(),
        DisplayUtil.dp(16).toInt(),
        DisplayUtil.dp(16).toInt()
    )
}
