// Stand-in for the app's backend: the edit-profile update (UserInfoApi.updateUserInfo,
// POST /liveUser/updatePersonalInfo with any of nickName, headUrl, gender, birthday, region),
// stored on the signed-in user's record; the Mine page's invite card (getInviteCodeUrl: a QR
// picture named after the user), the abnormal-end check before a new live (checkLastLiveAbnormal:
// the user's last status row of table "liveStatus" still says living, 1), and the dealer
// application (the brands and levels of standin/backend/mine-seed.json; an application is a row
// of table "dealerApplies").
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import standin.backend.BackendState.User;
import standin.backend.Router.Host;

final class MineEndpoints {
    private MineEndpoints() { }

    static void register(Router r, BackendServer server) {
        BackendState state = server.state();

        r.post("/liveUser/updatePersonalInfo", Host.MAIN, true, req -> {
            User u = req.user;
            synchronized (state) {
                if (req.str("nickName") != null) u.userName = u.nickName = req.str("nickName");
                if (req.str("headUrl") != null) u.headUrl = req.str("headUrl");
                if (req.str("gender") != null) u.gender = Integer.parseInt(req.str("gender"));
                if (req.str("birthday") != null) u.birthday = req.str("birthday");
                if (req.str("region") != null) u.region = req.str("region");
                return "修改成功";
            }
        });

        // MiniAppCodeEntity
        r.post("/myPage/getInviteCodeUrl", Host.MAIN, true, req -> {
            JsonObject o = new JsonObject();
            o.addProperty("inviteCodeUrl", server.abs("/static/img/invite-qr-" + req.user.liveNum + ".png"));
            o.addProperty("couponsType", 0);
            o.add("backImage", null);
            o.addProperty("startColor", "#FFF4543A");
            o.addProperty("endColor", "#FFEF305D");
            return o;
        });

        // InterruptLiveEntity of the live the user last started
        r.get("/liveRoom/checkLastLiveAbnormal", Host.MAIN, true, req -> {
            List<JsonObject> statuses = state.rowsOf("liveStatus", req.user.id);
            JsonObject o = new JsonObject();
            JsonObject last = statuses.isEmpty() ? null : statuses.get(statuses.size() - 1);
            JsonObject live = last == null ? null : state.rowsOf("lives", req.user.id).stream()
                .filter(l -> l.get("liveId").getAsString().equals(last.get("liveId").getAsString()))
                .findFirst().orElse(null);
            boolean abnormal = live != null && last.get("liveStatus").getAsInt() == 1;
            o.addProperty("hasAbnormal", abnormal);
            o.addProperty("liveId", abnormal ? live.get("liveId").getAsString() : "");
            o.addProperty("pushType", live != null && live.has("pushType") ? live.get("pushType").getAsInt() : 1);
            o.addProperty("crossFlag", live != null && live.has("crossFlag") ? live.get("crossFlag").getAsInt() : 0);
            o.addProperty("pushUrl", abnormal && live.has("pushUrl") ? live.get("pushUrl").getAsString() : null);
            return o;
        });

        JsonArray brands = load().getAsJsonArray("dealerBrands");

        r.post("/front/p/dealer/getApplyDealerLevel", Host.MALL, true, req -> brands);

        // body {phone, name, brand: brandId, level: levelId}
        r.post("/front/p/dealer/applyDealer", Host.MALL, true, req -> {
            String name = req.need("name").trim();
            if (name.length() < 2) throw new ApiError("姓名需至少输入2个字!");
            String phone = req.need("phone").trim();
            if (phone.isEmpty()) throw new ApiError("请输入正确电话号码!");
            JsonObject level = null;
            for (JsonElement b : brands) {
                if (!b.getAsJsonObject().get("brandId").getAsString().equals(req.need("brand"))) continue;
                for (JsonElement l : b.getAsJsonObject().getAsJsonArray("levelList")) {
                    if (l.getAsJsonObject().get("levelId").getAsString().equals(req.need("level"))) level = l.getAsJsonObject();
                }
            }
            if (level == null) throw new ApiError("请选择申请等级!");
            JsonObject row = new JsonObject();
            row.addProperty("userId", req.user.id);
            row.addProperty("name", name);
            row.addProperty("phone", phone);
            row.addProperty("brandId", level.get("brandId").getAsInt());
            row.addProperty("levelId", level.get("levelId").getAsInt());
            state.addRow("dealerApplies", row);
            return null;
        });
    }

    private static JsonObject load() {
        try (InputStream in = MineEndpoints.class.getResourceAsStream("/standin/backend/mine-seed.json")) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
