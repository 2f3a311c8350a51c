// Stands in for the app's backend, which can't be had: the web pages the app opens.
package stubserver;

/** Plain HTML pages made from the stored data. */
final class Pages {

    private Pages() {
    }

    static void install(Server s) {
    }
}
