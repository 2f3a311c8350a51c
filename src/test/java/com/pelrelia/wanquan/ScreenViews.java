package com.pelrelia.wanquan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Finding what a screen, dialog or popup shows, and following the app to the next screen.
 */
public final class ScreenViews {

    private ScreenViews() {
    }

    /** The first shown TextView under root whose text is text, else the first that contains it, or null. */
    public static TextView text(View root, String text) {
        TextView exact = find(root, text, true);
        return exact != null ? exact : find(root, text, false);
    }

    private static TextView find(View root, String text, boolean exact) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        String shown = root instanceof TextView ? String.valueOf(((TextView) root).getText()) : null;
        if (shown != null && (exact ? shown.equals(text) : shown.contains(text))) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The view with the id in the same row as the shown text: the nearest one found going up from
     * the text through its parents.
     */
    public static View near(View root, String text, int id) {
        View v = text(root, text);
        while (v != null) {
            View found = v.findViewById(id);
            if (found != null) {
                return found;
            }
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return null;
    }

    public static View near(Activity activity, String text, int id) {
        return near(activity.getWindow().getDecorView(), text, id);
    }

    /** The list row (a child of a RecyclerView) that shows the text. */
    public static View row(Activity activity, String text) {
        return row(activity.getWindow().getDecorView(), text);
    }

    public static View row(View root, String text) {
        View v = text(root, text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }

    /**
     * The row showing the text in the list, scrolling the list down (and so loading its next pages)
     * until it shows, as a reader would; null when the list ends without it.
     */
    public static View scrollToRow(Activity activity, RecyclerView list, String text) {
        for (int i = 0; i < 12; i++) {
            View row = row(activity, text);
            if (row != null) {
                return row;
            }
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            AppTestSupport.settle(800);
        }
        return null;
    }

    /**
     * Loads the page the web view was last asked for from the server, as the browser engine
     * would, then reports it loaded, with its title, to the view's clients. Returns the page's text.
     */
    public static String loadPage(WebView webView) throws IOException {
        String url = shadowOf(webView).getLastLoadedUrl();
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        if (http.getResponseCode() >= 400) {
            throw new AssertionError(url + " answered " + http.getResponseCode());
        }
        String page;
        try (InputStream in = http.getInputStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
        int title = page.indexOf("<title>");
        if (title >= 0 && shadowOf(webView).getWebChromeClient() != null) {
            shadowOf(webView).getWebChromeClient().onReceivedTitle(webView,
                    page.substring(title + 7, page.indexOf("</title>", title)));
        }
        return page;
    }

    public static TextView text(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text);
    }

    /** The dialog shown last, when it is still showing. */
    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    public static TextView dialogText(String text) {
        Dialog d = dialog();
        return d == null ? null : text(d.getWindow().getDecorView(), text);
    }

    /** The popup window shown last, when it is still showing. */
    public static PopupWindow popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() ? p : null;
    }

    /** The row showing the text in the list of the dialog shown last. */
    public static View dialogRow(String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return row(dialog().getWindow().getDecorView(), text);
    }

    public static TextView popupText(String text) {
        PopupWindow p = popup();
        return p == null ? null : text(p.getContentView(), text);
    }

    /** Starts the activity the given one started last, as the system would; closeAll() ends it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", started " + intent);
        }
        return AppTestSupport.open(type, intent);
    }
}
