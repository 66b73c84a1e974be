// Stand-in for the app's backend: the live host and prepare calls of LiveApi2 (main host):
// last live, OBS permission, managers, cover upload, create/start a live, room info, monitor,
// room update, value-added pack state and its offer. Lives are rows of table "lives" (liveId,
// title, cover, goods, chat room, push URL); a status change appends a row to "liveStatus" and
// the last one counts. The seed (a past live, its goods, a manager, the pack offer) is plain data
// in standin/backend/live-seed.json.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import standin.backend.BackendState.User;
import standin.backend.Router.Host;

final class LiveEndpoints {
    private LiveEndpoints() { }

    static void register(Router r, BackendServer server) {
        BackendState state = server.state();
        JsonObject seed = load();
        seed.getAsJsonObject("tables").entrySet().forEach(t ->
            t.getValue().getAsJsonArray().forEach(row -> state.addRow(t.getKey(), row.getAsJsonObject())));
        AtomicLong nextLiveId = new AtomicLong(1000);

        // LastLiveEntity: the goods of the user's latest live, pack state, managers, user type
        r.post("/liveRoom/getOnLiveOpenInfoVo", Host.MAIN, true, req -> {
            User u = req.user;
            List<JsonObject> lives = state.rowsOf("lives", u.id);
            JsonObject o = new JsonObject();
            o.add("newGoodsSpuVos", lives.isEmpty() ? new JsonArray()
                : goodsOf(server, state, u.id, lives.get(lives.size() - 1).get("liveId").getAsString()));
            o.add("myPageCareVo", care(u));
            o.add("liveRoomManagerVoList", managers(server, state, u.id));
            o.addProperty("flag", u.verifyFlag == 1 ? (u.userType == 1 ? 1 : 3) : 2);
            o.add("activityUrl", null);
            o.addProperty("couponsType", 0);
            return o;
        });

        // OBS push is open to anchors (userType 1)
        r.post("/liveUser/getUserType", Host.MAIN, true, req -> {
            JsonObject o = new JsonObject();
            o.addProperty("obsAuth", req.user.userType == 1);
            return o;
        });

        r.post("/myPage/getLiveRoomManagerList", Host.MAIN, true,
            req -> managers(server, state, req.user.id));

        // multipart "file": the picture gets a URL named after its content
        r.post("/liveRoom/uploadPicture", Host.MAIN, true, req -> {
            if (req.body.length == 0) throw new ApiError("请选择图片");
            JsonObject o = new JsonObject();
            o.addProperty("coverUrl", server.abs("/static/img/cover-"
                + Integer.toHexString(Arrays.hashCode(req.body)) + ".png"));
            return o;
        });

        // CreateLiveReqEntity: liveStatus 1 goes live now, 3 schedules a notice
        r.post("/liveRoom/openLive", Host.MAIN, true, req -> {
            User u = req.user;
            String title = req.need("title").trim();
            if (title.isEmpty()) throw new ApiError("请添加直播标题");
            String cover = req.need("coverUrl");
            String goods = req.need("liveProduct");
            String liveId = String.valueOf(nextLiveId.getAndIncrement());
            JsonObject row = new JsonObject();
            row.addProperty("userId", u.id);
            row.addProperty("liveId", liveId);
            row.addProperty("title", title);
            row.addProperty("coverUrl", cover);
            row.addProperty("liveProduct", goods);
            row.addProperty("liveManager", req.str("liveManager"));
            row.addProperty("liveStatus", req.integer("liveStatus", 1));
            row.addProperty("startTime", req.str("startTime"));
            row.addProperty("chatRoomId", "@TGS#" + liveId);
            row.addProperty("pushUrl", "rtmp://127.0.0.1:" + server.port() + "/live/" + liveId
                + "?txSecret=" + UUID.nameUUIDFromBytes((u.id + ":" + liveId).getBytes(StandardCharsets.UTF_8)));
            row.addProperty("playUrl", server.baseUrl() + "/live/" + liveId + ".flv");
            row.addProperty("meetingFlag", req.integer("meetingFlag", 0));
            row.addProperty("couponsType", req.integer("couponsType", 0));
            row.addProperty("shareRankFlag", req.integer("shareRankFlag", 0));
            state.addRow("lives", row);
            for (String spu : goods.split(",")) {
                JsonObject s = new JsonObject();
                s.addProperty("userId", u.id);
                s.addProperty("liveId", liveId);
                s.addProperty("spuId", Long.parseLong(spu.trim()));
                state.addRow("liveRoomSpus", s);
            }
            JsonObject o = new JsonObject();
            o.addProperty("liveId", liveId);
            o.addProperty("playUrlFlv", row.get("playUrl").getAsString());
            o.addProperty("pushUrl", row.get("pushUrl").getAsString());
            o.addProperty("uuId", UUID.randomUUID().toString());
            return o;
        });

        r.post("/liveRoom/startLive", Host.MAIN, true, req -> {
            JsonObject live = ownLive(state, req);
            JsonObject s = new JsonObject();
            s.addProperty("userId", req.user.id);
            s.addProperty("liveId", live.get("liveId").getAsString());
            s.addProperty("liveStatus", 1);
            state.addRow("liveStatus", s);
            return s;
        });

        // LiveRoomEntity of one of the user's lives; the IM user signature names user and room
        r.post("/liveRoom/getLiveRoomInfo", Host.MAIN, true, req -> {
            User u = req.user;
            JsonObject live = ownLive(state, req);
            String liveId = live.get("liveId").getAsString();
            JsonObject info = new JsonObject();
            info.addProperty("liveId", liveId);
            info.addProperty("chatRoomId", live.get("chatRoomId").getAsString());
            info.addProperty("coverUrl", server.abs(live.get("coverUrl").getAsString()));
            info.addProperty("headUrl", server.abs(u.headUrl));
            info.addProperty("title", live.get("title").getAsString());
            info.addProperty("userName", u.userName);
            info.addProperty("playUrl", live.has("playUrl") ? live.get("playUrl").getAsString() : "");
            info.addProperty("couponsType", live.get("couponsType").getAsInt());
            for (String n : new String[] {"highNum", "integral", "praiseNum", "shareNum", "viewNum"}) {
                info.addProperty(n, 0);
            }
            info.addProperty("meetingFlag", live.get("meetingFlag").getAsInt());
            info.addProperty("liveProduct", live.get("liveProduct").getAsString());
            JsonObject o = new JsonObject();
            o.add("liveProductArray", goodsOf(server, state, u.id, liveId));
            o.add("liveRoomInfo", info);
            o.add("couponsInfo", new JsonArray());
            o.add("productDisplayInfo", new JsonArray());
            o.add("myPageCare", care(u));
            o.add("liveRecordInfo", new JsonArray());
            o.addProperty("userSig", "sig-" + u.id + "-" + liveId);
            o.addProperty("shareRankFlag", live.get("shareRankFlag").getAsInt());
            o.addProperty("shareRankDisplay", 0);
            o.addProperty("bizId", "room-" + liveId);
            return o;
        });

        r.post("/qCloud/sendScanVoiceTask", Host.MAIN, true, req -> ownLive(state, req).get("liveId"));

        // the room's real audience: members of its chat room other than the anchor (none here)
        r.post("/liveRoomUser/liveRoomRealUserNum", Host.MAIN, true, req -> {
            ownLive(state, req);
            return 0;
        });

        r.post("/myPage/getMyLiveCare", Host.MAIN, true, req -> care(req.user));

        r.post("/myPage/buyPackageInfo", Host.MAIN, true, req -> {
            JsonObject pro = seed.getAsJsonObject("proPack").deepCopy();
            for (JsonElement e : pro.getAsJsonArray("iconVoList")) {
                JsonObject i = e.getAsJsonObject();
                i.addProperty("iconImg", server.abs(i.get("iconImg").getAsString()));
            }
            return pro;
        });
    }

    /** The caller's live named by "liveId", or a refusal. */
    private static JsonObject ownLive(BackendState state, Req req) throws ApiError {
        String liveId = req.need("liveId");
        for (JsonObject l : state.rowsOf("lives", req.user.id)) {
            if (liveId.equals(l.get("liveId").getAsString())) return l;
        }
        throw new ApiError("直播间不存在");
    }

    private static JsonObject care(User u) {
        JsonObject care = new JsonObject();
        care.addProperty("basicSkin", u.basicSkin);
        care.addProperty("bodyCare", u.bodyCare);
        care.addProperty("makeupCare", u.makeupCare);
        care.addProperty("skinCare", u.skinCare);
        care.addProperty("playback", u.playback);
        return care;
    }

    private static JsonArray managers(BackendServer server, BackendState state, long userId) {
        JsonArray out = new JsonArray();
        for (JsonObject m : state.rowsOf("liveManagers", userId)) {
            JsonObject o = new JsonObject();
            o.addProperty("userId", m.get("managerId").getAsString());
            o.addProperty("managerId", m.get("managerId").getAsString());
            o.addProperty("userName", m.get("managerName").getAsString());
            o.addProperty("headUrl", server.abs(m.get("headUrl").getAsString()));
            o.addProperty("followFlag", 1);
            o.addProperty("liveFlag", 0);
            o.addProperty("liveNum", m.get("liveNum").getAsInt());
            out.add(o);
        }
        return out;
    }

    private static JsonArray goodsOf(BackendServer server, BackendState state, long userId, String liveId) {
        JsonArray out = new JsonArray();
        for (JsonObject row : state.rowsOf("liveRoomSpus", userId)) {
            if (!liveId.equals(row.get("liveId").getAsString())) continue;
            for (JsonElement e : GoodsEndpoints.CATALOGUE.getAsJsonArray("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (g.get("id").getAsString().equals(row.get("spuId").getAsString())) {
                    JsonObject copy = g.deepCopy();
                    copy.addProperty("picUrl", server.abs(g.get("picUrl").getAsString()));
                    out.add(copy);
                }
            }
        }
        return out;
    }

    private static JsonObject load() {
        try (InputStream in = LiveEndpoints.class.getResourceAsStream("/standin/backend/live-seed.json")) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
