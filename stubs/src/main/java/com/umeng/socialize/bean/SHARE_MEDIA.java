// Stand-in for Umeng share (com.umeng.socialize; not served by any registry here).
package com.umeng.socialize.bean;

/** Share targets the app uses: WeChat chat, WeChat moments, and the system share sheet. */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, MORE
}
