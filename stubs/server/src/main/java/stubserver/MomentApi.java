// Stands in for the app's backend, which can't be had: moments, picked articles and favourites.
package stubserver;

import com.google.gson.JsonObject;

/** moment/*, moments/*, choicest/*, favorite/* and tool/parselink. */
final class MomentApi {

    private MomentApi() {
    }

    static void install(Server s) {
    }

    static JsonObject momentBean(Store s, JsonObject m, JsonObject viewer) {
        return J.pub(m);
    }
}
