/*
 * Lists the share targets, each carrying the label shown to users.
 */
package com.brarelia.common.umeng.share

enum class SharePlatform(val title: String) {
    wx("微信"),
    wxCircle("朋友圈"),
    wxMiniApp("微信好友"),
    picture("保存图片"),
    poster("保存海报"),
    wxCirclePic("朋友圈")
}
