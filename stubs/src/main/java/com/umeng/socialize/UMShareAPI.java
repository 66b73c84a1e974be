// Stand-in for Umeng share (com.umeng.socialize; not served by any registry here).
// WeChat is not installed unless a run says so (setInstalled). Sign-in (getPlatformInfo) authorizes
// with the profile a run supplies (setPlatformProfile); with none, the user did not authorize and the
// listener gets onError. Every completed share is kept (getShares). Results come on the main looper.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UMShareAPI {
    public static final int ACTION_DELETE = 1;
    public static final int ACTION_GET_INFO = 2;

    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static final Set<SHARE_MEDIA> installed = EnumSet.noneOf(SHARE_MEDIA.class);
    private static final Map<SHARE_MEDIA, Map<String, String>> profiles = new EnumMap<>(SHARE_MEDIA.class);
    private static final Set<SHARE_MEDIA> authorized = EnumSet.noneOf(SHARE_MEDIA.class);
    private static final List<ShareAction> shares = new ArrayList<>();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** For a run: whether the client app of this platform is on the device (WEIXIN covers WEIXIN_CIRCLE). */
    public static synchronized void setInstalled(SHARE_MEDIA platform, boolean isInstalled) {
        if (isInstalled) {
            installed.add(app(platform));
        } else {
            installed.remove(app(platform));
        }
    }

    /** For a run: the profile the user grants when signing in with this platform; null means the user refuses. */
    public static synchronized void setPlatformProfile(SHARE_MEDIA platform, Map<String, String> profile) {
        if (profile == null) {
            profiles.remove(platform);
        } else {
            profiles.put(platform, new HashMap<>(profile));
        }
    }

    /** Every share that completed, oldest first. */
    public static synchronized List<ShareAction> getShares() {
        return new ArrayList<>(shares);
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        synchronized (UMShareAPI.class) {
            return platform == SHARE_MEDIA.MORE || installed.contains(app(platform));
        }
    }

    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        synchronized (UMShareAPI.class) {
            return authorized.contains(platform);
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> profile;
        String error = null;
        synchronized (UMShareAPI.class) {
            profile = profiles.get(platform);
            if (!isConfigured(platform)) {
                error = platform + " is not configured";
            } else if (!isInstall(activity, platform)) {
                error = platform + " is not installed";
            } else if (profile == null) {
                error = "the user did not authorize";
            } else {
                authorized.add(platform);
                profile = new HashMap<>(profile);
            }
        }
        if (listener == null) {
            return;
        }
        final String err = error;
        final Map<String, String> data = profile;
        post(() -> {
            listener.onStart(platform);
            if (err != null) {
                listener.onError(platform, ACTION_GET_INFO, new Throwable(err));
            } else {
                listener.onComplete(platform, ACTION_GET_INFO, data);
            }
        });
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        synchronized (UMShareAPI.class) {
            authorized.remove(platform);
        }
        if (listener != null) {
            post(() -> {
                listener.onStart(platform);
                listener.onComplete(platform, ACTION_DELETE, null);
            });
        }
    }

    static boolean isConfigured(SHARE_MEDIA platform) {
        return app(platform) != SHARE_MEDIA.WEIXIN || PlatformConfig.getWeixinAppId() != null;
    }

    static synchronized void recordShare(ShareAction action) {
        shares.add(action);
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static SHARE_MEDIA app(SHARE_MEDIA platform) {
        return platform == SHARE_MEDIA.WEIXIN_CIRCLE ? SHARE_MEDIA.WEIXIN : platform;
    }
}
