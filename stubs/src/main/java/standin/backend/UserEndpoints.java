// Stand-in for the app's backend: the Mine page calls (UserInfoApi.myPageInfo, refreshMyPage),
// built from the signed-in user's record, their stored rows and the seed's banners.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import standin.backend.BackendState.User;
import standin.backend.Router.Host;

final class UserEndpoints {
    private UserEndpoints() { }

    static final String[] ORDER_STATES =
        {"unPay", "payed", "consignment", "confirm", "success", "close", "service"};

    static void register(Router r, BackendServer server) {
        BackendState state = server.state();

        r.post("/myPage/getMyPageInfo", Host.MAIN, true, req -> {
            User u = req.user;
            synchronized (state) {
                JsonObject o = levels(u);
                o.addProperty("balance", u.balance);
                o.addProperty("freezeAmount", u.freezeAmount);
                o.addProperty("proxyHeldAvailableAmount", "0.00");
                o.addProperty("proxyHeldNoRecordAmount", "0.00");
                o.addProperty("proxyHeldUserNum", 0);
                o.add("myPageCareVo", LiveEndpoints.care(u));
                o.add("myPageOrderVo", orderCounts(state.rowsOf("orders", u.id)));
                o.add("myPageUserVo", mineInfo(server, u));
                JsonArray notices = new JsonArray();
                state.rowsOf("liveTrailers", u.id).forEach(notices::add);
                // notices the user scheduled (openLive with liveStatus 3), as PreLiveEntity
                LiveRecordEndpoints.notices(server, state, u.id).forEach(notices::add);
                o.add("liveTrailerVoList", notices);
                o.addProperty("inviteCode", u.inviteCode);
                o.addProperty("broadcastButtonShow", u.broadcastButtonShow);
                JsonObject home = new JsonObject();
                home.add("liveBannerImgList", banners(server));
                o.add("homePageVo", home);
                return o;
            }
        });

        r.post("/myPage/flushMyPage", Host.MAIN, true, req -> {
            User u = req.user;
            synchronized (state) {
                JsonObject o = levels(u);
                o.addProperty("authorizationNum", u.authorizationNum);
                o.addProperty("inviteCode", u.inviteCode);
                o.addProperty("balance", Double.parseDouble(u.balance));
                o.addProperty("agentType", u.agentType);
                o.addProperty("agentTypeName", u.agentTypeName);
                return o;
            }
        });
    }

    static JsonObject levels(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("bqLevel", u.bqLevel);
        o.addProperty("bqLevelName", u.bqLevelName);
        o.addProperty("hteLevel", u.hteLevel);
        o.addProperty("hteLevelName", u.hteLevelName);
        o.addProperty("mrjLevel", u.mrjLevel);
        o.addProperty("mrjLevelName", u.mrjLevelName);
        o.addProperty("vipLevel", u.vipLevel);
        o.addProperty("vipLevelName", u.vipLevelName);
        return o;
    }

    /** MineInfo */
    static JsonObject mineInfo(BackendServer server, User u) {
        JsonObject o = new JsonObject();
        o.addProperty("userName", u.userName);
        o.addProperty("id", u.id);
        o.addProperty("headUrl", server.abs(u.headUrl));
        o.addProperty("liveNum", String.valueOf(u.liveNum));
        o.addProperty("userType", u.userType);
        o.addProperty("phone", u.phone);
        o.addProperty("fansNum", u.fansNum);
        o.addProperty("followNum", u.followNum);
        o.addProperty("gender", u.gender);
        o.addProperty("hotAnchor", u.hotAnchor);
        o.addProperty("labels", u.labels);
        o.addProperty("antonymFlag", u.antonymFlag);
        o.addProperty("accountFlag", u.accountFlag);
        o.addProperty("authorizationNum", u.authorizationNum);
        o.addProperty("verifyFlag", u.verifyFlag);
        o.addProperty("agentType", u.agentType);
        o.addProperty("agentTypeName", u.agentTypeName);
        return o;
    }

    /** MyOrderInfo: the user's orders counted by their "state". */
    private static JsonObject orderCounts(List<JsonObject> orders) {
        JsonObject o = new JsonObject();
        o.addProperty("allCount", orders.size());
        for (String s : ORDER_STATES) {
            o.addProperty(s, orders.stream().filter(x -> s.equals(x.get("state").getAsString())).count());
        }
        return o;
    }

    /** The seed's banners ({appLink, bannerName, imagerUrl}) with absolute picture URLs. */
    static JsonArray banners(BackendServer server) {
        JsonArray out = new JsonArray();
        for (JsonElement e : server.state().seed().getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            b.addProperty("imagerUrl", server.abs(b.get("imagerUrl").getAsString()));
            out.add(b);
        }
        return out;
    }
}
