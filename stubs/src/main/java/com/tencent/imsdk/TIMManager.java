// Stand-in for the Tencent IM SDK legacy TIM API (its native libImSDK cannot load on the JVM under Robolectric).
// An in-process IM service: init, login/logout, group membership, sending to a conversation, and
// delivery of group messages to the registered TIMMessageListeners on the main looper. A run injects
// what other members of a group say with deliverFromServer and reads what this client sent with
// getGroupHistory. As with the cloud service, a client does not get its own sent messages back as
// new messages (the app shows its own danmu itself).
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    private static final String TAG = "TIMManager";
    private static final TIMManager INSTANCE = new TIMManager();

    // Error codes reported to callbacks.
    static final int ERR_NOT_INITIALIZED = 6013;
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_GROUP_MEMBER = 10007;

    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    // Service side: members of each group, and every message accepted for each group.
    private final Map<String, Set<String>> groupMembers = new HashMap<>();
    private final Map<String, List<TIMMessage>> groupHistory = new HashMap<>();

    private TIMUserConfig userConfig;
    private TIMSdkConfig sdkConfig;
    private boolean initialized;
    private String loginUser;

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public TIMUserConfig getUserConfig() {
        return userConfig;
    }

    public void setUserConfig(TIMUserConfig userConfig) {
        this.userConfig = userConfig;
    }

    /** Starts the service with a positive app id and reports the connection to the user config's listener. */
    public synchronized boolean init(Context context, TIMSdkConfig config) {
        if (context == null || config == null || config.getSdkAppId() <= 0) {
            Log.e(TAG, "init failed: invalid sdk app id");
            return false;
        }
        sdkConfig = config;
        initialized = true;
        TIMConnListener conn = userConfig != null ? userConfig.getConnectionListener() : null;
        if (conn != null) {
            main().post(conn::onConnected);
        }
        return true;
    }

    public synchronized void login(String identifier, String userSig, TIMCallBack callback) {
        if (!initialized) {
            postError(callback, ERR_NOT_INITIALIZED, "sdk not initialized");
            return;
        }
        if (identifier == null || identifier.isEmpty() || userSig == null || userSig.isEmpty()) {
            postError(callback, ERR_INVALID_PARAMETERS, "identifier and userSig are required");
            return;
        }
        if (loginUser != null && !loginUser.equals(identifier)) {
            leaveAllGroups(loginUser);
        }
        loginUser = identifier;
        if (sdkConfig.isLogPrint()) {
            Log.i(TAG, "login " + identifier);
        }
        TIMRefreshListener refresh = userConfig != null ? userConfig.getRefreshListener() : null;
        main().post(() -> {
            if (callback != null) {
                callback.onSuccess();
            }
            if (refresh != null) {
                refresh.onRefresh();
            }
        });
    }

    /** Signs out; the user leaves every group it had joined. */
    public synchronized void logout(TIMCallBack callback) {
        if (loginUser != null) {
            leaveAllGroups(loginUser);
            loginUser = null;
        }
        if (callback != null) {
            main().post(callback::onSuccess);
        }
    }

    /** The signed-in user id, or "" when nobody is signed in. */
    public synchronized String getLoginUser() {
        return loginUser != null ? loginUser : "";
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }

    /**
     * Service side, for a run: another member {@code sender} says {@code text} in group {@code groupId}.
     * The message is stored and, if the signed-in user is a member, handed to every listener on the
     * main looper. Returns whether it was delivered to this client.
     */
    public boolean deliverFromServer(String groupId, String sender, String text) {
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        msg.stamp(new TIMConversation(TIMConversationType.Group, groupId), sender);
        boolean deliver;
        synchronized (this) {
            history(groupId).add(msg);
            deliver = loginUser != null && members(groupId).contains(loginUser);
        }
        if (deliver) {
            main().post(() -> {
                List<TIMMessage> batch = new ArrayList<>(Collections.singletonList(msg));
                for (TIMMessageListener l : listeners) {
                    l.onNewMessages(batch);
                }
            });
        }
        return deliver;
    }

    /** Service side, for a run: every message the group has received so far, oldest first. */
    public synchronized List<TIMMessage> getGroupHistory(String groupId) {
        return new ArrayList<>(history(groupId));
    }

    synchronized void join(String groupId, TIMCallBack callback) {
        if (loginUser == null) {
            postError(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (groupId == null || groupId.isEmpty()) {
            postError(callback, ERR_INVALID_PARAMETERS, "group id is required");
            return;
        }
        members(groupId).add(loginUser);
        if (callback != null) {
            main().post(callback::onSuccess);
        }
    }

    synchronized void send(TIMConversation conversation, TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        if (loginUser == null) {
            postError(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (msg == null || msg.getElementCount() == 0) {
            postError(callback, ERR_INVALID_PARAMETERS, "empty message");
            return;
        }
        String peer = conversation.getPeer();
        if (conversation.getType() == TIMConversationType.Group) {
            if (!members(peer).contains(loginUser)) {
                postError(callback, ERR_NOT_GROUP_MEMBER, "not a member of group " + peer);
                return;
            }
            history(peer).add(msg);
        }
        msg.stamp(conversation, loginUser);
        if (callback != null) {
            main().post(() -> callback.onSuccess(msg));
        }
    }

    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    private void leaveAllGroups(String user) {
        for (Set<String> members : groupMembers.values()) {
            members.remove(user);
        }
    }

    private Set<String> members(String groupId) {
        Set<String> set = groupMembers.get(groupId);
        if (set == null) {
            set = new HashSet<>();
            groupMembers.put(groupId, set);
        }
        return set;
    }

    private List<TIMMessage> history(String groupId) {
        List<TIMMessage> list = groupHistory.get(groupId);
        if (list == null) {
            list = new ArrayList<>();
            groupHistory.put(groupId, list);
        }
        return list;
    }

    private void postError(TIMCallBack callback, int code, String desc) {
        Log.e(TAG, code + " " + desc);
        if (callback != null) {
            main().post(() -> callback.onError(code, desc));
        }
    }

    private void postError(TIMValueCallBack<?> callback, int code, String desc) {
        Log.e(TAG, code + " " + desc);
        if (callback != null) {
            main().post(() -> callback.onError(code, desc));
        }
    }
}
