// Stand-in for Umeng share (com.umeng.socialize; not served by any registry here).
package com.umeng.socialize.media;

/** A music link; the target URL is the page the card opens. */
public class UMusic extends BaseMediaObject {
    private String targetUrl;

    public UMusic(String url) {
        super(url);
    }

    public void setmTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getmTargetUrl() {
        return targetUrl;
    }
}
