// Stand-in for Umeng share (com.umeng.socialize; not served by any registry here).
package com.umeng.socialize.media;

/** A WeChat mini-program card; the URL is the page shown by clients that cannot open mini programs. */
public class UMMin extends BaseMediaObject {
    private String path;
    private String userName;

    public UMMin(String url) {
        super(url);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
