// Stand-in for the Hyphenate IM SDK's EMCallBack (the served SDK needs native libraries and its
// IM server).
package com.hyphenate;

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
