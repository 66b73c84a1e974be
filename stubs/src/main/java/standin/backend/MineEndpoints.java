// Stand-in for the app's backend: the edit-profile update (UserInfoApi.updateUserInfo,
// POST /liveUser/updatePersonalInfo with any of nickName, headUrl, gender, birthday, region),
// stored on the signed-in user's record.
package standin.backend;

import standin.backend.BackendState.User;
import standin.backend.Router.Host;

final class MineEndpoints {
    private MineEndpoints() { }

    static void register(Router r, BackendServer server) {
        BackendState state = server.state();

        r.post("/liveUser/updatePersonalInfo", Host.MAIN, true, req -> {
            User u = req.user;
            synchronized (state) {
                if (req.str("nickName") != null) u.userName = u.nickName = req.str("nickName");
                if (req.str("headUrl") != null) u.headUrl = req.str("headUrl");
                if (req.str("gender") != null) u.gender = Integer.parseInt(req.str("gender"));
                if (req.str("birthday") != null) u.birthday = req.str("birthday");
                if (req.str("region") != null) u.region = req.str("region");
                return "修改成功";
            }
        });
    }
}
