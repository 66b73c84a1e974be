// Stand-in for the app's backend: the goods shown in a live room's showcase (LiveApi2
// queryLivingGoods, mall host). A room's showcase is the rows of table "liveRoomSpus"
// ({userId, liveId, spuId}) of the signed-in anchor, joined to the goods catalogue, in
// {pageInfo, result} pages (the caller asks to keep that form with passPageInterceptor).
// Also the seller's shelf and the goods a live may carry (MallApi getCategoryInRepo/queryGoodsInRepo,
// getCategoryInLive/queryGoodsInLive): the catalogue's goods, their labels being the catalogue's
// labels that hold goods, filtered by the request's label and key word (name or goods id); the
// shelf comes in pages, the live list whole.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import standin.backend.Router.Host;

final class LiveGoodsEndpoints {
    private LiveGoodsEndpoints() { }

    static void register(Router r, BackendServer server) {
        BackendState state = server.state();

        // body {liveId, pageNum, pageSize, passPageInterceptor}
        r.post("/front/p/newGoodsSpu/liveSpuList", Host.MALL, true, req -> {
            String liveId = req.need("liveId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : state.rowsOf("liveRoomSpus", req.user.id)) {
                if (!liveId.equals(row.get("liveId").getAsString())) continue;
                JsonObject goods = LiveEndpoints.catalogueGoods(server, row.get("spuId").getAsString());
                if (goods != null) rows.add(goods);
            }
            return Reply.page(rows, req.integer("pageNum", 1), req.integer("pageSize", 10));
        });

        r.post("/front/p/newGoodsSpu/selectMySpuLabels", Host.MALL, true, req -> labelsWithGoods());
        r.post("/front/p/newGoodsSpu/selectLiveLabels", Host.MALL, true, req -> labelsWithGoods());

        // body {spuLabel: "" (all) or a label id, pageNum, pageSize, key}
        r.post("/front/p/newGoodsSpu/selectMyGoodsSpuList", Host.MALL, true, req ->
            Reply.page(shelfGoods(server, req.str("spuLabel"), req.str("key")),
                req.integer("pageNum", 1), req.integer("pageSize", 10)));

        // body {spuLabel ("", "0": all), spuStatus (0 all, 1 on sale, 2 off sale: the catalogue holds goods on
        // sale only), key}: no paging
        r.post("/front/p/newGoodsSpu/selectLiveSpuListApp", Host.MALL, true, req ->
            req.integer("spuStatus", 0) == 2 ? List.of()
                : shelfGoods(server, "0".equals(req.str("spuLabel")) ? "" : req.str("spuLabel"), req.str("key")));
    }

    private static JsonArray labelsWithGoods() {
        JsonArray out = new JsonArray();
        for (JsonElement l : GoodsEndpoints.CATALOGUE.getAsJsonArray("spuLabels")) {
            String id = l.getAsJsonObject().get("id").getAsString();
            if (!shelfGoods(null, id, null).isEmpty()) out.add(l.deepCopy());
        }
        return out;
    }

    /** The catalogue's goods in label [label] ("" or null: all) whose name holds [key] or whose id is it. */
    private static List<JsonObject> shelfGoods(BackendServer server, String label, String key) {
        String word = key == null ? "" : key.trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : GoodsEndpoints.CATALOGUE.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (label != null && !label.isEmpty() && !label.equals(g.get("spuLabel").getAsString())) continue;
            if (!word.isEmpty() && !g.get("spuName").getAsString().contains(word)
                && !g.get("id").getAsString().equals(word)) continue;
            JsonObject copy = g.deepCopy();
            if (server != null) copy.addProperty("picUrl", server.abs(g.get("picUrl").getAsString()));
            rows.add(copy);
        }
        return rows;
    }
}
