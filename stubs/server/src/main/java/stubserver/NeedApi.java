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
            JsonArray hearted = u == null ? new JsonArray() : J.arr(u, "_hearted");
            JsonArray list = new JsonArray();
            for (JsonObject c : r.s.seedList("need_categories")) {
                JsonObject o = c.deepCopy();
                for (JsonObject ch : J.objs(J.arr(o, "children"))) {
                    ch.addProperty("hearted", J.has(hearted, J.s(ch, "id")));
                    ch.add("children", J.a());
                }
                list.add(o);
            }
            return J.ok("list", list);
        });
        s.api("need/setheartcategory", r -> {
            r.me().add("_hearted", J.parseList(r.str("categoryids")));
            return J.ok();
        });
        s.api("need/createneed", NeedApi::create);
        s.api("need/deleteneed", r -> {
            JsonObject u = r.me();
            JsonObject n = r.s.must("need", r.need("nid"));
            if (!J.s(n, "user_id").equals(J.s(u, "user_id"))) {
                throw new Server.Fail(12, "只能删除自己的需求");
            }
            for (JsonObject b : bids(r.s, J.s(n, "id"))) {
                String w = J.s(b, "work_status");
                if (w.equals(W_DOING) || w.equals(W_PRE_DONE) || w.equals(W_PRE_NOT_DONE) || w.equals(W_ARBITRATION)) {
                    throw new Server.Fail(13, "需求正在进行中，不能删除");
                }
            }
            WalletApi.change(r.s, u, J.d(n, "_held"), "需求删除退款");
            r.s.remove("need", J.s(n, "id"));
            return J.ok();
        });
        s.api("need/queryneedlatest", r -> feed(r, n -> true));
        s.api("need/queryneednear", r -> feed(r, n -> true));
        s.api("need/queryneedhearted", r -> {
            JsonArray hearted = J.arr(r.me(), "_hearted");
            return feed(r, n -> J.has(hearted, J.s(n, "category")));
        });
        s.api("need/queryneedsuggest", r -> J.ok("need_name_keyword_suggest", r.s.seed.get("need_hot_words")));
        s.api("need/getneedinfo", r -> {
            JsonObject n = r.s.must("need", r.any("nid", "need_id"));
            n.addProperty("view_count", J.i(n, "view_count") + 1);
            return J.merge(J.ok(), needBean(r.s, n, r.user()));
        });
        s.api("need/getneedbidder", r -> {
            JsonObject n = r.s.must("need", r.any("nid", "need_id"));
            JsonObject u = r.user();
            boolean owner = u != null && J.s(u, "user_id").equals(J.s(n, "user_id"));
            JsonArray list = new JsonArray();
            for (JsonObject b : bids(r.s, J.s(n, "id"))) {
                JsonObject o = bidBean(r.s, b, u);
                if (!owner && !J.b(o, "mybidded")) {
                    o.remove("user_phone");
                }
                list.add(o);
            }
            return J.ok("bids", list);
        });
        s.api("need/bidneed", r -> {
            JsonObject u = r.me();
            JsonObject n = r.s.must("need", r.need("nid"));
            String uid = J.s(u, "user_id");
            if (uid.equals(J.s(n, "user_id"))) {
                throw new Server.Fail(14, "不能接自己的需求");
            }
            if (!BIDDING.equals(J.s(n, "status"))) {
                throw new Server.Fail(15, "该需求已停止接单");
            }
            if (myBid(r.s, n, uid) != null) {
                throw new Server.Fail(16, "您已接过该需求");
            }
            JsonObject b = r.s.put("bid", "id", J.o("nid", J.s(n, "id"), "user_id", uid, "text", r.str("text"),
                    "status", "BIDDING", "work_status", "", "_t", Store.now()));
            GroupApi.notify(r.s, J.s(n, "user_id"), "sys", uid, UserApi.displayName(u) + "接了您的需求：" + J.s(n, "subject"), J.s(n, "id"));
            return J.ok("nbid", J.s(b, "id"), "id", J.s(b, "id"));
        });
        s.api("need/deleteneedbid", r -> {
            JsonObject u = r.me();
            JsonObject b = r.s.must("bid", r.need("nbid"));
            JsonObject n = r.s.get("need", J.s(b, "nid"));
            if (!J.s(b, "user_id").equals(J.s(u, "user_id")) && (n == null || !J.s(n, "user_id").equals(J.s(u, "user_id")))) {
                throw new Server.Fail(12, "无权操作");
            }
            if (!J.s(b, "work_status").isEmpty()) {
                throw new Server.Fail(13, "订单进行中");
            }
            r.s.remove("bid", J.s(b, "id"));
            return J.ok();
        });
        s.api("need/getneedbidinfo", r -> {
            JsonObject u = r.me();
            JsonObject n = r.s.must("need", r.any("nid", "need_id"));
            String other = r.any("uid", "to_user_id", "bidder_id");
            String uid = J.s(u, "user_id");
            boolean owner = uid.equals(J.s(n, "user_id"));
            JsonObject b = owner ? (other.isEmpty() ? null : myBid(r.s, n, other)) : myBid(r.s, n, uid);
            JsonObject ownerUser = r.s.user(J.s(n, "user_id"));
            JsonObject bidder = b == null ? (owner ? r.s.user(other) : u) : r.s.user(J.s(b, "user_id"));
            JsonObject to = owner ? bidder : ownerUser;
            return J.ok("need_id", J.s(n, "id"), "need_status", J.s(n, "status"), "need_subject", J.s(n, "subject"),
                    "has_bid", b != null, "needbid_id", b == null ? "" : J.s(b, "id"),
                    "needbid_workstatus", b == null ? "" : J.s(b, "work_status"),
                    "has_feedback_needowner", b != null && J.b(b, "_fb_owner"),
                    "has_feedback_needbidder", b != null && J.b(b, "_fb_bidder"),
                    "from_user_id", uid, "from_user_name", UserApi.displayName(u), "from_user_pic", J.s(u, "pic_truename"),
                    "to_user_id", to == null ? "" : J.s(to, "user_id"), "to_user_name", to == null ? "" : UserApi.displayName(to),
                    "to_user_pic", to == null ? "" : J.s(to, "pic_truename"),
                    "order_owner_id", J.s(n, "user_id"), "need_bidder_id", bidder == null ? "" : J.s(bidder, "user_id"),
                    "is_true_name", J.b(n, "truename"), "is_bid_true_name", true);
        });
        s.api("need/setneedbidder", r -> {
            JsonObject u = r.me();
            JsonObject b = r.s.must("bid", r.need("nbid"));
            JsonObject n = r.s.must("need", J.s(b, "nid"));
            if (!J.s(n, "user_id").equals(J.s(u, "user_id"))) {
                throw new Server.Fail(12, "只有发布者可以选择接单人");
            }
            if (!J.s(b, "work_status").isEmpty()) {
                throw new Server.Fail(16, "已选择该接单人");
            }
            int chosen = chosen(r.s, n).size();
            if (chosen >= Math.max(1, J.i(n, "total_count"))) {
                throw new Server.Fail(17, "接单人数已满");
            }
            b.addProperty("work_status", W_DOING);
            b.addProperty("status", "BIDDED_DOING");
            b.addProperty("work_status_time", J.time(J.o("_t", Store.now())));
            if (chosen + 1 >= Math.max(1, J.i(n, "total_count"))) {
                n.addProperty("status", BIDDED);
            }
            GroupApi.notify(r.s, J.s(b, "user_id"), "sys", J.s(u, "user_id"), "您被选为需求“" + J.s(n, "subject") + "”的接单人", J.s(n, "id"));
            return J.ok();
        });
        s.api("need/changebiddedneedworkstatus", NeedApi::workStatus);
        s.api("need/feedbackneedbid", r -> {
            JsonObject u = r.me();
            JsonObject b = r.s.must("bid", r.need("nbid"));
            JsonObject n = r.s.must("need", J.s(b, "nid"));
            boolean owner = J.s(n, "user_id").equals(J.s(u, "user_id"));
            if (!owner && !J.s(b, "user_id").equals(J.s(u, "user_id"))) {
                throw new Server.Fail(12, "无权评价");
            }
            String flag = owner ? "_fb_owner" : "_fb_bidder";
            if (J.b(b, flag)) {
                throw new Server.Fail(18, "已评价");
            }
            b.addProperty(flag, true);
            JsonObject other = r.s.user(owner ? J.s(b, "user_id") : J.s(n, "user_id"));
            // FeedBackActivity sends 90 / 75 / 55 for good / medium / bad: +1, no change, -1.
            int score = r.num("score", 75);
            if (other != null) {
                int credit = Math.max(0, Math.min(100, J.i(other, "credit_score") + Integer.signum(score - 75)));
                other.addProperty("credit_score", credit);
                other.addProperty("creditscore", credit);
            }
            r.s.put("feedback", "id", J.o("nbid", J.s(b, "id"), "from", J.s(u, "user_id"), "content", r.str("content"),
                    "score", score, "_t", Store.now()));
            return J.ok();
        });
        s.api("need/bidandfinishneed", r -> {
            JsonObject u = r.me();
            JsonObject n = r.s.must("need", r.need("nid"));
            String uid = J.s(u, "user_id");
            if (uid.equals(J.s(n, "user_id"))) {
                throw new Server.Fail(14, "不能领取自己的红包");
            }
            if (myBid(r.s, n, uid) != null) {
                throw new Server.Fail(16, "您已领取过");
            }
            if (!BIDDING.equals(J.s(n, "status"))) {
                throw new Server.Fail(15, "红包已领完");
            }
            JsonObject b = r.s.put("bid", "id", J.o("nid", J.s(n, "id"), "user_id", uid, "text", r.str("truename"),
                    "status", "BIDDED_FNISHED", "work_status", W_DONE, "_t", Store.now()));
            pay(r.s, n, b);
            if (chosen(r.s, n).size() >= Math.max(1, J.i(n, "total_count"))) {
                n.addProperty("status", FINISHED);
            }
            return J.ok("money", J.d(n, "money") / Math.max(1, J.i(n, "total_count")));
        });
        s.api("need/mycreatedneed", r -> {
            String uid = J.s(r.me(), "user_id");
            String type = r.str("type");
            List<JsonObject> rows = J.page(r.s.all("need"), n -> uid.equals(J.s(n, "user_id"))
                    && (type.isEmpty() || type.equals(J.s(n, "status"))), "_t", AlumnusApi.from(r.num("start_id", 0)), r.num("count", 20));
            JsonArray list = new JsonArray();
            for (JsonObject n : rows) {
                list.add(needBean(r.s, n, r.user()));
            }
            return J.ok("needs", list);
        });
        s.api("need/mybidneed", r -> {
            JsonObject u = r.me();
            String uid = J.s(u, "user_id");
            String type = r.str("type");
            List<JsonObject> rows = J.page(r.s.all("bid"), b -> uid.equals(J.s(b, "user_id"))
                    && r.s.get("need", J.s(b, "nid")) != null
                    && (type.isEmpty() || type.equals(J.s(b, "status"))), "_t", AlumnusApi.from(r.num("start_id", 0)), r.num("count", 20));
            JsonArray list = new JsonArray();
            for (JsonObject b : rows) {
                JsonObject n = r.s.get("need", J.s(b, "nid"));
                JsonObject o = needBean(r.s, n, u);
                o.addProperty("nbid", J.s(b, "id"));
                o.addProperty("workstatus", J.s(b, "work_status"));
                o.addProperty("isfeedbacked", J.b(b, "_fb_bidder"));
                o.addProperty("can_feedback", W_DONE.equals(J.s(b, "work_status")) && !J.b(b, "_fb_bidder"));
                o.addProperty("post_date", J.time(b));
                list.add(o);
            }
            return J.ok("needs", list);
        });

        s.api("need/comment/createComments", r -> {
            JsonObject u = r.me();
            JsonObject n = r.s.must("need", r.need("need_id"));
            JsonObject c = MomentApi.addComment(r, "ncomment", "need_id", J.s(n, "id"), r.str("ori_comment_id"));
            n.addProperty("comment_count", J.i(n, "comment_count") + 1);
            if (!J.s(n, "user_id").equals(J.s(u, "user_id"))) {
                GroupApi.notify(r.s, J.s(n, "user_id"), "comment", J.s(u, "user_id"), J.s(c, "content"), J.s(n, "id"),
                        "TARGET_TYPE_NEED", J.s(n, "subject"));
            }
            return J.ok("id", J.s(c, "id"), "need_id", J.s(n, "id"), "comment", MomentApi.commentBean(r.s, c, u));
        });
        s.api("need/comment/getNeedComment1List", r -> MomentApi.commentList(r, "ncomment", "need_id", r.need("need_id")));
        s.api("need/comment/getNeedComment2List", r -> MomentApi.commentThread(r, "ncomment"));
        s.api("need/comment/getNeedCommentInfo", r -> MomentApi.commentThread(r, "ncomment"));
        s.api("need/comment/deleteNeedComment", r -> {
            JsonObject c = MomentApi.deleteComment(r, "ncomment");
            JsonObject n = r.s.get("need", J.s(c, "need_id"));
            if (n != null) {
                n.addProperty("comment_count", Math.max(0, J.i(n, "comment_count") - 1));
            }
            return J.ok();
        });
    }

    static List<JsonObject> bids(Store s, String nid) {
        return J.page(s.all("bid"), b -> nid.equals(J.s(b, "nid")), null, 0, 0);
    }

    static List<JsonObject> chosen(Store s, JsonObject n) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : bids(s, J.s(n, "id"))) {
            if (!J.s(b, "work_status").isEmpty()) {
                out.add(b);
            }
        }
        return out;
    }

    static JsonObject myBid(Store s, JsonObject n, String uid) {
        for (JsonObject b : bids(s, J.s(n, "id"))) {
            if (uid.equals(J.s(b, "user_id"))) {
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
        if (held > J.d(u, "_balance") + 1e-9) {
            throw new Server.Fail(-6, "余额不足，请先充值");
        }
        JsonObject n = J.o("user_id", J.s(u, "user_id"), "subject", r.need("subject"), "content", r.str("content"),
                "content_requirement", r.str("content_requirement"), "content_time", r.str("content_time"),
                "content_addr", r.str("content_addr"), "pic", J.parseList(r.str("pic")),
                "truename", !"false".equals(r.str("truename")), "addr", r.str("addr"),
                "addr_geo_lat", r.dbl("addr_geo_lat", 0), "addr_geo_lng", r.dbl("addr_geo_lng", 0),
                "push_range", r.str("push_range"), "range_value", r.str("range_value"),
                "finished_date", r.str("finished_date"), "finish_days", r.str("finish_days"), "total_count", total,
                "money", money, "tag", J.parseList(r.str("tag")), "category", r.str("cid"),
                "category_level_1", r.str("category_level_1"), "status", BIDDING, "view_count", 0, "share_count", 0,
                "comment_count", 0, "_held", held, "_t", Store.now());
        r.s.put("need", "id", n);
        WalletApi.change(r.s, u, -held, "发布需求：" + J.s(n, "subject"));
        if ("PUSH_RANGE_GROUP".equals(r.str("push_range"))) {
            for (String gid : J.strs(J.parseList(r.str("range_value")))) {
                GroupApi.postNeed(r.s, gid, n, u);
            }
        }
        return J.ok("id", J.s(n, "id"), "nid", J.s(n, "id"));
    }

    /** Latest needs visible to the caller, newest first, by start_id (rows held)/count, keyword and category. */
    private static Object feed(Req r, java.util.function.Predicate<JsonObject> extra) {
        JsonObject u = r.user();
        String key = r.any("key_word", "keyword");
        String cid = r.any("cid", "category");
        List<JsonObject> rows = J.page(r.s.all("need"), n -> extra.test(n) && visible(r.s, n, u)
                && (key.isEmpty() || J.s(n, "subject").contains(key) || J.s(n, "content").contains(key))
                && (cid.isEmpty() || cid.equals(J.s(n, "category"))), "_t", r.num("start_id", r.num("start", 0)),
                r.num("count", r.num("limit", 20)));
        JsonArray list = new JsonArray();
        for (JsonObject n : rows) {
            list.add(needBean(r.s, n, u));
        }
        return J.ok("needs", list, "has_hearted_category", u != null && J.arr(u, "_hearted").size() > 0);
    }

    /** Friends-only needs show to the owner's friends, group needs to the group's members. */
    static boolean visible(Store s, JsonObject n, JsonObject u) {
        String range = J.s(n, "push_range");
        String uid = u == null ? "" : J.s(u, "user_id");
        if (uid.equals(J.s(n, "user_id")) || range.isEmpty() || range.equals("PUSH_RANGE_ALL")) {
            return true;
        }
        if (range.equals("PUSH_RANGE_GROUP")) {
            for (String gid : J.strs(J.parseList(J.s(n, "range_value")))) {
                JsonObject g = s.get("group", gid);
                if (g != null && J.has(J.arr(g, "_members"), uid)) {
                    return true;
                }
            }
            return false;
        }
        return RelationApi.areFriends(s, J.s(n, "user_id"), uid) || J.has(J.parseList(J.s(n, "range_value")), uid);
    }

    static JsonObject needBean(Store s, JsonObject n, JsonObject viewer) {
        JsonObject o = J.pub(n);
        JsonObject owner = s.user(J.s(n, "user_id"));
        UserApi.author(o, owner, "user_", J.b(n, "truename"));
        String uid = viewer == null ? "" : J.s(viewer, "user_id");
        JsonObject mine = myBid(s, n, uid);
        o.addProperty("user_degree", degree(s, J.s(n, "user_id"), uid));
        o.addProperty("createtime", J.time(n));
        o.addProperty("past_second", J.past(n));
        o.addProperty("bidder_count", bids(s, J.s(n, "id")).size());
        o.addProperty("bidded_count", chosen(s, n).size());
        o.addProperty("has_bid", mine != null);
        o.addProperty("can_bid", BIDDING.equals(J.s(n, "status")) && mine == null && viewer != null && !uid.equals(J.s(n, "user_id")));
        o.addProperty("needbid_id", mine == null ? "" : J.s(mine, "id"));
        o.addProperty("needbid_workstatus", mine == null ? "" : J.s(mine, "work_status"));
        o.addProperty("category", J.s(n, "category_level_1"));
        o.addProperty("distance", 0.0);
        o.addProperty("left_secends", leftSeconds(n));
        o.addProperty("is_from_group", J.s(n, "push_range").equals("PUSH_RANGE_GROUP"));
        int fbOwner = 0;
        int fbBidder = 0;
        for (JsonObject b : bids(s, J.s(n, "id"))) {
            fbOwner += J.b(b, "_fb_bidder") ? 1 : 0;
            fbBidder += J.b(b, "_fb_owner") ? 1 : 0;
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
            days = Integer.parseInt(J.s(n, "finish_days"));
        } catch (NumberFormatException e) {
            days = 0;
        }
        double end = J.d(n, "_t") + days * 86400000.0;
        if (days == 0) {
            try {
                end = new SimpleDateFormat("yyyy-MM-dd").parse(J.s(n, "finished_date")).getTime() + 86400000.0;
            } catch (ParseException e) {
                end = J.d(n, "_t") + 7 * 86400000.0;
            }
        }
        return Math.max(0, (end - Store.now()) / 1000);
    }

    static JsonObject bidBean(Store s, JsonObject b, JsonObject viewer) {
        JsonObject o = J.pub(b);
        UserApi.author(o, s.user(J.s(b, "user_id")), "user_", true);
        o.addProperty("user_degree", degree(s, J.s(b, "user_id"), viewer == null ? "" : J.s(viewer, "user_id")));
        o.addProperty("user_phone", J.s(s.user(J.s(b, "user_id")), "cellphone"));
        o.addProperty("user_idcard_stauts", J.s(o, "user_idcard_status"));
        o.addProperty("posttime", J.time(b));
        o.addProperty("mybidded", viewer != null && J.s(viewer, "user_id").equals(J.s(b, "user_id")));
        o.addProperty("isfeedbacked", J.b(b, "_fb_owner"));
        o.addProperty("can_feedback", W_DONE.equals(J.s(b, "work_status")) && !J.b(b, "_fb_owner"));
        return o;
    }

    /** The bidder's share of the reward leaves the owner's held money for the bidder's balance. */
    private static void pay(Store s, JsonObject n, JsonObject b) {
        double share = J.d(n, "money");
        double pay = Math.min(share, J.d(n, "_held"));
        n.addProperty("_held", J.d(n, "_held") - pay);
        JsonObject bidder = s.user(J.s(b, "user_id"));
        if (bidder != null && pay > 0) {
            WalletApi.change(s, bidder, pay, "完成需求：" + J.s(n, "subject"));
        }
    }

    private static Object workStatus(Req r) {
        JsonObject u = r.me();
        JsonObject b = r.s.must("bid", r.need("nbid"));
        JsonObject n = r.s.must("need", J.s(b, "nid"));
        String uid = J.s(u, "user_id");
        boolean owner = uid.equals(J.s(n, "user_id"));
        boolean bidder = uid.equals(J.s(b, "user_id"));
        String want = r.need("work_status");
        String now = J.s(b, "work_status");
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
        b.addProperty("work_status_time", J.time(J.o("_t", Store.now())));
        if (want.equals(W_ARBITRATION)) {
            b.addProperty("_arbitration", r.any("arbitration_text", "content", "reason", "text"));
        }
        if (want.equals(W_DONE)) {
            b.addProperty("status", "BIDDED_FNISHED");
            pay(r.s, n, b);
        } else if (want.equals(W_NOT_DONE)) {
            b.addProperty("status", "BIDDED_FNISHED");
            double back = Math.min(J.d(n, "money"), J.d(n, "_held"));
            n.addProperty("_held", J.d(n, "_held") - back);
            WalletApi.change(r.s, r.s.user(J.s(n, "user_id")), back, "需求取消退款：" + J.s(n, "subject"));
        }
        boolean open = false;
        for (JsonObject x : chosen(r.s, n)) {
            String w = J.s(x, "work_status");
            open |= !(w.equals(W_DONE) || w.equals(W_NOT_DONE));
        }
        if (!open && !BIDDING.equals(J.s(n, "status"))) {
            n.addProperty("status", FINISHED);
        }
        String other = owner ? J.s(b, "user_id") : J.s(n, "user_id");
        GroupApi.notify(r.s, other, "sys", uid, "需求“" + J.s(n, "subject") + "”状态已更新", J.s(n, "id"));
        return J.ok("work_status", want, "need_status", J.s(n, "status"));
    }
}
