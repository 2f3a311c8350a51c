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
            JsonObject g = newGroup(r.s, name, r.str("description"), r.str("pic"), r.bool("privacy"), J.s(u, "user_id"));
            return J.ok("gid", J.s(g, "gid"));
        });
        s.api("group/updategroup", r -> {
            JsonObject g = admin(r);
            for (String k : new String[]{"name", "description", "pic"}) {
                if (r.p.containsKey(k)) {
                    g.addProperty(k, r.str(k));
                }
            }
            if (r.p.containsKey("privacy")) {
                g.addProperty("privacy", r.bool("privacy"));
            }
            if (r.p.containsKey("invite_disable")) {
                g.addProperty("invite_disable", r.bool("invite_disable"));
            }
            return J.ok();
        });
        s.api("group/getgroupinfo", r -> J.merge(J.ok(), groupBean(r.s, group(r), r.user())));
        s.api("group/mygrouplist", r -> {
            JsonObject u = r.me();
            String uid = J.s(u, "user_id");
            List<JsonObject> mine = groupsOf(r.s, uid);
            mine.sort((a, b) -> Boolean.compare(J.has(J.arr(b, "_top_by"), uid), J.has(J.arr(a, "_top_by"), uid)));
            return groupList(r.s, mine, u);
        });
        s.api("group/recommandgroup", r -> recommend(r, false));
        s.api("group/recommendgrouporderbytime", r -> recommend(r, true));
        s.api("group/querygroup", r -> {
            String name = r.any("name", "keyword");
            List<JsonObject> rows = J.page(r.s.all("group"), g -> J.s(g, "name").contains(name)
                    || J.s(g, "invite_code").equals(name), "_t", r.num("start", 0), r.num("limit", 20));
            return groupList(r.s, rows, r.user());
        });
        s.api("group/settopgroup", r -> {
            JsonObject u = r.me();
            JsonObject g = group(r);
            J.remove(J.arr(g, "_top_by"), J.s(u, "user_id"));
            if (r.bool("settop")) {
                J.arr(g, "_top_by").add(J.s(u, "user_id"));
            }
            return J.ok();
        });
        s.api("group/applyjoingroup", r -> {
            JsonObject u = r.me();
            JsonObject g = group(r);
            String uid = J.s(u, "user_id");
            if (J.has(J.arr(g, "_members"), uid)) {
                throw new Server.Fail(22, "您已是圈子成员");
            }
            if (!J.b(g, "privacy")) {
                addMember(r.s, g, uid);
                return J.ok("joined", true);
            }
            JsonObject apps = J.obj(g, "_apply_msg");
            if (!J.has(J.arr(g, "_applicants"), uid)) {
                J.arr(g, "_applicants").add(uid);
            }
            apps.addProperty(uid, r.str("message"));
            notify(r.s, J.s(g, "owner_id"), "applyjoingroup", uid, UserApi.displayName(u) + "申请加入" + J.s(g, "name"), J.s(g, "gid"));
            return J.ok("joined", false);
        });
        s.api("group/quitgroup", r -> {
            JsonObject u = r.me();
            JsonObject g = group(r);
            String uid = J.s(u, "user_id");
            if (uid.equals(J.s(g, "owner_id"))) {
                throw new Server.Fail(23, "圈主需先转让圈子");
            }
            J.remove(J.arr(g, "_members"), uid);
            J.remove(J.arr(g, "_admins"), uid);
            return J.ok();
        });
        s.api("group/groupmemberlist", r -> {
            JsonObject g = group(r);
            JsonObject o = J.merge(J.ok(), groupBean(r.s, g, r.user()));
            o.add("owner", o.get("isOwner"));
            o.add("admin", o.get("isAdmin"));
            JsonArray members = new JsonArray();
            List<String> ids = J.strs(J.arr(g, "_members"));
            int from = Math.max(0, r.num("start", 0));
            int limit = r.num("limit", 0);
            for (int i = from; i < ids.size() && (limit <= 0 || i < from + limit); i++) {
                JsonObject u = r.s.user(ids.get(i));
                if (u == null) {
                    continue;
                }
                boolean admin = J.has(J.arr(g, "_admins"), ids.get(i));
                boolean owner = ids.get(i).equals(J.s(g, "owner_id"));
                members.add(J.o("user_id", ids.get(i), "user_name", UserApi.displayName(u), "user_pic", J.s(u, "pic_truename"),
                        "admin", admin, "isAdmin", admin, "owner", owner, "isOwner", owner, "user_virtual", false,
                        "im_namelogin", J.s(u, "im_namelogin")));
            }
            o.add("members", members);
            return o;
        });
        s.api("group/addgroupmember", r -> {
            JsonObject g = admin(r);
            for (String uid : J.strs(J.parseList(r.any("uid", "uids", "members")))) {
                if (r.s.user(uid) != null) {
                    addMember(r.s, g, uid);
                }
            }
            return J.ok();
        });
        s.api("group/removegroupmember", r -> {
            JsonObject g = admin(r);
            for (String uid : J.strs(J.parseList(r.any("uid", "uids")))) {
                if (!uid.equals(J.s(g, "owner_id"))) {
                    J.remove(J.arr(g, "_members"), uid);
                    J.remove(J.arr(g, "_admins"), uid);
                }
            }
            return J.ok();
        });
        s.api("group/groupnewmemberlist", r -> {
            JsonObject u = r.me();
            String gid = r.str("gid");
            JsonArray list = new JsonArray();
            for (JsonObject g : r.s.all("group")) {
                if ((gid.isEmpty() || gid.equals(J.s(g, "gid"))) && isAdmin(g, J.s(u, "user_id"))) {
                    for (String uid : J.strs(J.arr(g, "_applicants"))) {
                        JsonObject a = r.s.user(uid);
                        if (a != null) {
                            list.add(J.o("group_id", J.s(g, "gid"), "group_name", J.s(g, "name"),
                                    "message", J.s(J.obj(g, "_apply_msg"), uid), "user_id", uid,
                                    "user_name", UserApi.displayName(a), "user_pic", J.s(a, "pic_truename"),
                                    "user_degree", RelationApi.degree(r.s, J.s(u, "user_id"), uid),
                                    "user_score", J.i(a, "credit_score")));
                        }
                    }
                }
            }
            return J.ok("fresh_members", list);
        });
        s.api("group/agreenewgroupmember", r -> {
            JsonObject g = admin(r);
            for (String uid : J.strs(J.parseList(r.need("uid")))) {
                if (!J.has(J.arr(g, "_applicants"), uid)) {
                    throw new Server.Fail(2, "申请不存在");
                }
                J.remove(J.arr(g, "_applicants"), uid);
                addMember(r.s, g, uid);
                notify(r.s, uid, "sys", J.s(r.me(), "user_id"), "您已加入" + J.s(g, "name"), J.s(g, "gid"));
            }
            return J.ok();
        });
        s.api("group/removenewgroupmember", r -> {
            JsonObject g = admin(r);
            for (String uid : J.strs(J.parseList(r.need("uid")))) {
                J.remove(J.arr(g, "_applicants"), uid);
            }
            return J.ok();
        });
        s.api("group/changegroupowner", r -> {
            JsonObject u = r.me();
            JsonObject g = group(r);
            if (!J.s(g, "owner_id").equals(J.s(u, "user_id"))) {
                throw new Server.Fail(12, "只有圈主可以转让");
            }
            String uid = r.need("uid");
            if (!J.has(J.arr(g, "_members"), uid)) {
                throw new Server.Fail(24, "该用户不是圈子成员");
            }
            g.addProperty("owner_id", uid);
            J.remove(J.arr(g, "_admins"), uid);
            return J.ok();
        });
        s.api("group/setgroupadmin", r -> {
            JsonObject u = r.me();
            JsonObject g = group(r);
            if (!J.s(g, "owner_id").equals(J.s(u, "user_id"))) {
                throw new Server.Fail(12, "只有圈主可以设置管理员");
            }
            for (String uid : J.strs(J.parseList(r.need("uid")))) {
                J.remove(J.arr(g, "_admins"), uid);
                if (!"false".equals(r.str("admin")) && !"0".equals(r.str("admin"))) {
                    J.arr(g, "_admins").add(uid);
                }
            }
            return J.ok();
        });
        s.api("group/setgroupuserpublicshow", r -> {
            JsonObject u = r.me();
            JsonObject g = group(r);
            J.remove(J.arr(g, "_hidden_members"), J.s(u, "user_id"));
            if ("false".equals(r.str("public_show")) || "0".equals(r.str("public_show"))) {
                J.arr(g, "_hidden_members").add(J.s(u, "user_id"));
            }
            return J.ok();
        });

        s.api("group/creategrouptopic", r -> {
            JsonObject u = r.me();
            JsonObject g = member(r);
            JsonObject t = r.s.put("topic", "id", J.o("gid", J.s(g, "gid"), "type", TOPIC, "user_id", J.s(u, "user_id"),
                    "subject", r.str("subject"), "content", r.str("content"), "pic", J.parseList(r.str("pic")),
                    "link_url", r.str("link_url"), "link_txt", r.str("link_txt"), "link_img", r.str("link_img"),
                    "_t", Store.now()));
            return J.ok("tid", J.s(t, "id"), "id", J.s(t, "id"));
        });
        s.api("group/querygrouptimeline", r -> {
            JsonObject g = group(r);
            JsonObject u = r.user();
            JsonObject o = J.merge(J.ok(), groupBean(r.s, g, u));
            List<JsonObject> rows = J.page(r.s.all("topic"), t -> J.s(t, "gid").equals(J.s(g, "gid")), "_t", 0, 0);
            rows.sort((a, b) -> Boolean.compare(J.b(b, "isTop"), J.b(a, "isTop")));
            JsonArray list = new JsonArray();
            for (JsonObject t : J.page(rows, null, null, AlumnusApi.from(r.num("start", 0)), r.num("limit", 20))) {
                list.add(itemBean(r.s, t, u));
            }
            o.add("list", list);
            return o;
        });
        s.api("group/getgrouptopicinfo", r -> {
            JsonObject t = r.s.must("topic", r.any("tid", "id"));
            JsonObject u = r.user();
            JsonObject o = J.merge(J.ok(), itemBean(r.s, t, u));
            JsonObject g = r.s.get("group", J.s(t, "gid"));
            String uid = u == null ? "" : J.s(u, "user_id");
            o.addProperty("tid", J.s(t, "id"));
            o.addProperty("gname", J.s(g, "name"));
            o.addProperty("group_name", J.s(g, "name"));
            o.addProperty("group_pic", J.s(g, "pic"));
            o.addProperty("group_description", J.s(g, "description"));
            o.addProperty("isOwner", g != null && uid.equals(J.s(g, "owner_id")));
            o.addProperty("isAdmin", g != null && isAdmin(g, uid));
            o.addProperty("isMember", g != null && J.has(J.arr(g, "_members"), uid));
            o.addProperty("top", J.b(t, "isTop"));
            o.addProperty("admin", J.b(o, "isAdmin"));
            o.addProperty("member", J.b(o, "isMember"));
            JsonArray pics = new JsonArray();
            for (String p : J.strs(J.arr(t, "pic"))) {
                pics.add(J.o("id", p, "width", 48, "height", 48));
            }
            o.add("pic_with_width_height", pics);
            o.add("posts", postList(r, "tpost", "tid", J.s(t, "id")));
            return o;
        });
        s.api("group/deletegrouptopic", r -> {
            JsonObject t = r.s.must("topic", r.any("tid", "id", "group_topic_id"));
            ownerOrAdmin(r, t);
            r.s.remove("topic", J.s(t, "id"));
            return J.ok();
        });
        s.api("group/settopgrouptopic", r -> pin(r, r.any("tid", "group_topic_id", "id")));
        s.api("group/settopgroupneed", r -> pin(r, r.any("gnid", "id")));
        s.api("group/topiclike", r -> {
            JsonObject u = r.me();
            JsonObject t = r.s.must("topic", r.any("tid", "group_topic_id", "id"));
            boolean liked = J.toggle(J.arr(t, "_likes"), J.s(u, "user_id"));
            if (liked && !J.s(t, "user_id").equals(J.s(u, "user_id"))) {
                notify(r.s, J.s(t, "user_id"), "like", J.s(u, "user_id"), "赞了你的话题", J.s(t, "id"),
                        "TARGET_TYPE_GROUP_TOPIC", J.s(t, "subject"));
            }
            return J.ok("liked", liked, "like_count", J.arr(t, "_likes").size(), "tid", J.s(t, "id"));
        });
        s.api("group/getgrouptopiclikelist", r -> {
            JsonObject t = r.s.must("topic", r.any("tid", "group_topic_id", "id"));
            JsonArray results = new JsonArray();
            for (String id : J.strs(J.arr(t, "_likes"))) {
                JsonObject x = J.o("isfriend", false);
                UserApi.author(x, r.s.user(id), "user_", true, r.s, r.user());
                results.add(x);
            }
            return J.ok("results", results, "data", results, "like_count", results.size(), "likeCount", results.size());
        });
        s.api("group/grouptopicpostlist", r -> J.ok("posts", postList(r, "tpost", "tid", r.any("tid", "id"))));
        s.api("group/creategrouptopicpost", r -> {
            JsonObject t = r.s.must("topic", r.any("tid", "id"));
            JsonObject c = MomentApi.addComment(r, "tpost", "tid", J.s(t, "id"), "");
            if (!J.s(t, "user_id").equals(J.s(c, "user_id"))) {
                notify(r.s, J.s(t, "user_id"), "comment", J.s(c, "user_id"), J.s(c, "content"), J.s(t, "id"),
                        "TARGET_TYPE_GROUP_TOPIC", J.s(t, "subject"));
            }
            return J.ok("id", J.s(c, "id"), "pid", J.s(c, "id"), "comment", MomentApi.commentBean(r.s, c, r.user()));
        });
        s.api("group/creategrouptopicpostcomment", r -> {
            JsonObject p = r.s.must("tpost", r.need("pid"));
            JsonObject c = MomentApi.addComment(r, "tpost", "tid", J.s(p, "tid"), J.s(p, "id"));
            return J.ok("id", J.s(c, "id"), "comment", MomentApi.commentBean(r.s, c, r.user()));
        });
        s.api("group/grouptopicpostcommentlist", r -> MomentApi.commentThread(r, "tpost"));
        s.api("group/getgrouptopicpostinfo", r -> MomentApi.commentThread(r, "tpost"));
        s.api("group/deletegrouptopicpost", r -> {
            MomentApi.deleteComment(r, "tpost");
            return J.ok();
        });
        s.api("group/deletegrouptopicpostcomment", r -> {
            MomentApi.deleteComment(r, "tpost");
            return J.ok();
        });

        s.api("need/fwneedtogroup", r -> {
            JsonObject u = r.me();
            JsonObject n = r.s.must("need", r.need("nid"));
            for (String gid : J.strs(J.parseList(r.need("gid")))) {
                JsonObject g = r.s.get("group", gid);
                if (g == null || !J.has(J.arr(g, "_members"), J.s(u, "user_id"))) {
                    throw new Server.Fail(24, "您不是该圈子成员");
                }
                JsonObject item = postNeed(r.s, gid, n, u);
                item.addProperty("isFw", true);
                item.addProperty("fw_content", r.str("content"));
            }
            return J.ok();
        });
        s.api("group/groupneedpostlist", r -> J.ok("posts", postList(r, "npost", "gnid", r.any("gnid", "id"))));
        s.api("group/creategroupneedpost", r -> {
            JsonObject item = r.s.must("topic", r.need("gnid"));
            JsonObject c = MomentApi.addComment(r, "npost", "gnid", J.s(item, "id"), "");
            return J.ok("id", J.s(c, "id"), "comment", MomentApi.commentBean(r.s, c, r.user()));
        });
        s.api("group/creategroupneedpostcomment", r -> {
            JsonObject p = r.s.must("npost", r.need("pid"));
            JsonObject c = MomentApi.addComment(r, "npost", "gnid", J.s(p, "gnid"), J.s(p, "id"));
            return J.ok("id", J.s(c, "id"), "comment", MomentApi.commentBean(r.s, c, r.user()));
        });
        s.api("group/groupneedpostcommentlist", r -> MomentApi.commentThread(r, "npost"));
        s.api("group/deletegroupneedpost", r -> {
            MomentApi.deleteComment(r, "npost");
            return J.ok();
        });
        s.api("group/deletegroupneedpostcomment", r -> {
            MomentApi.deleteComment(r, "npost");
            return J.ok();
        });
        s.api("group/deletegroupneed", r -> {
            JsonObject t = r.s.must("topic", r.any("gnid", "id"));
            ownerOrAdmin(r, t);
            r.s.remove("topic", J.s(t, "id"));
            return J.ok();
        });

        // The organiser's back office (no screen of the app) puts an activity on a group's timeline.
        s.api("group/activity/create", r -> {
            JsonObject g = admin(r);
            JsonObject a = r.s.put("topic", "id", J.o("gid", J.s(g, "gid"), "type", ACTIVITY, "user_id", J.s(r.me(), "user_id"),
                    "title", r.need("title"), "content", r.str("content"), "addr", r.str("addr"),
                    "starttime", r.str("starttime"), "endtime", r.str("endtime"), "cover_pic", r.str("cover_pic"),
                    "organizer", J.s(g, "name"), "quota", r.num("quota", 0), "fee", r.num("fee", 0), "_t", Store.now()));
            return J.ok("gaid", J.s(a, "id"));
        });
        s.api("group/activity/getinfo", r -> {
            JsonObject a = r.s.must("topic", r.any("gaid", "id"));
            JsonObject g = r.s.get("group", J.s(a, "gid"));
            JsonObject u = r.user();
            JsonObject o = J.merge(J.ok(), itemBean(r.s, a, u));
            o.addProperty("istop", J.b(a, "isTop"));
            o.addProperty("isAdmin", g != null && u != null && isAdmin(g, J.s(u, "user_id")));
            return o;
        });
        s.api("group/activity/settop", r -> pin(r, r.any("gaid", "id")));
        s.api("group/activity/delete", r -> {
            JsonObject t = r.s.must("topic", r.any("gaid", "id"));
            ownerOrAdmin(r, t);
            r.s.remove("topic", J.s(t, "id"));
            return J.ok();
        });

        s.api("message/reddot", GroupApi::reddot);
        s.api("message/querysystemmessage", r -> messages(r, "sys", "applyjoingroup"));
        s.api("message/querylikemessage", r -> messages(r, "like"));
        s.api("message/querycommentmessage", r -> messages(r, "comment"));
        s.api("message/query", r -> messages(r, "sys", "applyjoingroup", "like", "comment"));
        s.api("message/querymessagelastest", r -> {
            JsonObject u = r.me();
            List<JsonObject> rows = J.page(r.s.all("message"), m -> J.s(m, "to").equals(J.s(u, "user_id")), "_t", 0, 1);
            return J.ok("message", rows.isEmpty() ? null : messageBean(r.s, rows.get(0)), "count", unread(r.s, u, null));
        });
    }

    // ---- groups

    static JsonObject group(Req r) {
        return r.s.must("group", r.any("gid", "group_id", "id"));
    }

    static boolean isAdmin(JsonObject g, String uid) {
        return uid.equals(J.s(g, "owner_id")) || J.has(J.arr(g, "_admins"), uid);
    }

    private static JsonObject admin(Req r) {
        JsonObject g = group(r);
        if (!isAdmin(g, J.s(r.me(), "user_id"))) {
            throw new Server.Fail(12, "只有圈主或管理员可以操作");
        }
        return g;
    }

    private static JsonObject member(Req r) {
        JsonObject g = group(r);
        if (!J.has(J.arr(g, "_members"), J.s(r.me(), "user_id"))) {
            throw new Server.Fail(24, "请先加入圈子");
        }
        return g;
    }

    private static void ownerOrAdmin(Req r, JsonObject item) {
        String uid = J.s(r.me(), "user_id");
        JsonObject g = r.s.get("group", J.s(item, "gid"));
        if (!uid.equals(J.s(item, "user_id")) && (g == null || !isAdmin(g, uid))) {
            throw new Server.Fail(12, "无权操作");
        }
    }

    /** A new group with its owner as its one member. */
    static JsonObject newGroup(Store s, String name, String description, String pic, boolean privacy, String uid) {
        JsonObject g = s.put("group", "gid", J.o("name", name, "description", description,
                "pic", pic, "privacy", privacy, "owner_id", uid, "type", "group",
                "_members", J.a(uid), "_admins", J.a(), "_applicants", J.a(), "_t", Store.now()));
        g.addProperty("invite_code", String.valueOf(100000 + Integer.parseInt(J.s(g, "gid")) % 900000));
        g.add("_joined", J.o(uid, Store.now()));
        return g;
    }

    static void addMember(Store s, JsonObject g, String uid) {
        if (!J.has(J.arr(g, "_members"), uid)) {
            J.arr(g, "_members").add(uid);
            J.obj(g, "_joined").addProperty(uid, Store.now());
        }
    }

    static List<JsonObject> groupsOf(Store s, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : s.all("group")) {
            if (J.has(J.arr(g, "_members"), uid)) {
                out.add(g);
            }
        }
        return out;
    }

    static JsonObject groupBean(Store s, JsonObject g, JsonObject viewer) {
        JsonObject o = J.pub(g);
        String uid = viewer == null ? "" : J.s(viewer, "user_id");
        JsonObject owner = s.user(J.s(g, "owner_id"));
        o.addProperty("createtime", J.time(g));
        o.addProperty("desc", J.s(g, "description"));
        o.addProperty("member_count", J.arr(g, "_members").size());
        o.addProperty("fresh_member_count", isAdmin(g, uid) ? J.arr(g, "_applicants").size() : 0);
        o.addProperty("isOwner", uid.equals(J.s(g, "owner_id")));
        o.addProperty("isAdmin", isAdmin(g, uid));
        o.addProperty("isMember", J.has(J.arr(g, "_members"), uid));
        o.addProperty("isGroupUser", J.has(J.arr(g, "_members"), uid));
        o.addProperty("public_show", !J.has(J.arr(g, "_hidden_members"), uid));
        o.addProperty("set_top", J.has(J.arr(g, "_top_by"), uid));
        o.addProperty("group_type", J.s(g, "type"));
        o.addProperty("owner_name", owner == null ? "" : UserApi.displayName(owner));
        o.addProperty("owner_pic", owner == null ? "" : J.s(owner, "pic_truename"));
        o.addProperty("owner_idcard_status", owner == null ? "" : J.s(owner, "idcard_status"));
        o.add("owner_tag", owner == null ? new JsonArray() : J.arr(owner, "tag").deepCopy());
        o.addProperty("joined_datetime", J.s(J.obj(g.deepCopy(), "_joined"), uid));
        o.addProperty("unread_count", 0);
        List<JsonObject> latest = J.page(s.all("topic"), t -> J.s(t, "gid").equals(J.s(g, "gid")), "_t", 0, 1);
        if (!latest.isEmpty()) {
            JsonObject t = latest.get(0);
            JsonObject a = s.user(J.s(t, "user_id"));
            String title = J.s(t, "subject").isEmpty() ? J.s(t, "content") : J.s(t, "subject");
            o.addProperty("latest_topic_name", title);
            o.addProperty("latest_title", title);
            o.addProperty("latest_topic_user_name", a == null ? "" : UserApi.displayName(a));
            o.addProperty("latest_user_name", a == null ? "" : UserApi.displayName(a));
            o.addProperty("latest_topic_user_pic", a == null ? "" : J.s(a, "pic_truename"));
            o.addProperty("latest_user_pic", a == null ? "" : J.s(a, "pic_truename"));
        }
        return o;
    }

    private static JsonObject groupList(Store s, List<JsonObject> groups, JsonObject viewer) {
        JsonArray list = new JsonArray();
        for (JsonObject g : groups) {
            JsonObject b = groupBean(s, g, viewer);
            b.addProperty("isOwner", String.valueOf(J.b(b, "isOwner")));
            list.add(b);
        }
        return J.ok("groups", list);
    }

    private static Object recommend(Req r, boolean byTime) {
        JsonObject u = r.user();
        String uid = u == null ? "" : J.s(u, "user_id");
        List<JsonObject> rows = J.page(r.s.all("group"), g -> !J.has(J.arr(g, "_members"), uid),
                byTime ? "_t" : null, r.num("start", 0), r.num("limit", 20));
        if (!byTime) {
            rows.sort((a, b) -> J.arr(b, "_members").size() - J.arr(a, "_members").size());
        }
        JsonObject o = groupList(r.s, rows, u);
        for (JsonObject g : J.objs(o.getAsJsonArray("groups"))) {
            g.addProperty("isRecommendGroup", true);
        }
        return o;
    }

    /** Puts a need on a group's timeline. */
    static JsonObject postNeed(Store s, String gid, JsonObject n, JsonObject u) {
        if (s.get("group", gid) == null) {
            throw new Server.Fail(2, "圈子不存在");
        }
        return s.put("topic", "id", J.o("gid", gid, "type", NEED, "user_id", J.s(u, "user_id"),
                "need_id", J.s(n, "id"), "_t", Store.now()));
    }

    /** One timeline row (GroupDynamicBean.ListBean and the topic detail). */
    static JsonObject itemBean(Store s, JsonObject t, JsonObject viewer) {
        JsonObject o = J.pub(t);
        String uid = viewer == null ? "" : J.s(viewer, "user_id");
        UserApi.author(o, s.user(J.s(t, "user_id")), "user_", true, s, viewer);
        o.addProperty("gid", J.s(t, "gid"));
        o.addProperty("createtime", J.time(t));
        o.addProperty("past_second", J.past(t));
        o.addProperty("isTop", J.b(t, "isTop"));
        o.addProperty("liked", J.has(J.arr(t, "_likes"), uid));
        o.addProperty("isLiked", J.has(J.arr(t, "_likes"), uid));
        o.addProperty("like_count", J.arr(t, "_likes").size());
        String postKind = NEED.equals(J.s(t, "type")) ? "npost" : "tpost";
        String postKey = NEED.equals(J.s(t, "type")) ? "gnid" : "tid";
        o.addProperty("post_count", MomentApi.top(s, postKind, postKey, J.s(t, "id")).size());
        if (ACTIVITY.equals(J.s(t, "type"))) {
            o.addProperty("gaid", J.s(t, "id"));
            o.addProperty("cover_pic_id", J.s(t, "cover_pic"));
            o.addProperty("time", J.s(t, "starttime") + " 至 " + J.s(t, "endtime"));
        }
        if (NEED.equals(J.s(t, "type"))) {
            o.addProperty("gnid", J.s(t, "id"));
            JsonObject n = s.get("need", J.s(t, "need_id"));
            if (n != null) {
                JsonObject nb = NeedApi.needBean(s, n, viewer);
                for (String k : new String[]{"subject", "content", "money", "status", "user_id", "user_name", "user_pic",
                        "user_idcard_status", "user_creditscore", "user_degree", "finished_date", "category_level_1"}) {
                    if (nb.has(k)) {
                        o.add("need_" + k, nb.get(k));
                    }
                }
                o.add("need_user_tag", nb.get("user_tag"));
                o.addProperty("need_truename", J.b(n, "truename"));
                o.addProperty("finish_days", J.s(n, "finish_days"));
                o.addProperty("left_second", (long) NeedApi.leftSeconds(n));
                o.add("pic", J.arr(n, "pic").deepCopy());
            }
        }
        return o;
    }

    private static JsonArray postList(Req r, String kind, String key, String parentId) {
        JsonObject u = r.user();
        JsonArray list = new JsonArray();
        List<JsonObject> all = MomentApi.top(r.s, kind, key, parentId);
        java.util.Collections.reverse(all);
        for (JsonObject c : J.page(all, null, null, AlumnusApi.from(r.num("start", 0)), r.num("limit", 20))) {
            list.add(MomentApi.commentBean(r.s, c, u));
        }
        return list;
    }

    private static Object pin(Req r, String id) {
        JsonObject t = r.s.must("topic", id);
        JsonObject g = r.s.must("group", J.s(t, "gid"));
        if (!isAdmin(g, J.s(r.me(), "user_id"))) {
            throw new Server.Fail(12, "只有圈主或管理员可以置顶");
        }
        t.addProperty("isTop", !"false".equals(r.str("settop")) && !"0".equals(r.str("settop")));
        return J.ok();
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
        s.put("message", "id", J.o("to", to, "type", type, "from", from, "content", content, "targetid", target,
                "targettype", targetType, "subject", subject, "read", false, "_t", Store.now()));
    }

    private static JsonObject messageBean(Store s, JsonObject m) {
        JsonObject from = s.user(J.s(m, "from"));
        String subject = J.s(m, "subject").isEmpty() ? J.s(m, "content") : J.s(m, "subject");
        return J.o("id", J.s(m, "id"), "content", J.s(m, "content"), "title", J.s(m, "content"), "subject", subject,
                "targetid", J.s(m, "targetid"), "targetid2", "", "targettype", J.s(m, "targettype"), "targetOperation", J.o(),
                "user_id", J.s(m, "from"), "user_name", from == null ? "系统消息" : UserApi.displayName(from),
                "user_pic", from == null ? "" : J.s(from, "pic_truename"), "user_truename", true, "pic", J.a(),
                "posttime", J.time(m), "posttime_pastseconds", J.past(m), "createtime", J.time(m));
    }

    private static Object messages(Req r, String... types) {
        JsonObject u = r.me();
        String uid = J.s(u, "user_id");
        java.util.List<String> want = java.util.Arrays.asList(types);
        List<JsonObject> rows = J.page(r.s.all("message"), m -> uid.equals(J.s(m, "to")) && want.contains(J.s(m, "type")),
                "_t", AlumnusApi.from(r.num("start_id", 0)), r.num("count", 20));
        JsonArray list = new JsonArray();
        for (JsonObject m : rows) {
            list.add(messageBean(r.s, m));
            m.addProperty("read", true);
        }
        return J.ok("messages", list);
    }

    static int unread(Store s, JsonObject u, String type) {
        int n = 0;
        for (JsonObject m : s.all("message")) {
            if (J.s(m, "to").equals(J.s(u, "user_id")) && !J.b(m, "read") && (type == null || type.equals(J.s(m, "type")))) {
                n++;
            }
        }
        return n;
    }

    private static Object reddot(Req r) {
        JsonObject u = r.user();
        if (u == null) {
            return J.ok("message", 0, "message_count", 0, "my_count", 0);
        }
        String uid = J.s(u, "user_id");
        int createdBidding = 0;
        int createdBidded = 0;
        int createdFinished = 0;
        int createdTotal = 0;
        for (JsonObject n : r.s.all("need")) {
            if (uid.equals(J.s(n, "user_id"))) {
                createdTotal++;
                String st = J.s(n, "status");
                createdBidding += NeedApi.BIDDING.equals(st) && !NeedApi.bids(r.s, J.s(n, "id")).isEmpty() ? 1 : 0;
                createdBidded += NeedApi.BIDDED.equals(st) ? 1 : 0;
                createdFinished += NeedApi.FINISHED.equals(st) ? 1 : 0;
            }
        }
        int biddedBidding = 0;
        int biddedDoing = 0;
        int biddedFinished = 0;
        int biddedTotal = 0;
        for (JsonObject b : r.s.all("bid")) {
            if (uid.equals(J.s(b, "user_id"))) {
                biddedTotal++;
                String w = J.s(b, "work_status");
                biddedBidding += w.isEmpty() ? 1 : 0;
                biddedDoing += w.equals(NeedApi.W_DOING) || w.equals(NeedApi.W_PRE_DONE) || w.equals(NeedApi.W_PRE_NOT_DONE) ? 1 : 0;
                biddedFinished += w.equals(NeedApi.W_DONE) || w.equals(NeedApi.W_NOT_DONE) ? 1 : 0;
            }
        }
        int like = unread(r.s, u, "like");
        int comment = unread(r.s, u, "comment");
        int sys = unread(r.s, u, "sys");
        int apply = unread(r.s, u, "applyjoingroup");
        int friendApply = RelationApi.applicantsOf(r.s, uid).size();
        int followers = 0;
        for (JsonObject o : r.s.all("user")) {
            followers += J.has(J.arr(o, "_following"), uid) ? 1 : 0;
        }
        return J.ok("my_created_need_bidding_count", createdBidding, "my_created_need_bidded_count", createdBidded,
                "my_created_need_finished_count", createdFinished, "my_created_need_total_count", createdTotal,
                "my_bidded_need_bidding_count", biddedBidding, "my_bidded_need_bidded_doing_count", biddedDoing,
                "my_bidded_need_bidded_finished_count", biddedFinished, "my_bidded_need_total_count", biddedTotal,
                "my_count", createdBidding + biddedDoing, "message_like", like, "message_comment", comment,
                "message_sys", sys, "message_applyjoingroup", apply, "friendapply_count", friendApply,
                "message", like + comment + sys + apply, "message_count", like + comment + sys + apply,
                "follow_count", followers);
    }
}
