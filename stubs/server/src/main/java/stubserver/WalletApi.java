// Stands in for the app's backend, which can't be had: wallet, withdrawals and the billing stand-ins.
package stubserver;

/** wallet/*, pay/* and the donation payment paths. */
final class WalletApi {

    private WalletApi() {
    }

    static void install(Server s) {
    }
}
