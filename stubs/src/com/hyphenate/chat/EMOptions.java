// Stand-in for the Hyphenate IM SDK's EMOptions (the served SDK needs native libraries and its IM
// server); the in-memory client has no options.
package com.hyphenate.chat;

public class EMOptions {
}
