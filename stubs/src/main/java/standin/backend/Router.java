// Stand-in for the app's backend (no real server can be reached here): the route table.
// Each route is a method + path, the host whose envelope it answers with, whether it
// needs a signed-in caller, and the handler that computes the reply's data.
package standin.backend;

import java.util.HashMap;
import java.util.Map;

final class Router {

    /** The three backends the app talks to; each wraps replies differently (see Reply). */
    enum Host { MAIN, MALL, SERVICE }

    /** Computes a reply's data from the request; throws ApiError for a refused request. */
    interface Handler {
        Object handle(Req req) throws ApiError;
    }

    record Route(Host host, boolean needsLogin, Handler handler) { }

    private final Map<String, Route> routes = new HashMap<>();

    void add(String method, String path, Host host, boolean needsLogin, Handler handler) {
        String key = method + " " + path;
        if (routes.containsKey(key)) {
            throw new IllegalStateException("route declared twice: " + key);
        }
        routes.put(key, new Route(host, needsLogin, handler));
    }

    void post(String path, Host host, boolean needsLogin, Handler handler) {
        add("POST", path, host, needsLogin, handler);
    }

    void get(String path, Host host, boolean needsLogin, Handler handler) {
        add("GET", path, host, needsLogin, handler);
    }

    Route find(String method, String path) {
        return routes.get(method + " " + path);
    }
}
