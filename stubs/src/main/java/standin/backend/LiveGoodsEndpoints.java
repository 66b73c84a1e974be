// Stand-in for the app's backend: the goods shown in a live room's showcase (LiveApi2
// queryLivingGoods, mall host). A room's showcase is the rows of table "liveRoomSpus"
// ({userId, liveId, spuId}) of the signed-in anchor, joined to the goods catalogue, in
// {pageInfo, result} pages (the caller asks to keep that form with passPageInterceptor).
package standin.backend;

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
                for (JsonElement e : GoodsEndpoints.CATALOGUE.getAsJsonArray("goods")) {
                    JsonObject g = e.getAsJsonObject();
                    if (g.get("id").getAsString().equals(row.get("spuId").getAsString())) {
                        JsonObject copy = g.deepCopy();
                        copy.addProperty("picUrl", server.abs(g.get("picUrl").getAsString()));
                        rows.add(copy);
                    }
                }
            }
            return Reply.page(rows, req.integer("pageNum", 1), req.integer("pageSize", 10));
        });
    }
}
