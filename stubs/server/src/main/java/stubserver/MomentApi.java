// Stands in for the app's backend, which can't be had: moments, picked articles and favourites.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * moment/*, moments/*, choicest/*, favorite/* and tool/parselink, and the comment threads that
 * needs, moments, articles and group posts share (rows with a parent id, an optional parent
 * comment "ori" and likes).
 */
final class MomentApi {

    private MomentApi() {
    }

    static void install(Server s) {
        s.api("moment/status/createstatus", r -> {
            JsonObject u = r.me();
            JsonObject m = r.s.put("moment", "id", J.o("user_id", J.s(u, "user_id"), "content", r.str("content"),
                    "pic", J.parseList(r.any("pic", "pathList")), "link_url", r.str("link_url"),
                    "link_txt", r.str("link_txt"), "link_img", r.str("link_img"), "push_range", r.str("push_range"),
                    "cate", r.str("cate"), "addr", r.str("addr"), "geo_lat", r.str("geo_lat"), "geo_lng", r.str("geo_lng"),
                    "type", r.str("type"), "_t", Store.now()));
            return J.ok("id", J.s(m, "id"), "mid", J.s(m, "id"));
        });
        s.api("moment/status/forwardstatus", r -> {
            JsonObject u = r.me();
            JsonObject src = r.s.must("moment", r.any("mid", "id"));
            src.addProperty("_fw", J.i(src, "_fw") + 1);
            JsonObject m = r.s.put("moment", "id", J.o("user_id", J.s(u, "user_id"), "content", r.str("content"),
                    "pic", J.a(), "_source", J.s(src, "id"), "_t", Store.now()));
            return J.ok("id", J.s(m, "id"));
        });
        s.api("moment/status/getstatus", r -> J.merge(J.ok(), momentBean(r.s, r.s.must("moment", r.any("mid", "id")), r.user())));
        s.api("moment/status/deletestatus", r -> {
            JsonObject u = r.me();
            JsonObject m = r.s.must("moment", r.any("mid", "id"));
            if (!J.s(m, "user_id").equals(J.s(u, "user_id"))) {
                throw new Server.Fail(12, "只能删除自己的动态");
            }
            r.s.remove("moment", J.s(m, "id"));
            return J.ok();
        });
        s.api("moment/status/likeordislike", r -> {
            JsonObject u = r.me();
            JsonObject m = r.s.must("moment", r.any("mid", "id"));
            String uid = J.s(u, "user_id");
            boolean like = !"false".equals(r.str("like")) && !"0".equals(r.str("like"));
            JsonArray on = J.arr(m, like ? "_likes" : "_dislikes");
            J.remove(J.arr(m, like ? "_dislikes" : "_likes"), uid);
            boolean now = J.toggle(on, uid);
            if (now && like && !uid.equals(J.s(m, "user_id"))) {
                GroupApi.notify(r.s, J.s(m, "user_id"), "like", uid, "赞了你的动态", J.s(m, "id"),
                        "TARGET_TYPE_MOMENT_STATUS", J.s(m, "content"));
            }
            return J.ok("like_count", J.arr(m, "_likes").size(), "dislike_count", J.arr(m, "_dislikes").size(), "liked", now);
        });
        s.api("moment/status/getlikeordislikelist", r -> likeList(r, r.s.must("moment", r.any("mid", "id")), "_likes"));
        s.api("moment/status/rewardstatus", r -> {
            JsonObject u = r.me();
            JsonObject m = r.s.must("moment", r.any("mid", "id"));
            double money = r.dbl("money", 0);
            reward(r.s, u, r.s.user(J.s(m, "user_id")), money, "打赏动态");
            J.arr(m, "_rewards").add(J.o("user_id", J.s(u, "user_id"), "money", money, "_t", Store.now()));
            return J.ok();
        });
        s.api("moment/status/sendcomment", r -> {
            JsonObject u = r.me();
            JsonObject m = r.s.must("moment", r.any("mid", "id"));
            JsonObject c = addComment(r, "mcomment", "mid", J.s(m, "id"), r.any("ori_comment_id", "cid", "comment_id"));
            if (!J.s(m, "user_id").equals(J.s(u, "user_id"))) {
                GroupApi.notify(r.s, J.s(m, "user_id"), "comment", J.s(u, "user_id"), J.s(c, "content"), J.s(m, "id"),
                        "TARGET_TYPE_MOMENT_STATUS", J.s(m, "content"));
            }
            return J.ok("id", J.s(c, "id"), "mid", J.s(m, "id"), "comment", commentBean(r.s, c, u));
        });
        s.api("moment/status/getcomment1list", r -> commentList(r, "mcomment", "mid", r.any("mid", "id")));
        s.api("moment/status/getcomment2list", r -> commentThread(r, "mcomment"));
        s.api("moment/status/getMomentStatusTopicCommentInfo", r -> commentThread(r, "mcomment"));
        s.api("moment/status/deletecomment", r -> {
            deleteComment(r, "mcomment");
            return J.ok();
        });
        s.api("moment/status/commentlike", r -> commentLike(r, "mcomment"));
        s.api("moment/status/mycreatedstatus", r -> myMoments(r, m -> J.s(m, "user_id").equals(J.s(r.me(), "user_id"))));
        s.api("moment/status/myrepliedstatus", r -> {
            String uid = J.s(r.me(), "user_id");
            return myMoments(r, m -> commented(r.s, m, uid));
        });
        s.api("moment/query", r -> myMoments(r, m -> true));
        s.api("moment/querylastestinfo", r -> J.ok("count", r.s.table("moment").size()));
        s.api("moment/noticelist", r -> J.ok("list", J.a()));

        s.api("moments/query", r -> feed(r, m -> true, true));
        s.api("moments/search", r -> {
            String key = r.any("keywork", "keyword", "key_word");
            return feed(r, m -> key.isEmpty() || J.s(m, "content").contains(key), false);
        });
        s.api("moments/mycreated", r -> {
            String uid = r.has("uid") ? r.str("uid") : J.s(r.me(), "user_id");
            return feed(r, m -> uid.equals(J.s(m, "user_id")), false);
        });
        s.api("moments/myparticipant", r -> {
            String uid = J.s(r.me(), "user_id");
            return feed(r, m -> commented(r.s, m, uid) || J.has(J.arr(m, "_likes"), uid), false);
        });
        s.api("favorite/favorite", r -> {
            JsonObject u = r.me();
            String key = r.str("target_type") + ":" + r.need("target_id");
            boolean on = !"false".equals(r.str("favorited")) && !"0".equals(r.str("favorited"));
            J.remove(J.arr(u, "_favorites"), key);
            if (on) {
                J.arr(u, "_favorites").add(key);
            }
            return J.ok("favorited", on);
        });
        s.api("favorite/myfavoritelist", r -> {
            JsonObject u = r.me();
            JsonArray list = new JsonArray();
            List<String> favs = J.strs(J.arr(u, "_favorites"));
            for (int i = favs.size() - 1; i >= 0; i--) {
                String[] kv = favs.get(i).split(":", 2);
                JsonObject m = r.s.get("moment", kv[1]);
                if (m != null) {
                    list.add(J.o("moment_type", "TYPE_MOMENT_STATUS", "favorite_type", kv[0], "moment_status", momentBean(r.s, m, u)));
                } else if (article(r.s, kv[1]) != null) {
                    list.add(J.o("moment_type", "TYPE_CHOICEST_ARTICLE", "favorite_type", kv[0],
                            "moment_choicest_article", articleBean(r.s, article(r.s, kv[1]), u)));
                }
            }
            return J.ok("moments", J.arr(J.page(J.objs(list), null, null, AlumnusApi.from(r.num("start", 0)), r.num("limit", 20))));
        });
        s.api("tool/parselink", r -> {
            String url = r.need("url");
            String title = url.replaceFirst("^https?://", "");
            int slash = title.indexOf('/');
            return J.ok("title", slash > 0 ? title.substring(0, slash) : title, "img", "");
        });

        s.api("choicest/getcarousel", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : r.s.seedList("choicest")) {
                if (J.b(a, "carousel")) {
                    list.add(articleBean(r.s, article(r.s, J.s(a, "id")), r.user()));
                }
            }
            return J.ok("choicests", list);
        });
        s.api("choicest/getlist", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : r.s.seedList("choicest")) {
                list.add(articleBean(r.s, article(r.s, J.s(a, "id")), r.user()));
            }
            return J.ok("choicests", list);
        });
        s.api("choicest/articlequery", r -> {
            JsonObject a = mustArticle(r.s, r.need("choicest_id"));
            a.addProperty("views", J.i(a, "views") + 1);
            JsonObject bean = articleBean(r.s, a, r.user());
            return J.ok("choicests", J.a(bean), "choicest", bean);
        });
        s.api("choicest/articlelike", r -> {
            JsonObject a = mustArticle(r.s, r.need("choicest_id"));
            // SelectionDetailActivity.prise() counts every tap as one more like
            J.arr(a, "_likes").add(J.s(r.me(), "user_id"));
            return J.ok("liked", true, "like_count", J.arr(a, "_likes").size());
        });
        s.api("choicest/articlegetlikelist", r -> likeList(r, mustArticle(r.s, r.need("choicest_id")), "_likes"));
        s.api("choicest/articlereward", r -> {
            JsonObject u = r.me();
            JsonObject a = mustArticle(r.s, r.need("choicest_id"));
            double money = r.dbl("money", 0);
            reward(r.s, u, null, money, "打赏文章");
            J.arr(a, "_rewards").add(J.o("user_id", J.s(u, "user_id"), "money", money, "_t", Store.now()));
            return J.ok();
        });
        s.api("choicest/articlegetrewardlist", r -> {
            JsonObject a = mustArticle(r.s, r.need("choicest_id"));
            JsonArray list = new JsonArray();
            for (JsonObject rw : J.objs(J.arr(a, "_rewards"))) {
                JsonObject o = J.o("money", J.d(rw, "money"), "post_time", J.time(rw));
                UserApi.author(o, r.s.user(J.s(rw, "user_id")), "user_", true);
                list.add(o);
            }
            return J.ok("data", list);
        });
        s.api("choicest/articlecreatecomment", r -> {
            JsonObject u = r.me();
            JsonObject a = mustArticle(r.s, r.need("choicest_id"));
            JsonObject c = addComment(r, "acomment", "choicest_id", J.s(a, "id"), r.any("ori_comment_id", "cid"));
            return J.ok("id", J.s(c, "id"), "comment", commentBean(r.s, c, u));
        });
        s.api("choicest/articledeletecomment", r -> {
            deleteComment(r, "acomment");
            return J.ok();
        });
        s.api("choicest/articlegetcommentlist", r -> commentList(r, "acomment", "choicest_id", r.need("choicest_id")));
        s.api("choicest/articlegetcomment1list", r -> commentList(r, "acomment", "choicest_id", r.need("choicest_id")));
        s.api("choicest/articlegetcomment2list", r -> commentThread(r, "acomment"));
        s.api("choicest/getArticleTopicCommentInfo", r -> {
            JsonObject o = (JsonObject) commentThread(r, "acomment");
            o.addProperty("aid", J.s(o, "choicest_id"));
            return o;
        });
        s.api("choicest/articlecommentlike", r -> commentLike(r, "acomment"));
    }

    // ---- moments

    static JsonObject momentBean(Store s, JsonObject m, JsonObject viewer) {
        JsonObject o = J.pub(m);
        UserApi.author(o, s.user(J.s(m, "user_id")), "user_", true);
        String uid = viewer == null ? "" : J.s(viewer, "user_id");
        if (viewer != null) {
            o.addProperty("user_degree", RelationApi.degree(s, uid, J.s(m, "user_id")));
        }
        o.addProperty("like_count", J.arr(m, "_likes").size());
        o.addProperty("dislike_count", J.arr(m, "_dislikes").size());
        o.addProperty("can_like", !J.has(J.arr(m, "_likes"), uid));
        o.addProperty("can_dislike", !J.has(J.arr(m, "_dislikes"), uid));
        o.addProperty("can_reward", viewer != null && !uid.equals(J.s(m, "user_id")));
        double total = 0;
        JsonArray rewards = new JsonArray();
        for (JsonObject rw : J.objs(J.arr(m, "_rewards"))) {
            total += J.d(rw, "money");
            JsonObject x = J.o("id", J.s(rw, "user_id"), "money", J.d(rw, "money"), "post_time", J.time(rw), "past_second", J.past(rw));
            UserApi.author(x, s.user(J.s(rw, "user_id")), "user_", true);
            rewards.add(x);
        }
        o.addProperty("reward_count", rewards.size());
        o.addProperty("reward_totalmoney", total);
        o.add("reward_list", rewards);
        o.addProperty("fw_count", J.i(m, "_fw"));
        o.addProperty("post_time", J.time(m));
        o.addProperty("past_second", J.past(m));
        o.addProperty("favorited", viewer != null && favorited(viewer, J.s(m, "id")));
        o.addProperty("user_followed", viewer != null && J.has(J.arr(viewer, "_following"), J.s(m, "user_id")));
        List<JsonObject> comments = top(s, "mcomment", "mid", J.s(m, "id"));
        o.addProperty("comment_count", comments.size());
        JsonArray cl = new JsonArray();
        for (JsonObject c : comments.subList(0, Math.min(3, comments.size()))) {
            cl.add(commentBean(s, c, viewer));
        }
        o.add("comment_list", cl);
        JsonArray likes = new JsonArray();
        for (String id : J.strs(J.arr(m, "_likes"))) {
            JsonObject x = J.o("id", id);
            UserApi.author(x, s.user(id), "user_", true);
            likes.add(x);
        }
        o.add("like_list", likes);
        return o;
    }

    static boolean favorited(JsonObject u, String id) {
        for (String f : J.strs(J.arr(u, "_favorites"))) {
            if (f.endsWith(":" + id)) {
                return true;
            }
        }
        return false;
    }

    static boolean commented(Store s, JsonObject m, String uid) {
        for (JsonObject c : s.all("mcomment")) {
            if (J.s(c, "mid").equals(J.s(m, "id")) && uid.equals(J.s(c, "user_id"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Moments visible to the caller: public ones (PUSH_RANGE_DEGREE2_FOLLOWER), those for friends
     * and their friends (PUSH_RANGE_DEGREE2), and friends-only ones (PUSH_RANGE_DEGREE1) of friends.
     */
    static boolean visible(Store s, JsonObject m, JsonObject u) {
        String range = J.s(m, "push_range");
        String uid = u == null ? "" : J.s(u, "user_id");
        String author = J.s(m, "user_id");
        if (range.isEmpty() || range.contains("ALL") || range.endsWith("FOLLOWER") || uid.equals(author)
                || RelationApi.areFriends(s, author, uid)) {
            return true;
        }
        if (range.equals("PUSH_RANGE_DEGREE2")) {
            for (String f : RelationApi.friendsOf(s, author)) {
                if (RelationApi.areFriends(s, f, uid)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Object myMoments(Req r, Predicate<JsonObject> keep) {
        JsonObject u = r.user();
        JsonArray list = new JsonArray();
        for (JsonObject m : J.page(r.s.all("moment"), m -> keep.test(m) && visible(r.s, m, u), "_t",
                AlumnusApi.from(r.num("start_id", r.num("start", 0))), r.num("count", r.num("limit", 20)))) {
            list.add(momentBean(r.s, m, u));
        }
        return J.ok("moments", list, "list", list);
    }

    /** DynamicBean: moments (and, on the home feed, picked articles) newest first. */
    private static Object feed(Req r, Predicate<JsonObject> keep, boolean withArticles) {
        JsonObject u = r.user();
        String only = r.str("uid");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : r.s.all("moment")) {
            if (keep.test(m) && visible(r.s, m, u) && (only.isEmpty() || only.equals(J.s(m, "user_id")))) {
                rows.add(J.o("_t", J.d(m, "_t"), "moment_type", "TYPE_MOMENT_STATUS", "moment_status", momentBean(r.s, m, u)));
            }
        }
        if (withArticles && only.isEmpty()) {
            for (JsonObject a : r.s.seedList("choicest")) {
                JsonObject live = article(r.s, J.s(a, "id"));
                rows.add(J.o("_t", J.d(a, "createtime"), "moment_type", "TYPE_CHOICEST_ARTICLE",
                        "moment_choicest_article", articleBean(r.s, live, u)));
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject row : J.page(rows, null, "_t", AlumnusApi.from(r.num("start", 0)), r.num("limit", 20))) {
            list.add(J.pub(row));
        }
        // The home feed's first page carries people to follow as its second row.
        if (withArticles && only.isEmpty() && u != null && r.num("start", 0) == 0 && list.size() > 0) {
            JsonArray people = UserApi.recommend(r.s, u);
            if (people.size() > 0) {
                JsonObject row = J.o("moment_type", "TYPE_MOMENT_USER", "moment_users", people);
                JsonArray withPeople = new JsonArray();
                withPeople.add(list.get(0));
                withPeople.add(row);
                for (int i = 1; i < list.size(); i++) {
                    withPeople.add(list.get(i));
                }
                list = withPeople;
            }
        }
        return J.ok("moments", list);
    }

    private static Object likeList(Req r, JsonObject target, String key) {
        JsonObject me = r.user();
        JsonArray results = new JsonArray();
        for (String id : J.strs(J.arr(target, key))) {
            JsonObject u = r.s.user(id);
            if (u == null) {
                continue;
            }
            JsonObject x = J.o("isfriend", me != null && RelationApi.areFriends(r.s, J.s(me, "user_id"), id),
                    "tag1", J.s(u, "work_unit"), "tag2", UserApi.firstSchool(u));
            UserApi.author(x, u, "user_", true);
            if (me != null) {
                x.addProperty("user_degree", RelationApi.degree(r.s, J.s(me, "user_id"), id));
            }
            results.add(x);
        }
        return J.ok("results", results, "like_count", results.size(), "likeCount", results.size(),
                "i_like", me != null && J.has(J.arr(target, key), J.s(me, "user_id")));
    }

    /** Money moves from the giver's balance to the receiver's; a short balance answers -6 (pay). */
    static void reward(Store s, JsonObject from, JsonObject to, double money, String title) {
        if (money <= 0) {
            throw new Server.Fail(19, "金额不正确");
        }
        if (J.d(from, "_balance") + 1e-9 < money) {
            throw new Server.Fail(-6, "余额不足");
        }
        WalletApi.change(s, from, -money, title);
        if (to != null) {
            WalletApi.change(s, to, money, "收到打赏");
        }
    }

    // ---- picked articles

    static JsonObject article(Store s, String id) {
        JsonObject live = s.get("article", id);
        if (live != null) {
            return live;
        }
        for (JsonObject a : s.seedList("choicest")) {
            if (J.s(a, "id").equals(id)) {
                JsonObject copy = a.deepCopy();
                s.table("article").put(id, copy);
                return copy;
            }
        }
        return null;
    }

    static JsonObject mustArticle(Store s, String id) {
        JsonObject a = article(s, id);
        if (a == null) {
            throw new Server.Fail(2, "文章不存在");
        }
        return a;
    }

    static JsonObject articleBean(Store s, JsonObject a, JsonObject viewer) {
        String uid = viewer == null ? "" : J.s(viewer, "user_id");
        long created = (long) J.d(a, "createtime");
        return J.o("id", J.s(a, "id"), "subject", J.s(a, "title"), "title", J.s(a, "title"), "user_id", "",
                "user_name", J.s(a, "author"), "user_pic", "", "cover_pic", J.s(a, "pic"), "carousel_pic", J.s(a, "pic"),
                "pic", J.s(a, "pic"), "desc", J.s(a, "description"), "content", J.s(a, "content"),
                "views", J.i(a, "views"), "like_count", J.arr(a, "_likes").size(),
                "comment_count", top(s, "acomment", "choicest_id", J.s(a, "id")).size(),
                "can_like", !J.has(J.arr(a, "_likes"), uid), "favorited", viewer != null && favorited(viewer, J.s(a, "id")),
                "createtime", J.time(J.o("_t", created)), "createtime_past_second", J.past(J.o("_t", created)),
                "modifytime", J.time(J.o("_t", created)), "modifytime_past_second", J.past(J.o("_t", created)),
                "tags", J.a(), "user_tag", J.a(), "category", "精选", "url", "front/choicest/articleh5show?choicest_id=" + J.s(a, "id"));
    }

    // ---- comments shared by needs, moments, articles and group posts

    static JsonObject addComment(Req r, String kind, String key, String parentId, String ori) {
        JsonObject u = r.me();
        String content = r.str("content");
        JsonArray pic = J.parseList(r.str("pic"));
        if (content.trim().isEmpty() && pic.size() == 0) {
            throw new Server.Fail(21, "评论内容不能为空");
        }
        String replyTo = "";
        if (!ori.isEmpty()) {
            JsonObject parent = r.s.get(kind, ori);
            if (parent == null) {
                throw new Server.Fail(2, "评论不存在");
            }
            replyTo = J.s(parent, "user_id");
            String reply = r.str("reply_cid");
            if (!reply.isEmpty() && r.s.get(kind, reply) != null) {
                replyTo = J.s(r.s.get(kind, reply), "user_id");
            }
            if (!J.s(parent, "ori").isEmpty()) {
                ori = J.s(parent, "ori");
            }
        }
        return r.s.put(kind, "id", J.o(key, parentId, "user_id", J.s(u, "user_id"), "content", content, "pic", pic,
                "ori", ori, "reply_to", replyTo, "_t", Store.now()));
    }

    static List<JsonObject> top(Store s, String kind, String key, String parentId) {
        return J.page(s.all(kind), c -> parentId.equals(J.s(c, key)) && J.s(c, "ori").isEmpty(), "_t", 0, 0);
    }

    static List<JsonObject> children(Store s, String kind, String cid) {
        List<JsonObject> l = J.page(s.all(kind), c -> cid.equals(J.s(c, "ori")), "_t", 0, 0);
        java.util.Collections.reverse(l);
        return l;
    }

    static JsonObject commentBean(Store s, JsonObject c, JsonObject viewer) {
        JsonObject o = J.pub(c);
        JsonObject author = s.user(J.s(c, "user_id"));
        UserApi.author(o, author, "user_", true);
        String uid = viewer == null ? "" : J.s(viewer, "user_id");
        if (viewer != null) {
            o.addProperty("user_degree", RelationApi.degree(s, uid, J.s(c, "user_id")));
        }
        o.addProperty("cid", J.s(c, "id"));
        o.addProperty("truename", true);
        o.addProperty("like_count", J.arr(c, "_likes").size());
        o.addProperty("liked", J.has(J.arr(c, "_likes"), uid));
        o.addProperty("isLiked", J.has(J.arr(c, "_likes"), uid));
        o.addProperty("can_delete", uid.equals(J.s(c, "user_id")));
        o.addProperty("canDelete", uid.equals(J.s(c, "user_id")));
        o.addProperty("past_second", J.past(c));
        o.addProperty("createtime", J.time(c));
        o.addProperty("post_time", J.time(c));
        JsonObject reply = s.user(J.s(c, "reply_to"));
        o.addProperty("reply", reply != null);
        o.addProperty("reply_user", reply != null);
        if (reply != null) {
            UserApi.author(o, reply, "reply_user_", true);
        }
        String kind = kindOf(s, c);
        List<JsonObject> kids = children(s, kind, J.s(c, "id"));
        o.addProperty("comment_children_count", kids.size());
        o.addProperty("comment_count", kids.size());
        JsonArray ch = new JsonArray();
        if (J.s(c, "ori").isEmpty()) {
            for (JsonObject k : kids.subList(0, Math.min(3, kids.size()))) {
                ch.add(commentBean(s, k, viewer));
            }
        }
        // a group post's previews are GroupThemeCommentBean.comments, a comment's CircleCommentBean.comment_children
        o.add(kind.endsWith("post") ? "comments" : "comment_children", ch);
        return o;
    }

    private static String kindOf(Store s, JsonObject c) {
        for (String k : new String[]{"mcomment", "ncomment", "acomment", "tpost", "npost"}) {
            if (s.get(k, J.s(c, "id")) == c) {
                return k;
            }
        }
        return "mcomment";
    }

    /** CircleCommentBean: the top-level comments of a parent, newest first, by start/limit. */
    static Object commentList(Req r, String kind, String key, String parentId) {
        JsonObject u = r.user();
        JsonArray list = new JsonArray();
        List<JsonObject> all = top(r.s, kind, key, parentId);
        for (JsonObject c : J.page(all, null, null, AlumnusApi.from(r.num("start", r.num("start_id", 0))),
                r.num("limit", r.num("count", 20)))) {
            list.add(commentBean(r.s, c, u));
        }
        return J.ok("comments", list, "comment_count", all.size());
    }

    /** GroupThemeCommentBean: one comment with its replies. */
    static Object commentThread(Req r, String kind) {
        String id = r.any("cid", "comment_id", "ori_comment_id", "pid");
        JsonObject c = r.s.get(kind, id);
        if (c == null) {
            throw new Server.Fail(2, "评论不存在");
        }
        JsonObject u = r.user();
        JsonObject o = J.merge(J.ok(), commentBean(r.s, c, u));
        JsonArray list = new JsonArray();
        for (JsonObject k : J.page(children(r.s, kind, id), null, null, AlumnusApi.from(r.num("start", 0)), r.num("limit", 20))) {
            list.add(commentBean(r.s, k, u));
        }
        o.add("comments", list);
        return o;
    }

    static JsonObject deleteComment(Req r, String kind) {
        JsonObject u = r.me();
        String id = r.any("cid", "comment_id", "id", "pid");
        JsonObject c = r.s.must(kind, id);
        if (!J.s(c, "user_id").equals(J.s(u, "user_id"))) {
            throw new Server.Fail(12, "只能删除自己的评论");
        }
        for (JsonObject k : children(r.s, kind, id)) {
            r.s.remove(kind, J.s(k, "id"));
        }
        r.s.remove(kind, id);
        return c;
    }

    static Object commentLike(Req r, String kind) {
        JsonObject u = r.me();
        JsonObject c = r.s.must(kind, r.any("cid", "comment_id", "id"));
        boolean liked = J.toggle(J.arr(c, "_likes"), J.s(u, "user_id"));
        return J.ok("liked", liked, "like_count", J.arr(c, "_likes").size());
    }
}
