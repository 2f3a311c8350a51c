// Stands in for the app's backend, which can't be had: groups and the message counters.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * group/*: groups with owner, admins, members and join requests; their timeline of topics and
 * forwarded needs, topic posts and replies, likes and pins. message/*: the notices other paths
 * leave (likes, comments, system notices) and the red-dot counters.
 */
final class GroupApi {

    private GroupApi() {
    }

    static final String TOPIC = "TYPE_TOPIC";
    static final String NEED = "TYPE_NEED";
    static final String ACTIVITY = "TYPE_ACTIVITY";

    static void install(Server s) {
        s.api("group/creategroup", r -> {
            JsonObject u = r.me();
            String name = r.need("name");
            JsonObject g = newGroup(r.store, name, r.str("description"), r.str("pic"), r.bool("privacy"), Json.str(u, "user_id"));
            return Json.ok("gid", Json.str(g, "gid"));
        });
        s.api("group/updategroup", r -> {
            JsonObject g = admin(r);
            for (String k : new String[]{"name", "description", "pic"}) {
                if (r.params.containsKey(k)) {
                    g.addProperty(k, r.str(k));
                }
            }
            if (r.params.containsKey("privacy")) {
                g.addProperty("privacy", r.bool("privacy"));
            }
            if (r.params.containsKey("invite_disable")) {
                g.addProperty("invite_disable", r.bool("invite_disable"));
            }
            return Json.ok();
        });
        s.api("group/getgroupinfo", r -> Json.merge(Json.ok(), groupBean(r.store, group(r), r.user())));
        s.api("group/mygrouplist", r -> {
            JsonObject u = r.me();
            String uid = Json.str(u, "user_id");
            List<JsonObject> mine = groupsOf(r.store, uid);
            mine.sort((a, b) -> Boolean.compare(Json.has(Json.arr(b, "_top_by"), uid), Json.has(Json.arr(a, "_top_by"), uid)));
            return groupList(r.store, mine, u);
        });
        s.api("group/recommandgroup", r -> recommend(r, false));
        s.api("group/recommendgrouporderbytime", r -> recommend(r, true));
        s.api("group/querygroup", r -> {
            String name = r.any("name", "keyword");
            List<JsonObject> rows = Json.page(r.store.all("group"), g -> Json.str(g, "name").contains(name)
                    || Json.str(g, "invite_code").equals(name), "_t", r.num("start", 0), r.num("limit", 20));
            return groupList(r.store, rows, r.user());
        });
        s.api("group/settopgroup", r -> {
            JsonObject u = r.me();
            JsonObject g = group(r);
            Json.remove(Json.arr(g, "_top_by"), Json.str(u, "user_id"));
            if (r.bool("settop")) {
                Json.arr(g, "_top_by").add(Json.str(u, "user_id"));
            }
            return Json.ok();
        });
        s.api("group/applyjoingroup", r -> {
            JsonObject u = r.me();
            JsonObject g = group(r);
            String uid = Json.str(u, "user_id");
            if (Json.has(Json.arr(g, "_members"), uid)) {
                throw new Server.Fail(22, "您已是圈子成员");
            }
            if (!Json.bool(g, "privacy")) {
                addMember(r.store, g, uid);
                return Json.ok("joined", true);
            }
            JsonObject apps = Json.obj(g, "_apply_msg");
            if (!Json.has(Json.arr(g, "_applicants"), uid)) {
                Json.arr(g, "_applicants").add(uid);
            }
            apps.addProperty(uid, r.str("message"));
            notify(r.store, Json.str(g, "owner_id"), "applyjoingroup", uid, UserApi.displayName(u) + "申请加入" + Json.str(g, "name"), Json.str(g, "gid"));
            return Json.ok("joined", false);
        });
        s.api("group/quitgroup", r -> {
            JsonObject u = r.me();
            JsonObject g = group(r);
            String uid = Json.str(u, "user_id");
            if (uid.equals(Json.str(g, "owner_id"))) {
                throw new Server.Fail(23, "圈主需先转让圈子");
            }
            Json.remove(Json.arr(g, "_members"), uid);
            Json.remove(Json.arr(g, "_admins"), uid);
            return Json.ok();
        });
        s.api("group/groupmemberlist", r -> {
            JsonObject g = group(r);
            JsonObject o = Json.merge(Json.ok(), groupBean(r.store, g, r.user()));
            o.add("owner", o.get("isOwner"));
            o.add("admin", o.get("isAdmin"));
            JsonArray members = new JsonArray();
            List<String> ids = Json.strs(Json.arr(g, "_members"));
            int from = Math.max(0, r.num("start", 0));
            int limit = r.num("limit", 0);
            for (int i = from; i < ids.size() && (limit <= 0 || i < from + limit); i++) {
                JsonObject u = r.store.user(ids.get(i));
                if (u == null) {
                    continue;
                }
                boolean admin = Json.has(Json.arr(g, "_admins"), ids.get(i));
                boolean owner = ids.get(i).equals(Json.str(g, "owner_id"));
                members.add(Json.object("user_id", ids.get(i), "user_name", UserApi.displayName(u), "user_pic", Json.str(u, "pic_truename"),
                        "admin", admin, "isAdmin", admin, "owner", owner, "isOwner", owner, "user_virtual", false,
                        "im_namelogin", Json.str(u, "im_namelogin")));
            }
            o.add("members", members);
            return o;
        });
        s.api("group/addgroupmember", r -> {
            JsonObject g = admin(r);
            for (String uid : Json.strs(Json.parseList(r.any("uid", "uids", "members")))) {
                if (r.store.user(uid) != null) {
                    addMember(r.store, g, uid);
                }
            }
            return Json.ok();
        });
        s.api("group/removegroupmember", r -> {
            JsonObject g = admin(r);
            for (String uid : Json.strs(Json.parseList(r.any("uid", "uids")))) {
                if (!uid.equals(Json.str(g, "owner_id"))) {
                    Json.remove(Json.arr(g, "_members"), uid);
                    Json.remove(Json.arr(g, "_admins"), uid);
                }
            }
            return Json.ok();
        });
        s.api("group/groupnewmemberlist", r -> {
            JsonObject u = r.me();
            String gid = r.str("gid");
            JsonArray list = new JsonArray();
            for (JsonObject g : r.store.all("group")) {
                if ((gid.isEmpty() || gid.equals(Json.str(g, "gid"))) && isAdmin(g, Json.str(u, "user_id"))) {
                    for (String uid : Json.strs(Json.arr(g, "_applicants"))) {
                        JsonObject a = r.store.user(uid);
                        if (a != null) {
                            list.add(Json.object("group_id", Json.str(g, "gid"), "group_name", Json.str(g, "name"),
                                    "message", Json.str(Json.obj(g, "_apply_msg"), uid), "user_id", uid,
                                    "user_name", UserApi.displayName(a), "user_pic", Json.str(a, "pic_truename"),
                                    "user_degree", RelationApi.degree(r.store, Json.str(u, "user_id"), uid),
                                    "user_score", Json.num(a, "credit_score")));
                        }
                    }
                }
            }
            return Json.ok("fresh_members", list);
        });
        s.api("group/agreenewgroupmember", r -> {
            JsonObject g = admin(r);
            for (String uid : Json.strs(Json.parseList(r.need("uid")))) {
                if (!Json.has(Json.arr(g, "_applicants"), uid)) {
                    throw new Server.Fail(2, "申请不存在");
                }
                Json.remove(Json.arr(g, "_applicants"), uid);
                addMember(r.store, g, uid);
                notify(r.store, uid, "sys", Json.str(r.me(), "user_id"), "您已加入" + Json.str(g, "name"), Json.str(g, "gid"));
            }
            return Json.ok();
        });
        s.api("group/removenewgroupmember", r -> {
            JsonObject g = admin(r);
            for (String uid : Json.strs(Json.parseList(r.need("uid")))) {
                Json.remove(Json.arr(g, "_applicants"), uid);
            }
            return Json.ok();
        });
        s.api("group/changegroupowner", r -> {
            JsonObject u = r.me();
            JsonObject g = group(r);
            if (!Json.str(g, "owner_id").equals(Json.str(u, "user_id"))) {
                throw new Server.Fail(12, "只有圈主可以转让");
            }
            String uid = r.need("uid");
            if (!Json.has(Json.arr(g, "_members"), uid)) {
                throw new Server.Fail(24, "该用户不是圈子成员");
            }
            g.addProperty("owner_id", uid);
            Json.remove(Json.arr(g, "_admins"), uid);
            return Json.ok();
        });
        s.api("group/setgroupadmin", r -> {
            JsonObject u = r.me();
            JsonObject g = group(r);
            if (!Json.str(g, "owner_id").equals(Json.str(u, "user_id"))) {
                throw new Server.Fail(12, "只有圈主可以设置管理员");
            }
            for (String uid : Json.strs(Json.parseList(r.need("uid")))) {
                Json.remove(Json.arr(g, "_admins"), uid);
                if (!"false".equals(r.str("admin")) && !"0".equals(r.str("admin"))) {
                    Json.arr(g, "_admins").add(uid);
                }
            }
            return Json.ok();
        });
        s.api("group/setgroupuserpublicshow", r -> {
            JsonObject u = r.me();
            JsonObject g = group(r);
            Json.remove(Json.arr(g, "_hidden_members"), Json.str(u, "user_id"));
            if ("false".equals(r.str("public_show")) || "0".equals(r.str("public_show"))) {
                Json.arr(g, "_hidden_members").add(Json.str(u, "user_id"));
            }
            return Json.ok();
        });

        s.api("group/creategrouptopic", r -> {
            JsonObject u = r.me();
            JsonObject g = member(r);
            JsonObject t = r.store.put("topic", "id", Json.object("gid", Json.str(g, "gid"), "type", TOPIC, "user_id", Json.str(u, "user_id"),
                    "subject", r.str("subject"), "content", r.str("content"), "pic", Json.parseList(r.str("pic")),
                    "link_url", r.str("link_url"), "link_txt", r.str("link_txt"), "link_img", r.str("link_img"),
                    "_t", Store.now()));
            return Json.ok("tid", Json.str(t, "id"), "id", Json.str(t, "id"));
        });
        s.api("group/querygrouptimeline", r -> {
            JsonObject g = group(r);
            JsonObject u = r.user();
            JsonObject o = Json.merge(Json.ok(), groupBean(r.store, g, u));
            List<JsonObject> rows = Json.page(r.store.all("topic"), t -> Json.str(t, "gid").equals(Json.str(g, "gid")), "_t", 0, 0);
            rows.sort((a, b) -> Boolean.compare(Json.bool(b, "isTop"), Json.bool(a, "isTop")));
            JsonArray list = new JsonArray();
            for (JsonObject t : Json.page(rows, null, null, AlumnusApi.from(r.num("start", 0)), r.num("limit", 20))) {
                list.add(itemBean(r.store, t, u));
            }
            o.add("list", list);
            return o;
        });
        s.api("group/getgrouptopicinfo", r -> {
            JsonObject t = r.store.must("topic", r.any("tid", "id"));
            JsonObject u = r.user();
            JsonObject o = Json.merge(Json.ok(), itemBean(r.store, t, u));
            JsonObject g = r.store.get("group", Json.str(t, "gid"));
            String uid = u == null ? "" : Json.str(u, "user_id");
            o.addProperty("tid", Json.str(t, "id"));
            o.addProperty("gname", Json.str(g, "name"));
            o.addProperty("group_name", Json.str(g, "name"));
            o.addProperty("group_pic", Json.str(g, "pic"));
            o.addProperty("group_description", Json.str(g, "description"));
            o.addProperty("isOwner", g != null && uid.equals(Json.str(g, "owner_id")));
            o.addProperty("isAdmin", g != null && isAdmin(g, uid));
            o.addProperty("isMember", g != null && Json.has(Json.arr(g, "_members"), uid));
            o.addProperty("top", Json.bool(t, "isTop"));
            o.addProperty("admin", Json.bool(o, "isAdmin"));
            o.addProperty("member", Json.bool(o, "isMember"));
            JsonArray pics = new JsonArray();
            for (String p : Json.strs(Json.arr(t, "pic"))) {
                pics.add(Json.object("id", p, "width", 48, "height", 48));
            }
            o.add("pic_with_width_height", pics);
            o.add("posts", postList(r, "tpost", "tid", Json.str(t, "id")));
            return o;
        });
        s.api("group/deletegrouptopic", r -> {
            JsonObject t = r.store.must("topic", r.any("tid", "id", "group_topic_id"));
            ownerOrAdmin(r, t);
            r.store.remove("topic", Json.str(t, "id"));
            return Json.ok();
        });
        s.api("group/settopgrouptopic", r -> pin(r, r.any("tid", "group_topic_id", "id")));
        s.api("group/settopgroupneed", r -> pin(r, r.any("gnid", "id")));
        s.api("group/topiclike", r -> {
            JsonObject u = r.me();
            JsonObject t = r.store.must("topic", r.any("tid", "group_topic_id", "id"));
            boolean liked = Json.toggle(Json.arr(t, "_likes"), Json.str(u, "user_id"));
            if (liked && !Json.str(t, "user_id").equals(Json.str(u, "user_id"))) {
                notify(r.store, Json.str(t, "user_id"), "like", Json.str(u, "user_id"), "赞了你的话题", Json.str(t, "id"),
                        "TARGET_TYPE_GROUP_TOPIC", Json.str(t, "subject"));
            }
            return Json.ok("liked", liked, "like_count", Json.arr(t, "_likes").size(), "tid", Json.str(t, "id"));
        });
        s.api("group/getgrouptopiclikelist", r -> {
            JsonObject t = r.store.must("topic", r.any("tid", "group_topic_id", "id"));
            JsonArray results = new JsonArray();
            for (String id : Json.strs(Json.arr(t, "_likes"))) {
                JsonObject x = Json.object("isfriend", false);
                UserApi.author(x, r.store.user(id), "user_", true, r.store, r.user());
                results.add(x);
            }
            return Json.ok("results", results, "data", results, "like_count", results.size(), "likeCount", results.size());
        });
        s.api("group/grouptopicpostlist", r -> Json.ok("posts", postList(r, "tpost", "tid", r.any("tid", "id"))));
        s.api("group/creategrouptopicpost", r -> {
            JsonObject t = r.store.must("topic", r.any("tid", "id"));
            JsonObject c = MomentApi.addComment(r, "tpost", "tid", Json.str(t, "id"), "");
            if (!Json.str(t, "user_id").equals(Json.str(c, "user_id"))) {
                notify(r.store, Json.str(t, "user_id"), "comment", Json.str(c, "user_id"), Json.str(c, "content"), Json.str(t, "id"),
                        "TARGET_TYPE_GROUP_TOPIC", Json.str(t, "subject"));
            }
            return Json.ok("id", Json.str(c, "id"), "pid", Json.str(c, "id"), "comment", MomentApi.commentBean(r.store, c, r.user()));
        });
        s.api("group/creategrouptopicpostcomment", r -> {
            JsonObject p = r.store.must("tpost", r.need("pid"));
            JsonObject c = MomentApi.addComment(r, "tpost", "tid", Json.str(p, "tid"), Json.str(p, "id"));
            return Json.ok("id", Json.str(c, "id"), "comment", MomentApi.commentBean(r.store, c, r.user()));
        });
        s.api("group/grouptopicpostcommentlist", r -> MomentApi.commentThread(r, "tpost"));
        s.api("group/getgrouptopicpostinfo", r -> MomentApi.commentThread(r, "tpost"));
        s.api("group/deletegrouptopicpost", r -> {
            MomentApi.deleteComment(r, "tpost");
            return Json.ok();
        });
        s.api("group/deletegrouptopicpostcomment", r -> {
            MomentApi.deleteComment(r, "tpost");
            return Json.ok();
        });

        s.api("need/fwneedtogroup", r -> {
            JsonObject u = r.me();
            JsonObject n = r.store.must("need", r.need("nid"));
            for (String gid : Json.strs(Json.parseList(r.need("gid")))) {
                JsonObject g = r.store.get("group", gid);
                if (g == null || !Json.has(Json.arr(g, "_members"), Json.str(u, "user_id"))) {
                    throw new Server.Fail(24, "您不是该圈子成员");
                }
                JsonObject item = postNeed(r.store, gid, n, u);
                item.addProperty("isFw", true);
                item.addProperty("fw_content", r.str("content"));
            }
            return Json.ok();
        });
        s.api("group/groupneedpostlist", r -> Json.ok("posts", postList(r, "npost", "gnid", r.any("gnid", "id"))));
        s.api("group/creategroupneedpost", r -> {
            JsonObject item = r.store.must("topic", r.need("gnid"));
            JsonObject c = MomentApi.addComment(r, "npost", "gnid", Json.str(item, "id"), "");
            return Json.ok("id", Json.str(c, "id"), "comment", MomentApi.commentBean(r.store, c, r.user()));
        });
        s.api("group/creategroupneedpostcomment", r -> {
            JsonObject p = r.store.must("npost", r.need("pid"));
            JsonObject c = MomentApi.addComment(r, "npost", "gnid", Json.str(p, "gnid"), Json.str(p, "id"));
            return Json.ok("id", Json.str(c, "id"), "comment", MomentApi.commentBean(r.store, c, r.user()));
        });
        s.api("group/groupneedpostcommentlist", r -> MomentApi.commentThread(r, "npost"));
        s.api("group/deletegroupneedpost", r -> {
            MomentApi.deleteComment(r, "npost");
            return Json.ok();
        });
        s.api("group/deletegroupneedpostcomment", r -> {
            MomentApi.deleteComment(r, "npost");
            return Json.ok();
        });
        s.api("group/deletegroupneed", r -> {
            JsonObject t = r.store.must("topic", r.any("gnid", "id"));
            ownerOrAdmin(r, t);
            r.store.remove("topic", Json.str(t, "id"));
            return Json.ok();
        });

        // The organiser's back office (no screen of the app) puts an activity on a group's timeline.
        s.api("group/activity/create", r -> {
            JsonObject g = admin(r);
            JsonObject a = r.store.put("topic", "id", Json.object("gid", Json.str(g, "gid"), "type", ACTIVITY, "user_id", Json.str(r.me(), "user_id"),
                    "title", r.need("title"), "content", r.str("content"), "addr", r.str("addr"),
                    "starttime", r.str("starttime"), "endtime", r.str("endtime"), "cover_pic", r.str("cover_pic"),
                    "organizer", Json.str(g, "name"), "quota", r.num("quota", 0), "fee", r.num("fee", 0), "_t", Store.now()));
            return Json.ok("gaid", Json.str(a, "id"));
        });
        s.api("group/activity/getinfo", r -> {
            JsonObject a = r.store.must("topic", r.any("gaid", "id"));
            JsonObject g = r.store.get("group", Json.str(a, "gid"));
            JsonObject u = r.user();
            JsonObject o = Json.merge(Json.ok(), itemBean(r.store, a, u));
            o.addProperty("istop", Json.bool(a, "isTop"));
            o.addProperty("isAdmin", g != null && u != null && isAdmin(g, Json.str(u, "user_id")));
            return o;
        });
        s.api("group/activity/settop", r -> pin(r, r.any("gaid", "id")));
        s.api("group/activity/delete", r -> {
            JsonObject t = r.store.must("topic", r.any("gaid", "id"));
            ownerOrAdmin(r, t);
            r.store.remove("topic", Json.str(t, "id"));
            return Json.ok();
        });

        s.api("message/reddot", GroupApi::reddot);
        s.api("message/querysystemmessage", r -> messages(r, "sys", "applyjoingroup"));
        s.api("message/querylikemessage", r -> messages(r, "like"));
        s.api("message/querycommentmessage", r -> messages(r, "comment"));
        s.api("message/query", r -> messages(r, "sys", "applyjoingroup", "like", "comment"));
        s.api("message/querymessagelastest", r -> {
            JsonObject u = r.me();
            List<JsonObject> rows = Json.page(r.store.all("message"), m -> Json.str(m, "to").equals(Json.str(u, "user_id")), "_t", 0, 1);
            return Json.ok("message", rows.isEmpty() ? null : messageBean(r.store, rows.get(0)), "count", unread(r.store, u, null));
        });
    }

    // ---- groups

    static JsonObject group(Req r) {
        return r.store.must("group", r.any("gid", "group_id", "id"));
    }

    static boolean isAdmin(JsonObject g, String uid) {
        return uid.equals(Json.str(g, "owner_id")) || Json.has(Json.arr(g, "_admins"), uid);
    }

    private static JsonObject admin(Req r) {
        JsonObject g = group(r);
        if (!isAdmin(g, Json.str(r.me(), "user_id"))) {
            throw new Server.Fail(12, "只有圈主或管理员可以操作");
        }
        return g;
    }

    private static JsonObject member(Req r) {
        JsonObject g = group(r);
        if (!Json.has(Json.arr(g, "_members"), Json.str(r.me(), "user_id"))) {
            throw new Server.Fail(24, "请先加入圈子");
        }
        return g;
    }

    private static void ownerOrAdmin(Req r, JsonObject item) {
        String uid = Json.str(r.me(), "user_id");
        JsonObject g = r.store.get("group", Json.str(item, "gid"));
        if (!uid.equals(Json.str(item, "user_id")) && (g == null || !isAdmin(g, uid))) {
            throw new Server.Fail(12, "无权操作");
        }
    }

    /** A new group with its owner as its one member. */
    static JsonObject newGroup(Store s, String name, String description, String pic, boolean privacy, String uid) {
        JsonObject g = s.put("group", "gid", Json.object("name", name, "description", description,
                "pic", pic, "privacy", privacy, "owner_id", uid, "type", "group",
                "_members", Json.array(uid), "_admins", Json.array(), "_applicants", Json.array(), "_t", Store.now()));
        g.addProperty("invite_code", String.valueOf(100000 + Integer.parseInt(Json.str(g, "gid")) % 900000));
        g.add("_joined", Json.object(uid, Store.now()));
        return g;
    }

    static void addMember(Store s, JsonObject g, String uid) {
        if (!Json.has(Json.arr(g, "_members"), uid)) {
            Json.arr(g, "_members").add(uid);
            Json.obj(g, "_joined").addProperty(uid, Store.now());
        }
    }

    static List<JsonObject> groupsOf(Store s, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : s.all("group")) {
            if (Json.has(Json.arr(g, "_members"), uid)) {
                out.add(g);
            }
        }
        return out;
    }

    static JsonObject groupBean(Store s, JsonObject g, JsonObject viewer) {
        JsonObject o = Json.pub(g);
        String uid = viewer == null ? "" : Json.str(viewer, "user_id");
        JsonObject owner = s.user(Json.str(g, "owner_id"));
        o.addProperty("createtime", Json.time(g));
        o.addProperty("desc", Json.str(g, "description"));
        o.addProperty("member_count", Json.arr(g, "_members").size());
        o.addProperty("fresh_member_count", isAdmin(g, uid) ? Json.arr(g, "_applicants").size() : 0);
        o.addProperty("isOwner", uid.equals(Json.str(g, "owner_id")));
        o.addProperty("isAdmin", isAdmin(g, uid));
        o.addProperty("isMember", Json.has(Json.arr(g, "_members"), uid));
        o.addProperty("isGroupUser", Json.has(Json.arr(g, "_members"), uid));
        o.addProperty("public_show", !Json.has(Json.arr(g, "_hidden_members"), uid));
        o.addProperty("set_top", Json.has(Json.arr(g, "_top_by"), uid));
        o.addProperty("group_type", Json.str(g, "type"));
        o.addProperty("owner_name", owner == null ? "" : UserApi.displayName(owner));
        o.addProperty("owner_pic", owner == null ? "" : Json.str(owner, "pic_truename"));
        o.addProperty("owner_idcard_status", owner == null ? "" : Json.str(owner, "idcard_status"));
        o.add("owner_tag", owner == null ? new JsonArray() : Json.arr(owner, "tag").deepCopy());
        o.addProperty("joined_datetime", Json.str(Json.obj(g.deepCopy(), "_joined"), uid));
        o.addProperty("unread_count", 0);
        List<JsonObject> latest = Json.page(s.all("topic"), t -> Json.str(t, "gid").equals(Json.str(g, "gid")), "_t", 0, 1);
        if (!latest.isEmpty()) {
            JsonObject t = latest.get(0);
            JsonObject a = s.user(Json.str(t, "user_id"));
            String title = Json.str(t, "subject").isEmpty() ? Json.str(t, "content") : Json.str(t, "subject");
            o.addProperty("latest_topic_name", title);
            o.addProperty("latest_title", title);
            o.addProperty("latest_topic_user_name", a == null ? "" : UserApi.displayName(a));
            o.addProperty("latest_user_name", a == null ? "" : UserApi.displayName(a));
            o.addProperty("latest_topic_user_pic", a == null ? "" : Json.str(a, "pic_truename"));
            o.addProperty("latest_user_pic", a == null ? "" : Json.str(a, "pic_truename"));
        }
        return o;
    }

    private static JsonObject groupList(Store s, List<JsonObject> groups, JsonObject viewer) {
        JsonArray list = new JsonArray();
        for (JsonObject g : groups) {
            JsonObject b = groupBean(s, g, viewer);
            b.addProperty("isOwner", String.valueOf(Json.bool(b, "isOwner")));
            list.add(b);
        }
        return Json.ok("groups", list);
    }

    private static Object recommend(Req r, boolean byTime) {
        JsonObject u = r.user();
        String uid = u == null ? "" : Json.str(u, "user_id");
        List<JsonObject> rows = Json.page(r.store.all("group"), g -> !Json.has(Json.arr(g, "_members"), uid),
                byTime ? "_t" : null, r.num("start", 0), r.num("limit", 20));
        if (!byTime) {
            rows.sort((a, b) -> Json.arr(b, "_members").size() - Json.arr(a, "_members").size());
        }
        JsonObject o = groupList(r.store, rows, u);
        for (JsonObject g : Json.objs(o.getAsJsonArray("groups"))) {
            g.addProperty("isRecommendGroup", true);
        }
        return o;
    }

    /** Puts a need on a group's timeline. */
    static JsonObject postNeed(Store s, String gid, JsonObject n, JsonObject u) {
        if (s.get("group", gid) == null) {
            throw new Server.Fail(2, "圈子不存在");
        }
        return s.put("topic", "id", Json.object("gid", gid, "type", NEED, "user_id", Json.str(u, "user_id"),
                "need_id", Json.str(n, "id"), "_t", Store.now()));
    }

    /** One timeline row (GroupDynamicBean.ListBean and the topic detail). */
    static JsonObject itemBean(Store s, JsonObject t, JsonObject viewer) {
        JsonObject o = Json.pub(t);
        String uid = viewer == null ? "" : Json.str(viewer, "user_id");
        UserApi.author(o, s.user(Json.str(t, "user_id")), "user_", true, s, viewer);
        o.addProperty("gid", Json.str(t, "gid"));
        o.addProperty("createtime", Json.time(t));
        o.addProperty("past_second", Json.past(t));
        o.addProperty("isTop", Json.bool(t, "isTop"));
        o.addProperty("liked", Json.has(Json.arr(t, "_likes"), uid));
        o.addProperty("isLiked", Json.has(Json.arr(t, "_likes"), uid));
        o.addProperty("like_count", Json.arr(t, "_likes").size());
        String postKind = NEED.equals(Json.str(t, "type")) ? "npost" : "tpost";
        String postKey = NEED.equals(Json.str(t, "type")) ? "gnid" : "tid";
        o.addProperty("post_count", MomentApi.top(s, postKind, postKey, Json.str(t, "id")).size());
        if (ACTIVITY.equals(Json.str(t, "type"))) {
            o.addProperty("gaid", Json.str(t, "id"));
            o.addProperty("cover_pic_id", Json.str(t, "cover_pic"));
            o.addProperty("time", Json.str(t, "starttime") + " 至 " + Json.str(t, "endtime"));
        }
        if (NEED.equals(Json.str(t, "type"))) {
            o.addProperty("gnid", Json.str(t, "id"));
            JsonObject n = s.get("need", Json.str(t, "need_id"));
            if (n != null) {
                JsonObject nb = NeedApi.needBean(s, n, viewer);
                for (String k : new String[]{"subject", "content", "money", "status", "user_id", "user_name", "user_pic",
                        "user_idcard_status", "user_creditscore", "user_degree", "finished_date", "category_level_1"}) {
                    if (nb.has(k)) {
                        o.add("need_" + k, nb.get(k));
                    }
                }
                o.add("need_user_tag", nb.get("user_tag"));
                o.addProperty("need_truename", Json.bool(n, "truename"));
                o.addProperty("finish_days", Json.str(n, "finish_days"));
                o.addProperty("left_second", (long) NeedApi.leftSeconds(n));
                o.add("pic", Json.arr(n, "pic").deepCopy());
            }
        }
        return o;
    }

    private static JsonArray postList(Req r, String kind, String key, String parentId) {
        JsonObject u = r.user();
        JsonArray list = new JsonArray();
        List<JsonObject> all = MomentApi.top(r.store, kind, key, parentId);
        java.util.Collections.reverse(all);
        for (JsonObject c : Json.page(all, null, null, AlumnusApi.from(r.num("start", 0)), r.num("limit", 20))) {
            list.add(MomentApi.commentBean(r.store, c, u));
        }
        return list;
    }

    private static Object pin(Req r, String id) {
        JsonObject t = r.store.must("topic", id);
        JsonObject g = r.store.must("group", Json.str(t, "gid"));
        if (!isAdmin(g, Json.str(r.me(), "user_id"))) {
            throw new Server.Fail(12, "只有圈主或管理员可以置顶");
        }
        t.addProperty("isTop", !"false".equals(r.str("settop")) && !"0".equals(r.str("settop")));
        return Json.ok();
    }

    // ---- messages

    /** Leaves a notice for a user: type sys, applyjoingroup, like or comment. */
    static void notify(Store s, String to, String type, String from, String content, String target) {
        notify(s, to, type, from, content, target, type, "");
    }

    /**
     * A notice about a target of the given TARGET_TYPE_* (what a tap on it opens); subject names
     * the liked or commented item.
     */
    static void notify(Store s, String to, String type, String from, String content, String target,
                       String targetType, String subject) {
        if (to == null || to.isEmpty() || s.user(to) == null) {
            return;
        }
        s.put("message", "id", Json.object("to", to, "type", type, "from", from, "content", content, "targetid", target,
                "targettype", targetType, "subject", subject, "read", false, "_t", Store.now()));
    }

    private static JsonObject messageBean(Store s, JsonObject m) {
        JsonObject from = s.user(Json.str(m, "from"));
        String subject = Json.str(m, "subject").isEmpty() ? Json.str(m, "content") : Json.str(m, "subject");
        return Json.object("id", Json.str(m, "id"), "content", Json.str(m, "content"), "title", Json.str(m, "content"), "subject", subject,
                "targetid", Json.str(m, "targetid"), "targetid2", "", "targettype", Json.str(m, "targettype"), "targetOperation", Json.object(),
                "user_id", Json.str(m, "from"), "user_name", from == null ? "系统消息" : UserApi.displayName(from),
                "user_pic", from == null ? "" : Json.str(from, "pic_truename"), "user_truename", true, "pic", Json.array(),
                "posttime", Json.time(m), "posttime_pastseconds", Json.past(m), "createtime", Json.time(m));
    }

    private static Object messages(Req r, String... types) {
        JsonObject u = r.me();
        String uid = Json.str(u, "user_id");
        java.util.List<String> want = java.util.Arrays.asList(types);
        List<JsonObject> rows = Json.page(r.store.all("message"), m -> uid.equals(Json.str(m, "to")) && want.contains(Json.str(m, "type")),
                "_t", AlumnusApi.from(r.num("start_id", 0)), r.num("count", 20));
        JsonArray list = new JsonArray();
        for (JsonObject m : rows) {
            list.add(messageBean(r.store, m));
            m.addProperty("read", true);
        }
        return Json.ok("messages", list);
    }

    static int unread(Store s, JsonObject u, String type) {
        int n = 0;
        for (JsonObject m : s.all("message")) {
            if (Json.str(m, "to").equals(Json.str(u, "user_id")) && !Json.bool(m, "read") && (type == null || type.equals(Json.str(m, "type")))) {
                n++;
            }
        }
        return n;
    }

    private static Object reddot(Req r) {
        JsonObject u = r.user();
        if (u == null) {
            return Json.ok("message", 0, "message_count", 0, "my_count", 0);
        }
        String uid = Json.str(u, "user_id");
        int createdBidding = 0;
        int createdBidded = 0;
        int createdFinished = 0;
        int createdTotal = 0;
        for (JsonObject n : r.store.all("need")) {
            if (uid.equals(Json.str(n, "user_id"))) {
                createdTotal++;
                String st = Json.str(n, "status");
                createdBidding += NeedApi.BIDDING.equals(st) && !NeedApi.bids(r.store, Json.str(n, "id")).isEmpty() ? 1 : 0;
                createdBidded += NeedApi.BIDDED.equals(st) ? 1 : 0;
                createdFinished += NeedApi.FINISHED.equals(st) ? 1 : 0;
            }
        }
        int biddedBidding = 0;
        int biddedDoing = 0;
        int biddedFinished = 0;
        int biddedTotal = 0;
        for (JsonObject b : r.store.all("bid")) {
            if (uid.equals(Json.str(b, "user_id"))) {
                biddedTotal++;
                String w = Json.str(b, "work_status");
                biddedBidding += w.isEmpty() ? 1 : 0;
                biddedDoing += w.equals(NeedApi.W_DOING) || w.equals(NeedApi.W_PRE_DONE) || w.equals(NeedApi.W_PRE_NOT_DONE) ? 1 : 0;
                biddedFinished += w.equals(NeedApi.W_DONE) || w.equals(NeedApi.W_NOT_DONE) ? 1 : 0;
            }
        }
        int like = unread(r.store, u, "like");
        int comment = unread(r.store, u, "comment");
        int sys = unread(r.store, u, "sys");
        int apply = unread(r.store, u, "applyjoingroup");
        int friendApply = RelationApi.applicantsOf(r.store, uid).size();
        int followers = 0;
        for (JsonObject o : r.store.all("user")) {
            followers += Json.has(Json.arr(o, "_following"), uid) ? 1 : 0;
        }
        return Json.ok("my_created_need_bidding_count", createdBidding, "my_created_need_bidded_count", createdBidded,
                "my_created_need_finished_count", createdFinished, "my_created_need_total_count", createdTotal,
                "my_bidded_need_bidding_count", biddedBidding, "my_bidded_need_bidded_doing_count", biddedDoing,
                "my_bidded_need_bidded_finished_count", biddedFinished, "my_bidded_need_total_count", biddedTotal,
                "my_count", createdBidding + biddedDoing, "message_like", like, "message_comment", comment,
                "message_sys", sys, "message_applyjoingroup", apply, "friendapply_count", friendApply,
                "message", like + comment + sys + apply, "message_count", like + comment + sys + apply,
                "follow_count", followers);
    }
}
