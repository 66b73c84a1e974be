package com.brarelia.common.umeng.share

/**
 * Content kinds: url, text, image, video and music sharing.
 */
enum class ShareType{
    /**
     * 路径分享
     */
    url,

    /***
     * 文本分享
     */
    text_Share,

    /***
     * 图片分享
     */
    image,

    /***
     * 视频分享
     */
    video,

    /***
     * 音乐
     */
    music
}
