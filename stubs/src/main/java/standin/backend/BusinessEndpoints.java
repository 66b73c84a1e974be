// Stand-in for the app's web host and download host (no real server can be reached here), served by
// the backend stand-in: the H5 single-page app under /h5/ (the page the business tab and the H5
// activity load; it names the route after "#" and calls the app's "xizhuan" bridge) and the files
// under /download/ (the update APK the getNewVersion reply links to, and the files a page saves).
// A download is a zip whose one entry names the file asked for, padded to a size that lets a
// download report its progress in steps.
package standin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class BusinessEndpoints {
    /** Size of a downloaded file's padding, so a download takes many reads. */
    static final int DOWNLOAD_PADDING = 256 * 1024;

    private BusinessEndpoints() { }

    static void register(HttpServer http) {
        http.createContext("/h5/", ex -> {
            try (ex) {
                String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Acme商家版</title></head>"
                    + "<body><div id=\"app\"></div><script>"
                    + "document.getElementById('app').textContent = location.hash.substring(1);"
                    + "document.title = location.hash.substring(1);"
                    + "if (window.xizhuan) { window.token = xizhuan.getToken(); }"
                    + "</script></body></html>";
                send(ex, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            }
        });
        http.createContext("/download/", ex -> {
            try (ex) {
                String name = ex.getRequestURI().getPath().substring("/download/".length());
                send(ex, "application/octet-stream", file(name));
            }
        });
    }

    /** A zip holding an entry with the file's name and a zeroed padding entry. */
    static byte[] file(String name) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.setLevel(0);
            zip.putNextEntry(new ZipEntry("name.txt"));
            zip.write(name.getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("padding.bin"));
            zip.write(new byte[DOWNLOAD_PADDING]);
        }
        return bytes.toByteArray();
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        if (!"GET".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(405, -1);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
