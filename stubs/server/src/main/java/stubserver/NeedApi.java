// Stands in for the app's backend, which can't be had: needs, bids and their comments.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * need/*: publishing (the reward is taken from the balance), feeds and search, bids, the bidder's
 * work status (payment goes to the bidder when the owner agrees, back to the owner on an agreed
 * cancel), feedback, comments and forwarding to groups.
 */
final class NeedApi {

    private NeedApi() {
    }

    static final String BIDDING = "STATUS_BIDDING";
    static final String BIDDED = "STATUS_BIDDED";
    static final String EXPIRED = "STATUS_BIDDED_EXPIRED";
    static final String FINISHED = "STATUS_FNISHED";
    static final String W_DOING = "WORK_STATUS_DOING";
    static final String W_PRE_DONE = "WORK_STATUS_PRE_DONE";
    static final String W_DONE = "WORK_STATUS_DONE";
    static final String W_PRE_NOT_DONE = "WORK_STATUS_PRE_NOT_DONE";
    static final String W_NOT_DONE = "WORK_STATUS_NOT_DONE";
    static final String W_ARBITRATION = "WORK_STATUS_ARBIRATION";

    static void install(Server s) {
        s.api("need/getcategorylist", r -> {
            JsonObject u = r.user();
            JsonArray hearted = u == null ? new JsonArray() : Json.arr(u, "_hearted");
            JsonArray list = new JsonArray();
            for (JsonObject c : r.store.seedList("need_categories")) {
                JsonObject o = c.deepCopy();
                for (JsonObject ch : Json.objs(Json.arr(o, "children"))) {
                    ch.addProperty("hearted", Json.has(hearted, Json.str(ch, "id")));
                    ch.add("children", Json.array());
                }
                list.add(o);
            }
            return Json.ok("list", list);
        });
        s.api("need/setheartcategory", r -> {
            r.me().add("_hearted", Json.parseList(r.str("categoryids")));
            return Json.ok();
        });
        s.api("need/createneed", NeedApi::create);
        s.api("need/deleteneed", r -> {
            JsonObject u = r.me();
            JsonObject n = r.store.must("need", r.need("nid"));
            if (!Json.str(n, "user_id").equals(Json.str(u, "user_id"))) {
                throw new Server.Fail(12, "只能删除自己的需求");
            }
            for (JsonObject b : bids(r.store, Json.str(n, "id"))) {
                String w = Json.str(b, "work_status");
                if (w.equals(W_DOING) || w.equals(W_PRE_DONE) || w.equals(W_PRE_NOT_DONE) || w.equals(W_ARBITRATION)) {
                    throw new Server.Fail(13, "需求正在进行中，不能删除");
                }
            }
            WalletApi.change(r.store, u, Json.dbl(n, "_held"), "需求删除退款");
            r.store.remove("need", Json.str(n, "id"));
            return Json.ok();
        });
        s.api("need/queryneedlatest", r -> feed(r, n -> true));
        s.api("need/queryneednear", r -> feed(r, n -> true));
        s.api("need/queryneedhearted", r -> {
            JsonArray hearted = Json.arr(r.me(), "_hearted");
            return feed(r, n -> Json.has(hearted, Json.str(n, "category")));
        });
        s.api("need/queryneedsuggest", r -> Json.ok("need_name_keyword_suggest", r.store.seed.get("need_hot_words")));
        s.api("need/getneedinfo", r -> {
            JsonObject n = r.store.must("need", r.any("nid", "need_id"));
            n.addProperty("view_count", Json.num(n, "view_count") + 1);
            return Json.merge(Json.ok(), needBean(r.store, n, r.user()));
        });
        s.api("need/getneedbidder", r -> {
            JsonObject n = r.store.must("need", r.any("nid", "need_id"));
            JsonObject u = r.user();
            boolean owner = u != null && Json.str(u, "user_id").equals(Json.str(n, "user_id"));
            JsonArray list = new JsonArray();
            for (JsonObject b : bids(r.store, Json.str(n, "id"))) {
                JsonObject o = bidBean(r.store, b, u);
                if (!owner && !Json.bool(o, "mybidded")) {
                    o.remove("user_phone");
                }
                list.add(o);
            }
            return Json.ok("bids", list);
        });
        s.api("need/bidneed", r -> {
            JsonObject u = r.me();
            JsonObject n = r.store.must("need", r.need("nid"));
            String uid = Json.str(u, "user_id");
            if (uid.equals(Json.str(n, "user_id"))) {
                throw new Server.Fail(14, "不能接自己的需求");
            }
            if (!BIDDING.equals(Json.str(n, "status"))) {
                throw new Server.Fail(15, "该需求已停止接单");
            }
            if (myBid(r.store, n, uid) != null) {
                throw new Server.Fail(16, "您已接过该需求");
            }
            JsonObject b = r.store.put("bid", "id", Json.object("nid", Json.str(n, "id"), "user_id", uid, "text", r.str("text"),
                    "status", "BIDDING", "work_status", "", "_t", Store.now()));
            GroupApi.notify(r.store, Json.str(n, "user_id"), "sys", uid, UserApi.displayName(u) + "接了您的需求：" + Json.str(n, "subject"), Json.str(n, "id"));
            return Json.ok("nbid", Json.str(b, "id"), "id", Json.str(b, "id"));
        });
        s.api("need/deleteneedbid", r -> {
            JsonObject u = r.me();
            JsonObject b = r.store.must("bid", r.need("nbid"));
            JsonObject n = r.store.get("need", Json.str(b, "nid"));
            if (!Json.str(b, "user_id").equals(Json.str(u, "user_id")) && (n == null || !Json.str(n, "user_id").equals(Json.str(u, "user_id")))) {
                throw new Server.Fail(12, "无权操作");
            }
            if (!Json.str(b, "work_status").isEmpty()) {
                throw new Server.Fail(13, "订单进行中");
            }
            r.store.remove("bid", Json.str(b, "id"));
            return Json.ok();
        });
        s.api("need/getneedbidinfo", r -> {
            JsonObject u = r.me();
            JsonObject n = r.store.must("need", r.any("nid", "need_id"));
            String other = r.any("uid", "to_user_id", "bidder_id");
            String uid = Json.str(u, "user_id");
            boolean owner = uid.equals(Json.str(n, "user_id"));
            JsonObject b = owner ? (other.isEmpty() ? null : myBid(r.store, n, other)) : myBid(r.store, n, uid);
            JsonObject ownerUser = r.store.user(Json.str(n, "user_id"));
            JsonObject bidder = b == null ? (owner ? r.store.user(other) : u) : r.store.user(Json.str(b, "user_id"));
            JsonObject to = owner ? bidder : ownerUser;
            return Json.ok("need_id", Json.str(n, "id"), "need_status", Json.str(n, "status"), "need_subject", Json.str(n, "subject"),
                    "has_bid", b != null, "needbid_id", b == null ? "" : Json.str(b, "id"),
                    "needbid_workstatus", b == null ? "" : Json.str(b, "work_status"),
                    "has_feedback_needowner", b != null && Json.bool(b, "_fb_owner"),
                    "has_feedback_needbidder", b != null && Json.bool(b, "_fb_bidder"),
                    "from_user_id", uid, "from_user_name", UserApi.displayName(u), "from_user_pic", Json.str(u, "pic_truename"),
                    "to_user_id", to == null ? "" : Json.str(to, "user_id"), "to_user_name", to == null ? "" : UserApi.displayName(to),
                    "to_user_pic", to == null ? "" : Json.str(to, "pic_truename"),
                    "order_owner_id", Json.str(n, "user_id"), "need_bidder_id", bidder == null ? "" : Json.str(bidder, "user_id"),
                    "is_true_name", Json.bool(n, "truename"), "is_bid_true_name", true);
        });
        s.api("need/setneedbidder", r -> {
            JsonObject u = r.me();
            JsonObject b = r.store.must("bid", r.need("nbid"));
            JsonObject n = r.store.must("need", Json.str(b, "nid"));
            if (!Json.str(n, "user_id").equals(Json.str(u, "user_id"))) {
                throw new Server.Fail(12, "只有发布者可以选择接单人");
            }
            if (!Json.str(b, "work_status").isEmpty()) {
                throw new Server.Fail(16, "已选择该接单人");
            }
            int chosen = chosen(r.store, n).size();
            if (chosen >= Math.max(1, Json.num(n, "total_count"))) {
                throw new Server.Fail(17, "接单人数已满");
            }
            b.addProperty("work_status", W_DOING);
            b.addProperty("status", "BIDDED_DOING");
            b.addProperty("work_status_time", Json.time(Json.object("_t", Store.now())));
            if (chosen + 1 >= Math.max(1, Json.num(n, "total_count"))) {
                n.addProperty("status", BIDDED);
            }
            GroupApi.notify(r.store, Json.str(b, "user_id"), "sys", Json.str(u, "user_id"), "您被选为需求“" + Json.str(n, "subject") + "”的接单人", Json.str(n, "id"));
            return Json.ok();
        });
        s.api("need/changebiddedneedworkstatus", NeedApi::workStatus);
        s.api("need/feedbackneedbid", r -> {
            JsonObject u = r.me();
            JsonObject b = r.store.must("bid", r.need("nbid"));
            JsonObject n = r.store.must("need", Json.str(b, "nid"));
            boolean owner = Json.str(n, "user_id").equals(Json.str(u, "user_id"));
            if (!owner && !Json.str(b, "user_id").equals(Json.str(u, "user_id"))) {
                throw new Server.Fail(12, "无权评价");
            }
            String flag = owner ? "_fb_owner" : "_fb_bidder";
            if (Json.bool(b, flag)) {
                throw new Server.Fail(18, "已评价");
            }
            b.addProperty(flag, true);
            JsonObject other = r.store.user(owner ? Json.str(b, "user_id") : Json.str(n, "user_id"));
            // FeedBackActivity sends 90 / 75 / 55 for good / medium / bad: +1, no change, -1.
            int score = r.num("score", 75);
            if (other != null) {
                int credit = Math.max(0, Math.min(100, Json.num(other, "credit_score") + Integer.signum(score - 75)));
                other.addProperty("credit_score", credit);
                other.addProperty("creditscore", credit);
            }
            r.store.put("feedback", "id", Json.object("nbid", Json.str(b, "id"), "from", Json.str(u, "user_id"), "content", r.str("content"),
                    "score", score, "_t", Store.now()));
            return Json.ok();
        });
        s.api("need/bidandfinishneed", r -> {
            JsonObject u = r.me();
            JsonObject n = r.store.must("need", r.need("nid"));
            String uid = Json.str(u, "user_id");
            if (uid.equals(Json.str(n, "user_id"))) {
                throw new Server.Fail(14, "不能领取自己的红包");
            }
            if (myBid(r.store, n, uid) != null) {
                throw new Server.Fail(16, "您已领取过");
            }
            if (!BIDDING.equals(Json.str(n, "status"))) {
                throw new Server.Fail(15, "红包已领完");
            }
            JsonObject b = r.store.put("bid", "id", Json.object("nid", Json.str(n, "id"), "user_id", uid, "text", r.str("truename"),
                    "status", "BIDDED_FNISHED", "work_status", W_DONE, "_t", Store.now()));
            pay(r.store, n, b);
            if (chosen(r.store, n).size() >= Math.max(1, Json.num(n, "total_count"))) {
                n.addProperty("status", FINISHED);
            }
            return Json.ok("money", Json.dbl(n, "money") / Math.max(1, Json.num(n, "total_count")));
        });
        s.api("need/mycreatedneed", r -> {
            String uid = Json.str(r.me(), "user_id");
            String type = r.str("type");
            List<JsonObject> rows = Json.page(r.store.all("need"), n -> uid.equals(Json.str(n, "user_id"))
                    && (type.isEmpty() || type.equals(Json.str(n, "status"))), "_t", AlumnusApi.from(r.num("start_id", 0)), r.num("count", 20));
            JsonArray list = new JsonArray();
            for (JsonObject n : rows) {
                list.add(needBean(r.store, n, r.user()));
            }
            return Json.ok("needs", list);
        });
        s.api("need/mybidneed", r -> {
            JsonObject u = r.me();
            String uid = Json.str(u, "user_id");
            String type = r.str("type");
            List<JsonObject> rows = Json.page(r.store.all("bid"), b -> uid.equals(Json.str(b, "user_id"))
                    && r.store.get("need", Json.str(b, "nid")) != null
                    && (type.isEmpty() || type.equals(Json.str(b, "status"))), "_t", AlumnusApi.from(r.num("start_id", 0)), r.num("count", 20));
            JsonArray list = new JsonArray();
            for (JsonObject b : rows) {
                JsonObject n = r.store.get("need", Json.str(b, "nid"));
                JsonObject o = needBean(r.store, n, u);
                o.addProperty("nbid", Json.str(b, "id"));
                o.addProperty("workstatus", Json.str(b, "work_status"));
                o.addProperty("isfeedbacked", Json.bool(b, "_fb_bidder"));
                o.addProperty("can_feedback", W_DONE.equals(Json.str(b, "work_status")) && !Json.bool(b, "_fb_bidder"));
                o.addProperty("post_date", Json.time(b));
                list.add(o);
            }
            return Json.ok("needs", list);
        });

        s.api("need/comment/createComments", r -> {
            JsonObject u = r.me();
            JsonObject n = r.store.must("need", r.need("need_id"));
            JsonObject c = MomentApi.addComment(r, "ncomment", "need_id", Json.str(n, "id"), r.str("ori_comment_id"));
            n.addProperty("comment_count", Json.num(n, "comment_count") + 1);
            if (!Json.str(n, "user_id").equals(Json.str(u, "user_id"))) {
                GroupApi.notify(r.store, Json.str(n, "user_id"), "comment", Json.str(u, "user_id"), Json.str(c, "content"), Json.str(n, "id"),
                        "TARGET_TYPE_NEED", Json.str(n, "subject"));
            }
            return Json.ok("id", Json.str(c, "id"), "need_id", Json.str(n, "id"), "comment", MomentApi.commentBean(r.store, c, u));
        });
        s.api("need/comment/getNeedComment1List", r -> MomentApi.commentList(r, "ncomment", "need_id", r.need("need_id")));
        s.api("need/comment/getNeedComment2List", r -> MomentApi.commentThread(r, "ncomment"));
        s.api("need/comment/getNeedCommentInfo", r -> MomentApi.commentThread(r, "ncomment"));
        s.api("need/comment/deleteNeedComment", r -> {
            JsonObject c = MomentApi.deleteComment(r, "ncomment");
            JsonObject n = r.store.get("need", Json.str(c, "need_id"));
            if (n != null) {
                n.addProperty("comment_count", Math.max(0, Json.num(n, "comment_count") - 1));
            }
            return Json.ok();
        });
    }

    static List<JsonObject> bids(Store s, String nid) {
        return Json.page(s.all("bid"), b -> nid.equals(Json.str(b, "nid")), null, 0, 0);
    }

    static List<JsonObject> chosen(Store s, JsonObject n) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : bids(s, Json.str(n, "id"))) {
            if (!Json.str(b, "work_status").isEmpty()) {
                out.add(b);
            }
        }
        return out;
    }

    static JsonObject myBid(Store s, JsonObject n, String uid) {
        for (JsonObject b : bids(s, Json.str(n, "id"))) {
            if (uid.equals(Json.str(b, "user_id"))) {
                return b;
            }
        }
        return null;
    }

    private static Object create(Req r) {
        JsonObject u = r.me();
        double money = r.dbl("money", 0);
        int total = Math.max(1, r.num("total_count", 1));
        if (money < 0) {
            throw new Server.Fail(19, "悬赏金额不正确");
        }
        double held = money * total;
        if (held > Json.dbl(u, "_balance") + 1e-9) {
            throw new Server.Fail(-6, "余额不足，请先充值");
        }
        JsonObject n = Json.object("user_id", Json.str(u, "user_id"), "subject", r.need("subject"), "content", r.str("content"),
                "content_requirement", r.str("content_requirement"), "content_time", r.str("content_time"),
                "content_addr", r.str("content_addr"), "pic", Json.parseList(r.str("pic")),
                "truename", !"false".equals(r.str("truename")), "addr", r.str("addr"),
                "addr_geo_lat", r.dbl("addr_geo_lat", 0), "addr_geo_lng", r.dbl("addr_geo_lng", 0),
                "push_range", r.str("push_range"), "range_value", r.str("range_value"),
                "finished_date", r.str("finished_date"), "finish_days", r.str("finish_days"), "total_count", total,
                "money", money, "tag", Json.parseList(r.str("tag")), "category", r.str("cid"),
                "category_level_1", r.str("category_level_1"), "status", BIDDING, "view_count", 0, "share_count", 0,
                "comment_count", 0, "_held", held, "_t", Store.now());
        r.store.put("need", "id", n);
        WalletApi.change(r.store, u, -held, "发布需求：" + Json.str(n, "subject"));
        if ("PUSH_RANGE_GROUP".equals(r.str("push_range"))) {
            for (String gid : Json.strs(Json.parseList(r.str("range_value")))) {
                GroupApi.postNeed(r.store, gid, n, u);
            }
        }
        return Json.ok("id", Json.str(n, "id"), "nid", Json.str(n, "id"));
    }

    /** Latest needs visible to the caller, newest first, by start_id (rows held)/count, keyword and category. */
    private static Object feed(Req r, java.util.function.Predicate<JsonObject> extra) {
        JsonObject u = r.user();
        String key = r.any("key_word", "keyword");
        String cid = r.any("cid", "category");
        List<JsonObject> rows = Json.page(r.store.all("need"), n -> extra.test(n) && visible(r.store, n, u)
                && (key.isEmpty() || Json.str(n, "subject").contains(key) || Json.str(n, "content").contains(key))
                && (cid.isEmpty() || cid.equals(Json.str(n, "category"))), "_t", r.num("start_id", r.num("start", 0)),
                r.num("count", r.num("limit", 20)));
        JsonArray list = new JsonArray();
        for (JsonObject n : rows) {
            list.add(needBean(r.store, n, u));
        }
        return Json.ok("needs", list, "has_hearted_category", u != null && Json.arr(u, "_hearted").size() > 0);
    }

    /** Friends-only needs show to the owner's friends, group needs to the group's members. */
    static boolean visible(Store s, JsonObject n, JsonObject u) {
        String range = Json.str(n, "push_range");
        String uid = u == null ? "" : Json.str(u, "user_id");
        if (uid.equals(Json.str(n, "user_id")) || range.isEmpty() || range.equals("PUSH_RANGE_ALL")) {
            return true;
        }
        if (range.equals("PUSH_RANGE_GROUP")) {
            for (String gid : Json.strs(Json.parseList(Json.str(n, "range_value")))) {
                JsonObject g = s.get("group", gid);
                if (g != null && Json.has(Json.arr(g, "_members"), uid)) {
                    return true;
                }
            }
            return false;
        }
        return RelationApi.areFriends(s, Json.str(n, "user_id"), uid) || Json.has(Json.parseList(Json.str(n, "range_value")), uid);
    }

    static JsonObject needBean(Store s, JsonObject n, JsonObject viewer) {
        JsonObject o = Json.pub(n);
        JsonObject owner = s.user(Json.str(n, "user_id"));
        UserApi.author(o, owner, "user_", Json.bool(n, "truename"));
        String uid = viewer == null ? "" : Json.str(viewer, "user_id");
        JsonObject mine = myBid(s, n, uid);
        o.addProperty("user_degree", degree(s, Json.str(n, "user_id"), uid));
        o.addProperty("createtime", Json.time(n));
        o.addProperty("past_second", Json.past(n));
        o.addProperty("bidder_count", bids(s, Json.str(n, "id")).size());
        o.addProperty("bidded_count", chosen(s, n).size());
        o.addProperty("has_bid", mine != null);
        o.addProperty("can_bid", BIDDING.equals(Json.str(n, "status")) && mine == null && viewer != null && !uid.equals(Json.str(n, "user_id")));
        o.addProperty("needbid_id", mine == null ? "" : Json.str(mine, "id"));
        o.addProperty("needbid_workstatus", mine == null ? "" : Json.str(mine, "work_status"));
        o.addProperty("category", Json.str(n, "category_level_1"));
        o.addProperty("distance", 0.0);
        o.addProperty("left_secends", leftSeconds(n));
        o.addProperty("is_from_group", Json.str(n, "push_range").equals("PUSH_RANGE_GROUP"));
        int fbOwner = 0;
        int fbBidder = 0;
        for (JsonObject b : bids(s, Json.str(n, "id"))) {
            fbOwner += Json.bool(b, "_fb_bidder") ? 1 : 0;
            fbBidder += Json.bool(b, "_fb_owner") ? 1 : 0;
        }
        o.addProperty("feedback_count_to_publisher", fbOwner);
        o.addProperty("feedback_count_to_bidder", fbBidder);
        return o;
    }

    /** How near the viewer stands to a user: 0 self, 1 friend, 4 anyone else. */
    static int degree(Store s, String uid, String viewer) {
        return uid.equals(viewer) ? 0 : RelationApi.areFriends(s, uid, viewer) ? 1 : 4;
    }

    /** Seconds to the end: finish_days after publishing, or when it is 0 or absent, the end of finished_date. */
    static double leftSeconds(JsonObject n) {
        int days = 0;
        try {
            days = Integer.parseInt(Json.str(n, "finish_days"));
        } catch (NumberFormatException e) {
            days = 0;
        }
        double end = Json.dbl(n, "_t") + days * 86400000.0;
        if (days == 0) {
            try {
                end = new SimpleDateFormat("yyyy-MM-dd").parse(Json.str(n, "finished_date")).getTime() + 86400000.0;
            } catch (ParseException e) {
                end = Json.dbl(n, "_t") + 7 * 86400000.0;
            }
        }
        return Math.max(0, (end - Store.now()) / 1000);
    }

    static JsonObject bidBean(Store s, JsonObject b, JsonObject viewer) {
        JsonObject o = Json.pub(b);
        UserApi.author(o, s.user(Json.str(b, "user_id")), "user_", true);
        o.addProperty("user_degree", degree(s, Json.str(b, "user_id"), viewer == null ? "" : Json.str(viewer, "user_id")));
        o.addProperty("user_phone", Json.str(s.user(Json.str(b, "user_id")), "cellphone"));
        o.addProperty("user_idcard_stauts", Json.str(o, "user_idcard_status"));
        o.addProperty("posttime", Json.time(b));
        o.addProperty("mybidded", viewer != null && Json.str(viewer, "user_id").equals(Json.str(b, "user_id")));
        o.addProperty("isfeedbacked", Json.bool(b, "_fb_owner"));
        o.addProperty("can_feedback", W_DONE.equals(Json.str(b, "work_status")) && !Json.bool(b, "_fb_owner"));
        return o;
    }

    /** The bidder's share of the reward leaves the owner's held money for the bidder's balance. */
    private static void pay(Store s, JsonObject n, JsonObject b) {
        double pay = Math.min(Json.dbl(n, "money"), Json.dbl(n, "_held"));
        n.addProperty("_held", Json.dbl(n, "_held") - pay);
        JsonObject bidder = s.user(Json.str(b, "user_id"));
        if (bidder != null && pay > 0) {
            WalletApi.change(s, bidder, pay, "完成需求：" + Json.str(n, "subject"));
        }
    }

    private static Object workStatus(Req r) {
        JsonObject u = r.me();
        JsonObject b = r.store.must("bid", r.need("nbid"));
        JsonObject n = r.store.must("need", Json.str(b, "nid"));
        String uid = Json.str(u, "user_id");
        boolean owner = uid.equals(Json.str(n, "user_id"));
        boolean bidder = uid.equals(Json.str(b, "user_id"));
        String want = r.need("work_status");
        String now = Json.str(b, "work_status");
        boolean allowed =
                (want.equals(W_PRE_DONE) && bidder && now.equals(W_DOING))
                        || (want.equals(W_DONE) && owner && (now.equals(W_PRE_DONE) || now.equals(W_DOING)))
                        || (want.equals(W_PRE_NOT_DONE) && owner && now.equals(W_DOING))
                        || (want.equals(W_NOT_DONE) && bidder && now.equals(W_PRE_NOT_DONE))
                        || (want.equals(W_DOING) && (owner || bidder) && (now.equals(W_PRE_DONE) || now.equals(W_PRE_NOT_DONE)))
                        || (want.equals(W_ARBITRATION) && (owner || bidder) && !now.isEmpty() && !now.equals(W_DONE) && !now.equals(W_NOT_DONE));
        if (!allowed) {
            throw new Server.Fail(20, "当前状态不能进行此操作");
        }
        b.addProperty("work_status", want);
        b.addProperty("work_status_time", Json.time(Json.object("_t", Store.now())));
        if (want.equals(W_ARBITRATION)) {
            b.addProperty("_arbitration", r.any("arbitration_text", "content", "reason", "text"));
        }
        if (want.equals(W_DONE)) {
            b.addProperty("status", "BIDDED_FNISHED");
            pay(r.store, n, b);
        } else if (want.equals(W_NOT_DONE)) {
            b.addProperty("status", "BIDDED_FNISHED");
            double back = Math.min(Json.dbl(n, "money"), Json.dbl(n, "_held"));
            n.addProperty("_held", Json.dbl(n, "_held") - back);
            WalletApi.change(r.store, r.store.user(Json.str(n, "user_id")), back, "需求取消退款：" + Json.str(n, "subject"));
        }
        boolean open = false;
        for (JsonObject x : chosen(r.store, n)) {
            String w = Json.str(x, "work_status");
            open |= !(w.equals(W_DONE) || w.equals(W_NOT_DONE));
        }
        if (!open && !BIDDING.equals(Json.str(n, "status"))) {
            n.addProperty("status", FINISHED);
        }
        String other = owner ? Json.str(b, "user_id") : Json.str(n, "user_id");
        GroupApi.notify(r.store, other, "sys", uid, "需求“" + Json.str(n, "subject") + "”状态已更新", Json.str(n, "id"));
        return Json.ok("work_status", want, "need_status", Json.str(n, "status"));
    }
}
