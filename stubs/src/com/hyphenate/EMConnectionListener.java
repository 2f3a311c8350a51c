// Stand-in for the Hyphenate IM SDK's EMConnectionListener (the served SDK needs native libraries
// and its IM server).
package com.hyphenate;

public interface EMConnectionListener {

    void onConnected();

    /**
     * error is an EMError code, e.g. 206 when the account signed in on another device.
     */
    void onDisconnected(int error);
}
