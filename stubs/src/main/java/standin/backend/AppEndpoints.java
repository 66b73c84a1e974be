// Stand-in for the app's backend: the app-shell calls (AppApi): latest version (carrying this
// server's own addresses, which the app feeds to UrlConfig.refreshUrl), gray version, and the
// drop-shipping pictures (mall host).
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.backend.Router.Host;

final class AppEndpoints {
    private AppEndpoints() { }

    static void register(Router r, BackendServer server) {
        BackendState state = server.state();

        // body {versionNum, device, channel}
        r.post("/liveSystem/getNewVersion", Host.MAIN, false, req -> {
            String current = req.need("versionNum");
            JsonObject v = state.seed().getAsJsonObject("version");
            String latest = v.get("latest").getAsString();
            String gray = str(v, "gray");
            JsonObject o = new JsonObject();
            o.addProperty("downloadLink", server.abs(v.get("downloadPath").getAsString()));
            o.addProperty("flag", compare(latest, current) > 0 ? 1 : 0);
            o.addProperty("introduction", str(v, "introduction"));
            o.addProperty("updateType", v.get("forceUpdate").getAsBoolean() ? 1 : 0);
            o.addProperty("versionNum", latest);
            o.addProperty("checkType", 1);
            o.addProperty("liveDomain", server.baseUrl());
            o.addProperty("mallDomain", server.mallUrl());
            o.addProperty("webDomain", server.h5Url());
            o.addProperty("grayVersion", gray != null && compare(gray, current) > 0 ? gray : null);
            o.addProperty("bugVersion", str(v, "bugVersion"));
            o.addProperty("errorFlag", 0);
            o.add("errorMsg", null);
            return o;
        });

        // body {versionNum, device}
        r.post("/liveSystem/getGrayNewVersion", Host.MAIN, false, req -> {
            String current = req.need("versionNum");
            JsonObject v = state.seed().getAsJsonObject("version");
            String gray = str(v, "gray");
            boolean newer = gray != null && compare(gray, current) > 0;
            JsonObject o = new JsonObject();
            o.addProperty("grayVersion", newer ? gray : null);
            o.addProperty("bugVersion", str(v, "bugVersion"));
            o.addProperty("grayDownloadLink", newer ? server.abs(v.get("grayDownloadPath").getAsString()) : null);
            return o;
        });

        // no body
        r.post("/front/p/mallHome/getDropShippingDetail", Host.MALL, false, req -> {
            JsonObject d = state.seed().getAsJsonObject("dropShipping");
            JsonObject o = new JsonObject();
            o.addProperty("labelPic", server.abs(d.get("labelPic").getAsString()));
            o.addProperty("spuSuffixPic", server.abs(d.get("spuSuffixPic").getAsString()));
            return o;
        });
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Compares dotted version numbers ("1.2.10" > "1.2.9"); non-digits count as 0. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int num(String s) {
        String d = s.replaceAll("\\D", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d.length() > 9 ? d.substring(0, 9) : d);
    }
}
