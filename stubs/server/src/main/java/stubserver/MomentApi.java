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
            JsonObject m = r.store.put("moment", "id", Json.object("user_id", Json.str(u, "user_id"), "content", r.str("content"),
                    "pic", Json.parseList(r.any("pic", "pathList")), "link_url", r.str("link_url"),
                    "link_txt", r.str("link_txt"), "link_img", r.str("link_img"), "push_range", r.str("push_range"),
                    "cate", r.str("cate"), "addr", r.str("addr"), "geo_lat", r.str("geo_lat"), "geo_lng", r.str("geo_lng"),
                    "type", r.str("type"), "_t", Store.now()));
            return Json.ok("id", Json.str(m, "id"), "mid", Json.str(m, "id"));
        });
        s.api("moment/status/forwardstatus", r -> {
            JsonObject u = r.me();
            JsonObject src = r.store.must("moment", r.any("mid", "id"));
            src.addProperty("_fw", Json.num(src, "_fw") + 1);
            JsonObject m = r.store.put("moment", "id", Json.object("user_id", Json.str(u, "user_id"), "content", r.str("content"),
                    "pic", Json.array(), "_source", Json.str(src, "id"), "_t", Store.now()));
            return Json.ok("id", Json.str(m, "id"));
        });
        s.api("moment/status/getstatus", r -> Json.merge(Json.ok(), momentBean(r.store, r.store.must("moment", r.any("mid", "id")), r.user())));
        s.api("moment/status/deletestatus", r -> {
            JsonObject u = r.me();
            JsonObject m = r.store.must("moment", r.any("mid", "id"));
            if (!Json.str(m, "user_id").equals(Json.str(u, "user_id"))) {
                throw new Server.Fail(12, "只能删除自己的动态");
            }
            r.store.remove("moment", Json.str(m, "id"));
            return Json.ok();
        });
        s.api("moment/status/likeordislike", r -> {
            JsonObject u = r.me();
            JsonObject m = r.store.must("moment", r.any("mid", "id"));
            String uid = Json.str(u, "user_id");
            boolean like = !"false".equals(r.str("like")) && !"0".equals(r.str("like"));
            JsonArray on = Json.arr(m, like ? "_likes" : "_dislikes");
            Json.remove(Json.arr(m, like ? "_dislikes" : "_likes"), uid);
            boolean now = Json.toggle(on, uid);
            if (now && like && !uid.equals(Json.str(m, "user_id"))) {
                GroupApi.notify(r.store, Json.str(m, "user_id"), "like", uid, "赞了你的动态", Json.str(m, "id"),
                        "TARGET_TYPE_MOMENT_STATUS", Json.str(m, "content"));
            }
            return Json.ok("like_count", Json.arr(m, "_likes").size(), "dislike_count", Json.arr(m, "_dislikes").size(), "liked", now);
        });
        s.api("moment/status/getlikeordislikelist", r -> likeList(r, r.store.must("moment", r.any("mid", "id")), "_likes"));
        s.api("moment/status/rewardstatus", r -> {
            JsonObject u = r.me();
            JsonObject m = r.store.must("moment", r.any("mid", "id"));
            double money = r.dbl("money", 0);
            reward(r.store, u, r.store.user(Json.str(m, "user_id")), money, "打赏动态");
            Json.arr(m, "_rewards").add(Json.object("user_id", Json.str(u, "user_id"), "money", money, "_t", Store.now()));
            return Json.ok();
        });
        s.api("moment/status/sendcomment", r -> {
            JsonObject u = r.me();
            JsonObject m = r.store.must("moment", r.any("mid", "id"));
            JsonObject c = addComment(r, "mcomment", "mid", Json.str(m, "id"), r.any("ori_comment_id", "cid", "comment_id"));
            if (!Json.str(m, "user_id").equals(Json.str(u, "user_id"))) {
                GroupApi.notify(r.store, Json.str(m, "user_id"), "comment", Json.str(u, "user_id"), Json.str(c, "content"), Json.str(m, "id"),
                        "TARGET_TYPE_MOMENT_STATUS", Json.str(m, "content"));
            }
            return Json.ok("id", Json.str(c, "id"), "mid", Json.str(m, "id"), "comment", commentBean(r.store, c, u));
        });
        s.api("moment/status/getcomment1list", r -> commentList(r, "mcomment", "mid", r.any("mid", "id")));
        s.api("moment/status/getcomment2list", r -> commentThread(r, "mcomment"));
        s.api("moment/status/getMomentStatusTopicCommentInfo", r -> commentThread(r, "mcomment"));
        s.api("moment/status/deletecomment", r -> {
            deleteComment(r, "mcomment");
            return Json.ok();
        });
        s.api("moment/status/commentlike", r -> commentLike(r, "mcomment"));
        s.api("moment/status/mycreatedstatus", r -> myMoments(r, m -> Json.str(m, "user_id").equals(Json.str(r.me(), "user_id"))));
        s.api("moment/status/myrepliedstatus", r -> {
            String uid = Json.str(r.me(), "user_id");
            return myMoments(r, m -> commented(r.store, m, uid));
        });
        s.api("moment/query", r -> myMoments(r, m -> true));
        s.api("moment/querylastestinfo", r -> Json.ok("count", r.store.table("moment").size()));
        s.api("moment/noticelist", r -> Json.ok("list", Json.array()));

        s.api("moments/query", r -> feed(r, m -> true, true));
        s.api("moments/search", r -> {
            String key = r.any("keywork", "keyword", "key_word");
            return feed(r, m -> key.isEmpty() || Json.str(m, "content").contains(key), false);
        });
        s.api("moments/mycreated", r -> {
            String uid = r.has("uid") ? r.str("uid") : Json.str(r.me(), "user_id");
            return feed(r, m -> uid.equals(Json.str(m, "user_id")), false);
        });
        s.api("moments/myparticipant", r -> {
            String uid = Json.str(r.me(), "user_id");
            return feed(r, m -> commented(r.store, m, uid) || Json.has(Json.arr(m, "_likes"), uid), false);
        });
        s.api("favorite/favorite", r -> {
            JsonObject u = r.me();
            String key = r.str("target_type") + ":" + r.need("target_id");
            boolean on = !"false".equals(r.str("favorited")) && !"0".equals(r.str("favorited"));
            Json.remove(Json.arr(u, "_favorites"), key);
            if (on) {
                Json.arr(u, "_favorites").add(key);
            }
            return Json.ok("favorited", on);
        });
        s.api("favorite/myfavoritelist", r -> {
            JsonObject u = r.me();
            JsonArray list = new JsonArray();
            List<String> favs = Json.strs(Json.arr(u, "_favorites"));
            for (int i = favs.size() - 1; i >= 0; i--) {
                String[] kv = favs.get(i).split(":", 2);
                JsonObject m = r.store.get("moment", kv[1]);
                if (m != null) {
                    list.add(Json.object("moment_type", "TYPE_MOMENT_STATUS", "favorite_type", kv[0], "moment_status", momentBean(r.store, m, u)));
                } else if (article(r.store, kv[1]) != null) {
                    list.add(Json.object("moment_type", "TYPE_CHOICEST_ARTICLE", "favorite_type", kv[0],
                            "moment_choicest_article", articleBean(r.store, article(r.store, kv[1]), u)));
                }
            }
            return Json.ok("moments", Json.arr(Json.page(Json.objs(list), null, null, AlumnusApi.from(r.num("start", 0)), r.num("limit", 20))));
        });
        s.api("tool/parselink", r -> {
            String url = r.need("url");
            String title = url.replaceFirst("^https?://", "");
            int slash = title.indexOf('/');
            return Json.ok("title", slash > 0 ? title.substring(0, slash) : title, "img", "");
        });

        s.api("choicest/getcarousel", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : r.store.seedList("choicest")) {
                if (Json.bool(a, "carousel")) {
                    list.add(articleBean(r.store, article(r.store, Json.str(a, "id")), r.user()));
                }
            }
            return Json.ok("choicests", list);
        });
        s.api("choicest/getlist", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : r.store.seedList("choicest")) {
                list.add(articleBean(r.store, article(r.store, Json.str(a, "id")), r.user()));
            }
            return Json.ok("choicests", list);
        });
        s.api("choicest/articlequery", r -> {
            JsonObject a = mustArticle(r.store, r.need("choicest_id"));
            a.addProperty("views", Json.num(a, "views") + 1);
            JsonObject bean = articleBean(r.store, a, r.user());
            return Json.ok("choicests", Json.array(bean), "choicest", bean);
        });
        s.api("choicest/articlelike", r -> {
            JsonObject a = mustArticle(r.store, r.need("choicest_id"));
            // SelectionDetailActivity.prise() counts every tap as one more like
            Json.arr(a, "_likes").add(Json.str(r.me(), "user_id"));
            return Json.ok("liked", true, "like_count", Json.arr(a, "_likes").size());
        });
        s.api("choicest/articlegetlikelist", r -> likeList(r, mustArticle(r.store, r.need("choicest_id")), "_likes"));
        s.api("choicest/articlereward", r -> {
            JsonObject u = r.me();
            JsonObject a = mustArticle(r.store, r.need("choicest_id"));
            double money = r.dbl("money", 0);
            reward(r.store, u, null, money, "打赏文章");
            Json.arr(a, "_rewards").add(Json.object("user_id", Json.str(u, "user_id"), "money", money, "_t", Store.now()));
            return Json.ok();
        });
        s.api("choicest/articlegetrewardlist", r -> {
            JsonObject a = mustArticle(r.store, r.need("choicest_id"));
            JsonArray list = new JsonArray();
            for (JsonObject rw : Json.objs(Json.arr(a, "_rewards"))) {
                JsonObject o = Json.object("money", Json.dbl(rw, "money"), "post_time", Json.time(rw));
                UserApi.author(o, r.store.user(Json.str(rw, "user_id")), "user_", true);
                list.add(o);
            }
            return Json.ok("data", list);
        });
        s.api("choicest/articlecreatecomment", r -> {
            JsonObject u = r.me();
            JsonObject a = mustArticle(r.store, r.need("choicest_id"));
            JsonObject c = addComment(r, "acomment", "choicest_id", Json.str(a, "id"), r.any("ori_comment_id", "cid"));
            return Json.ok("id", Json.str(c, "id"), "comment", commentBean(r.store, c, u));
        });
        s.api("choicest/articledeletecomment", r -> {
            deleteComment(r, "acomment");
            return Json.ok();
        });
        s.api("choicest/articlegetcommentlist", r -> commentList(r, "acomment", "choicest_id", r.need("choicest_id")));
        s.api("choicest/articlegetcomment1list", r -> commentList(r, "acomment", "choicest_id", r.need("choicest_id")));
        s.api("choicest/articlegetcomment2list", r -> commentThread(r, "acomment"));
        s.api("choicest/getArticleTopicCommentInfo", r -> {
            JsonObject o = (JsonObject) commentThread(r, "acomment");
            o.addProperty("aid", Json.str(o, "choicest_id"));
            return o;
        });
        s.api("choicest/articlecommentlike", r -> commentLike(r, "acomment"));
    }

    // ---- moments

    static JsonObject momentBean(Store s, JsonObject m, JsonObject viewer) {
        JsonObject o = Json.pub(m);
        UserApi.author(o, s.user(Json.str(m, "user_id")), "user_", true);
        String uid = viewer == null ? "" : Json.str(viewer, "user_id");
        if (viewer != null) {
            o.addProperty("user_degree", RelationApi.degree(s, uid, Json.str(m, "user_id")));
        }
        o.addProperty("like_count", Json.arr(m, "_likes").size());
        o.addProperty("dislike_count", Json.arr(m, "_dislikes").size());
        o.addProperty("can_like", !Json.has(Json.arr(m, "_likes"), uid));
        o.addProperty("can_dislike", !Json.has(Json.arr(m, "_dislikes"), uid));
        o.addProperty("can_reward", viewer != null && !uid.equals(Json.str(m, "user_id")));
        double total = 0;
        JsonArray rewards = new JsonArray();
        for (JsonObject rw : Json.objs(Json.arr(m, "_rewards"))) {
            total += Json.dbl(rw, "money");
            JsonObject x = Json.object("id", Json.str(rw, "user_id"), "money", Json.dbl(rw, "money"), "post_time", Json.time(rw), "past_second", Json.past(rw));
            UserApi.author(x, s.user(Json.str(rw, "user_id")), "user_", true);
            rewards.add(x);
        }
        o.addProperty("reward_count", rewards.size());
        o.addProperty("reward_totalmoney", total);
        o.add("reward_list", rewards);
        o.addProperty("fw_count", Json.num(m, "_fw"));
        o.addProperty("post_time", Json.time(m));
        o.addProperty("past_second", Json.past(m));
        o.addProperty("favorited", viewer != null && favorited(viewer, Json.str(m, "id")));
        o.addProperty("user_followed", viewer != null && Json.has(Json.arr(viewer, "_following"), Json.str(m, "user_id")));
        List<JsonObject> comments = top(s, "mcomment", "mid", Json.str(m, "id"));
        o.addProperty("comment_count", comments.size());
        JsonArray cl = new JsonArray();
        for (JsonObject c : comments.subList(0, Math.min(3, comments.size()))) {
            cl.add(commentBean(s, c, viewer));
        }
        o.add("comment_list", cl);
        JsonArray likes = new JsonArray();
        for (String id : Json.strs(Json.arr(m, "_likes"))) {
            JsonObject x = Json.object("id", id);
            UserApi.author(x, s.user(id), "user_", true);
            likes.add(x);
        }
        o.add("like_list", likes);
        return o;
    }

    static boolean favorited(JsonObject u, String id) {
        for (String f : Json.strs(Json.arr(u, "_favorites"))) {
            if (f.endsWith(":" + id)) {
                return true;
            }
        }
        return false;
    }

    static boolean commented(Store s, JsonObject m, String uid) {
        for (JsonObject c : s.all("mcomment")) {
            if (Json.str(c, "mid").equals(Json.str(m, "id")) && uid.equals(Json.str(c, "user_id"))) {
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
        String range = Json.str(m, "push_range");
        String uid = u == null ? "" : Json.str(u, "user_id");
        String author = Json.str(m, "user_id");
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
        for (JsonObject m : Json.page(r.store.all("moment"), m -> keep.test(m) && visible(r.store, m, u), "_t",
                AlumnusApi.from(r.num("start_id", r.num("start", 0))), r.num("count", r.num("limit", 20)))) {
            list.add(momentBean(r.store, m, u));
        }
        return Json.ok("moments", list, "list", list);
    }

    /** DynamicBean: moments (and, on the home feed, picked articles) newest first. */
    private static Object feed(Req r, Predicate<JsonObject> keep, boolean withArticles) {
        JsonObject u = r.user();
        String only = r.str("uid");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : r.store.all("moment")) {
            if (keep.test(m) && visible(r.store, m, u) && (only.isEmpty() || only.equals(Json.str(m, "user_id")))) {
                rows.add(Json.object("_t", Json.dbl(m, "_t"), "moment_type", "TYPE_MOMENT_STATUS", "moment_status", momentBean(r.store, m, u)));
            }
        }
        if (withArticles && only.isEmpty()) {
            for (JsonObject a : r.store.seedList("choicest")) {
                JsonObject live = article(r.store, Json.str(a, "id"));
                rows.add(Json.object("_t", Json.dbl(a, "createtime"), "moment_type", "TYPE_CHOICEST_ARTICLE",
                        "moment_choicest_article", articleBean(r.store, live, u)));
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject row : Json.page(rows, null, "_t", AlumnusApi.from(r.num("start", 0)), r.num("limit", 20))) {
            list.add(Json.pub(row));
        }
        // The home feed's first page carries people to follow as its second row.
        if (withArticles && only.isEmpty() && u != null && r.num("start", 0) == 0 && list.size() > 0) {
            JsonArray people = UserApi.recommend(r.store, u);
            if (people.size() > 0) {
                JsonObject row = Json.object("moment_type", "TYPE_MOMENT_USER", "moment_users", people);
                JsonArray withPeople = new JsonArray();
                withPeople.add(list.get(0));
                withPeople.add(row);
                for (int i = 1; i < list.size(); i++) {
                    withPeople.add(list.get(i));
                }
                list = withPeople;
            }
        }
        return Json.ok("moments", list);
    }

    private static Object likeList(Req r, JsonObject target, String key) {
        JsonObject me = r.user();
        JsonArray results = new JsonArray();
        for (String id : Json.strs(Json.arr(target, key))) {
            JsonObject u = r.store.user(id);
            if (u == null) {
                continue;
            }
            JsonObject x = Json.object("isfriend", me != null && RelationApi.areFriends(r.store, Json.str(me, "user_id"), id),
                    "tag1", Json.str(u, "work_unit"), "tag2", UserApi.firstSchool(u));
            UserApi.author(x, u, "user_", true);
            if (me != null) {
                x.addProperty("user_degree", RelationApi.degree(r.store, Json.str(me, "user_id"), id));
            }
            results.add(x);
        }
        return Json.ok("results", results, "like_count", results.size(), "likeCount", results.size(),
                "i_like", me != null && Json.has(Json.arr(target, key), Json.str(me, "user_id")));
    }

    /** Money moves from the giver's balance to the receiver's; a short balance answers -6 (pay). */
    static void reward(Store s, JsonObject from, JsonObject to, double money, String title) {
        if (money <= 0) {
            throw new Server.Fail(19, "金额不正确");
        }
        if (Json.dbl(from, "_balance") + 1e-9 < money) {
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
            if (Json.str(a, "id").equals(id)) {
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
        String uid = viewer == null ? "" : Json.str(viewer, "user_id");
        long created = (long) Json.dbl(a, "createtime");
        return Json.object("id", Json.str(a, "id"), "subject", Json.str(a, "title"), "title", Json.str(a, "title"), "user_id", "",
                "user_name", Json.str(a, "author"), "user_pic", "", "cover_pic", Json.str(a, "pic"), "carousel_pic", Json.str(a, "pic"),
                "pic", Json.str(a, "pic"), "desc", Json.str(a, "description"), "content", Json.str(a, "content"),
                "views", Json.num(a, "views"), "like_count", Json.arr(a, "_likes").size(),
                "comment_count", top(s, "acomment", "choicest_id", Json.str(a, "id")).size(),
                "can_like", !Json.has(Json.arr(a, "_likes"), uid), "favorited", viewer != null && favorited(viewer, Json.str(a, "id")),
                "createtime", Json.time(Json.object("_t", created)), "createtime_past_second", Json.past(Json.object("_t", created)),
                "modifytime", Json.time(Json.object("_t", created)), "modifytime_past_second", Json.past(Json.object("_t", created)),
                "tags", Json.array(), "user_tag", Json.array(), "category", "精选", "url", "front/choicest/articleh5show?choicest_id=" + Json.str(a, "id"));
    }

    // ---- comments shared by needs, moments, articles and group posts

    static JsonObject addComment(Req r, String kind, String key, String parentId, String ori) {
        JsonObject u = r.me();
        String content = r.str("content");
        JsonArray pic = Json.parseList(r.str("pic"));
        if (content.trim().isEmpty() && pic.size() == 0) {
            throw new Server.Fail(21, "评论内容不能为空");
        }
        String replyTo = "";
        if (!ori.isEmpty()) {
            JsonObject parent = r.store.get(kind, ori);
            if (parent == null) {
                throw new Server.Fail(2, "评论不存在");
            }
            replyTo = Json.str(parent, "user_id");
            String reply = r.str("reply_cid");
            if (!reply.isEmpty() && r.store.get(kind, reply) != null) {
                replyTo = Json.str(r.store.get(kind, reply), "user_id");
            }
            if (!Json.str(parent, "ori").isEmpty()) {
                ori = Json.str(parent, "ori");
            }
        }
        return r.store.put(kind, "id", Json.object(key, parentId, "user_id", Json.str(u, "user_id"), "content", content, "pic", pic,
                "ori", ori, "reply_to", replyTo, "_t", Store.now()));
    }

    static List<JsonObject> top(Store s, String kind, String key, String parentId) {
        return Json.page(s.all(kind), c -> parentId.equals(Json.str(c, key)) && Json.str(c, "ori").isEmpty(), "_t", 0, 0);
    }

    static List<JsonObject> children(Store s, String kind, String cid) {
        List<JsonObject> l = Json.page(s.all(kind), c -> cid.equals(Json.str(c, "ori")), "_t", 0, 0);
        java.util.Collections.reverse(l);
        return l;
    }

    static JsonObject commentBean(Store s, JsonObject c, JsonObject viewer) {
        JsonObject o = Json.pub(c);
        JsonObject author = s.user(Json.str(c, "user_id"));
        UserApi.author(o, author, "user_", true);
        String uid = viewer == null ? "" : Json.str(viewer, "user_id");
        if (viewer != null) {
            o.addProperty("user_degree", RelationApi.degree(s, uid, Json.str(c, "user_id")));
        }
        o.addProperty("cid", Json.str(c, "id"));
        o.addProperty("truename", true);
        o.addProperty("like_count", Json.arr(c, "_likes").size());
        o.addProperty("liked", Json.has(Json.arr(c, "_likes"), uid));
        o.addProperty("isLiked", Json.has(Json.arr(c, "_likes"), uid));
        o.addProperty("can_delete", uid.equals(Json.str(c, "user_id")));
        o.addProperty("canDelete", uid.equals(Json.str(c, "user_id")));
        o.addProperty("past_second", Json.past(c));
        o.addProperty("createtime", Json.time(c));
        o.addProperty("post_time", Json.time(c));
        JsonObject reply = s.user(Json.str(c, "reply_to"));
        o.addProperty("reply", reply != null);
        o.addProperty("reply_user", reply != null);
        if (reply != null) {
            UserApi.author(o, reply, "reply_user_", true);
        }
        String kind = kindOf(s, c);
        List<JsonObject> kids = children(s, kind, Json.str(c, "id"));
        o.addProperty("comment_children_count", kids.size());
        o.addProperty("comment_count", kids.size());
        JsonArray ch = new JsonArray();
        if (Json.str(c, "ori").isEmpty()) {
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
            if (s.get(k, Json.str(c, "id")) == c) {
                return k;
            }
        }
        return "mcomment";
    }

    /** CircleCommentBean: the top-level comments of a parent, newest first, by start/limit. */
    static Object commentList(Req r, String kind, String key, String parentId) {
        JsonObject u = r.user();
        JsonArray list = new JsonArray();
        List<JsonObject> all = top(r.store, kind, key, parentId);
        for (JsonObject c : Json.page(all, null, null, AlumnusApi.from(r.num("start", r.num("start_id", 0))),
                r.num("limit", r.num("count", 20)))) {
            list.add(commentBean(r.store, c, u));
        }
        return Json.ok("comments", list, "comment_count", all.size());
    }

    /** GroupThemeCommentBean: one comment with its replies. */
    static Object commentThread(Req r, String kind) {
        String id = r.any("cid", "comment_id", "ori_comment_id", "pid");
        JsonObject c = r.store.get(kind, id);
        if (c == null) {
            throw new Server.Fail(2, "评论不存在");
        }
        JsonObject u = r.user();
        JsonObject o = Json.merge(Json.ok(), commentBean(r.store, c, u));
        JsonArray list = new JsonArray();
        for (JsonObject k : Json.page(children(r.store, kind, id), null, null, AlumnusApi.from(r.num("start", 0)), r.num("limit", 20))) {
            list.add(commentBean(r.store, k, u));
        }
        o.add("comments", list);
        return o;
    }

    static JsonObject deleteComment(Req r, String kind) {
        JsonObject u = r.me();
        String id = r.any("cid", "comment_id", "id", "pid");
        JsonObject c = r.store.must(kind, id);
        if (!Json.str(c, "user_id").equals(Json.str(u, "user_id"))) {
            throw new Server.Fail(12, "只能删除自己的评论");
        }
        for (JsonObject k : children(r.store, kind, id)) {
            r.store.remove(kind, Json.str(k, "id"));
        }
        r.store.remove(kind, id);
        return c;
    }

    static Object commentLike(Req r, String kind) {
        JsonObject u = r.me();
        JsonObject c = r.store.must(kind, r.any("cid", "comment_id", "id"));
        boolean liked = Json.toggle(Json.arr(c, "_likes"), Json.str(u, "user_id"));
        return Json.ok("liked", liked, "like_count", Json.arr(c, "_likes").size());
    }
}
