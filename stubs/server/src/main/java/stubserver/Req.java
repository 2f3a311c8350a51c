// Stands in for the app's backend, which can't be had: one request's parameters and caller.
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Query and form fields merged into one map (form fields win), multipart parts, and the user the
 * secretkey belongs to.
 */
class Req {

    final Store store;
    final String path;
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, Part> parts = new LinkedHashMap<>();

    /** One multipart part. */
    static class Part {
        String name;
        String filename;
        String type;
        byte[] data;
    }

    Req(Store store, HttpExchange ex, String path, byte[] body) {
        this.store = store;
        this.path = path;
        parseForm(ex.getRequestURI().getRawQuery());
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("multipart/")) {
            parseMultipart(contentType, body);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    private void parseForm(String q) {
        if (q == null || q.isEmpty()) {
            return;
        }
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            String v = i < 0 ? "" : kv.substring(i + 1);
            params.put(urlDecode(k), urlDecode(v));
        }
    }

    private static String urlDecode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private void parseMultipart(String contentType, byte[] body) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = contentType.substring(b + 9).replace("\"", "");
        int semi = boundary.indexOf(';');
        if (semi >= 0) {
            boundary = boundary.substring(0, semi);
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            for (String line : head.split("\r\n")) {
                String low = line.toLowerCase();
                if (low.startsWith("content-disposition:")) {
                    part.name = attr(line, "name");
                    part.filename = attr(line, "filename");
                } else if (low.startsWith("content-type:")) {
                    part.type = line.substring(13).trim();
                }
            }
            int dataEnd = next - 2; // CRLF before the delimiter
            part.data = new byte[Math.max(0, dataEnd - (headEnd + 4))];
            System.arraycopy(body, headEnd + 4, part.data, 0, part.data.length);
            if (part.filename == null && part.name != null) {
                params.put(part.name, new String(part.data, StandardCharsets.UTF_8));
            } else if (part.name != null) {
                parts.put(part.name, part);
            }
            pos = next;
        }
    }

    private static String attr(String line, String name) {
        int i = line.indexOf(" " + name + "=\"");
        if (i < 0) {
            i = line.indexOf(";" + name + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int from = i + name.length() + 3;
        int to = line.indexOf('"', from);
        return to < 0 ? null : line.substring(from, to);
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** The field, or "" when absent. */
    String str(String k) {
        String v = params.get(k);
        return v == null ? "" : v;
    }

    /** The first present field of the names given, or "". */
    String any(String... keys) {
        for (String k : keys) {
            String v = params.get(k);
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    boolean has(String k) {
        String v = params.get(k);
        return v != null && !v.isEmpty();
    }

    /** Fails with ecode 1 when the field is empty. */
    String need(String k) {
        if (!has(k)) {
            throw new Server.Fail(1, "缺少参数" + k);
        }
        return params.get(k);
    }

    int num(String k, int def) {
        try {
            return (int) Double.parseDouble(str(k).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    double dbl(String k, double def) {
        try {
            return Double.parseDouble(str(k).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    boolean bool(String k) {
        String v = str(k);
        return v.equals("true") || v.equals("1");
    }

    /** The signed-in user of the secretkey, or null for a guest or an unknown key. */
    JsonObject user() {
        return store.userByKey(str("secretkey"));
    }

    /** The signed-in user; a guest or an expired key fails with ecode -1 (the app's login prompt). */
    JsonObject me() {
        JsonObject u = user();
        if (u == null) {
            throw new Server.Fail(-1, "请先登录");
        }
        return u;
    }

    /** The signed-in user's id, or "" for a guest. */
    String uid() {
        JsonObject u = user();
        return u == null ? "" : Json.str(u, "user_id");
    }
}
