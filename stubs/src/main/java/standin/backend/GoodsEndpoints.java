// Stand-in for the app's backend: the goods and activity lists (MallApi.obtainGood, MaterialApi
// obtainMaterialTab/obtainActive, mall host) and binding an invite code (MallApi.bindInviteCode:
// the seed's inviteCodes are the codes it knows). The catalogue is plain data in
// standin/backend/goods-seed.json; each reply is that catalogue filtered by the request's
// category and keyword, sorted as asked and cut into {pageInfo, result} pages.
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import standin.backend.Router.Host;

final class GoodsEndpoints {
    private GoodsEndpoints() { }

    static final JsonObject CATALOGUE = load();

    static void register(Router r, BackendServer server) {
        BackendState state = server.state();

        // HomePageInfo: the signed-in user's levels and invite code, unread messages, the seed's
        // function tiles and banners
        r.post("/myPage/homePageInfo", Host.MAIN, true, req -> {
            BackendState.User u = req.user;
            JsonObject o = UserEndpoints.levels(u);
            o.addProperty("userId", u.id);
            o.addProperty("userName", u.userName);
            o.addProperty("headUrl", server.abs(u.headUrl));
            o.addProperty("agentType", u.agentType);
            o.addProperty("agentTypeName", u.agentTypeName);
            o.addProperty("inviteCode", u.inviteCode);
            o.addProperty("notReadMessageNum", state.rowsOf("messages", u.id).stream()
                .filter(m -> !m.has("read") || !m.get("read").getAsBoolean()).count());
            com.google.gson.JsonArray tiles = new com.google.gson.JsonArray();
            for (JsonElement e : CATALOGUE.getAsJsonArray("homeTiles")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.addProperty("picUrl", server.abs(t.get("picUrl").getAsString()));
                tiles.add(t);
            }
            o.add("jumpPicVos", tiles);
            o.add("liveBannerImgList", UserEndpoints.banners(server));
            return o;
        });

        r.post("/myPage/getSpuLabels", Host.MAIN, true, req -> CATALOGUE.getAsJsonArray("spuLabels"));

        // body {pageNum, pageSize, spuLabel: "" (all) or a label id, key}
        r.post("/front/p/newGoodsSpu/selectGoodsSpuList", Host.MALL, true, req -> {
            String label = orEmpty(req.str("spuLabel"));
            String key = orEmpty(req.str("key")).trim();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : CATALOGUE.getAsJsonArray("goods")) {
                JsonObject g = e.getAsJsonObject().deepCopy();
                if (!label.isEmpty() && !label.equals(g.get("spuLabel").getAsString())) continue;
                if (!key.isEmpty() && !(g.get("spuName").getAsString().contains(key)
                    || g.get("spuSellPoint").getAsString().contains(key))) continue;
                g.addProperty("picUrl", server.abs(g.get("picUrl").getAsString()));
                rows.add(g);
            }
            return Reply.page(rows, req.integer("pageNum", 1), req.integer("pageSize", 10));
        });

        // body {inviteCode}: binds the caller under a code the seed knows; BindInviteCode{inviteCode}
        r.post("/front/p/user/bindInviteCodeDetail", Host.MALL, true, req -> {
            String code = req.need("inviteCode").trim();
            boolean known = false;
            for (JsonElement e : CATALOGUE.getAsJsonArray("inviteCodes")) known |= e.getAsString().equals(code);
            if (!known) throw new ApiError("邀请码不存在，请核对后重新输入");
            synchronized (state) {
                req.user.inviteCode = code;
            }
            JsonObject o = new JsonObject();
            o.addProperty("inviteCode", code);
            return o;
        });

        r.post("/front/p/getSubjectList", Host.MALL, true, req -> CATALOGUE.getAsJsonArray("subjects"));

        // body {sortType: "0" newest / "1" hottest, content, accessoryType: "" or "2", pageNum, pageSize}
        r.post("/front/p/activityInform/list", Host.MALL, true, req -> {
            String content = orEmpty(req.str("content")).trim();
            String type = orEmpty(req.str("accessoryType"));
            Set<Long> collected = state.rowsOf("activityCollects", req.user.id).stream()
                .map(o -> o.get("informId").getAsLong()).collect(Collectors.toSet());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : CATALOGUE.getAsJsonArray("activities")) {
                JsonObject a = e.getAsJsonObject();
                if (!content.isEmpty() && !a.get("content").getAsString().contains(content)) continue;
                if (!type.isEmpty() && !type.equals(a.get("accessoryType").getAsString())) continue;
                rows.add(activityRow(server, a, collected.contains(a.get("id").getAsLong())));
            }
            rows.sort("1".equals(req.str("sortType"))
                ? Comparator.comparingInt((JsonObject a) -> a.get("shareNum").getAsInt()).reversed()
                : Comparator.comparing((JsonObject a) -> a.get("createTime").getAsString()).reversed());
            return Reply.page(rows, req.integer("pageNum", 1), req.integer("pageSize", 10));
        });
    }

    /**
     * An activity as the app gets it: server-relative files made absolute, collectFlag from the
     * caller's collections and shareNum counting the shares made here (table "activityShares").
     */
    static JsonObject activityRow(BackendServer server, JsonObject activity, boolean collected) {
        JsonObject a = activity.deepCopy();
        a.addProperty("accessoryUrl", List.of(a.get("accessoryUrl").getAsString().split(","))
            .stream().map(server::abs).collect(Collectors.joining(",")));
        if (!a.get("videoImg").isJsonNull()) a.addProperty("videoImg", server.abs(a.get("videoImg").getAsString()));
        a.addProperty("sourceHeadUrl", server.abs(a.get("sourceHeadUrl").getAsString()));
        a.addProperty("collectFlag", collected ? 1 : 0);
        long id = a.get("id").getAsLong();
        synchronized (server.state()) {
            a.addProperty("shareNum", a.get("shareNum").getAsInt() + server.state().table("activityShares").stream()
                .filter(o -> o.get("informId").getAsLong() == id).count());
        }
        return a;
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private static JsonObject load() {
        try (InputStream in = GoodsEndpoints.class.getResourceAsStream("/standin/backend/goods-seed.json")) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("goods-seed.json", e);
        }
    }
}
