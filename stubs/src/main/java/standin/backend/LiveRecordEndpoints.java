// Stand-in for the app's backend: the live records of LiveApi2 (main host) over the lives the live
// screens create (table "lives", status from the last "liveStatus" row): notices (status 3), their
// deletion, the live history and one live's orders and shares, playbacks of ended lives (pin,
// delete; the value-added pack's playback must be bought), the room's managers, muted users and
// blacklist (lists, searches, changes), and the brand levels a meeting live invites. Seed (an
// audience, muted and blacklisted viewers, orders, shares, stats, brands) is plain data in
// standin/backend/live-record-seed.json.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import standin.backend.BackendState.User;
import standin.backend.Router.Host;

final class LiveRecordEndpoints {
    private LiveRecordEndpoints() { }

    static final int LIVING = 1, ENDED = 2, NOTICE = 3;
    private static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("MM月dd日 HH:mm");

    static void register(Router r, BackendServer server) {
        BackendState state = server.state();
        JsonObject seed = load();
        seed.getAsJsonObject("tables").entrySet().forEach(t ->
            t.getValue().getAsJsonArray().forEach(row -> state.addRow(t.getKey(), row.getAsJsonObject())));

        // ---- notices ----
        r.post("/liveRoom/liveTrailerList", Host.MAIN, true, req -> notices(server, state, req.user.id));

        r.post("/liveRoom/liveTrailerByLiveId", Host.MAIN, true, req -> {
            JsonObject live = ownLive(state, req);
            if (status(state, req.user.id, live) != NOTICE) throw new ApiError("预告已开播或已结束");
            return notice(server, live);
        });

        // a notice is cancelled; a room that went live stays in the history
        r.post("/liveRoom/deleteLiveRoom", Host.MAIN, true, req -> {
            JsonObject live = ownLive(state, req);
            if (status(state, req.user.id, live) != NOTICE) throw new ApiError("只能取消未开播的预告");
            String liveId = live.get("liveId").getAsString();
            synchronized (state) {
                state.table("lives").removeIf(l -> l.get("userId").getAsLong() == req.user.id
                    && liveId.equals(l.get("liveId").getAsString()));
            }
            return liveId;
        });

        // ---- history ----
        // LiveHistoryEntity: the totals of every live that went on air, and one page of them, newest first
        r.post("/liveRoom/getLiveDataStatistical", Host.MAIN, true, req -> {
            long userId = req.user.id;
            List<JsonObject> rows = new ArrayList<>();
            double amount = 0;
            int forward = 0, integral = 0, views = 0;
            for (JsonObject live : lives(state, userId, s -> s == LIVING || s == ENDED)) {
                String liveId = live.get("liveId").getAsString();
                JsonObject stats = stats(state, userId, liveId);
                amount += saleAmount(state, userId, liveId);
                forward += stats.get("forwardNum").getAsInt();
                integral += stats.get("integral").getAsInt();
                views += stats.get("viewNum").getAsInt();
                JsonObject o = new JsonObject();
                o.addProperty("liveId", liveId);
                o.addProperty("title", live.get("title").getAsString());
                o.addProperty("coverUrl", server.abs(live.get("coverUrl").getAsString()));
                o.addProperty("headUrl", server.abs(req.user.headUrl));
                o.addProperty("userId", String.valueOf(userId));
                o.addProperty("userName", req.user.userName);
                o.addProperty("status", status(state, userId, live));
                o.addProperty("startTimeLong", millis(live));
                o.addProperty("crossFlag", live.has("crossFlag") ? live.get("crossFlag").getAsInt() : 0);
                o.addProperty("viewNum", stats.get("viewNum").getAsInt());
                o.addProperty("praiseNum", stats.get("praiseNum").getAsInt());
                o.addProperty("integral", stats.get("integral").getAsInt());
                rows.add(o);
            }
            rows.sort(Comparator.comparingLong((JsonObject o) -> o.get("startTimeLong").getAsLong()).reversed());
            JsonObject o = new JsonObject();
            o.addProperty("allSaleAmount", amount);
            o.addProperty("forwardNum", forward);
            o.addProperty("integral", integral);
            o.addProperty("viewNum", views);
            o.add("livePageVo", Reply.page(rows, req.integer("pageNum", 1), PAGE_SIZE));
            return o;
        });

        // LiveHistoryDetailEntity: one live's summary, a page of its orders and of its sharers
        r.post("/liveRoom/getLiveDataDetail", Host.MAIN, true, req -> {
            long userId = req.user.id;
            String liveId = ownLive(state, req).get("liveId").getAsString();
            int page = req.integer("pageNum", 1);
            JsonObject stats = stats(state, userId, liveId);
            JsonObject close = new JsonObject();
            close.addProperty("saleAmount", saleAmount(state, userId, liveId));
            for (String n : new String[] {"integral", "viewNum", "liveTime", "fansNum"}) close.add(n, stats.get(n));
            JsonObject o = new JsonObject();
            o.add("liveCloseInfo", close);
            o.add("liveOrderVo", Reply.page(ofLive(state, "liveOrders", userId, liveId), page, PAGE_SIZE));
            // the seed's earlier lives, then the shares recorded during this run, most shares first
            List<JsonObject> shares = ofLive(state, "liveSharers", userId, liveId);
            shares.forEach(s -> s.addProperty("headUrl", server.abs(s.get("headUrl").getAsString())));
            for (JsonElement e : LiveEndpoints.shareRank(server, state, liveId)) {
                JsonObject rank = e.getAsJsonObject();
                JsonObject s = new JsonObject();
                s.addProperty("userName", rank.get("nickname").getAsString());
                s.add("headUrl", rank.get("headUrl"));
                s.add("liveNum", rank.get("liveNum"));
                s.add("shareNum", rank.get("shareCount"));
                shares.add(s);
            }
            shares.sort(Comparator.comparingInt((JsonObject s) -> s.get("shareNum").getAsInt()).reversed());
            o.add("shareUserVo", Reply.page(shares, page, PAGE_SIZE));
            return o;
        });

        // ---- playbacks: one per ended live, kept only while the pack's playback is bought ----
        r.post("/liveRecord/getLiveRecordManager", Host.MAIN, true, req -> {
            long userId = paidPlayback(req.user);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject live : lives(state, userId, s -> s == ENDED)) {
                String liveId = live.get("liveId").getAsString();
                if (!ofLive(state, "deletedRecords", userId, liveId).isEmpty()) continue;
                List<JsonObject> pins = ofLive(state, "recordPins", userId, liveId);
                JsonObject o = new JsonObject();
                o.addProperty("id", "R" + liveId);
                o.addProperty("liveId", liveId);
                o.addProperty("title", live.get("title").getAsString());
                o.addProperty("coverUrl", server.abs(live.get("coverUrl").getAsString()));
                o.addProperty("productNum", live.get("liveProduct").getAsString().split(",").length);
                o.addProperty("viewNum", stats(state, userId, liveId).get("viewNum").getAsInt());
                o.addProperty("praiseNum", stats(state, userId, liveId).get("praiseNum").getAsInt());
                o.addProperty("startTimeLong", millis(live));
                o.addProperty("status", ENDED);
                o.addProperty("topFlag", pins.isEmpty() ? 0 : pins.get(pins.size() - 1).get("topFlag").getAsInt());
                rows.add(o);
            }
            rows.sort(Comparator.comparingInt((JsonObject o) -> o.get("topFlag").getAsInt())
                .thenComparingLong(o -> o.get("startTimeLong").getAsLong()).reversed());
            return Reply.page(rows, req.integer("pageNum", 1), PAGE_SIZE);
        });

        r.post("/liveRecord/stickOrCancelLiveRecord", Host.MAIN, true, req -> {
            long userId = paidPlayback(req.user);
            String liveId = ownLive(state, req).get("liveId").getAsString();
            JsonObject pin = new JsonObject();
            pin.addProperty("userId", userId);
            pin.addProperty("liveId", liveId);
            pin.addProperty("topFlag", req.integer("topFlag", 0) == 0 ? 0 : 1);
            state.addRow("recordPins", pin);
            return pin;
        });

        r.post("/liveRecord/deleteRecordById", Host.MAIN, true, req -> {
            long userId = paidPlayback(req.user);
            String id = req.need("id");
            String liveId = id.startsWith("R") ? id.substring(1) : id;
            JsonObject live = null;
            for (JsonObject l : lives(state, userId, s -> s == ENDED)) {
                if (l.get("liveId").getAsString().equals(liveId)) live = l;
            }
            if (live == null) throw new ApiError("回放不存在");
            JsonObject gone = new JsonObject();
            gone.addProperty("userId", userId);
            gone.addProperty("liveId", liveId);
            state.addRow("deletedRecords", gone);
            return id;
        });

        // ---- managers, muted users, blacklist ----
        // the anchor's managers are rows of "liveManagers" (also read by the prepare screen)
        r.post("/myPage/searchLiveRoomManager", Host.MAIN, true, req -> {
            String liveNum = req.need("liveNum").trim();
            JsonArray out = new JsonArray();
            for (JsonObject a : state.rowsOf("liveAudience", req.user.id)) {
                if (!a.get("liveNum").getAsString().equals(liveNum)) continue;
                JsonObject o = person(server, a);
                o.addProperty("followFlag", isManager(state, req.user.id, a.get("viewerId").getAsString()) ? 1 : 0);
                out.add(o);
            }
            return out;
        });

        // delFlag 1 makes the user a manager, 0 takes it back
        r.post("/myPage/updateLiveRoomManager", Host.MAIN, true, req -> {
            long userId = req.user.id;
            String id = req.need("managerId");
            boolean add = req.integer("delFlag", 0) == 1;
            synchronized (state) {
                state.table("liveManagers").removeIf(m -> m.get("userId").getAsLong() == userId
                    && id.equals(m.get("managerId").getAsString()));
                if (add) {
                    JsonObject a = viewer(state, userId, id);
                    JsonObject m = new JsonObject();
                    m.addProperty("userId", userId);
                    m.addProperty("managerId", id);
                    m.addProperty("managerName", a.get("userName").getAsString());
                    m.addProperty("headUrl", a.get("headUrl").getAsString());
                    m.addProperty("liveNum", a.get("liveNum").getAsInt());
                    state.addRow("liveManagers", m);
                }
            }
            return add ? 1 : 0;
        });

        for (String[] list : new String[][] {{"liveBanned", "/myPage/getBannerList", "/liveRoomUser/updateBannerTalk"},
                                             {"liveBlacklist", "/myPage/getBlackList", "/liveRoomUser/updateLiveBlackList"}}) {
            String table = list[0];
            r.post(list[1], Host.MAIN, true, req ->
                Reply.page(people(server, state, table, req.user.id), req.integer("pageNum", 1), PAGE_SIZE));
            // delFlag 1 adds the user (from a live room's chat: groupId), 0 lets them back
            r.post(list[2], Host.MAIN, true, req -> {
                long userId = req.user.id;
                String id = req.need("managerId");
                boolean add = req.integer("delFlag", 0) == 1;
                synchronized (state) {
                    boolean had = state.table(table).removeIf(m -> m.get("userId").getAsLong() == userId
                        && id.equals(m.get("viewerId").getAsString()));
                    if (!add && !had) throw new ApiError("该用户不在名单中");
                    if (add) {
                        JsonObject m = new JsonObject();
                        m.addProperty("userId", userId);
                        m.addProperty("viewerId", id);
                        m.addProperty("groupId", req.str("groupId"));
                        state.addRow(table, m);
                    }
                }
                return add ? 1 : 0;
            });
        }

        // searchType 1 searches the muted users, 2 the blacklist, by live number or name
        r.post("/myPage/searchBlackAndBannerUser", Host.MAIN, true, req -> {
            String table = switch (req.need("searchType")) {
                case "1" -> "liveBanned";
                case "2" -> "liveBlacklist";
                default -> throw new ApiError("searchType 只能是 1 或 2");
            };
            String key = req.need("key").trim();
            JsonArray out = new JsonArray();
            for (JsonObject p : people(server, state, table, req.user.id)) {
                if (p.get("liveNum").getAsString().equals(key) || p.get("userName").getAsString().contains(key)) out.add(p);
            }
            return out;
        });

        // ---- meeting: brand levels and their brands ----
        r.post("/liveRoom/getLiveBrandLevel", Host.MAIN, true, req -> {
            JsonArray levels = seed.getAsJsonArray("brandLevels").deepCopy();
            for (JsonElement l : levels) {
                JsonObject level = l.getAsJsonObject();
                level.addProperty("imageUrl", server.abs(level.get("imageUrl").getAsString()));
                for (JsonElement b : level.getAsJsonArray("liveBrandLevelDetailList")) {
                    JsonObject brand = b.getAsJsonObject();
                    brand.addProperty("imageUrl", server.abs(brand.get("imageUrl").getAsString()));
                }
            }
            return levels;
        });
    }

    /**
     * LiveRecordInfo of one live: the recording its push left once it ended, none once its playback
     * is deleted. getLiveRoomInfo's liveRecordInfo, which the playback detail plays.
     */
    static JsonArray recordsOf(BackendServer server, BackendState state, long userId, String liveId) {
        JsonArray out = new JsonArray();
        for (JsonObject live : lives(state, userId, s -> s == ENDED)) {
            if (!liveId.equals(live.get("liveId").getAsString())) continue;
            if (!ofLive(state, "deletedRecords", userId, liveId).isEmpty()) continue;
            JsonObject record = new JsonObject();
            record.addProperty("videoUrl", server.abs("/static/video/" + liveId + ".m3u8"));
            out.add(record);
        }
        return out;
    }

    /** The user's notices (PreLiveEntity): lives scheduled and not gone live yet. */
    static JsonArray notices(BackendServer server, BackendState state, long userId) {
        JsonArray out = new JsonArray();
        for (JsonObject live : lives(state, userId, s -> s == NOTICE)) out.add(notice(server, live));
        return out;
    }

    /** The caller's lives whose current status passes [keep], in stored order. */
    private static List<JsonObject> lives(BackendState state, long userId, Predicate<Integer> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : state.rowsOf("lives", userId)) if (keep.test(status(state, userId, l))) out.add(l);
        return out;
    }

    /** The live's status: the last "liveStatus" row for it, else the status it was created with. */
    static int status(BackendState state, long userId, JsonObject live) {
        String liveId = live.get("liveId").getAsString();
        int s = live.get("liveStatus").getAsInt();
        for (JsonObject row : state.rowsOf("liveStatus", userId)) {
            if (liveId.equals(row.get("liveId").getAsString())) s = row.get("liveStatus").getAsInt();
        }
        return s;
    }

    private static JsonObject ownLive(BackendState state, Req req) throws ApiError {
        String liveId = req.need("liveId");
        for (JsonObject l : state.rowsOf("lives", req.user.id)) {
            if (liveId.equals(l.get("liveId").getAsString())) return l;
        }
        throw new ApiError("直播间不存在");
    }

    private static long paidPlayback(User u) throws ApiError {
        if (u.playback != 1) throw new ApiError("未开通回放服务");
        return u.id;
    }

    /** PreLiveEntity of a notice; currentTime is the server's clock for the count-down. */
    private static JsonObject notice(BackendServer server, JsonObject live) {
        JsonObject o = new JsonObject();
        String start = live.get("startTime").getAsString();
        o.addProperty("liveId", live.get("liveId").getAsString());
        o.addProperty("title", live.get("title").getAsString());
        o.addProperty("coverUrl", server.abs(live.get("coverUrl").getAsString()));
        o.addProperty("liveProduct", live.get("liveProduct").getAsString());
        JsonArray goods = new JsonArray();
        for (String spu : live.get("liveProduct").getAsString().split(",")) {
            JsonObject g = LiveEndpoints.catalogueGoods(server, spu.trim());
            if (g != null) goods.add(g);
        }
        o.add("newGoodsSpuVos", goods);
        o.addProperty("productNum", goods.size());
        o.addProperty("startTime", start);
        o.addProperty("startTimeString", LocalDateTime.parse(start, TIME).format(SHOWN) + " 开播");
        o.addProperty("pushUrl", live.has("pushUrl") ? live.get("pushUrl").getAsString() : "");
        o.addProperty("crossFlag", live.has("crossFlag") ? live.get("crossFlag").getAsInt() : 0);
        o.addProperty("pushType", live.has("pushType") ? live.get("pushType").getAsInt() : 1);
        o.addProperty("currentTime", System.currentTimeMillis());
        return o;
    }

    private static long millis(JsonObject live) {
        return LocalDateTime.parse(live.get("startTime").getAsString(), TIME)
            .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The rows of a table that belong to one live of the user. */
    private static List<JsonObject> ofLive(BackendState state, String table, long userId, String liveId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : state.rowsOf(table, userId)) if (liveId.equals(row.get("liveId").getAsString())) out.add(row);
        return out;
    }

    /** A live's counters ("liveStats"), zero for a live nobody watched yet. */
    private static JsonObject stats(BackendState state, long userId, String liveId) {
        List<JsonObject> rows = ofLive(state, "liveStats", userId, liveId);
        if (!rows.isEmpty()) return rows.get(rows.size() - 1);
        JsonObject o = new JsonObject();
        for (String n : new String[] {"viewNum", "praiseNum", "integral", "forwardNum", "fansNum", "liveTime"}) o.addProperty(n, 0);
        return o;
    }

    private static double saleAmount(BackendState state, long userId, String liveId) {
        double sum = 0;
        for (JsonObject o : ofLive(state, "liveOrders", userId, liveId)) sum += o.get("actualTotal").getAsDouble();
        return sum;
    }

    private static boolean isManager(BackendState state, long userId, String id) {
        for (JsonObject m : state.rowsOf("liveManagers", userId)) if (id.equals(m.get("managerId").getAsString())) return true;
        return false;
    }

    /** One of the anchor's audience by id; a user id not seen in the audience keeps the id as its name. */
    private static JsonObject viewer(BackendState state, long userId, String id) {
        for (JsonObject a : state.rowsOf("liveAudience", userId)) if (id.equals(a.get("viewerId").getAsString())) return a;
        JsonObject a = new JsonObject();
        a.addProperty("viewerId", id);
        a.addProperty("userName", id);
        a.addProperty("headUrl", "/static/img/avatar-default.png");
        a.addProperty("liveNum", 0);
        return a;
    }

    /** UserItemEntity of an audience row. */
    private static JsonObject person(BackendServer server, JsonObject a) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", a.get("viewerId").getAsString());
        o.addProperty("managerId", a.get("viewerId").getAsString());
        o.addProperty("userName", a.get("userName").getAsString());
        o.addProperty("headUrl", server.abs(a.get("headUrl").getAsString()));
        o.addProperty("liveFlag", 0);
        o.addProperty("liveNum", a.get("liveNum").getAsInt());
        return o;
    }

    /** The users listed in a table (muted or blacklisted) of the anchor, as UserItemEntity. */
    private static List<JsonObject> people(BackendServer server, BackendState state, String table, long userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : state.rowsOf(table, userId)) {
            JsonObject o = person(server, viewer(state, userId, row.get("viewerId").getAsString()));
            o.addProperty("followFlag", 1);
            out.add(o);
        }
        return out;
    }

    private static JsonObject load() {
        try (InputStream in = LiveRecordEndpoints.class.getResourceAsStream("/standin/backend/live-record-seed.json")) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
