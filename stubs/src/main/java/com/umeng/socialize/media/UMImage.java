// Stand-in for Umeng share (com.umeng.socialize; not served by any registry here).
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/** An image from a URL, a bitmap or a drawable resource. */
public class UMImage extends BaseMediaObject {
    private final Bitmap bitmap;
    private final int resId;

    public UMImage(Context context, String url) {
        super(url);
        this.bitmap = null;
        this.resId = 0;
    }

    public UMImage(Context context, Bitmap bitmap) {
        super(null);
        this.bitmap = bitmap;
        this.resId = 0;
    }

    public UMImage(Context context, int resId) {
        super(null);
        this.bitmap = null;
        this.resId = resId;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getResId() {
        return resId;
    }
}
