// Stand-in for the app's backend: collecting activities (MaterialApi.changeCollectV2) and the
// collected list (MaterialApi.obtainCollectMaterial), mall host. Collections are rows
// {userId, informId} of the state's "activityCollects" table, the same rows the activity list
// (GoodsEndpoints) reads for collectFlag; the collected list is the catalogue's activities that
// the user collected, latest collection first, cut into {pageInfo, result} pages. Sharing an
// activity (MaterialApi.activeShare) adds a row {userId, informId} to "activityShares", which
// the lists count into shareNum.
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import standin.backend.Router.Host;

final class MaterialEndpoints {
    private MaterialEndpoints() { }

    static void register(Router r, BackendServer server) {
        BackendState state = server.state();

        // body {type: "1" collect / "2" uncollect, informId}
        r.post("/front/p/activityInform/collect", Host.MALL, true, req -> {
            long informId = Long.parseLong(req.str("informId"));
            if (activity(informId) == null) throw new ApiError("活动不存在");
            long uid = req.user.id;
            synchronized (state) {
                List<JsonObject> rows = state.table("activityCollects");
                rows.removeIf(o -> o.get("userId").getAsLong() == uid && o.get("informId").getAsLong() == informId);
                if ("1".equals(req.str("type"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("userId", uid);
                    row.addProperty("informId", informId);
                    rows.add(row);
                } else if (!"2".equals(req.str("type"))) {
                    throw new ApiError("type 有误");
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("informId", informId);
            o.addProperty("collectFlag", "1".equals(req.str("type")) ? 1 : 0);
            return o;
        });

        // body {pageNum, pageSize}
        r.post("/front/p/getCollectSource", Host.MALL, true, req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : state.rowsOf("activityCollects", req.user.id)) {
                rows.add(0, GoodsEndpoints.activityRow(server, activity(c.get("informId").getAsLong()), true));
            }
            return Reply.page(rows, req.integer("pageNum", 1), req.integer("pageSize", 10));
        });

        // GET ?informId=: one share of an activity by the caller, a row of "activityShares"
        r.get("/front/p/activityInform/share", Host.MALL, true, req -> {
            long informId = Long.parseLong(req.need("informId"));
            if (activity(informId) == null) throw new ApiError("活动不存在");
            JsonObject row = new JsonObject();
            row.addProperty("userId", req.user.id);
            row.addProperty("informId", informId);
            state.addRow("activityShares", row);
            return row;
        });
    }

    private static JsonObject activity(long id) {
        for (JsonElement e : GoodsEndpoints.CATALOGUE.getAsJsonArray("activities")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }
}
