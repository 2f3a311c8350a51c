// Stands in for the app's backend, which can't be had: groups and the message counters.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** group/* and message/*. */
final class GroupApi {

    private GroupApi() {
    }

    static void install(Server s) {
    }

    static List<JsonObject> groupsOf(Store s, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : s.all("group")) {
            if (J.has(J.arr(g, "_members"), uid)) {
                out.add(g);
            }
        }
        return out;
    }

    static JsonObject groupBean(Store s, JsonObject g, JsonObject viewer) {
        return J.pub(g);
    }
}
