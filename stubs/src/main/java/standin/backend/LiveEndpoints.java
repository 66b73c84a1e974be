// Stand-in for the app's backend: the live host, prepare and living calls of LiveApi2 (main host,
// and the live goods calls on the mall host): last live, OBS permission, managers, cover upload,
// create/start a live, room info, monitor, room update, goods in the live and on screen, in-live
// managers, invite rank, poster, meeting mute, OBS code and stream status, closing a live with its
// figures, value-added pack state and its offer. Lives are rows of table "lives" (liveId, title,
// cover, goods, chat room, push URL); a status change appends a row to "liveStatus" and the last
// one counts. Messages to a room go through the IM stand-in, and the figures at the end read its
// record of the room. The seed (a past live, its goods, a manager, the pack offer) is plain data
// in standin/backend/live-seed.json.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import standin.backend.BackendState.User;
import standin.backend.Router.Host;

final class LiveEndpoints {
    /** The IM account the backend's own messages to a room come from. */
    private static final String SYSTEM_SENDER = "administrator";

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
            // the platform's coupon activity (its heat tiers are seed data) can be joined by a live
            boolean coupons = seed.getAsJsonArray("couponTiers").size() > 0;
            o.addProperty("activityUrl", coupons ? server.h5Url() + "/couponsActivity" : null);
            o.addProperty("couponsType", coupons ? 1 : 0);
            return o;
        });

        // OBS push is open to anchors (userType 1)
        r.post("/liveUser/getUserType", Host.MAIN, true, req -> {
            JsonObject o = new JsonObject();
            o.addProperty("obsAuth", req.user.userType == 1);
            return o;
        });

        // the user's managers, one page of 10 (a later page is empty, so the list does not repeat them)
        r.post("/myPage/getLiveRoomManagerList", Host.MAIN, true,
            req -> Reply.page(managers(server, state, req.user.id).asList(), req.integer("pageNum", 1), 10));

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
            row.addProperty("pushType", req.integer("pushType", 1));
            row.addProperty("crossFlag", req.integer("crossFlag", 0));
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
            s.addProperty("time", System.currentTimeMillis());
            // the chat room may have been used before: this live's messages are those after this one
            s.addProperty("imFrom", roomMessages(live).size());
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
            // a live with coupons (couponsType not 0) hands them out at the platform's heat tiers
            o.add("couponsInfo", live.get("couponsType").getAsInt() == 0 ? new JsonArray()
                : seed.getAsJsonArray("couponTiers").deepCopy());
            o.add("productDisplayInfo", displayed(state, u.id, liveId));
            o.add("myPageCare", care(u));
            o.add("liveRecordInfo", LiveRecordEndpoints.recordsOf(server, state, u.id, liveId));
            o.addProperty("userSig", "sig-" + u.id + "-" + liveId);
            o.addProperty("shareRankFlag", live.get("shareRankFlag").getAsInt());
            o.addProperty("shareRankDisplay", live.has("shareRankDisplay") ? live.get("shareRankDisplay").getAsInt() : 0);
            o.addProperty("bizId", "room-" + liveId);
            return o;
        });

        r.post("/qCloud/sendScanVoiceTask", Host.MAIN, true, req -> ownLive(state, req).get("liveId"));

        // the room's real audience: members of its chat room other than the anchor (none here)
        r.post("/liveRoomUser/liveRoomRealUserNum", Host.MAIN, true, req -> {
            ownLive(state, req);
            return 0;
        });

        // ---- living: goods on screen, managers, rank, poster, meeting mute, OBS, close ----

        // ProductDisplayInfo: displayFlag 1 puts the goods on screen, 0 takes it off;
        // the room hears it as an "onScreen" message
        r.post("/liveRoom/upOrDownDisplay", Host.MAIN, true, req -> {
            JsonObject live = ownLive(state, req);
            String liveId = live.get("liveId").getAsString();
            String productId = req.need("productId");
            boolean show = req.integer("displayFlag", 0) == 1;
            synchronized (state) {
                boolean was = state.table("liveDisplay").removeIf(d -> liveId.equals(d.get("liveId").getAsString())
                    && productId.equals(d.get("productId").getAsString()));
                if (!show && !was) throw new ApiError("商品未在讲解");
                if (show) {
                    JsonObject d = new JsonObject();
                    d.addProperty("userId", req.user.id);
                    for (String n : new String[] {"productId", "productPrise", "productUrl", "category", "killFlag",
                                                  "activityId", "dropShipping", "indexId"}) {
                        if (req.str(n) != null) d.addProperty(n, req.str(n));
                    }
                    d.addProperty("liveId", liveId);
                    d.addProperty("displayFlag", 1);
                    state.addRow("liveDisplay", d);
                    state.addRow("liveDisplayLog", d);
                }
            }
            JsonArray shown = displayed(state, req.user.id, liveId);
            JsonObject msg = new JsonObject();
            msg.addProperty("type", "onScreen");
            msg.add("productDisplayInfo", shown);
            toRoom(live, msg);
            JsonObject o = new JsonObject();
            o.add("productDisplayInfo", shown);
            return o;
        });

        // the live's goods: spuId joins (isJoin 1) or leaves (isJoin 0) the showcase
        r.post("/front/p/newGoodsSpu/updateLiveRoomSpu", Host.MALL, true, req -> {
            JsonObject live = ownLive(state, req);
            String liveId = live.get("liveId").getAsString();
            JsonObject goods = catalogueGoods(server, req.need("spuId"));
            if (goods == null) throw new ApiError("商品不存在");
            boolean join = req.integer("isJoin", 1) == 1;
            long spuId = goods.get("id").getAsLong();
            synchronized (state) {
                boolean had = state.table("liveRoomSpus").removeIf(s -> s.get("userId").getAsLong() == req.user.id
                    && liveId.equals(s.get("liveId").getAsString()) && s.get("spuId").getAsLong() == spuId);
                if (join) {
                    JsonObject s = new JsonObject();
                    s.addProperty("userId", req.user.id);
                    s.addProperty("liveId", liveId);
                    s.addProperty("spuId", spuId);
                    state.addRow("liveRoomSpus", s);
                } else if (!had) {
                    throw new ApiError("商品不在直播间");
                }
            }
            goods.addProperty("isLiveRoom", join ? 0 : 1);
            return goods;
        });

        // the anchor's managers, delFlag 1 for those managing this live; one page as a plain list (the
        // living room's client reads no page envelope)
        r.post("/liveRoomUser/getLiveRoomManagerList", Host.MAIN, true, req -> {
            List<JsonObject> all = liveManagers(server, state, req.user.id, ownLive(state, req), null);
            int size = Math.max(1, req.integer("pageSize", 10));
            int from = Math.min(all.size(), (Math.max(1, req.integer("pageNum", 1)) - 1) * size);
            return all.subList(from, Math.min(all.size(), from + size));
        });

        r.post("/liveRoomUser/searchLiveRoomManager", Host.MAIN, true, req ->
            liveManagers(server, state, req.user.id, ownLive(state, req), req.need("liveNum").trim()));

        // delFlag 1 makes the manager manage this live, 0 revokes it
        r.post("/liveRoomUser/updateLiveRoomManager", Host.MAIN, true, req -> {
            String managerId = req.need("managerId");
            boolean add = req.integer("delFlag", 0) == 1;
            synchronized (state) {
                JsonObject live = storedLive(state, req);
                List<String> ids = new ArrayList<>();
                String current = live.has("liveManager") && !live.get("liveManager").isJsonNull()
                    ? live.get("liveManager").getAsString() : "";
                for (String id : current.split(",")) {
                    if (!id.isBlank() && !id.equals(managerId)) ids.add(id);
                }
                if (add) ids.add(managerId);
                live.addProperty("liveManager", String.join(",", ids));
            }
            return add ? 1 : 0;
        });

        // viewers who shared the live and the viewers who came through their shares
        r.post("/liveRoom/getShareRank", Host.MAIN, true, req -> {
            JsonObject live = ownLive(state, req);
            JsonObject o = new JsonObject();
            o.addProperty("shareRankDisplay", live.has("shareRankDisplay") ? live.get("shareRankDisplay").getAsInt() : 0);
            o.add("rankList", shareRank(server, state, live.get("liveId").getAsString()));
            return o;
        });

        // flips whether viewers see the rank; answers the new value
        r.post("/liveRoom/updateShareRankDisplay", Host.MAIN, true, req -> {
            synchronized (state) {
                JsonObject live = storedLive(state, req);
                int now = live.has("shareRankDisplay") && live.get("shareRankDisplay").getAsInt() == 1 ? 0 : 1;
                live.addProperty("shareRankDisplay", now);
                return now;
            }
        });

        r.post("/liveRoom/generateLivePoster", Host.MAIN, true, req -> {
            JsonObject live = ownLive(state, req);
            return server.abs("/static/img/poster-" + live.get("liveId").getAsString() + "-"
                + (req.str("liveType") == null ? "2" : req.str("liveType")) + ".png");
        });

        // talkStatus 1 mutes the meeting room, 0 lets it talk; the room hears it as "groupBanned"
        r.post("/liveRoom/openOrCloseLiveRoomTalk", Host.MAIN, true, req -> {
            String talk = req.need("talkStatus");
            JsonObject live;
            synchronized (state) {
                live = storedLive(state, req);
                if (live.get("meetingFlag").getAsInt() != 1) throw new ApiError("当前直播未开启会议");
                live.addProperty("talkStatus", talk);
                live = live.deepCopy();
            }
            JsonObject msg = new JsonObject();
            msg.addProperty("type", "groupBanned");
            msg.addProperty("content", "1".equals(talk) ? "1" : "0");
            toRoom(live, msg);
            return 1;
        });

        // OBS push address and key, taken from the push URL the live was issued
        r.get("/liveRoom/getLiveCode", Host.MAIN, true, req -> {
            String push = ownLive(state, req).get("pushUrl").getAsString();
            int cut = push.lastIndexOf('/') + 1;
            JsonObject o = new JsonObject();
            o.addProperty("url", push.substring(0, cut));
            o.addProperty("token", push.substring(cut));
            return o;
        });

        // no OBS encoder pushes to this machine, so a live's OBS stream is INACTIVE
        r.get("/liveRoom/getLiveStreamStatus", Host.MAIN, true, req -> {
            JsonObject o = new JsonObject();
            ownLive(state, req);
            o.addProperty("status", "INACTIVE");
            return o;
        });

        // closes the live and reports its figures: time since start, people who spoke in the room,
        // its messages as heat, goods put on screen, the sharers, and the share of the anchor's
        // earlier lives it beat on viewers
        r.post("/liveRoom/closeLiveRoom", Host.MAIN, true, req -> {
            User u = req.user;
            JsonObject live = ownLive(state, req);
            String liveId = live.get("liveId").getAsString();
            if (status(state, live) == 2) throw new ApiError("直播已结束");
            long now = System.currentTimeMillis();
            long started = now;
            int imFrom = 0;
            for (JsonObject s : state.rowsOf("liveStatus", u.id)) {
                if (liveId.equals(s.get("liveId").getAsString()) && s.has("imFrom")) {
                    started = s.get("time").getAsLong();
                    imFrom = s.get("imFrom").getAsInt();
                }
            }
            List<String> room = roomMessages(live);
            List<String> messages = room.subList(Math.min(imFrom, room.size()), room.size());
            java.util.Set<String> viewers = new java.util.HashSet<>();
            for (String sender : messages) {
                if (!sender.equals(String.valueOf(u.id))) viewers.add(sender);
            }
            int shown = 0;
            for (JsonObject d : state.rowsOf("liveDisplayLog", u.id)) {
                if (liveId.equals(d.get("liveId").getAsString())) shown++;
            }
            int earlier = 0;
            int beaten = 0;
            for (JsonObject s : state.rowsOf("liveStatus", u.id)) {
                if (s.has("viewNum") && !liveId.equals(s.get("liveId").getAsString())) {
                    earlier++;
                    if (s.get("viewNum").getAsInt() < viewers.size()) beaten++;
                }
            }
            JsonObject closed = new JsonObject();
            closed.addProperty("userId", u.id);
            closed.addProperty("liveId", liveId);
            closed.addProperty("liveStatus", 2);
            closed.addProperty("time", now);
            closed.addProperty("viewNum", viewers.size());
            state.addRow("liveStatus", closed);
            long secs = (now - started) / 1000;
            JsonObject anchor = new JsonObject();
            anchor.addProperty("headUrl", server.abs(u.headUrl));
            anchor.addProperty("userName", u.userName);
            JsonArray sharers = new JsonArray();
            for (JsonElement e : shareRank(server, state, liveId)) {
                JsonObject s = e.getAsJsonObject();
                JsonObject vo = new JsonObject();
                vo.addProperty("headUrl", s.get("headUrl").getAsString());
                vo.addProperty("userName", s.get("nickname").getAsString());
                vo.addProperty("shareNum", String.valueOf(s.get("shareCount").getAsInt()));
                sharers.add(vo);
            }
            JsonObject o = new JsonObject();
            o.add("anchorVo", anchor);
            o.addProperty("liveRoomId", liveId);
            o.addProperty("beyondRate", earlier == 0 ? 100 : beaten * 100 / earlier);
            o.addProperty("fansNum", u.fansNum);
            o.addProperty("integral", messages.size());
            o.addProperty("liveTime", String.format("%02d:%02d:%02d", secs / 3600, secs / 60 % 60, secs % 60));
            o.addProperty("platformPushNum", shown);
            o.addProperty("saleAmount", 0);
            o.add("shareUserVoList", sharers);
            o.addProperty("viewNum", viewers.size());
            return o;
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

    /** The stored row of the caller's live named by "liveId" (to change it); hold the state's lock. */
    private static JsonObject storedLive(BackendState state, Req req) throws ApiError {
        String liveId = req.need("liveId");
        for (JsonObject l : state.table("lives")) {
            if (l.get("userId").getAsLong() == req.user.id && liveId.equals(l.get("liveId").getAsString())) return l;
        }
        throw new ApiError("直播间不存在");
    }

    /** The live's last status: 1 started, 2 closed, else its status when created. */
    private static int status(BackendState state, JsonObject live) {
        int status = live.get("liveStatus").getAsInt();
        for (JsonObject s : state.rowsOf("liveStatus", live.get("userId").getAsLong())) {
            if (live.get("liveId").getAsString().equals(s.get("liveId").getAsString())) {
                status = s.get("liveStatus").getAsInt();
            }
        }
        return status;
    }

    private static JsonArray displayed(BackendState state, long userId, String liveId) {
        JsonArray out = new JsonArray();
        for (JsonObject d : state.rowsOf("liveDisplay", userId)) {
            if (liveId.equals(d.get("liveId").getAsString())) {
                d.remove("userId");
                out.add(d);
            }
        }
        return out;
    }

    /** A catalogue goods with its picture URL made absolute, or null. */
    static JsonObject catalogueGoods(BackendServer server, String spuId) {
        for (JsonElement e : GoodsEndpoints.CATALOGUE.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("id").getAsString().equals(spuId)) {
                JsonObject copy = g.deepCopy();
                copy.addProperty("picUrl", server.abs(g.get("picUrl").getAsString()));
                return copy;
            }
        }
        return null;
    }

    /** The anchor's managers (all, or those with live number liveNum) as ManagerEntity rows for a live. */
    private static List<JsonObject> liveManagers(BackendServer server, BackendState state, long userId,
                                                 JsonObject live, String liveNum) {
        List<String> managing = Arrays.asList((live.has("liveManager") && !live.get("liveManager").isJsonNull()
            ? live.get("liveManager").getAsString() : "").split(","));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : state.rowsOf("liveManagers", userId)) {
            if (liveNum != null && !liveNum.equals(m.get("liveNum").getAsString())) continue;
            JsonObject o = new JsonObject();
            o.addProperty("delFlag", managing.contains(m.get("managerId").getAsString()) ? 1 : 0);
            o.addProperty("headUrl", server.abs(m.get("headUrl").getAsString()));
            o.addProperty("liveNum", m.get("liveNum").getAsString());
            o.addProperty("managerId", m.get("managerId").getAsLong());
            o.addProperty("managerName", m.get("managerName").getAsString());
            o.addProperty("userId", userId);
            out.add(o);
        }
        return out;
    }

    /** Sharers of a live (table "liveShares": liveId, sharerId, inviteeId), most invitees first. */
    static JsonArray shareRank(BackendServer server, BackendState state, String liveId) {
        java.util.Map<Long, JsonArray> invitees = new java.util.LinkedHashMap<>();
        synchronized (state) {
            for (JsonObject s : state.table("liveShares")) {
                if (!liveId.equals(s.get("liveId").getAsString())) continue;
                JsonArray list = invitees.computeIfAbsent(s.get("sharerId").getAsLong(), k -> new JsonArray());
                User invitee = state.userById(s.get("inviteeId").getAsLong());
                JsonObject i = new JsonObject();
                i.addProperty("userId", s.get("inviteeId").getAsLong());
                i.addProperty("headUrl", invitee == null ? null : server.abs(invitee.headUrl));
                list.add(i);
            }
        }
        List<java.util.Map.Entry<Long, JsonArray>> rows = new ArrayList<>(invitees.entrySet());
        rows.sort((a, b) -> b.getValue().size() - a.getValue().size());
        JsonArray out = new JsonArray();
        int rank = 1;
        for (java.util.Map.Entry<Long, JsonArray> row : rows) {
            User sharer = state.userById(row.getKey());
            JsonObject o = new JsonObject();
            o.addProperty("userId", row.getKey());
            o.addProperty("nickname", sharer == null ? String.valueOf(row.getKey()) : sharer.userName);
            o.addProperty("headUrl", sharer == null ? "" : server.abs(sharer.headUrl));
            o.addProperty("liveNum", sharer == null ? "" : String.valueOf(sharer.liveNum));
            o.addProperty("rankNum", rank++);
            o.addProperty("shareCount", row.getValue().size());
            o.add("inviteeUserList", row.getValue());
            out.add(o);
        }
        return out;
    }

    /**
     * The IM service's record of the live's chat room: the sender of each message people wrote. The backend reads
     * the IM cloud, here the in-process IM stand-in; run alone (no Android classes), the room is empty.
     */
    private static List<String> roomMessages(JsonObject live) {
        List<String> senders = new ArrayList<>();
        try {
            for (com.tencent.imsdk.TIMMessage m
                    : com.tencent.imsdk.TIMManager.getInstance().getGroupHistory(live.get("chatRoomId").getAsString())) {
                if (!SYSTEM_SENDER.equals(m.getSender())) senders.add(m.getSender());
            }
        } catch (LinkageError noAndroid) {
            return senders;
        }
        return senders;
    }

    /** Sends a system message to the live's chat room through the IM service, as the backend does. */
    private static void toRoom(JsonObject live, JsonObject message) {
        try {
            com.tencent.imsdk.TIMManager.getInstance()
                .deliverFromServer(live.get("chatRoomId").getAsString(), SYSTEM_SENDER, message.toString());
        } catch (LinkageError noAndroid) {
            // run alone: no IM service in this process
        }
    }

    /** The caller's live named by "liveId", or a refusal. */
    private static JsonObject ownLive(BackendState state, Req req) throws ApiError {
        String liveId = req.need("liveId");
        for (JsonObject l : state.rowsOf("lives", req.user.id)) {
            if (liveId.equals(l.get("liveId").getAsString())) return l;
        }
        throw new ApiError("直播间不存在");
    }

    static JsonObject care(User u) {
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
            JsonObject goods = catalogueGoods(server, row.get("spuId").getAsString());
            if (goods != null) out.add(goods);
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
