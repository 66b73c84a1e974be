// Stand-in for the app's backend services (main, mall and customer-service hosts), which can't
// be reached here. A small HTTP server on 127.0.0.1 (free port) with in-memory state
// (BackendState, seeded from standin/backend/seed.json). Point the app at it with
//   UrlConfig.MAIN_URL = baseUrl(), UrlConfig.MALL_URL = mallUrl(), UrlConfig.H5_URL = h5Url().
// mallUrl() names the same server as "localhost": MallDataInterceptor swaps codes for any URL
// containing MALL_URL, and AppRepo sends main-host calls through it, so MALL_URL must be a
// different string from MAIN_URL. Envelopes are chosen per route (see Reply), not per name.
package standin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public final class BackendServer {
    private final HttpServer http;
    private final BackendState state = new BackendState();
    private final Router router = new Router();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        AppEndpoints.register(router, this);
        LoginEndpoints.register(router, this);
        UserEndpoints.register(router, this);
        GoodsEndpoints.register(router, this);
        ServiceEndpoints.register(router, this);
        LiveGoodsEndpoints.register(router, this);
        MineEndpoints.register(router, this);
        AddressMessageEndpoints.register(router, this);
        MaterialEndpoints.register(router, this);
        LiveEndpoints.register(router, this);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-standin");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts on a free port. */
    public static BackendServer start() throws IOException {
        return new BackendServer(0);
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Main host (and H5 pages): http://127.0.0.1:PORT */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** Mall host: the same server under the loopback name, so it differs from baseUrl(). */
    public String mallUrl() {
        return "http://localhost:" + port();
    }

    public String h5Url() {
        return baseUrl() + "/h5/index.html#";
    }

    public BackendState state() {
        return state;
    }

    public void stop() {
        http.stop(0);
    }

    /** Makes a server-relative path ("/static/...") absolute; other values pass unchanged. */
    String abs(String path) {
        return path != null && path.startsWith("/") ? baseUrl() + path : path;
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(method) && path.startsWith("/static/img/")) {
                send(ex, 200, "image/png", picture(path));
                return;
            }
            Router.Route route = router.find(method, path);
            if (route == null) {
                send(ex, 404, "text/plain; charset=utf-8", ("no route " + method + " " + path)
                    .getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            String json;
            try {
                Req req = new Req(method, path, ex.getRequestURI().getRawQuery(),
                    ex.getRequestHeaders(), body, state);
                if (route.needsLogin() && req.user == null) {
                    json = Reply.expired(route.host());
                } else {
                    json = Reply.ok(route.host(), route.handler().handle(req));
                }
            } catch (ApiError e) {
                json = Reply.fail(route.host(), e.getMessage());
            } catch (RuntimeException e) {
                json = Reply.fail(route.host(), "请求有误: " + e.getMessage());
            }
            send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A plain PNG whose colour comes from its name, so each picture URL gives a real image. */
    private static byte[] picture(String path) throws IOException {
        BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xffff) / 65535f, 0.45f, 0.9f);
        for (int y = 0; y < 240; y++) for (int x = 0; x < 240; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in: main " + s.baseUrl() + "  mall " + s.mallUrl()
            + "  h5 " + s.h5Url());
    }
}
