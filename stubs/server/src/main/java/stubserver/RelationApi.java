// Stands in for the app's backend, which can't be had: friends and phone contacts.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * friend/*: requests, agreeing (both become friends), the friend list grouped by first letter and
 * removal. contact/*: the phone book a user uploads, marked with who has joined, and invites.
 */
final class RelationApi {

    private RelationApi() {
    }

    static void install(Server s) {
        s.api("friend/applyfriend", r -> {
            JsonObject u = r.me();
            String uid = Json.str(u, "user_id");
            JsonObject to = r.store.user(r.need("uid"));
            if (to == null) {
                throw new Server.Fail(2, "用户不存在");
            }
            if (areFriends(r.store, uid, Json.str(to, "user_id"))) {
                throw new Server.Fail(25, "你们已经是好友");
            }
            Json.obj(to, "_friend_applies").addProperty(uid, r.str("message"));
            GroupApi.notify(r.store, Json.str(to, "user_id"), "sys", uid, UserApi.displayName(u) + "请求添加您为好友", uid);
            return Json.ok();
        });
        s.api("friend/applymelist", r -> {
            JsonObject u = r.me();
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonElement> e : Json.obj(u, "_friend_applies").entrySet()) {
                JsonObject a = r.store.user(e.getKey());
                if (a != null) {
                    JsonObject b = UserApi.brief(a, u);
                    b.addProperty("message", e.getValue().getAsString());
                    b.addProperty("friend_apply_id", e.getKey());
                    list.add(b);
                }
            }
            return Json.ok("list", list, "applies", list);
        });
        s.api("friend/aggreefriendapply", r -> {
            JsonObject u = r.me();
            String from = r.any("uid", "friend_apply_id", "id");
            if (!Json.obj(u, "_friend_applies").has(from)) {
                throw new Server.Fail(2, "申请不存在");
            }
            Json.obj(u, "_friend_applies").remove(from);
            befriend(r.store, Json.str(u, "user_id"), from);
            return Json.ok();
        });
        s.api("friend/add", r -> {
            JsonObject u = r.me();
            String other = r.need("uid");
            r.store.must("user", other);
            befriend(r.store, Json.str(u, "user_id"), other);
            return Json.ok();
        });
        s.api("friend/set", r -> {
            JsonObject u = r.me();
            Json.obj(u, "_friend_notes").addProperty(r.need("uid"), r.any("note", "remark", "name"));
            return Json.ok();
        });
        s.api("friend/remove", r -> {
            JsonObject u = r.me();
            JsonArray others = r.has("friends") ? Json.parseList(r.str("friends")) : Json.array(r.need("uid"));
            for (String other : Json.strs(others)) {
                Json.remove(Json.arr(u, "_friends"), other);
                JsonObject o = r.store.user(other);
                if (o != null) {
                    Json.remove(Json.arr(o, "_friends"), Json.str(u, "user_id"));
                }
            }
            return Json.ok();
        });
        s.api("friend/get", r -> {
            JsonObject u = r.me();
            Map<String, JsonArray> byLetter = new TreeMap<>();
            for (String id : friendsOf(r.store, Json.str(u, "user_id"))) {
                JsonObject f = r.store.user(id);
                if (f == null) {
                    continue;
                }
                String name = UserApi.displayName(f);
                String letter = letter(name);
                int common = 0;
                for (String x : friendsOf(r.store, id)) {
                    common += areFriends(r.store, Json.str(u, "user_id"), x) ? 1 : 0;
                }
                byLetter.computeIfAbsent(letter, k -> new JsonArray()).add(Json.object("user_id", id, "true_name", name,
                        "common_friend_count", common, "tag", Json.arr(f, "tag"), "work_unit", Json.str(f, "work_unit"),
                        "work_title", Json.str(f, "work_title"), "work_area", Json.str(f, "work_area"), "work_type", Json.str(f, "work_type"),
                        "work_addr_name", Json.str(f, "work_addr_name"), "flower_name", Json.str(f, "flower_name"),
                        "pic_flowername", Json.str(f, "pic_flowername"), "degree", Json.num(f, "degree"),
                        "creditscore", Json.num(f, "credit_score"), "pic_truename", Json.str(f, "pic_truename")));
            }
            JsonArray friends = new JsonArray();
            for (Map.Entry<String, JsonArray> e : byLetter.entrySet()) {
                friends.add(Json.object("first_spell", e.getKey(), "friend_count", e.getValue().size(), "friend_list", e.getValue()));
            }
            return Json.ok("friends", friends);
        });

        s.api("contact/add", r -> {
            JsonObject u = r.me();
            JsonArray book = Json.arr(u, "_contacts");
            for (JsonElement e : Json.parseList(r.str("contacts"))) {
                if (e.isJsonObject()) {
                    JsonObject c = e.getAsJsonObject();
                    String phone = Json.str(c, "phone");
                    boolean known = false;
                    for (JsonObject old : Json.objs(book)) {
                        known |= Store.normPhone(Json.str(old, "phone")).equals(Store.normPhone(phone));
                    }
                    if (!known && !phone.isEmpty()) {
                        book.add(Json.object("name", Json.str(c, "name"), "phone", phone));
                    }
                }
            }
            return Json.ok("count", book.size());
        });
        s.api("contact/get", r -> {
            JsonObject u = r.me();
            String joined = r.str("has_joined_wanquan");
            JsonArray list = new JsonArray();
            for (JsonObject c : Json.objs(Json.arr(u, "_contacts"))) {
                JsonObject member = r.store.userByPhone(Json.str(c, "phone"));
                boolean has = member != null;
                if (joined.isEmpty() || joined.equals(String.valueOf(has))) {
                    list.add(Json.object("name", Json.str(c, "name"), "phone", Json.str(c, "phone"), "has_joined_wanquan", has,
                            "alreadyjoin", has, "invited", Json.bool(c, "invited"),
                            "user_id", has ? Json.str(member, "user_id") : "", "pic_truename", has ? Json.str(member, "pic_truename") : ""));
                }
            }
            return Json.ok("contacts", list);
        });
        s.api("contact/invitejoinwq", r -> {
            JsonObject u = r.me();
            boolean all = r.bool("invite_all");
            List<String> phones = new ArrayList<>();
            for (JsonElement e : Json.parseList(r.any("contacts", "phone"))) {
                phones.add(Store.normPhone(e.isJsonObject() ? Json.str(e.getAsJsonObject(), "phone") : e.getAsString()));
            }
            int n = 0;
            for (JsonObject c : Json.objs(Json.arr(u, "_contacts"))) {
                if (all || phones.contains(Store.normPhone(Json.str(c, "phone")))) {
                    c.addProperty("invited", true);
                    System.out.println("[stubserver] SMS invite to " + Json.str(c, "phone") + " from " + UserApi.displayName(u));
                    n++;
                }
            }
            return Json.ok("count", n);
        });
    }

    static void befriend(Store s, String a, String b) {
        JsonObject ua = s.user(a);
        JsonObject ub = s.user(b);
        if (ua == null || ub == null || a.equals(b)) {
            throw new Server.Fail(2, "用户不存在");
        }
        if (!Json.has(Json.arr(ua, "_friends"), b)) {
            Json.arr(ua, "_friends").add(b);
        }
        if (!Json.has(Json.arr(ub, "_friends"), a)) {
            Json.arr(ub, "_friends").add(a);
        }
        Json.obj(ub, "_friend_applies").remove(a);
    }

    static List<String> friendsOf(Store s, String uid) {
        JsonObject u = s.user(uid);
        return u == null ? new ArrayList<>() : Json.strs(Json.arr(u, "_friends"));
    }

    static List<String> applicantsOf(Store s, String uid) {
        JsonObject u = s.user(uid);
        return u == null ? new ArrayList<>() : new ArrayList<>(Json.obj(u, "_friend_applies").keySet());
    }

    static boolean areFriends(Store s, String a, String b) {
        return friendsOf(s, a).contains(b);
    }

    /** How far b is from a among friends: 0 the same user, 1 to 3 steps, 4 farther. */
    static int degree(Store s, String a, String b) {
        Set<String> seen = new HashSet<>(Collections.singleton(a));
        List<String> ring = new ArrayList<>(seen);
        for (int d = 0; d < 4; d++) {
            if (ring.contains(b)) {
                return d;
            }
            List<String> next = new ArrayList<>();
            for (String id : ring) {
                for (String f : friendsOf(s, id)) {
                    if (seen.add(f)) {
                        next.add(f);
                    }
                }
            }
            ring = next;
        }
        return 4;
    }

    /** The index letter of a name: its first Latin letter, else "#". */
    private static String letter(String name) {
        char c = name.isEmpty() ? '#' : Character.toUpperCase(name.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
