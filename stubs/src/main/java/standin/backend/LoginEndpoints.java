// Stand-in for the app's backend: sign-in calls (LoginApi). An SMS code is issued per phone
// (random digits kept in BackendState; no SMS is sent) and checked by login, register and bind.
// A login finds or creates the user and issues the token later calls carry.
package standin.backend;

import com.google.gson.JsonObject;
import standin.backend.BackendState.User;
import standin.backend.Router.Host;

final class LoginEndpoints {
    private LoginEndpoints() { }

    static void register(Router r, BackendServer server) {
        BackendState state = server.state();

        // body {phone}; the reply carries the code, as a test backend does (the app shows it
        // only in debug builds)
        r.post("/liveUser/sendSMSCode", Host.MAIN, false, req ->
            state.issueSmsCode(phone(req)));

        // body {device, phone, code}
        r.post("/liveUser/appPhoneRegister", Host.MAIN, false, req -> {
            String phone = phone(req);
            synchronized (state) {
                if (state.userByPhone(phone) != null) throw new ApiError("该手机号已注册，请直接登录");
                state.useSmsCode(phone, req.need("code"));
                return String.valueOf(newPhoneUser(state, phone).id);
            }
        });

        // phone: {loginType:"2", phone, code, device}
        // WeChat: {loginType:"1", headUrl, nickName, openId, sex, unionId, device}
        r.post("/liveUser/appWeChatOrPhoneRegister", Host.MAIN, false, req -> {
            String type = req.need("loginType");
            synchronized (state) {
                if ("2".equals(type)) {
                    String phone = phone(req);
                    state.useSmsCode(phone, req.need("code"));
                    User u = state.userByPhone(phone);
                    return loginInfo(server, u != null ? u : newPhoneUser(state, phone));
                }
                if (!"1".equals(type)) throw new ApiError("不支持的登录方式");
                String unionId = orEmpty(req.str("unionId")), openId = orEmpty(req.str("openId"));
                if (unionId.isEmpty() && openId.isEmpty()) throw new ApiError("微信授权信息缺失");
                User u = state.userByWeChat(unionId, openId);
                if (u == null) {
                    u = state.createUser();
                    u.wxUnionId = unionId;
                    u.wxOpenId = openId;
                    String nick = orEmpty(req.str("nickName"));
                    u.nickName = nick;
                    u.userName = nick;
                    if (!orEmpty(req.str("headUrl")).isEmpty()) u.headUrl = req.str("headUrl");
                    u.gender = gender(req.str("sex"));
                }
                // without a bound phone the app asks for one (bindWeChatOrPhone) before signing in
                return loginInfo(server, u);
            }
        });

        // body {loginType:"2", id, phone, code}: binds a phone to the WeChat account `id`
        r.post("/liveUser/bindWeChatOrPhone", Host.MAIN, false, req -> {
            if (!"2".equals(req.need("loginType"))) throw new ApiError("不支持的绑定方式");
            String phone = phone(req);
            synchronized (state) {
                User wx = state.userById(Long.parseLong(req.need("id")));
                if (wx == null) throw new ApiError("用户不存在");
                state.useSmsCode(phone, req.need("code"));
                User owner = state.userByPhone(phone);
                if (owner == null || owner == wx) {
                    wx.phone = phone;
                    return loginInfo(server, wx);
                }
                // the phone already has an account: the WeChat identity moves onto it
                if (!owner.wxUnionId.isEmpty() || !owner.wxOpenId.isEmpty()) {
                    throw new ApiError("该手机号已绑定其他微信");
                }
                owner.wxUnionId = wx.wxUnionId;
                owner.wxOpenId = wx.wxOpenId;
                state.removeUser(wx);
                return loginInfo(server, owner);
            }
        });
    }

    private static String phone(Req req) throws ApiError {
        String phone = req.need("phone").trim();
        if (!phone.matches("1\\d{10}")) throw new ApiError("请输入正确的手机号");
        return phone;
    }

    private static User newPhoneUser(BackendState state, String phone) {
        User u = state.createUser();
        u.phone = phone;
        u.userName = "用户" + phone.substring(phone.length() - 4);
        u.nickName = u.userName;
        return u;
    }

    /** WeChat sends the gender as text or a number; 1 = male, 2 = female, 0 = unknown. */
    private static int gender(String sex) {
        if (sex == null) return 0;
        return switch (sex) {
            case "1", "男", "m", "male" -> 1;
            case "2", "女", "f", "female" -> 2;
            default -> 0;
        };
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    /** NetLoginInfo; the token is issued only once the account has a phone. */
    static JsonObject loginInfo(BackendServer server, User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("phone", u.phone);
        o.addProperty("userName", u.userName);
        o.addProperty("liveNum", u.liveNum);
        o.addProperty("headUrl", server.abs(u.headUrl));
        o.addProperty("token", u.phone.isEmpty() ? null : server.state().issueToken(u));
        o.addProperty("birthday", u.birthday);
        o.addProperty("region", u.region);
        o.addProperty("gender", u.gender);
        o.addProperty("nickName", u.nickName);
        o.addProperty("inviteCode", u.inviteCode);
        return o;
    }
}
