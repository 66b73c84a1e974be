// Stand-in for the app's backend: the reply envelopes the app's interceptors expect.
//  - main host: {code:0, msg, data}; failure code 1; expired token code 200 (AppErrorInterceptor)
//  - mall host: success code 1 with `message` (MallDataInterceptor swaps 0/1 and copies
//    message to msg); failure code 0
//  - service host: {success, code:<url or error text>} (ServiceInterceptor)
//  - paged data: {pageInfo:{pageNum,pageSize,pages,total}, result:[...]}, which PageInterceptor
//    flattens unless the request says passPageInterceptor:true
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;

final class Reply {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final int EXPIRED = 200;

    private Reply() { }

    static String ok(Router.Host host, Object data) {
        JsonElement d = GSON.toJsonTree(data);
        JsonObject o = new JsonObject();
        switch (host) {
            case MAIN -> { o.addProperty("code", 0); o.addProperty("msg", "success"); o.add("data", d); }
            case MALL -> { o.addProperty("code", 1); o.addProperty("message", "success"); o.add("data", d); }
            case SERVICE -> { o.addProperty("success", true); o.add("code", d); }
        }
        return GSON.toJson(o);
    }

    static String fail(Router.Host host, String msg) {
        JsonObject o = new JsonObject();
        switch (host) {
            case MAIN -> { o.addProperty("code", 1); o.addProperty("msg", msg); o.add("data", null); }
            case MALL -> { o.addProperty("code", 0); o.addProperty("message", msg); o.add("data", null); }
            case SERVICE -> { o.addProperty("success", false); o.addProperty("code", msg); }
        }
        return GSON.toJson(o);
    }

    /** Same code on every host: MallDataInterceptor leaves codes other than 0/1 alone. */
    static String expired(Router.Host host) {
        JsonObject o = new JsonObject();
        o.addProperty("code", EXPIRED);
        o.addProperty(host == Router.Host.MALL ? "message" : "msg", "登录已过期，请重新登录");
        o.add("data", null);
        return GSON.toJson(o);
    }

    /** One page of rows (pageNum from 1) in the {pageInfo, result} form. */
    static JsonObject page(List<?> rows, int pageNum, int pageSize) {
        int size = Math.max(1, pageSize);
        int num = Math.max(1, pageNum);
        int total = rows.size();
        int from = Math.min(total, (num - 1) * size);
        int to = Math.min(total, from + size);
        JsonObject info = new JsonObject();
        info.addProperty("pageNum", num);
        info.addProperty("pageSize", size);
        info.addProperty("pages", (total + size - 1) / size);
        info.addProperty("total", total);
        JsonObject o = new JsonObject();
        o.add("pageInfo", info);
        o.add("result", GSON.toJsonTree(rows.subList(from, to)));
        return o;
    }
}
