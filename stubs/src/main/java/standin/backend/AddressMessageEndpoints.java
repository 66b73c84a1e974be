// Stand-in for the app's backend: return addresses (mall host, MallApi.returnAddr*) kept per user
// in the "returnAddrs" table, and messages (main host, MessageApi) read from the "messages" table
// (seeded from messages-seed.json; the home tab counts its unread rows). A message's appLink is
// built from its type's detail path and the row's fields, as SystemMessageActivity parses it.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import standin.backend.BackendState.User;
import standin.backend.Router.Host;

final class AddressMessageEndpoints {
    private AddressMessageEndpoints() { }

    static final JsonObject SEED = load();
    static final String[] ADDR_FIELDS =
        {"addr", "area", "areaId", "city", "cityId", "province", "provinceId", "receiver", "mobile"};

    static void register(Router r, BackendServer server) {
        BackendState state = server.state();
        synchronized (state) {
            SEED.getAsJsonArray("messages").forEach(m -> state.addRow("messages", m.getAsJsonObject()));
        }

        r.post("/front/p/returnAddr/getReturnAddrByUserId", Host.MALL, true, req -> {
            List<JsonObject> out = state.rowsOf("returnAddrs", req.user.id);
            out.forEach(a -> a.remove("userId"));
            return out;
        });

        r.post("/front/p/returnAddr/addOrUpdateReturnAddr", Host.MALL, true, req -> {
            for (String f : new String[] {"receiver", "mobile", "addr"}) req.need(f);
            synchronized (state) {
                List<JsonObject> mine = state.rowsOf("returnAddrs", req.user.id);
                JsonObject row;
                if (req.str("addrId") == null) {
                    row = new JsonObject();
                    row.addProperty("userId", req.user.id);
                    row.addProperty("addrId", state.table("returnAddrs").stream()
                        .mapToLong(a -> a.get("addrId").getAsLong()).max().orElse(0) + 1);
                    // a user's first address becomes the default
                    row.addProperty("commonAddr", mine.isEmpty() ? 1 : 0);
                    state.table("returnAddrs").add(row);
                } else {
                    row = own(state, req, "addrId");
                }
                for (String f : ADDR_FIELDS) {
                    String v = req.str(f);
                    // an edit sends only the fields it has; the others keep their stored values
                    if (v == null && row.has(f)) continue;
                    if (f.endsWith("Id")) row.addProperty(f, v == null ? 0 : (long) Double.parseDouble(v));
                    else row.addProperty(f, v);
                }
                return String.valueOf(row.get("addrId").getAsLong());
            }
        });

        r.post("/front/p/returnAddr/setDefaultReturnAddr", Host.MALL, true, req -> {
            synchronized (state) {
                JsonObject chosen = own(state, req, "mid");
                for (JsonObject a : state.table("returnAddrs")) {
                    if (a.get("userId").getAsLong() == req.user.id) a.addProperty("commonAddr", a == chosen ? 1 : 0);
                }
                return "设置成功";
            }
        });

        r.post("/front/p/returnAddr/deleteReturnAddr", Host.MALL, true, req -> {
            synchronized (state) {
                state.table("returnAddrs").remove(own(state, req, "mid"));
                return "删除成功";
            }
        });

        // MessageType per type: its name, icon and latest message of this user
        r.post("/liveSystem/getMessageList", Host.MAIN, true, req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : SEED.getAsJsonArray("types")) {
                JsonObject type = e.getAsJsonObject();
                List<JsonObject> rows = messages(state, req.user, type);
                JsonObject o = new JsonObject();
                o.addProperty("typeId", type.get("typeId").getAsLong());
                o.addProperty("content", type.get("content").getAsString());
                o.addProperty("image", server.abs(type.get("image").getAsString()));
                o.add("liveMessageVo", rows.isEmpty() ? null : rows.get(0));
                o.addProperty("createTime", rows.isEmpty() ? "" : rows.get(0).get("createTime").getAsString());
                out.add(o);
            }
            return out;
        });

        r.post("/liveSystem/getMessageListByType", Host.MAIN, true, req -> {
            long typeId = req.integer("searchType", 0);
            for (JsonElement e : SEED.getAsJsonArray("types")) {
                JsonObject type = e.getAsJsonObject();
                if (type.get("typeId").getAsLong() == typeId) {
                    return Reply.page(messages(state, req.user, type), req.integer("pageNum", 1), 10);
                }
            }
            throw new ApiError("没有这类消息");
        });
    }

    /** The caller's return address whose id is the parameter [name]. */
    private static JsonObject own(BackendState state, Req req, String name) throws ApiError {
        long id = (long) Double.parseDouble(req.need(name));
        for (JsonObject a : state.table("returnAddrs")) {
            if (a.get("addrId").getAsLong() == id && a.get("userId").getAsLong() == req.user.id) return a;
        }
        throw new ApiError("地址不存在");
    }

    /** The user's messages of one type, newest first, as MessageEntityItem with their appLink. */
    private static List<JsonObject> messages(BackendState state, User u, JsonObject type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : state.rowsOf("messages", u.id)) {
            if (m.get("messageType").getAsLong() != type.get("typeId").getAsLong()) continue;
            StringBuilder link = new StringBuilder("merrige://" + type.get("detailPath").getAsString());
            char sep = '?';
            for (JsonElement f : type.getAsJsonArray("linkFields")) {
                JsonElement v = m.get(f.getAsString());
                link.append(sep).append(f.getAsString()).append('=').append(v == null ? "" : v.getAsString());
                sep = '&';
            }
            m.addProperty("appLink", link.toString());
            out.add(m);
        }
        out.sort(Comparator.comparing((JsonObject m) -> Long.parseLong(m.get("createTime").getAsString())).reversed());
        return out;
    }

    private static JsonObject load() {
        try (InputStream in = AddressMessageEndpoints.class.getResourceAsStream("/standin/backend/messages-seed.json")) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("messages-seed.json", e);
        }
    }
}
