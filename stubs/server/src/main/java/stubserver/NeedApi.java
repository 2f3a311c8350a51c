// Stands in for the app's backend, which can't be had: needs, bids and their comments.
package stubserver;

import com.google.gson.JsonObject;

/** need/*. */
final class NeedApi {

    private NeedApi() {
    }

    static void install(Server s) {
    }

    static JsonObject needBean(Store s, JsonObject n, JsonObject viewer) {
        return J.pub(n);
    }
}
