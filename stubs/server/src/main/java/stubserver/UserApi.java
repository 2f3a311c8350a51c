// Stands in for the app's backend, which can't be had: start-up, account and profile paths.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * system/*, startupGraph, user/* (SMS, register, login, WeChat stand-in, passwords, profile,
 * education and work records, fields, follows), advice and GPS logs.
 */
final class UserApi {

    private UserApi() {
    }

    /** Degree numbers the app sends, with their names. */
    static final String[] DEGREES = {"", "中学及以下", "大专", "本科", "硕士", "博士"};

    static void install(Server s) {
        s.api("system/checkversion", r -> Json.merge(Json.ok(), r.store.seed.getAsJsonObject("version")));
        s.api("system/init", r -> Json.ok("register_count", r.store.table("user").size(),
                "count", r.store.table("user").size()));
        s.api("startupGraph/getStartupGraph", r -> Json.merge(Json.ok(), r.store.seed.getAsJsonObject("startup")));
        s.api("user/countrycodelist", r -> Json.ok("country_code_list", r.store.seed.get("country_codes")));
        s.api("system/app_article/list", UserApi::articleList);

        s.api("user/existphone", r -> Json.ok("exist", r.store.userByPhone(r.need("cellphone")) != null));
        s.api("user/sendregistersmscode", r -> {
            String phone = r.need("cellphone");
            if (r.store.userByPhone(phone) != null) {
                throw new Server.Fail(4, "该手机号已注册");
            }
            r.store.sendSms(phone, "register");
            return Json.ok();
        });
        s.api("user/sendrstpwdsmscode", r -> {
            String phone = r.need("cellphone");
            if (r.store.userByPhone(phone) == null) {
                throw new Server.Fail(5, "该手机号未注册");
            }
            r.store.sendSms(phone, "reset password");
            return Json.ok();
        });
        s.api("user/sendbindphonesmscode", r -> {
            r.store.sendSms(r.need("cellphone"), "bind phone");
            return Json.ok();
        });
        s.api("user/register2/s1register", UserApi::register);
        s.api("user/register", UserApi::register);
        s.api("user/registerquick", UserApi::register);
        s.api("user/login", UserApi::login);
        s.api("user/loginguest", r -> Json.ok("secretkey", r.store.newKey(""), "role_id", Store.ROLE_TOURIST,
                "expiredtime", (Store.now() + Store.KEY_LIFE_MS) / 1000, "im_namelogin", "", "im_password", ""));
        s.api("user/logout", r -> {
            r.store.dropKey(r.str("secretkey"));
            return Json.ok();
        });
        s.api("user/rstpwd", r -> {
            JsonObject u = r.store.userByPhone(r.need("cellphone"));
            if (u == null) {
                throw new Server.Fail(5, "该手机号未注册");
            }
            r.store.checkSms(r.str("cellphone"), r.str("smscode"));
            u.addProperty("_password", r.need("password"));
            return Json.ok();
        });
        s.api("user/changepwd2", r -> {
            JsonObject u = r.me();
            if (!Json.str(u, "_password").equals(r.str("old_password"))) {
                throw new Server.Fail(6, "原密码错误");
            }
            u.addProperty("_password", r.need("new_password"));
            return Json.ok();
        });
        s.api("user/register2/s2truenamecn", r -> trueName(r, true));
        s.api("user/register2/s2truenameforeign", r -> trueName(r, false));
        s.api("user/verifytruename", r -> {
            JsonObject u = r.me();
            String idcard = r.str("idcard");
            for (JsonObject o : r.store.all("user")) {
                if (o != u && !idcard.isEmpty() && idcard.equals(Json.str(o, "idcard"))) {
                    throw new Server.Fail(7, "该身份信息已被使用");
                }
            }
            setTrueName(u, r.str("true_name"), r.str("pic_truename"), idcard);
            JsonArray pics = Json.parseList(r.str("idcard_pic"));
            if (pics.size() > 0) {
                u.add("idcard_pic", pics);
                if (Store.ROLE_NO_WITHDRAW.equals(Json.str(u, "role_id"))) {
                    u.addProperty("role_id", Store.ROLE_USER);
                }
            }
            return Json.ok("secretkey", r.str("secretkey"));
        });

        s.api("user/wxlogin", UserApi::wxLogin);
        s.api("user/wxbindphone", UserApi::wxBindPhone);
        s.api("user/phonebindwx", r -> {
            JsonObject u = r.me();
            String openid = openid(r.need("code"));
            JsonObject other = byOpenid(r.store, openid);
            if (other != null && other != u) {
                if (!Json.str(other, "cellphone").isEmpty()) {
                    throw new Server.Fail(8, "该微信已绑定其他账号");
                }
                r.store.remove("user", Json.str(other, "user_id"));
            }
            bindWx(u, openid);
            return loginReply(r.store, u, r.str("secretkey"), "1");
        });
        s.api("user/unbindwx", r -> {
            JsonObject u = r.me();
            u.remove("_wx_openid");
            u.addProperty("headimg", "");
            return Json.ok();
        });

        s.api("user/getbasicinfo", UserApi::basicInfo);
        s.api("user/getsimpleinfo", UserApi::basicInfo);
        s.api("user/update", r -> {
            JsonObject u = r.me();
            for (String k : new String[]{"pic_truename", "pic_bg", "nickname", "headimg", "flower_name",
                    "pic_flowername", "work_area", "work_unit", "work_title"}) {
                if (r.params.containsKey(k)) {
                    u.addProperty(k, r.str(k));
                }
            }
            if (r.params.containsKey("education")) {
                u.add("education", Json.parseList(r.str("education")));
            }
            if (r.params.containsKey("work_experience")) {
                u.add("work_experience", Json.parseList(r.str("work_experience")));
            }
            return Json.ok();
        });

        s.api("user/education/save", r -> saveEducation(r, null));
        s.api("user/education/update", r -> saveEducation(r, r.need("id")));
        s.api("user/education/delete", r -> deleteRecord(r, "education"));
        s.api("user/education/confirm", r -> confirmRecord(r, "education"));
        s.api("user/work/save", r -> saveWork(r, null));
        s.api("user/work/update", r -> saveWork(r, r.need("id")));
        s.api("user/work/delete", r -> deleteRecord(r, "work_experience"));
        s.api("user/work/confirm", r -> confirmRecord(r, "work_experience"));
        s.api("user/confirm", r -> {
            JsonObject me = r.me();
            JsonObject target = r.store.user(r.need("uid"));
            if (target == null) {
                throw new Server.Fail(2, "用户不存在");
            }
            String field = "2".equals(r.str("type")) || "work".equals(r.str("type")) ? "work_experience" : "education";
            int n = 0;
            for (JsonObject rec : Json.objs(Json.arr(target, field))) {
                if (addConfirm(rec, me, !"0".equals(r.str("operate")))) {
                    n++;
                }
            }
            return Json.ok("count", n);
        });
        s.api("user/orgnamesuggestschool", r -> suggest(r, "schools"));
        s.api("user/orgnamesuggestwork", r -> suggest(r, "companies"));
        s.api("user/positionandindustrylist", r -> Json.ok("position", r.store.seed.get("positions"),
                "industry", r.store.seed.get("industries")));

        s.api("user/skilledlist", r -> {
            JsonArray list = new JsonArray();
            int id = 1;
            for (String name : Json.strs(r.store.seed.getAsJsonArray("skilled"))) {
                list.add(Json.object("id", String.valueOf(id++), "name", name));
            }
            return Json.ok("skilled", list);
        });
        s.api("user/existskilled", r -> {
            JsonObject u = r.me();
            boolean skilled = Json.arr(u, "_skilled").size() > 0;
            boolean follow = Json.arr(u, "_follow_fields").size() > 0;
            return Json.ok("exist", skilled || follow, "exist_follow", follow,
                    "exist_skilled", String.valueOf(skilled));
        });
        s.api("user/saveskilled", r -> {
            JsonObject u = r.me();
            u.add("_skilled", Json.parseList(r.str("skilled_json")));
            u.add("_follow_fields", Json.parseList(r.str("follow_json")));
            JsonArray tags = new JsonArray();
            tags.addAll(u.getAsJsonArray("_skilled"));
            u.add("tag", tags);
            return Json.ok();
        });

        s.api("user/follow/createfollow", r -> {
            JsonObject me = r.me();
            String uid = r.any("uid", "target_id", "followed_id");
            if (r.store.user(uid) == null) {
                throw new Server.Fail(2, "用户不存在");
            }
            if (!Json.has(Json.arr(me, "_following"), uid)) {
                Json.arr(me, "_following").add(uid);
            }
            return Json.ok();
        });
        s.api("user/follow/deletefollow", r -> {
            Json.remove(Json.arr(r.me(), "_following"), r.any("uid", "target_id", "followed_id"));
            return Json.ok();
        });
        s.api("user/follow/getfollowedlist", r -> {
            JsonObject who = r.has("uid") ? r.store.user(r.str("uid")) : r.me();
            JsonArray list = new JsonArray();
            for (String id : Json.strs(Json.arr(who == null ? new JsonObject() : who, "_following"))) {
                JsonObject u = r.store.user(id);
                if (u != null) {
                    JsonObject o = brief(u, r.user());
                    o.addProperty("both_follow", Json.has(Json.arr(u, "_following"), Json.str(who, "user_id")));
                    o.add("user_tag", Json.arr(u, "tag").deepCopy());
                    list.add(o);
                }
            }
            return Json.ok("followed", list, "followeds", list, "list", list, "count", list.size());
        });
        s.api("user/follow/getfollowerlist", r -> {
            JsonObject who = r.has("uid") ? r.store.user(r.str("uid")) : r.me();
            String id = who == null ? "" : Json.str(who, "user_id");
            JsonArray list = new JsonArray();
            for (JsonObject u : r.store.all("user")) {
                if (Json.has(Json.arr(u, "_following"), id)) {
                    JsonObject o = brief(u, r.user());
                    o.addProperty("both_follow", Json.has(Json.arr(who, "_following"), Json.str(u, "user_id")));
                    o.add("user_tag", Json.arr(u, "tag").deepCopy());
                    list.add(o);
                }
            }
            return Json.ok("follower", list, "followers", list, "list", list, "count", list.size());
        });
        s.api("user/recommend", r -> {
            JsonArray list = recommend(r.store, r.user());
            return Json.ok("users", list, "list", list);
        });

        s.api("advice/createadvice", r -> {
            JsonObject row = Json.object("user_id", r.uid(), "title", r.str("title"), "content", r.str("content"),
                    "type", r.str("type"), "targetid", r.str("targetid"), "createtime", Store.now());
            r.store.put("advice", "id", row);
            return Json.ok("id", Json.str(row, "id"));
        });
        s.api("usergpslog/save", r -> {
            JsonObject u = r.user();
            if (u != null) {
                u.addProperty("work_addr_geo_lat", r.dbl("latitude", r.dbl("lat", 0)));
                u.addProperty("work_addr_geo_lng", r.dbl("longitude", r.dbl("lng", 0)));
                u.addProperty("_city", r.any("city", "city_name"));
            }
            return Json.ok();
        });
    }

    // ---- accounts

    static JsonObject newUser(Store s, String cellphone) {
        JsonObject u = Json.object("cellphone", cellphone, "nickname", "", "headimg", "", "role_id", Store.ROLE_NO_REAL_NAME,
                "true_name", "", "idcard", "", "idcard_status", "0", "pic_truename", "", "pic_bg", "",
                "flower_name", "", "pic_flowername", "", "credit_score", 60, "creditscore", 60,
                "datetime_reg", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                "work_area", "", "work_addr_name", "", "work_unit", "", "work_title", "", "work_type", "",
                "user_degree", 0, "degree", 0, "tag", Json.array(), "education", Json.array(), "work_experience", Json.array(),
                "awards", Json.array(), "idcard_pic", Json.array(), "_balance", 0, "_frozen", 0);
        s.put("user", "user_id", u);
        String id = Json.str(u, "user_id");
        u.addProperty("im_namelogin", id);
        u.addProperty("im_password", Integer.toHexString(id.hashCode() * 31 + 7));
        return u;
    }

    static Object register(Req r) {
        String phone = r.need("cellphone");
        if (r.store.userByPhone(phone) != null) {
            throw new Server.Fail(4, "该手机号已注册");
        }
        r.store.checkSms(phone, r.str("smscode"));
        JsonObject u = newUser(r.store, phone);
        u.addProperty("_password", r.need("password"));
        u.addProperty("_invite_code", r.str("invite_code"));
        return Json.ok("secretkey", r.store.newKey(Json.str(u, "user_id")), "user_id", Json.str(u, "user_id"));
    }

    static Object login(Req r) {
        JsonObject u = r.store.userByPhone(r.need("cellphone"));
        if (u == null || !Json.str(u, "_password").equals(r.str("password"))) {
            throw new Server.Fail(9, "手机号或密码错误");
        }
        u.addProperty("_device", r.str("device"));
        return loginReply(r.store, u, r.store.newKey(Json.str(u, "user_id")), null);
    }

    /** LoginInfo / WXLoginInfo: key, IM account, profile basics and the association prompt. */
    static JsonObject loginReply(Store s, JsonObject u, String key, String status) {
        JsonObject o = Json.ok("secretkey", key, "expiredtime", (long) (Json.dbl(u, "_key_expires") / 1000),
                "im_namelogin", Json.str(u, "im_namelogin"), "im_password", Json.str(u, "im_password"),
                "role_id", Json.str(u, "role_id"), "nickname", displayName(u), "headimg", Json.str(u, "headimg"),
                "cellphone", Json.str(u, "cellphone"), "idcard_status", Json.str(u, "idcard_status"),
                "true_name", Json.str(u, "true_name"), "pic_truename", Json.str(u, "pic_truename"),
                "credit_score", Json.num(u, "credit_score"), "exist", !Json.str(u, "cellphone").isEmpty(),
                "isExistAlumnus", !AlumnusApi.myAlumni(s, u).isEmpty());
        Json.merge(o, joinPrompt(s, u));
        if (status != null) {
            o.addProperty("status", status);
        }
        return o;
    }

    /**
     * The prompt to join (type 1): an association of a school in the user's education that the
     * user hasn't joined. Type 2 (a class's group) is never matched here.
     */
    static JsonObject joinPrompt(Store s, JsonObject u) {
        for (JsonObject e : Json.objs(Json.arr(u, "education"))) {
            for (JsonObject a : s.seedList("alumni")) {
                String school = Json.str(a, "school_name");
                if (school.equals(Json.str(e, "education_school")) && !AlumnusApi.myAlumni(s, u).contains(Json.str(a, "id"))) {
                    return Json.object("join_alumnus_group_match", true, "join_alumnus_type", 1,
                            "join_new_alumnus_success", false, "join_new_alumnus_id", Json.str(a, "id"),
                            "join_new_alumnus_name", Json.str(a, "name"), "join_new_alumnus_pic", Json.str(a, "pic"),
                            "join_new_alumnus_message", "您是" + school + "的校友，申请加入" + Json.str(a, "name") + "吧");
                }
            }
        }
        return Json.object("join_alumnus_group_match", false, "join_alumnus_type", 0);
    }

    static String displayName(JsonObject u) {
        String n = Json.str(u, "true_name");
        if (n.isEmpty()) {
            n = Json.str(u, "nickname");
        }
        if (n.isEmpty()) {
            String p = Store.normPhone(Json.str(u, "cellphone"));
            n = p.length() >= 4 ? "用户" + p.substring(p.length() - 4) : "用户" + Json.str(u, "user_id");
        }
        return n;
    }

    static void setTrueName(JsonObject u, String name, String pic, String idcard) {
        if (!name.isEmpty()) {
            u.addProperty("true_name", name);
        }
        if (!pic.isEmpty()) {
            u.addProperty("pic_truename", pic);
        }
        if (!idcard.isEmpty()) {
            u.addProperty("idcard", idcard);
        }
    }

    /** Real-name step: mainland users pass at once (no ID photos yet: no withdrawal), others wait for the manual check. */
    static Object trueName(Req r, boolean mainland) {
        JsonObject u = r.me();
        String name = r.need("true_name");
        setTrueName(u, name, r.str("pic_truename"), r.str("idcard"));
        if (mainland) {
            u.addProperty("idcard_status", "2");
            u.addProperty("role_id", Store.ROLE_NO_WITHDRAW);
        } else {
            u.addProperty("idcard_status", "1");
            u.addProperty("nation", r.str("nation"));
            u.add("idcard_pic", Json.parseList(r.str("passport_pic")));
        }
        JsonObject reply = Json.ok("secretkey", r.str("secretkey"));
        if (r.has("alumnus_id") && !"0".equals(r.str("alumnus_id"))) {
            JsonObject join = AlumnusApi.join(r, u, r.str("alumnus_id"));
            reply.addProperty("join_new_alumnus_success", Json.bool(join, "success"));
            reply.addProperty("join_new_alumnus_message", Json.str(join, "message"));
            reply.addProperty("join_new_alumnus_id", r.str("alumnus_id"));
        }
        return reply;
    }

    // ---- WeChat stand-in: a login code stands for the WeChat account "wx_" + code

    static String openid(String code) {
        return "wx_" + code;
    }

    static JsonObject byOpenid(Store s, String openid) {
        for (JsonObject u : s.all("user")) {
            if (openid.equals(Json.str(u, "_wx_openid"))) {
                return u;
            }
        }
        return null;
    }

    static void bindWx(JsonObject u, String openid) {
        u.addProperty("_wx_openid", openid);
        u.addProperty("headimg", "seedwx" + openid.hashCode());
        if (Json.str(u, "nickname").isEmpty()) {
            u.addProperty("nickname", "微信用户" + Math.abs(openid.hashCode() % 10000));
        }
    }

    static Object wxLogin(Req r) {
        String openid = openid(r.need("code"));
        JsonObject u = byOpenid(r.store, openid);
        if (u == null) {
            u = newUser(r.store, "");
            u.addProperty("role_id", Store.ROLE_WX);
            bindWx(u, openid);
        }
        boolean full = !Json.str(u, "cellphone").isEmpty();
        return loginReply(r.store, u, r.store.newKey(Json.str(u, "user_id")), full ? "1" : "0");
    }

    /**
     * A WeChat-only user gives a phone: an account with that phone takes the WeChat account
     * (password checked, status "1"); a new phone needs its SMS code and goes on to registration
     * (status "0").
     */
    static Object wxBindPhone(Req r) {
        JsonObject wx = r.me();
        String phone = r.need("cellphone");
        JsonObject owner = r.store.userByPhone(phone);
        String openid = Json.str(wx, "_wx_openid");
        if (owner != null && owner != wx) {
            if (!Json.str(owner, "_password").equals(r.str("password"))) {
                throw new Server.Fail(9, "手机号或密码错误");
            }
            if (!Json.str(owner, "_wx_openid").isEmpty() && !Json.str(owner, "_wx_openid").equals(openid)) {
                throw new Server.Fail(8, "该手机号已绑定其他微信");
            }
            r.store.remove("user", Json.str(wx, "user_id"));
            r.store.dropKey(r.str("secretkey"));
            bindWx(owner, openid);
            return loginReply(r.store, owner, r.store.newKey(Json.str(owner, "user_id")), "1");
        }
        r.store.checkSms(phone, r.str("smscode"));
        wx.addProperty("cellphone", phone);
        wx.addProperty("_password", r.need("password"));
        wx.addProperty("role_id", Store.ROLE_NO_REAL_NAME);
        return loginReply(r.store, wx, r.str("secretkey"), "0");
    }

    // ---- profile

    /** UserPageBean of uid (the caller when uid is empty). */
    static Object basicInfo(Req r) {
        JsonObject me = r.user();
        JsonObject u = r.has("uid") ? r.store.user(r.str("uid")) : me;
        if (u == null) {
            throw new Server.Fail(me == null && !r.has("uid") ? -1 : 2, me == null && !r.has("uid") ? "请先登录" : "用户不存在");
        }
        return Json.merge(Json.ok(), profile(r.store, u, me));
    }

    static JsonObject profile(Store s, JsonObject u, JsonObject viewer) {
        String uid = Json.str(u, "user_id");
        boolean mine = viewer != null && viewer == u;
        JsonObject o = Json.pub(u);
        o.addProperty("nickname", displayName(u));
        o.addProperty("ismyaccount", mine);
        // The location a GPS log left: UserPageBean reads these as whole numbers.
        o.addProperty("work_addr_geo_lat", Json.num(u, "work_addr_geo_lat"));
        o.addProperty("work_addr_geo_lng", Json.num(u, "work_addr_geo_lng"));
        if (viewer != null) {
            o.addProperty("user_degree", RelationApi.degree(s, Json.str(viewer, "user_id"), uid));
        }
        o.addProperty("isfriend", viewer != null && RelationApi.areFriends(s, Json.str(viewer, "user_id"), uid));
        o.addProperty("user_followed", viewer != null && Json.has(Json.arr(viewer, "_following"), uid));
        o.addProperty("friendCount", RelationApi.friendsOf(s, uid).size());
        o.addProperty("follow_count", Json.arr(u, "_following").size());
        o.addProperty("balance", mine ? Json.dbl(u, "_balance") : 0);
        o.addProperty("exist_work", Json.arr(u, "work_experience").size() > 0);
        o.addProperty("exist_PositionOrIndustry", false);
        for (JsonObject w : Json.objs(Json.arr(u, "work_experience"))) {
            if (!Json.str(w, "position").isEmpty() || !Json.str(w, "industry").isEmpty()) {
                o.addProperty("exist_PositionOrIndustry", true);
            }
        }
        if (!mine) {
            o.remove("cellphone");
            o.remove("idcard");
            o.remove("idcard_pic");
            o.remove("im_password");
        }
        JsonArray groups = new JsonArray();
        for (JsonObject g : GroupApi.groupsOf(s, uid)) {
            if (mine || !Json.has(Json.arr(g, "_hidden_members"), uid)) {
                groups.add(GroupApi.groupBean(s, g, viewer));
            }
        }
        for (String id : AlumnusApi.myAlumni(s, u)) {
            JsonObject a = AlumnusApi.alumnus(s, id);
            boolean shown = !Json.has(Json.arr(u, "_alumni_hidden"), id);
            if (a != null && (mine || shown)) {
                groups.add(Json.object("type", "alumnus", "alumnus_id", id, "alumnus_name", Json.str(a, "name"),
                        "alumnus_pic", Json.str(a, "pic"), "alumnus_description", Json.str(a, "school_name"), "public_show", shown));
            }
        }
        o.add("groups", groups);
        o.addProperty("groups_show_all", true);
        JsonArray moments = new JsonArray();
        for (JsonObject m : Json.page(s.all("moment"), m -> uid.equals(Json.str(m, "user_id")), "createtime", 0, 3)) {
            moments.add(MomentApi.momentBean(s, m, viewer));
        }
        o.add("moments", moments);
        JsonArray needs = new JsonArray();
        List<JsonObject> own = Json.page(s.all("need"), n -> uid.equals(Json.str(n, "user_id")), "createtime", 0, 0);
        for (JsonObject n : own.subList(0, Math.min(3, own.size()))) {
            needs.add(NeedApi.needBean(s, n, viewer));
        }
        o.add("needs", needs);
        o.addProperty("need_count", own.size());
        int bidded = 0;
        for (JsonObject b : s.all("bid")) {
            if (uid.equals(Json.str(b, "user_id"))) {
                bidded++;
            }
        }
        o.addProperty("need_bidded_count", bidded);
        o.add("credit_detail", Json.object("credit_score", Json.num(u, "credit_score")));
        for (JsonObject rec : Json.objs(o.getAsJsonArray("education"))) {
            decorateRecord(rec, u, viewer);
        }
        for (JsonObject rec : Json.objs(o.getAsJsonArray("work_experience"))) {
            decorateRecord(rec, u, viewer);
        }
        return o;
    }

    private static void decorateRecord(JsonObject rec, JsonObject owner, JsonObject viewer) {
        JsonArray confirms = Json.arr(rec, "confirms");
        rec.addProperty("confirmcount", confirms.size());
        boolean already = false;
        for (JsonObject c : Json.objs(confirms)) {
            if (viewer != null && Json.str(viewer, "user_id").equals(Json.str(c, "user_id"))) {
                already = true;
            }
        }
        rec.addProperty("can_confirm", viewer != null && viewer != owner && !already);
        if (!rec.has("confirm_by")) {
            rec.addProperty("confirm_by", "user");
        }
    }

    /** People the viewer may follow: up to ten users with a phone, not followed yet, newest first. */
    static JsonArray recommend(Store s, JsonObject me) {
        JsonArray list = new JsonArray();
        List<JsonObject> users = new ArrayList<>(s.all("user"));
        Collections.reverse(users);
        for (JsonObject u : users) {
            if (list.size() < 10 && u != me && !Json.str(u, "cellphone").isEmpty()
                    && (me == null || !Json.has(Json.arr(me, "_following"), Json.str(u, "user_id")))) {
                JsonObject b = brief(u, me);
                if (me != null) {
                    b.addProperty("degree", RelationApi.degree(s, Json.str(me, "user_id"), Json.str(u, "user_id")));
                }
                list.add(b);
            }
        }
        return list;
    }

    /** The few fields lists of people show. */
    static JsonObject brief(JsonObject u, JsonObject viewer) {
        String uid = Json.str(u, "user_id");
        return Json.object("user_id", uid, "uid", uid, "id", uid, "nickname", displayName(u), "true_name", Json.str(u, "true_name"),
                "user_name", displayName(u), "name", displayName(u), "truename", displayName(u),
                "user_pic", Json.str(u, "pic_truename"), "pic_truename", Json.str(u, "pic_truename"), "pic", Json.str(u, "pic_truename"),
                "headimg", Json.str(u, "headimg"), "user_degree", Json.num(u, "user_degree"), "degree", Json.num(u, "degree"),
                "user_creditscore", Json.num(u, "credit_score"), "credit_score", Json.num(u, "credit_score"),
                "work_unit", Json.str(u, "work_unit"), "work_title", Json.str(u, "work_title"),
                "company_name", Json.str(u, "work_unit"), "title", Json.str(u, "work_title"),
                "school_name", firstSchool(u), "idcard_status", Json.str(u, "idcard_status"),
                "user_idcard_status", Json.str(u, "idcard_status"), "im_namelogin", Json.str(u, "im_namelogin"),
                "isfollowed", viewer != null && Json.has(Json.arr(viewer, "_following"), uid),
                "user_followed", viewer != null && Json.has(Json.arr(viewer, "_following"), uid),
                "followed", viewer != null && Json.has(Json.arr(viewer, "_following"), uid),
                "creditscore", Json.num(u, "credit_score"), "tag", Json.arr(u, "tag").deepCopy());
    }

    /** The author fields a feed row carries, under the prefix (e.g. "user_"); hidden when anonymous. */
    static void author(JsonObject o, JsonObject u, String prefix, boolean showName) {
        author(o, u, prefix, showName, null, null);
    }

    /** The same, with the degree from the viewer to the author (0 when no viewer is given). */
    static void author(JsonObject o, JsonObject u, String prefix, boolean showName, Store s, JsonObject viewer) {
        boolean show = u != null && showName;
        o.addProperty(prefix + "id", u == null ? "" : Json.str(u, "user_id"));
        o.addProperty(prefix + "name", show ? displayName(u) : "匿名用户");
        o.addProperty(prefix + "pic", show ? Json.str(u, "pic_truename") : "");
        o.addProperty(prefix + "degree", u == null || viewer == null ? 0
                : RelationApi.degree(s, Json.str(viewer, "user_id"), Json.str(u, "user_id")));
        o.addProperty(prefix + "creditscore", u == null ? 0 : Json.num(u, "credit_score"));
        o.addProperty(prefix + "idcard_status", u == null ? "" : Json.str(u, "idcard_status"));
        o.add(prefix + "tag", u == null ? new JsonArray() : Json.arr(u, "tag").deepCopy());
    }

    static String firstSchool(JsonObject u) {
        for (JsonObject e : Json.objs(Json.arr(u, "education"))) {
            return Json.str(e, "education_school");
        }
        return "";
    }

    // ---- education and work records

    static Object saveEducation(Req r, String id) {
        JsonObject u = r.me();
        JsonObject rec = id == null ? new JsonObject() : findRecord(u, "education", id);
        if (id == null) {
            rec.addProperty("id", r.store.newId());
            rec.add("confirms", Json.array());
            Json.arr(u, "education").add(rec);
        }
        int degree = r.num("degree", r.num("degree_id", 0));
        if (degree == 0) {
            for (int i = 1; i < DEGREES.length; i++) {
                if (DEGREES[i].equals(r.str("degree"))) {
                    degree = i;
                }
            }
        }
        String school = r.any("schoolname", "university_name", "school_name");
        String alumnusId = r.str("alumnus_id");
        if (school.isEmpty() && !alumnusId.isEmpty()) {
            JsonObject a = AlumnusApi.alumnus(r.store, alumnusId);
            school = a == null ? "" : Json.str(a, "school_name");
        }
        rec.addProperty("education_school", school);
        rec.addProperty("education_major", r.str("major"));
        rec.addProperty("education_degree", degree);
        rec.addProperty("education_degree_name", degree > 0 && degree < DEGREES.length ? DEGREES[degree] : r.str("degree"));
        rec.addProperty("education_start_time", r.any("starttime", "start_time"));
        rec.addProperty("education_end_time", r.any("endtime", "end_time"));
        rec.addProperty("alumnus_id", alumnusId);
        rec.addProperty("major_id", r.str("major_id"));
        rec.addProperty("school_id", r.any("school_id", "collegeId"));
        rec.addProperty("school_name", school);
        rec.addProperty("type", "education");
        return Json.ok("id", Json.str(rec, "id"));
    }

    static Object saveWork(Req r, String id) {
        JsonObject u = r.me();
        JsonObject rec = id == null ? new JsonObject() : findRecord(u, "work_experience", id);
        if (id == null) {
            rec.addProperty("id", r.store.newId());
            rec.add("confirms", Json.array());
            Json.arr(u, "work_experience").add(rec);
        }
        rec.addProperty("work_start_time", r.str("starttime"));
        rec.addProperty("work_end_time", r.str("endtime"));
        rec.addProperty("work_position", r.str("title"));
        rec.addProperty("work_enterprise", r.str("orgname"));
        rec.addProperty("work_detail", r.str("detail"));
        rec.addProperty("industry", r.str("industry"));
        rec.addProperty("position", r.str("position"));
        rec.addProperty("type", "work");
        u.addProperty("work_unit", r.str("orgname"));
        u.addProperty("work_title", r.str("title"));
        return Json.ok("id", Json.str(rec, "id"));
    }

    static JsonObject findRecord(JsonObject u, String field, String id) {
        for (JsonObject rec : Json.objs(Json.arr(u, field))) {
            if (id.equals(Json.str(rec, "id"))) {
                return rec;
            }
        }
        throw new Server.Fail(2, "记录不存在");
    }

    static Object deleteRecord(Req r, String field) {
        JsonObject u = r.me();
        JsonArray a = Json.arr(u, field);
        String id = r.need("id");
        for (int i = 0; i < a.size(); i++) {
            if (id.equals(Json.str(a.get(i).getAsJsonObject(), "id"))) {
                a.remove(i);
                return Json.ok();
            }
        }
        throw new Server.Fail(2, "记录不存在");
    }

    static Object confirmRecord(Req r, String field) {
        JsonObject me = r.me();
        String id = r.need("id");
        for (JsonObject u : r.store.all("user")) {
            for (JsonObject rec : Json.objs(Json.arr(u, field))) {
                if (id.equals(Json.str(rec, "id"))) {
                    if (u == me) {
                        throw new Server.Fail(10, "不能确认自己的经历");
                    }
                    addConfirm(rec, me, true);
                    return Json.ok();
                }
            }
        }
        throw new Server.Fail(2, "记录不存在");
    }

    private static boolean addConfirm(JsonObject rec, JsonObject me, boolean add) {
        JsonArray confirms = Json.arr(rec, "confirms");
        String uid = Json.str(me, "user_id");
        for (int i = 0; i < confirms.size(); i++) {
            if (uid.equals(Json.str(confirms.get(i).getAsJsonObject(), "user_id"))) {
                if (!add) {
                    confirms.remove(i);
                    return true;
                }
                return false;
            }
        }
        if (!add) {
            return false;
        }
        confirms.add(Json.object("user_id", uid, "user_name", displayName(me), "user_pic", Json.str(me, "pic_truename"),
                "true_name", displayName(me), "pic_truename", Json.str(me, "pic_truename"),
                "credit_score", Json.num(me, "credit_score"), "posttime", Json.time(Json.object("_t", Store.now()))));
        return true;
    }

    static Object suggest(Req r, String seedKey) {
        String title = r.any("title", "keyword");
        List<String> names = new ArrayList<>(Json.strs(r.store.seed.getAsJsonArray(seedKey)));
        if (seedKey.equals("schools")) {
            for (JsonObject a : r.store.seedList("alumni")) {
                if (!names.contains(Json.str(a, "school_name"))) {
                    names.add(Json.str(a, "school_name"));
                }
            }
        }
        JsonArray results = new JsonArray();
        for (String n : names) {
            if (!title.isEmpty() && n.contains(title)) {
                results.add(Json.object("title", n, "keyWord", title));
            }
        }
        return Json.ok("results", results);
    }

    static Object articleList(Req r) {
        String type = r.str("type");
        List<JsonObject> rows = Json.page(r.store.seedList("app_articles"),
                a -> type.isEmpty() || type.equals(Json.str(a, "type")), null, r.num("start", 0), r.num("limit", 10));
        JsonArray data = new JsonArray();
        for (JsonObject a : rows) {
            data.add(Json.object("id", Json.str(a, "id"), "title", Json.str(a, "title"), "type", Json.str(a, "type")));
        }
        return Json.ok("data", data);
    }
}
