// Stand-in for the app's backend: the calls of the older live module's LiveApi (main host) that
// live2's routes don't serve: a past live's summary, the playback list, a scheduled live's info, its
// stream status and share poster.
// Registered after the other parts and only where a path is still free, so a live2 route of the
// same path stays the one that answers. Lives are the rows of table "lives" (see LiveEndpoints);
// a live's audience counters are rows of table "liveStats" (seed: legacy-live-seed.json) and a
// pinned playback is a row of "playbackTops".
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import standin.backend.BackendState.User;
import standin.backend.Router.Host;

final class LegacyLiveEndpoints {
    private LegacyLiveEndpoints() { }

    private static final String[] COUNTERS = {"viewNum", "integral", "praiseNum", "shareNum", "fansNum",
        "platformPushNum", "beyondRate"};

    static void register(Router r, BackendServer server) {
        BackendState state = server.state();
        JsonObject seed = load();
        seed.getAsJsonObject("tables").entrySet().forEach(t ->
            t.getValue().getAsJsonArray().forEach(row -> state.addRow(t.getKey(), row.getAsJsonObject())));

        // CloseLiveEntity: the anchor, the live's counters and its top sharers
        post(r, "/liveRecord/getCloseLiveInfoByLiveId", req -> {
            User u = req.user;
            JsonObject live = ownLive(state, req);
            JsonObject stats = stats(state, u.id, live.get("liveId").getAsString());
            JsonObject anchor = new JsonObject();
            anchor.addProperty("headUrl", server.abs(u.headUrl));
            anchor.addProperty("userName", u.userName);
            JsonObject o = new JsonObject();
            o.add("anchorVo", anchor);
            o.addProperty("liveRoomId", live.get("liveId").getAsString());
            for (String n : COUNTERS) o.addProperty(n, stats.has(n) ? stats.get(n).getAsInt() : 0);
            o.addProperty("saleAmount", stats.has("saleAmount") ? stats.get("saleAmount").getAsFloat() : 0f);
            o.addProperty("liveTime", stats.has("liveSeconds") ? clock(stats.get("liveSeconds").getAsLong()) : "00:00:00");
            JsonArray sharers = new JsonArray();
            for (JsonElement e : BackendState.array(stats, "sharers")) {
                JsonObject s = e.getAsJsonObject().deepCopy();
                s.addProperty("headUrl", server.abs(s.get("headUrl").getAsString()));
                sharers.add(s);
            }
            o.add("shareUserVoList", sharers);
            return o;
        });

        // PlayBackEntity pages: the user's ended lives, pinned ones first, newest first
        post(r, "/liveRecord/getLiveRecordManager", req -> {
            User u = req.user;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject live : state.rowsOf("lives", u.id)) {
                if (status(state, u.id, live) != 2) continue;
                String liveId = live.get("liveId").getAsString();
                JsonObject stats = stats(state, u.id, liveId);
                JsonObject p = new JsonObject();
                p.addProperty("id", liveId);
                p.addProperty("liveId", liveId);
                p.addProperty("coverUrl", server.abs(live.get("coverUrl").getAsString()));
                p.addProperty("title", live.get("title").getAsString());
                p.addProperty("productNum", live.get("liveProduct").getAsString().split(",").length);
                p.addProperty("viewNum", stats.has("viewNum") ? stats.get("viewNum").getAsInt() : 0);
                p.addProperty("praiseNum", stats.has("praiseNum") ? stats.get("praiseNum").getAsInt() : 0);
                p.addProperty("startTimeLong", millis(live.get("startTime").getAsString()));
                p.addProperty("status", 2);
                p.addProperty("topFlag", pinned(state, u.id, liveId) ? 1 : 0);
                rows.add(p);
            }
            rows.sort((a, b) -> a.get("topFlag").getAsInt() != b.get("topFlag").getAsInt()
                ? b.get("topFlag").getAsInt() - a.get("topFlag").getAsInt()
                : Long.compare(b.get("startTimeLong").getAsLong(), a.get("startTimeLong").getAsLong()));
            return Reply.page(rows, req.integer("pageNum", 1), req.integer("pageSize", 10));
        });

        // PreLiveEntity: a scheduled live (liveStatus 3) with its goods
        post(r, "/liveRoom/liveTrailerByLiveId", req -> {
            JsonObject live = ownLive(state, req);
            String liveId = live.get("liveId").getAsString();
            JsonArray goods = new JsonArray();
            for (JsonObject row : state.rowsOf("liveRoomSpus", req.user.id)) {
                if (!liveId.equals(row.get("liveId").getAsString())) continue;
                JsonObject g = LiveEndpoints.catalogueGoods(server, row.get("spuId").getAsString());
                if (g != null) goods.add(g);
            }
            String start = live.has("startTime") && !live.get("startTime").isJsonNull() ? live.get("startTime").getAsString() : "";
            JsonObject o = new JsonObject();
            o.addProperty("liveId", liveId);
            o.addProperty("title", live.get("title").getAsString());
            o.addProperty("coverUrl", server.abs(live.get("coverUrl").getAsString()));
            o.addProperty("liveProduct", live.get("liveProduct").getAsString());
            o.add("newGoodsSpuVos", goods);
            o.addProperty("productNum", goods.size());
            o.addProperty("startTime", start);
            o.addProperty("startTimeString", start.length() >= 16 ? start.substring(5, 16) : start);
            o.addProperty("currentTime", System.currentTimeMillis());
            o.addProperty("pushUrl", live.has("pushUrl") ? live.get("pushUrl").getAsString() : "");
            o.addProperty("crossFlag", live.has("crossFlag") ? live.get("crossFlag").getAsInt() : 0);
            o.addProperty("pushType", live.has("pushType") ? live.get("pushType").getAsInt() : 1);
            return o;
        });

        // LiveStreamStatusEntity: a live that is on air streams, any other is idle
        get(r, "/liveRoom/getLiveStreamStatus", req -> {
            JsonObject o = new JsonObject();
            o.addProperty("status", status(state, req.user.id, ownLive(state, req)) == 1 ? "ACTIVE" : "INACTIVE");
            return o;
        });

        // the share poster of a live, named after it
        post(r, "/liveRoom/generateLivePoster", req ->
            server.abs("/static/img/poster-" + ownLive(state, req).get("liveId").getAsString() + ".png"));
    }

    /** Adds a main-host route for a signed-in caller unless another part already serves the path. */
    private static void post(Router r, String path, Router.Handler handler) {
        if (r.find("POST", path) == null) r.post(path, Host.MAIN, true, handler);
    }

    private static void get(Router r, String path, Router.Handler handler) {
        if (r.find("GET", path) == null) r.get(path, Host.MAIN, true, handler);
    }

    /** The caller's live named by "liveId", or a refusal. */
    private static JsonObject ownLive(BackendState state, Req req) throws ApiError {
        String liveId = req.need("liveId");
        for (JsonObject l : state.rowsOf("lives", req.user.id)) {
            if (liveId.equals(l.get("liveId").getAsString())) return l;
        }
        throw new ApiError("直播间不存在");
    }

    /** The last status row of a live, else the status it was created with. */
    private static int status(BackendState state, long userId, JsonObject live) {
        int status = live.get("liveStatus").getAsInt();
        for (JsonObject s : state.rowsOf("liveStatus", userId)) {
            if (s.get("liveId").getAsString().equals(live.get("liveId").getAsString())) {
                status = s.get("liveStatus").getAsInt();
            }
        }
        return status;
    }

    private static JsonObject stats(BackendState state, long userId, String liveId) {
        for (JsonObject s : state.rowsOf("liveStats", userId)) {
            if (liveId.equals(s.get("liveId").getAsString())) return s;
        }
        return new JsonObject();
    }

    private static boolean pinned(BackendState state, long userId, String liveId) {
        boolean pinned = false;
        for (JsonObject t : state.rowsOf("playbackTops", userId)) {
            if (liveId.equals(t.get("liveId").getAsString())) pinned = t.get("topFlag").getAsInt() == 1;
        }
        return pinned;
    }

    private static String clock(long seconds) {
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    private static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static JsonObject load() {
        try (InputStream in = LegacyLiveEndpoints.class.getResourceAsStream("/standin/backend/legacy-live-seed.json")) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
