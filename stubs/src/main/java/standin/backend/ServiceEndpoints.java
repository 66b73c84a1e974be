// Stand-in for the app's backend: the customer-service host (ServiceApi.obtainServiceUrl, a form
// POST answered as {success, code:<chat page URL or error text>}). The chat page URL is built from
// the caller's form: the user it names must exist here.
package standin.backend;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import standin.backend.Router.Host;

final class ServiceEndpoints {
    private ServiceEndpoints() { }

    static void register(Router r, BackendServer server) {
        BackendState state = server.state();

        // form {web_token: user id, opt, c_name, c_yhxx, c_yhbh, c_yhlb, c_lxdh}
        r.post("/a/electronic/ajax/KFSYSsign.ashx", Host.SERVICE, false, req -> {
            String id = req.need("web_token");
            if (state.userById(Long.parseLong(id)) == null) throw new ApiError("用户不存在");
            return server.baseUrl() + "/kf/chat.html?web_token=" + id
                + "&c_name=" + URLEncoder.encode(req.need("c_name"), StandardCharsets.UTF_8);
        });
    }
}
