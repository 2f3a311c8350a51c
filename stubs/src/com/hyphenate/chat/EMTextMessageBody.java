// Stand-in for the Hyphenate IM SDK's EMTextMessageBody (the served SDK needs native libraries and
// its IM server).
package com.hyphenate.chat;

public class EMTextMessageBody extends EMMessageBody {

    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * txt:"<text>", the form the chat receiver cuts the text out of.
     */
    @Override
    public String toString() {
        return "txt:\"" + message + "\"";
    }
}
