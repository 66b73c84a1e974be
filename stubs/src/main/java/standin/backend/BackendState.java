// Stand-in for the app's backend: its in-memory state. Starts from the seed data in
// standin/backend/seed.json and changes only through the requests it serves (and, from tests
// only, setValueAddedPackPaid). No SMS is sent: issued codes are kept here for a run to read.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BackendState {

    /** A user account. Field names follow the app's entities where they are sent as-is. */
    public static final class User {
        public long id;
        public long liveNum;
        public String phone = "";
        public String userName = "";
        public String nickName = "";
        public String headUrl = "";
        public int gender;
        public String birthday = "";
        public String region = "";
        /** The invite code this user is bound under; empty until bound. */
        public String inviteCode = "";
        public String wxOpenId = "";
        public String wxUnionId = "";
        public int userType;
        public int fansNum;
        public int followNum;
        public int hotAnchor;
        public String labels;
        public int antonymFlag;
        public int accountFlag;
        public String authorizationNum;
        public int verifyFlag;
        public int agentType;
        public String agentTypeName = "";
        public int bqLevel, hteLevel, mrjLevel, vipLevel;
        public String bqLevelName = "", hteLevelName = "", mrjLevelName = "", vipLevelName = "";
        public String balance = "0.00";
        public String freezeAmount = "0.00";
        public boolean broadcastButtonShow;
        /** Value-added pack (beauty, light makeup, playback...): 1 = bought. Unpaid by default. */
        public int basicSkin, bodyCare, makeupCare, skinCare, playback;
    }

    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    /** Plain rows by table name ("orders", "liveTrailers", ...), each with a userId. */
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private long nextId = 1;
    private long nextLiveNum;

    BackendState() {
        seed = loadSeed();
        nextLiveNum = seed.get("firstLiveNum").getAsLong();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            User u = Reply.GSON.fromJson(seed.getAsJsonObject("newUser"), User.class);
            // seeded fields override the new-user defaults
            JsonObject merged = Reply.GSON.toJsonTree(u).getAsJsonObject();
            e.getAsJsonObject().entrySet().forEach(f -> merged.add(f.getKey(), f.getValue()));
            add(Reply.GSON.fromJson(merged, User.class));
        }
        seed.getAsJsonObject("tables").entrySet().forEach(t -> {
            List<JsonObject> rows = new ArrayList<>();
            t.getValue().getAsJsonArray().forEach(r -> rows.add(r.getAsJsonObject()));
            tables.put(t.getKey(), rows);
        });
    }

    private static JsonObject loadSeed() {
        try (InputStream in = BackendState.class.getResourceAsStream("/standin/backend/seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json missing from class path");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                .getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The seed's non-user data (version info, banners, pictures...), read-only. */
    JsonObject seed() {
        return seed;
    }

    private User add(User u) {
        if (u.id == 0) u.id = nextId;
        nextId = Math.max(nextId, u.id + 1);
        if (u.liveNum == 0) u.liveNum = nextLiveNum;
        nextLiveNum = Math.max(nextLiveNum, u.liveNum + 1);
        users.put(u.id, u);
        return u;
    }

    // ---- SMS codes ----

    synchronized String issueSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        return code;
    }

    /** The last code issued for this phone and not used yet, or null. */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Checks and uses up the code issued for this phone. */
    synchronized void useSmsCode(String phone, String code) throws ApiError {
        String issued = smsCodes.get(phone);
        if (issued == null || !issued.equals(code)) throw new ApiError("验证码错误或已失效");
        smsCodes.remove(phone);
    }

    // ---- users and tokens ----

    public synchronized User userById(long id) {
        return users.get(id);
    }

    public synchronized User userByPhone(String phone) {
        for (User u : users.values()) if (phone.equals(u.phone)) return u;
        return null;
    }

    synchronized User userByWeChat(String unionId, String openId) {
        for (User u : users.values()) {
            if (!unionId.isEmpty() && unionId.equals(u.wxUnionId)) return u;
            if (unionId.isEmpty() && !openId.isEmpty() && openId.equals(u.wxOpenId)) return u;
        }
        return null;
    }

    /** A new account with the seed's new-user defaults. */
    synchronized User createUser() {
        return add(Reply.GSON.fromJson(seed.getAsJsonObject("newUser"), User.class));
    }

    synchronized void removeUser(User u) {
        users.remove(u.id);
        tokens.values().removeIf(id -> id == u.id);
    }

    /** Issues a new token for the user; earlier tokens of that user stop working. */
    synchronized String issueToken(User u) {
        tokens.values().removeIf(id -> id == u.id);
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) t.append(String.format("%02x", x));
        tokens.put(t.toString(), u.id);
        return t.toString();
    }

    public synchronized User userForToken(String token) {
        if (token == null) return null;
        Long id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    /** For tests only: marks the whole value-added pack of this user bought (or not). */
    public synchronized void setValueAddedPackPaid(long userId, boolean paid) {
        User u = users.get(userId);
        if (u == null) throw new IllegalArgumentException("no user " + userId);
        int v = paid ? 1 : 0;
        u.basicSkin = v; u.bodyCare = v; u.makeupCare = v; u.skinCare = v; u.playback = v;
    }

    /** Copies of the rows of a table that belong to one user, in stored order. */
    synchronized List<JsonObject> rowsOf(String table, long userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : tables.getOrDefault(table, List.of())) {
            if (o.get("userId").getAsLong() == userId) out.add(o.deepCopy());
        }
        return out;
    }

    /** Adds a row to a table (created on first use). */
    synchronized void addRow(String table, JsonObject row) {
        tables.computeIfAbsent(table, k -> new ArrayList<>()).add(row.deepCopy());
    }

    /** The stored rows of a table themselves (created on first use), for handlers that change rows; hold the state's lock. */
    synchronized List<JsonObject> table(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    /**
     * A viewer shared a live and another came in through the share (what the mini-program reports to
     * the backend); a run says so, as it says what viewers write in the IM room.
     */
    public synchronized void recordShare(String liveId, long sharerId, long inviteeId) {
        JsonObject row = new JsonObject();
        row.addProperty("liveId", liveId);
        row.addProperty("sharerId", sharerId);
        row.addProperty("inviteeId", inviteeId);
        addRow("liveShares", row);
    }

    static JsonArray array(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? new JsonArray() : e.getAsJsonArray();
    }

    /** For tests only: copies of one user's rows of a table, as handlers stored them. */
    public List<JsonObject> rowsForTest(String table, long userId) {
        return rowsOf(table, userId);
    }

    /** Test-only: the release desk publishes [version] (forced or not); getNewVersion then offers it. */
    public synchronized void publishVersion(String version, boolean forceUpdate) {
        JsonObject v = seed.getAsJsonObject("version");
        v.addProperty("latest", version);
        v.addProperty("forceUpdate", forceUpdate);
        v.addProperty("downloadPath", "/download/app-" + version + ".apk");
    }
}
