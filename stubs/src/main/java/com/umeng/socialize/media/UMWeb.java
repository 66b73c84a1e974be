// Stand-in for Umeng share (com.umeng.socialize; not served by any registry here).
package com.umeng.socialize.media;

/** A web link card. */
public class UMWeb extends BaseMediaObject {
    public UMWeb(String url, String title, String description, UMImage thumb) {
        super(url);
        setTitle(title);
        setDescription(description);
        setThumb(thumb);
    }
}
