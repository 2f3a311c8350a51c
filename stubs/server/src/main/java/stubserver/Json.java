// Stands in for the app's backend, which can't be had: small JSON helpers for the replies.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** Builds and reads Gson trees; keys starting with "_" are the server's own and never sent. */
final class Json {

    private Json() {
    }

    /** An object from key, value pairs. */
    static JsonObject object(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], element(kv[i + 1]));
        }
        return o;
    }

    static JsonArray array(Object... items) {
        JsonArray a = new JsonArray();
        for (Object i : items) {
            a.add(element(i));
        }
        return a;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object i : items) {
            a.add(element(i));
        }
        return a;
    }

    static JsonElement element(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof String) {
            return new JsonPrimitive((String) v);
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof Collection) {
            return arr((Collection<?>) v);
        }
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                o.add(String.valueOf(e.getKey()), element(e.getValue()));
            }
            return o;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** The success envelope. */
    static JsonObject ok() {
        return object("success", true, "ecode", 0, "message", "成功");
    }

    /** The success envelope with the pairs added. */
    static JsonObject ok(Object... kv) {
        JsonObject o = ok();
        merge(o, Json.object(kv));
        return o;
    }

    static JsonObject fail(int ecode, String message) {
        return object("success", false, "ecode", ecode, "message", message);
    }

    /** Copies every public key of from into to. */
    static JsonObject merge(JsonObject to, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                to.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return to;
    }

    /** A deep copy without the server's own keys. */
    static JsonObject pub(JsonObject o) {
        return merge(new JsonObject(), o);
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k) {
        try {
            return (int) Double.parseDouble(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double dbl(JsonObject o, String k) {
        try {
            return Double.parseDouble(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String k) {
        String v = str(o, k);
        return v.equals("true") || v.equals("1");
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            o.add(k, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || !e.isJsonObject()) {
            JsonObject n = new JsonObject();
            o.add(k, n);
            return n;
        }
        return e.getAsJsonObject();
    }

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) {
            if (e.isJsonObject()) {
                l.add(e.getAsJsonObject());
            }
        }
        return l;
    }

    static List<String> strs(JsonArray a) {
        List<String> l = new ArrayList<>();
        for (JsonElement e : a) {
            l.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
        }
        return l;
    }

    /** True when the array holds the string. */
    static boolean has(JsonArray a, String v) {
        for (JsonElement e : a) {
            if (e.isJsonPrimitive() && e.getAsString().equals(v)) {
                return true;
            }
        }
        return false;
    }

    /** Adds or removes the string; returns whether it is in the array afterwards. */
    static boolean toggle(JsonArray a, String v) {
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i).isJsonPrimitive() && a.get(i).getAsString().equals(v)) {
                a.remove(i);
                return false;
            }
        }
        a.add(v);
        return true;
    }

    static void remove(JsonArray a, String v) {
        for (int i = a.size() - 1; i >= 0; i--) {
            if (a.get(i).isJsonPrimitive() && a.get(i).getAsString().equals(v)) {
                a.remove(i);
            }
        }
    }

    /** A list from a JSON text sent as a field (e.g. "[\"id1\",\"id2\"]"), or a comma list. */
    static JsonArray parseList(String text) {
        JsonArray a = new JsonArray();
        if (text == null || text.trim().isEmpty()) {
            return a;
        }
        String t = text.trim();
        if (t.startsWith("[")) {
            try {
                return JsonParser.parseString(t).getAsJsonArray();
            } catch (RuntimeException e) {
                // fall through to the comma list
                t = t.substring(1, t.endsWith("]") ? t.length() - 1 : t.length());
            }
        }
        for (String part : t.split(",")) {
            String v = part.trim().replace("\"", "");
            if (!v.isEmpty()) {
                a.add(v);
            }
        }
        return a;
    }

    /** A stored time ("_t", milliseconds) as the app shows it. */
    static String time(JsonObject o) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date((long) dbl(o, "_t")));
    }

    /** Seconds since the row's "_t". */
    static long past(JsonObject o) {
        return Math.max(0, (System.currentTimeMillis() - (long) dbl(o, "_t")) / 1000);
    }

    /** Filters, sorts newest first by the key, and pages by start/count. */
    static List<JsonObject> page(Collection<JsonObject> all, Predicate<JsonObject> keep, String timeKey,
                                 int start, int count) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : all) {
            if (keep == null || keep.test(o)) {
                l.add(o);
            }
        }
        if (timeKey != null) {
            l.sort(Comparator.comparingLong((JsonObject o) -> (long) dbl(o, timeKey)).reversed());
        }
        int from = Math.max(0, Math.min(start, l.size()));
        int to = count <= 0 ? l.size() : Math.min(l.size(), from + count);
        return new ArrayList<>(l.subList(from, to));
    }
}
