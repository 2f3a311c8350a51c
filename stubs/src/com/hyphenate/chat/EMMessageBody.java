// Stand-in for the Hyphenate IM SDK's EMMessageBody (the served SDK needs native libraries and its
// IM server).
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
