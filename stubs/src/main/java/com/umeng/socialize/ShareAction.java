// Stand-in for Umeng share (com.umeng.socialize; not served by any registry here).
// share() reports onStart, then onResult once the platform took the content (WeChat: when it is
// configured and installed; MORE: the system share sheet is opened with the text or link), or onError.
// A completed share is kept in UMShareAPI.getShares().
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMMin;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private BaseMediaObject media;
    private String text;
    private UMShareListener listener;
    private int miniProgramType;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        String error = null;
        if (platform == null) {
            error = "no platform";
        } else if (media == null && (text == null || text.isEmpty())) {
            error = "nothing to share";
        } else if (!UMShareAPI.isConfigured(platform)) {
            error = platform + " is not configured";
        } else if (!UMShareAPI.get(activity).isInstall(activity, platform)) {
            error = platform + " is not installed";
        }
        if (error == null) {
            if (media instanceof UMMin) {
                miniProgramType = Config.miniProgramType();
            }
            if (platform == SHARE_MEDIA.MORE) {
                openShareSheet();
            }
            UMShareAPI.recordShare(this);
        }
        if (listener == null) {
            return;
        }
        final String err = error;
        final UMShareListener l = listener;
        final SHARE_MEDIA p = platform;
        // In this stub a passing share is reported with onStart and then onResult at once, without
        // handing anything to WeChat, and onCancel is never called; the real Umeng share opens the
        // platform's app and reports the outcome, including a cancel by the user, once the user
        // comes back from it.
        UMShareAPI.post(() -> {
            l.onStart(p);
            if (err != null) {
                l.onError(p, new Throwable(err));
            } else {
                l.onResult(p);
            }
        });
    }

    private void openShareSheet() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        StringBuilder sb = new StringBuilder();
        if (text != null) {
            sb.append(text);
        }
        if (media != null) {
            if (media.getTitle() != null) {
                sb.append(sb.length() > 0 ? "\n" : "").append(media.getTitle());
            }
            if (media.toUrl() != null) {
                sb.append(sb.length() > 0 ? "\n" : "").append(media.toUrl());
            }
        }
        send.putExtra(Intent.EXTRA_TEXT, sb.toString());
        activity.startActivity(Intent.createChooser(send, null));
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public BaseMediaObject getMedia() {
        return media;
    }

    public String getText() {
        return text;
    }

    /** For a mini-program share: the Config type in force when it was shared. */
    public int getMiniProgramType() {
        return miniProgramType;
    }
}
