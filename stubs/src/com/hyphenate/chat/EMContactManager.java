// Stand-in for the Hyphenate IM SDK's EMContactManager (the served SDK needs native libraries and
// its IM server): contact requests kept in memory.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

public class EMContactManager {

    /**
     * Requests by the account asked, then by the asking account, with the reason given.
     */
    private final Map<String, Map<String, String>> requests = new HashMap<>();

    EMContactManager() {
    }

    public void addContact(String toAddUsername, String reason) throws HyphenateException {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "User is not logged in");
        }
        Map<String, String> asked = requests.get(toAddUsername);
        if (asked == null) {
            asked = new HashMap<>();
            requests.put(toAddUsername, asked);
        }
        asked.put(me, reason);
    }
}
