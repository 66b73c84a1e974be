// Stand-in for the app's backend: one parsed request. Parameters come from the query string,
// an x-www-form-urlencoded body or a JSON object body, merged into one JSON object
// (body values win over query values).
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

final class Req {
    final String method;
    final String path;
    final Headers headers;
    final JsonObject params = new JsonObject();
    final byte[] body;
    /** The signed-in user, or null when the request carries no valid token. */
    final BackendState.User user;

    Req(String method, String path, String rawQuery, Headers headers, byte[] body,
        BackendState state) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.body = body;
        parseForm(rawQuery, params);
        String type = headers.getFirst("Content-Type");
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type != null && type.contains("application/x-www-form-urlencoded")) {
            parseForm(text, params);
        } else if (text.startsWith("{")) {
            JsonObject json = JsonParser.parseString(text).getAsJsonObject();
            json.entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
        }
        this.user = state.userForToken(token());
    }

    /** The token from the `token` header, else from `Authorization` (a "Bearer " prefix is dropped). */
    String token() {
        String t = headers.getFirst("token");
        if (t == null || t.isEmpty()) t = headers.getFirst("Authorization");
        if (t != null && t.startsWith("Bearer ")) t = t.substring(7);
        return t == null || t.isEmpty() ? null : t;
    }

    /** A parameter as a string, or null when absent or JSON null. */
    String str(String name) {
        JsonElement e = params.get(name);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A required, non-empty parameter. */
    String need(String name) throws ApiError {
        String v = str(name);
        if (v == null || v.isEmpty()) throw new ApiError("缺少参数 " + name);
        return v;
    }

    int integer(String name, int fallback) throws ApiError {
        String v = str(name);
        if (v == null || v.isEmpty()) return fallback;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiError("参数 " + name + " 不是数字");
        }
    }

    private static void parseForm(String text, JsonObject into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.addProperty(URLDecoder.decode(k, StandardCharsets.UTF_8),
                URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }
}
