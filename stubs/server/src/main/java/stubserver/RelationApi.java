// Stands in for the app's backend, which can't be had: friends and phone contacts.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** friend/* and contact/*: friendships, friend requests and uploaded phone contacts. */
final class RelationApi {

    private RelationApi() {
    }

    static void install(Server s) {
    }

    static List<String> friendsOf(Store s, String uid) {
        JsonObject u = s.user(uid);
        return u == null ? new ArrayList<>() : J.strs(J.arr(u, "_friends"));
    }

    static boolean areFriends(Store s, String a, String b) {
        return friendsOf(s, a).contains(b);
    }
}
