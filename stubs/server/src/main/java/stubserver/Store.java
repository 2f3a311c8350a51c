// Stands in for the app's backend, which can't be had: all of its data, kept in memory.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Tables of JSON rows by kind ("user", "need", "group", ...), sessions, SMS codes and uploaded
 * files. The read-only data the app only shows comes from seed.json beside these classes.
 */
public class Store {

    /** Roles the app tells apart. */
    static final String ROLE_USER = "100";
    static final String ROLE_TOURIST = "200";
    static final String ROLE_WX = "300";
    static final String ROLE_NO_REAL_NAME = "400";
    /** A real name without ID photos: may do all but withdraw (UploadCardActivity takes the photos). */
    static final String ROLE_NO_WITHDRAW = "500";

    /** A signed-in key stays valid for 30 days. */
    static final long KEY_LIFE_MS = 30L * 24 * 3600 * 1000;

    final JsonObject seed;
    private final Map<String, LinkedHashMap<String, JsonObject>> tables = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> sms = new HashMap<>();
    final Map<String, Req.Part> files = new HashMap<>();
    private final Random random = new Random();
    private long nextId = 1000;

    Store() {
        try (InputStream in = Store.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("seed.json is not on the class path");
            }
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    String newId() {
        return String.valueOf(++nextId);
    }

    static long now() {
        return System.currentTimeMillis();
    }

    /** The rows of a kind, in insertion order. */
    LinkedHashMap<String, JsonObject> table(String kind) {
        return tables.computeIfAbsent(kind, k -> new LinkedHashMap<>());
    }

    public Collection<JsonObject> all(String kind) {
        return new ArrayList<>(table(kind).values());
    }

    JsonObject get(String kind, String id) {
        return id == null ? null : table(kind).get(id);
    }

    /** The row, or a failure with ecode 2 when it does not exist. */
    JsonObject must(String kind, String id) {
        JsonObject o = get(kind, id);
        if (o == null) {
            throw new Server.Fail(2, "内容不存在或已删除");
        }
        return o;
    }

    /** Stores a row under idKey (a new id when the row has none) and returns it. */
    JsonObject put(String kind, String idKey, JsonObject row) {
        String id = Json.str(row, idKey);
        if (id.isEmpty()) {
            id = newId();
            row.addProperty(idKey, id);
        }
        table(kind).put(id, row);
        return row;
    }

    JsonObject remove(String kind, String id) {
        return table(kind).remove(id);
    }

    List<JsonObject> seedList(String key) {
        return Json.objs(seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray());
    }

    // ---- users and sessions

    JsonObject userByPhone(String cellphone) {
        String want = normPhone(cellphone);
        for (JsonObject u : table("user").values()) {
            if (!want.isEmpty() && normPhone(Json.str(u, "cellphone")).equals(want)) {
                return u;
            }
        }
        return null;
    }

    /** Phones compare without spaces, a leading "+" or the mainland prefix 86. */
    static String normPhone(String p) {
        String s = p == null ? "" : p.replace(" ", "").replace("-", "");
        if (s.startsWith("+")) {
            s = s.substring(1);
        }
        if (s.startsWith("86") && s.length() == 13) {
            s = s.substring(2);
        }
        return s;
    }

    JsonObject user(String uid) {
        return get("user", uid);
    }

    JsonObject userByKey(String key) {
        String uid = key == null ? null : sessions.get(key);
        if (uid == null || uid.isEmpty()) {
            return null;
        }
        JsonObject u = user(uid);
        if (u == null || Json.dbl(u, "_key_expires") < now()) {
            return null;
        }
        return u;
    }

    /** A new secret key for the user (or a guest key when uid is empty). */
    String newKey(String uid) {
        String key = UUID.randomUUID().toString().replace("-", "");
        sessions.put(key, uid);
        JsonObject u = user(uid);
        if (u != null) {
            u.addProperty("_key_expires", now() + KEY_LIFE_MS);
        }
        return key;
    }

    void dropKey(String key) {
        sessions.remove(key);
    }

    // ---- SMS gateway stand-in

    /** "Sends" a six-digit code: keeps it for the phone and prints it. */
    String sendSms(String cellphone, String purpose) {
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(normPhone(cellphone), code);
        System.out.println("[stubserver] SMS " + purpose + " code for " + cellphone + ": " + code);
        return code;
    }

    String smsCode(String cellphone) {
        return sms.get(normPhone(cellphone));
    }

    /** Checks and uses up the code sent to the phone. */
    void checkSms(String cellphone, String code) {
        String kept = sms.get(normPhone(cellphone));
        if (kept == null || !kept.equals(code == null ? "" : code.trim())) {
            throw new Server.Fail(3, "验证码错误");
        }
        sms.remove(normPhone(cellphone));
    }
}
