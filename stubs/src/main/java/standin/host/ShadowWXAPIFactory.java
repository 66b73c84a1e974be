package standin.host;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.SendReqCallback;
import com.tencent.mm.opensdk.utils.ILog;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in for the phone's WeChat client as the WeChat SDK reaches it: the SDK's API checks the installed
 * WeChat app and hands each request to it (a mini-program to open, ...), and no machine here has that app. This
 * shadow of WXAPIFactory gives the app an API whose client is on the device when the Umeng share stand-in says
 * WeChat is installed (UMShareAPI.setInstalled), and which keeps every request the client accepted, for a run
 * to read (sent()). WeChat sends nothing back here, so no intent carries its answer.
 * Registered in robolectric.properties (shadows=).
 */
@Implements(className = "com.tencent.mm.opensdk.openapi.WXAPIFactory", isInAndroidSdk = false)
public class ShadowWXAPIFactory {

  private static WeChatClient latest;

  @Implementation
  public static IWXAPI createWXAPI(Context context, String appId) {
    WeChatClient client = new WeChatClient(context);
    synchronized (ShadowWXAPIFactory.class) {
      latest = client;
    }
    return client;
  }

  /** The requests the WeChat client accepted through the API the app made last, oldest first. */
  public static synchronized List<BaseReq> sent() {
    return latest == null ? new ArrayList<>() : latest.sent();
  }

  private static final class WeChatClient implements IWXAPI {
    private final Context context;
    private final List<BaseReq> requests = new ArrayList<>();

    WeChatClient(Context context) {
      this.context = context;
    }

    synchronized List<BaseReq> sent() {
      return new ArrayList<>(requests);
    }

    @Override
    public boolean isWXAppInstalled() {
      return UMShareAPI.get(context).isInstall(null, SHARE_MEDIA.WEIXIN);
    }

    @Override
    public boolean sendReq(BaseReq req) {
      if (!isWXAppInstalled() || req == null || !req.checkArgs()) return false;
      synchronized (this) {
        requests.add(req);
      }
      return true;
    }

    @Override
    public boolean sendReq(BaseReq req, SendReqCallback callback) {
      return sendReq(req);
    }

    @Override
    public boolean registerApp(String appId) {
      return isWXAppInstalled();
    }

    @Override
    public boolean registerApp(String appId, long flags) {
      return registerApp(appId);
    }

    @Override
    public void unregisterApp() {
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
      return false;
    }

    @Override
    public int getWXAppSupportAPI() {
      return 0;
    }

    @Override
    public boolean openWXApp() {
      return isWXAppInstalled();
    }

    @Override
    public boolean sendResp(BaseResp resp) {
      return false;
    }

    @Override
    public void detach() {
    }

    @Override
    public void setLogImpl(ILog log) {
    }
  }
}
