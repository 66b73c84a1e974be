package standin.host;

import android.app.ActivityThread;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in for blankj's network probe: NetworkUtils.isAvailable() resolves a fixed public domain and pings
 * a fixed public IP, which no run here may call. This shadow asks the device's connectivity instead (the
 * active network is connected), which is what the probe tells on a device that is online.
 * Registered in robolectric.properties (shadows=).
 */
@Implements(className = "com.blankj.utilcode.util.NetworkUtils", isInAndroidSdk = false)
public class ShadowNetworkUtils {

  @Implementation
  public static boolean isAvailable() {
    ConnectivityManager connectivity = (ConnectivityManager) ActivityThread.currentApplication()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo active = connectivity == null ? null : connectivity.getActiveNetworkInfo();
    return active != null && active.isConnected();
  }
}
