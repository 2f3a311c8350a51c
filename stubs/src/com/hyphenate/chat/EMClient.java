// Stand-in for the Hyphenate IM SDK's EMClient (the served SDK needs native libraries and its IM
// server): a small in-memory IM. An account is made by its first login; later logins must give
// the same password. Callbacks run at once on the calling thread; after a login's onSuccess the
// messages that came while the account was signed out go to the message listeners.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EMClient {

    private static final EMClient instance = new EMClient();

    private final Map<String, String> accounts = new HashMap<>();
    private final List<EMConnectionListener> connectionListeners = new ArrayList<>();
    private final EMChatManager chatManager = new EMChatManager();
    private final EMContactManager contactManager = new EMContactManager();
    private Context context;
    private String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return instance;
    }

    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext();
    }

    public void login(String username, String password, EMCallBack callback) {
        if (username == null || username.isEmpty()) {
            callback.onError(EMError.INVALID_USER_NAME, "Invalid user name");
            return;
        }
        if (password == null || password.isEmpty()) {
            callback.onError(EMError.INVALID_PASSWORD, "Invalid password");
            return;
        }
        if (currentUser != null) {
            callback.onError(EMError.USER_ALREADY_LOGIN, "User is already login");
            return;
        }
        String saved = accounts.get(username);
        if (saved != null && !saved.equals(password)) {
            callback.onError(EMError.USER_AUTHENTICATION_FAILED, "Username or password is wrong");
            return;
        }
        accounts.put(username, password);
        currentUser = username;
        for (EMConnectionListener listener : new ArrayList<>(connectionListeners)) {
            listener.onConnected();
        }
        callback.onSuccess();
        chatManager.deliverWaiting(username);
    }

    public void logout(boolean unbindToken) {
        currentUser = null;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * What the IM server tells this client when its signed-in account signs in on another device:
     * the connection listeners hear onDisconnected(EMError.USER_LOGIN_ANOTHER_DEVICE). As with the
     * served SDK, the session lasts until the app logs out.
     */
    public void signInOnAnotherDevice() {
        if (currentUser == null) {
            return;
        }
        for (EMConnectionListener listener : new ArrayList<>(connectionListeners)) {
            listener.onDisconnected(EMError.USER_LOGIN_ANOTHER_DEVICE);
        }
    }

    /**
     * The signed-in account, or null.
     */
    public String getCurrentUser() {
        return currentUser;
    }

    /**
     * A listener added while signed in is told onConnected at once.
     */
    public void addConnectionListener(EMConnectionListener listener) {
        if (!connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
        if (currentUser != null) {
            listener.onConnected();
        }
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }
}
