// Stand-in for the app's backend: account and security (UserInfoApi.obtainAccountEntity,
// changePhoneNumber, changeBankCard on the mall host), cancelling the account (checkCancellation,
// cancellation) and child accounts (childAccount, obtainInviteChildCode, bindPrimary,
// unbindChildAccount). Replies that carry no value answer with a word, as the app reads every
// success value as non-null. Bank cards, child invite codes and child links are rows of the
// "bankCards", "childInviteCodes" and "childAccounts" tables.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.List;
import java.util.Set;
import standin.backend.BackendState.User;
import standin.backend.Router.Host;

final class SettingsEndpoints {
    private SettingsEndpoints() { }

    /** Order states that still need the dealer (UserEndpoints.ORDER_STATES less success and close). */
    static final Set<String> OPEN_ORDER_STATES = Set.of("unPay", "payed", "consignment", "confirm", "service");
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Router r, BackendServer server) {
        BackendState state = server.state();

        // AccountSecurityEntity: the WeChat name, the phone and the bank card on file
        r.post("/liveUser/AccountSecurity", Host.MAIN, true, req -> {
            synchronized (state) {
                JsonObject card = bankCard(state, req.user);
                JsonObject o = new JsonObject();
                o.addProperty("bankNo", card == null ? null : card.get("bankNo").getAsString());
                o.addProperty("nickName", req.user.nickName);
                o.addProperty("phone", req.user.phone);
                o.addProperty("bankName", card == null ? null : card.get("bankName").getAsString());
                return o;
            }
        });

        // the new phone with the SMS code sent to it
        r.post("/liveUser/updateUserPhone", Host.MAIN, true, req -> {
            String phone = req.need("phone").trim();
            if (!phone.matches("1\\d{10}")) throw new ApiError("请输入正确的手机号");
            synchronized (state) {
                User owner = state.userByPhone(phone);
                if (owner != null && owner != req.user) throw new ApiError("该手机号已被其他账号使用");
                state.useSmsCode(phone, req.need("code"));
                req.user.phone = phone;
                return "修改成功";
            }
        });

        r.post("/front/p/yeepay/changeBankCard", Host.MALL, true, req -> {
            String no = req.need("bankcardNo").trim();
            if (!no.matches("\\d{16,19}")) throw new ApiError("银行卡号不正确");
            synchronized (state) {
                JsonObject card = bankCard(state, req.user);
                if (card == null) {
                    card = new JsonObject();
                    card.addProperty("userId", req.user.id);
                    state.table("bankCards").add(card);
                }
                card.addProperty("bankNo", no);
                card.addProperty("bankName", "储蓄卡");
                return "修改成功";
            }
        });

        // CheckCancellationInfo: 2 = open orders, 3 = money not yet withdrawn, 1 = free to cancel
        r.post("/liveUser/cancelAccountBeforeInfo", Host.MAIN, true, req -> {
            synchronized (state) {
                JsonObject o = new JsonObject();
                o.addProperty("type", cancelType(state, req.user));
                o.addProperty("availableAmount", req.user.balance);
                o.addProperty("freezeAmount", req.user.freezeAmount);
                return o;
            }
        });

        r.post("/liveUser/cancelAccount", Host.MAIN, true, req -> {
            synchronized (state) {
                if (cancelType(state, req.user) == 2) throw new ApiError("您还有未完成的订单，无法注销");
                state.removeUser(req.user);
                return "注销成功";
            }
        });

        // ChildAccountEntity: the caller's real-name flag and the accounts bound under it
        r.post("/liveUser/childAccountList", Host.MAIN, true, req -> {
            synchronized (state) {
                JsonArray children = new JsonArray();
                for (JsonObject link : state.rowsOf("childAccounts", req.user.id)) {
                    User child = state.userById(link.get("childId").getAsLong());
                    if (child == null) continue;
                    JsonObject c = new JsonObject();
                    c.addProperty("userId", String.valueOf(child.liveNum));
                    c.addProperty("userName", child.userName);
                    c.addProperty("headUrl", server.abs(child.headUrl));
                    children.add(c);
                }
                JsonObject o = new JsonObject();
                o.addProperty("antonymFlag", req.user.antonymFlag);
                o.add("fansAndFocusVoList", children);
                return o;
            }
        });

        // a new code for a child account to bind under the caller; earlier codes stop working
        r.post("/liveUser/generateInviteCode", Host.MAIN, true, req -> {
            synchronized (state) {
                state.table("childInviteCodes").removeIf(c -> c.get("userId").getAsLong() == req.user.id);
                JsonObject row = new JsonObject();
                row.addProperty("userId", req.user.id);
                row.addProperty("inviteCode", String.format("%06d", RANDOM.nextInt(1_000_000)));
                state.table("childInviteCodes").add(row);
                JsonObject o = new JsonObject();
                o.addProperty("inviteCode", row.get("inviteCode").getAsString());
                return o;
            }
        });

        // the caller (a child account) binds under the account that generated the code
        r.post("/liveUser/bindAccountCode", Host.MAIN, true, req -> {
            String code = req.need("code").trim();
            synchronized (state) {
                if (req.user.verifyFlag == 1) throw new ApiError("您已实名认证,无法绑定主账号");
                JsonObject issued = state.table("childInviteCodes").stream()
                    .filter(c -> c.get("inviteCode").getAsString().equals(code)).findFirst()
                    .orElseThrow(() -> new ApiError("验证码错误或已失效"));
                long primary = issued.get("userId").getAsLong();
                if (primary == req.user.id) throw new ApiError("不能绑定自己的账号");
                state.table("childInviteCodes").remove(issued);
                state.table("childAccounts").removeIf(l -> l.get("childId").getAsLong() == req.user.id);
                JsonObject link = new JsonObject();
                link.addProperty("userId", primary);
                link.addProperty("childId", req.user.id);
                state.table("childAccounts").add(link);
                return "绑定成功";
            }
        });

        // userId is the child's number as childAccountList gives it
        r.post("/liveUser/removeBindUser", Host.MAIN, true, req -> {
            String childNum = req.need("userId");
            synchronized (state) {
                List<JsonObject> links = state.table("childAccounts");
                boolean removed = links.removeIf(l -> l.get("userId").getAsLong() == req.user.id
                    && state.userById(l.get("childId").getAsLong()) != null
                    && String.valueOf(state.userById(l.get("childId").getAsLong()).liveNum).equals(childNum));
                if (!removed) throw new ApiError("该子账号未绑定");
                return "解绑成功";
            }
        });
    }

    private static JsonObject bankCard(BackendState state, User u) {
        return state.table("bankCards").stream()
            .filter(c -> c.get("userId").getAsLong() == u.id).findFirst().orElse(null);
    }

    private static int cancelType(BackendState state, User u) {
        boolean openOrders = state.rowsOf("orders", u.id).stream()
            .anyMatch(o -> OPEN_ORDER_STATES.contains(o.get("state").getAsString()));
        if (openOrders) return 2;
        boolean money = new BigDecimal(u.balance).signum() > 0 || new BigDecimal(u.freezeAmount).signum() > 0;
        return money ? 3 : 1;
    }
}
