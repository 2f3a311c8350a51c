// Stands in for the app's backend, which can't be had: alumni associations.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * plugin/alumnus/* and alumnus/*: the associations of seed.json with their colleges, degrees,
 * majors and classes, joining them, their home page, module lists, pages, albums, donations and
 * activities. Members and likes are kept per user.
 */
final class AlumnusApi {

    private AlumnusApi() {
    }

    static void install(Server s) {
        seedPeopleAndGroups(s.store);
        s.api("plugin/alumnus/queryalumnuslist", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : r.store.seedList("alumni")) {
                list.add(Json.object("id", Json.str(a, "id"), "name", Json.str(a, "name"), "pic", Json.str(a, "pic"),
                        "school_name", Json.str(a, "school_name"), "type", Json.num(a, "type")));
            }
            return Json.ok("alumnus", list);
        });
        s.api("alumnus/existanyalumnus", r -> {
            JsonObject u = r.user();
            List<String> mine = u == null ? new ArrayList<>() : myAlumni(r.store, u);
            return Json.ok("isExistAlumnus", !mine.isEmpty(), "alumnus_id", mine.isEmpty() ? 0 : Integer.parseInt(mine.get(0)));
        });
        s.api("alumnus/school/list", r -> Json.ok("data", collegeRows(must(r.store, r.str("alumnus_id")))));
        s.api("plugin/alumnus/querydegreelist", r -> {
            JsonArray names = new JsonArray();
            for (int i = 1; i < UserApi.DEGREES.length; i++) {
                names.add(UserApi.DEGREES[i]);
            }
            return Json.ok("degrees", names);
        });
        s.api("plugin/alumnus/querydegreelist2", r -> degreesAndStudents(r));
        s.api("plugin/alumnus/querydegreelistnostudent", r -> degreesAndStudents(r));
        s.api("alumnus/degree/list", r -> {
            JsonArray data = new JsonArray();
            for (int i = 1; i < UserApi.DEGREES.length; i++) {
                data.add(Json.object("id", i, "description", UserApi.DEGREES[i], "name", UserApi.DEGREES[i]));
            }
            return Json.ok("data", data);
        });
        s.api("alumnus/major/list", r -> {
            JsonArray data = new JsonArray();
            for (JsonObject m : majors(r)) {
                data.add(Json.object("id", Json.str(m, "id"), "name", Json.str(m, "name")));
            }
            return Json.ok("data", data);
        });
        s.api("plugin/alumnus/querymajorlist", r -> {
            JsonArray data = new JsonArray();
            for (JsonObject m : majors(r)) {
                data.add(Json.object("id", Json.str(m, "id"), "name", Json.str(m, "name"), "major_id", Json.str(m, "id"), "major_name", Json.str(m, "name")));
            }
            return Json.ok("majors", data, "data", data);
        });
        // The join form's list always ends with "其他班级", which leads to the extra-fields form.
        s.api("plugin/alumnus/querymajorlist2", r -> classesAndMajors(r, true));
        s.api("plugin/alumnus/queryclasslist", r -> classesAndMajors(r, r.bool("auto_append_other_class")));
        s.api("plugin/alumnus/querystudentlist", r -> {
            JsonArray students = new JsonArray();
            for (JsonObject u : r.store.all("user")) {
                if (!myAlumni(r.store, u).isEmpty()) {
                    students.add(student(u));
                }
            }
            return Json.ok("students", students, "student_count", students.size());
        });
        s.api("plugin/alumnus/joinalumnus", r -> {
            JsonObject u = r.me();
            JsonObject cls = classById(r.store, r.str("alumnus_class_id"));
            String alumnusId = cls == null ? r.str("alumnus_id") : Json.str(cls, "_alumnus_id");
            must(r.store, alumnusId);
            JsonObject res = join(r, u, alumnusId);
            if (cls != null) {
                u.addProperty("_class_" + alumnusId, Json.str(cls, "class_id"));
            }
            return res;
        });
        s.api("alumnus/joinalumnusasteacher", r -> {
            JsonObject u = r.me();
            String alumnusId = r.need("alumnus_id");
            must(r.store, alumnusId);
            JsonObject res = join(r, u, alumnusId);
            u.addProperty("_staff_" + alumnusId, r.str("department"));
            return res;
        });
        s.api("plugin/alumnus/queryauthfieldList", r -> Json.ok("fields", fields(r.store, must(r.store, r.str("alumnus_id")), null)));
        s.api("plugin/alumnus/applyalumnus", r -> {
            JsonObject u = r.me();
            String alumnusId = r.need("alumnus_id");
            must(r.store, alumnusId);
            saveFields(r, u, alumnusId);
            join(r, u, alumnusId);
            return Json.ok();
        });
        s.api("alumnus/studentinfo", r -> {
            JsonObject u = r.me();
            return Json.ok("fields", fields(r.store, must(r.store, r.str("alumnus_id")), u));
        });
        s.api("alumnus/savestudentinfo", r -> {
            saveFields(r, r.me(), r.need("alumnus_id"));
            return Json.ok();
        });
        s.api("alumnus/apply/confirmededucation", r -> {
            JsonObject u = r.me();
            String alumnusId = r.need("alumnus_id");
            must(r.store, alumnusId);
            JsonObject res = join(r, u, alumnusId);
            return Json.ok("join_success", Json.bool(res, "join_new_alumnus_success"), "alumnus_id", alumnusId);
        });
        s.api("alumnus/publicshow", r -> {
            JsonObject u = r.me();
            String id = r.any("alumnus_id", "id");
            String flag = r.any("public_show", "publicshow");
            boolean show = !"false".equals(flag) && !"0".equals(flag);
            if (show) {
                Json.remove(Json.arr(u, "_alumni_hidden"), id);
            } else if (!Json.has(Json.arr(u, "_alumni_hidden"), id)) {
                Json.arr(u, "_alumni_hidden").add(id);
            }
            return Json.ok();
        });

        s.api("alumnus/index", AlumnusApi::index);
        s.api("alumnus/newslist", r -> contentList(r, "news"));
        s.api("alumnus/activitylist", r -> contentList(r, "activity"));
        s.api("alumnus/personlist", r -> contentList(r, "person"));
        s.api("alumnus/grouplist", r -> contentList(r, "group"));
        s.api("alumnus/question/list", r -> contentList(r, "vote"));
        s.api("alumnus/newslike", r -> like(r));
        s.api("alumnus/personlike", r -> like(r));
        s.api("alumnus/activitylike", r -> like(r));
        s.api("alumnus/singlepagelike", r -> like(r));
        s.api("alumnus/singlewebpageinfo", r -> {
            JsonObject c = content(r.store, r.any("content_id", "id"));
            JsonObject u = r.user();
            return Json.ok("id", Json.str(c, "content_id"), "title", Json.str(c, "content_title"), "pic", Json.str(c, "content_pic"),
                    "description", Json.str(c, "content_mini_description"), "like_count", Json.arr(c, "_likes").size(),
                    "enter_count", Json.num(c, "enter_count"),
                    "is_like", u != null && Json.has(Json.arr(c, "_likes"), Json.str(u, "user_id")),
                    "exist_like", u != null && Json.has(Json.arr(c, "_likes"), Json.str(u, "user_id")),
                    "is_complete_alumnus_field", u != null && complete(must(r.store, Json.str(c, "alumnus_id")), u),
                    "url", "api/alumnus/singlewebpage?content_id=" + Json.str(c, "content_id"));
        });
        s.api("alumnus/broadcast", r -> {
            JsonObject u = r.user();
            List<String> mine = u == null ? new ArrayList<>() : myAlumni(r.store, u);
            StringBuilder text = new StringBuilder();
            for (JsonObject a : r.store.seedList("alumni")) {
                if (!mine.isEmpty() && !mine.contains(Json.str(a, "id"))) {
                    continue;
                }
                for (JsonObject c : Json.objs(Json.arr(a, "contents"))) {
                    if ("news".equals(Json.str(c, "kind")) && text.length() == 0) {
                        text.append(Json.str(a, "name")).append("：").append(Json.str(c, "content_title"));
                    }
                }
            }
            return Json.ok("open", text.length() > 0 ? 1 : 0, "data", text.toString());
        });

        s.api("alumnus/searchclasslist", r -> {
            JsonObject a = must(r.store, r.str("alumnus_id"));
            java.util.Map<String, JsonArray> byYear = new java.util.TreeMap<>();
            for (JsonObject c : Json.objs(Json.arr(a, "classes"))) {
                byYear.computeIfAbsent(Json.str(c, "start_year"), y -> new JsonArray())
                        .add(Json.object("class_id", Integer.parseInt(Json.str(c, "class_id")), "class_name", Json.str(c, "class_name")));
            }
            JsonArray data = new JsonArray();
            for (java.util.Map.Entry<String, JsonArray> e : byYear.entrySet()) {
                data.add(Json.object("year", Integer.parseInt(e.getKey()), "classes", e.getValue()));
            }
            return Json.ok("data", data);
        });
        s.api("alumnus/searchstudent", r -> {
            String alumnusId = r.str("alumnus_id");
            String key = r.any("user_name", "keyword", "name");
            String classId = r.any("class_id", "alumnus_class_id");
            String year = r.str("start_year");
            String company = r.str("company_name");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : r.store.all("user")) {
                JsonObject cls = classById(r.store, Json.str(u, "_class_" + alumnusId));
                if ((alumnusId.isEmpty() || myAlumni(r.store, u).contains(alumnusId))
                        && (key.isEmpty() || UserApi.displayName(u).contains(key))
                        && (classId.isEmpty() || classId.equals(Json.str(u, "_class_" + alumnusId)))
                        && (year.isEmpty() || (cls != null && year.equals(Json.str(cls, "start_year"))))
                        && (company.isEmpty() || Json.str(u, "work_unit").contains(company))
                        && !Json.has(Json.arr(u, "_alumni_hidden"), alumnusId)) {
                    rows.add(u);
                }
            }
            JsonArray data = new JsonArray();
            for (JsonObject u : Json.page(rows, null, null, from(r.num("start", 0)), r.num("limit", 20))) {
                JsonObject cls = classById(r.store, Json.str(u, "_class_" + alumnusId));
                data.add(Json.object("uid", Json.str(u, "user_id"), "user_name", UserApi.displayName(u), "pic", Json.str(u, "pic_truename"),
                        "class_name", cls == null ? "" : Json.str(cls, "class_name"), "year", cls == null ? 0 : Integer.parseInt(Json.str(cls, "start_year")),
                        "work", Json.str(u, "work_unit"), "status", true));
            }
            return Json.ok("data", data);
        });

        s.api("alumnus/album/list", r -> {
            JsonObject a = byModule(r);
            JsonArray data = new JsonArray();
            for (JsonObject al : Json.page(Json.objs(Json.arr(a, "albums")), null, null, from(r.num("start", 0)), r.num("limit", 20))) {
                data.add(Json.object("id", Json.str(al, "id"), "content_id", Json.str(al, "id"), "title", Json.str(al, "title"),
                        "pic", Json.str(al, "pic"), "content_pic_count", Json.arr(al, "photos").size(), "create_time", Json.str(al, "create_time")));
            }
            return Json.ok("data", data);
        });
        s.api("alumnus/album/photo/list", r -> {
            JsonObject al = album(r.store, r.any("content_id", "album_id", "id"));
            JsonObject u = r.user();
            JsonArray likes = Json.arr(r.store.table("album_like").computeIfAbsent(Json.str(al, "id"), k -> new JsonObject()), "u");
            JsonArray data = new JsonArray();
            for (JsonObject o : Json.page(photoRows(r.store, al), null, null, from(r.num("start", 0)), r.num("limit", 20))) {
                data.add(Json.object("pic", Json.str(o, "pic"), "url", url(Json.str(o, "pic")),
                        "create_time", Json.str(al, "create_time"), "description", "", "auth_name", ""));
            }
            return Json.ok("data", data, "title", Json.str(al, "title"), "description", Json.str(al, "description"), "pic", Json.str(al, "pic"),
                    "content_pic_count", Json.arr(al, "photos").size(), "allLikeCount", likes.size(),
                    "canLike", u == null || !Json.has(likes, Json.str(u, "user_id")), "canShare", 1);
        });
        s.api("alumnus/album/photo/like", r -> {
            JsonObject u = r.me();
            JsonObject al = album(r.store, r.any("content_id", "album_id", "id"));
            JsonArray likes = Json.arr(r.store.table("album_like").computeIfAbsent(Json.str(al, "id"), k -> new JsonObject()), "u");
            boolean liked = Json.toggle(likes, Json.str(u, "user_id"));
            return Json.ok("like", liked, "liked", liked, "like_count", likes.size());
        });

        s.api("alumnus/donation/list", r -> {
            // The first project is featured on top; the list pages through the others.
            List<JsonObject> all = donations(r.store, Json.str(byModule(r), "id"));
            JsonArray list = new JsonArray();
            JsonObject top = null;
            for (JsonObject d : all) {
                JsonObject b = donationBean(r.store, d);
                JsonObject row = Json.object("id", Json.str(b, "id"), "title", Json.str(b, "title"), "pic", Json.str(b, "pic"), "user_count", Json.str(b, "user_count"));
                if (top == null) {
                    top = row;
                } else {
                    list.add(row);
                }
            }
            JsonObject data = Json.object("list", Json.arr(Json.page(Json.objs(list), null, null, from(r.num("start", 0)), r.num("limit", 20))));
            if (top != null && from(r.num("start", 0)) == 0) {
                data.add("top", top);
            }
            return Json.ok("data", data);
        });
        s.api("alumnus/donation/info", r -> {
            JsonObject d = donation(r.store, r.any("content_id", "donation_id", "id"));
            JsonObject o = donationBean(r.store, d);
            o.add("user_list", donorRows(r.store, Json.str(d, "id"), true, 0, 5));
            o.add("last_user_list", donorRows(r.store, Json.str(d, "id"), false, 0, 5));
            return Json.ok("data", o);
        });
        s.api("alumnus/donation/pay/info", r -> {
            JsonObject d = donation(r.store, r.any("content_id", "donation_id", "id"));
            JsonObject u = r.me();
            JsonObject a = must(r.store, Json.str(d, "alumnus_id"));
            return Json.ok("data", Json.object("alumnus_id", Json.str(a, "id"), "alumnus_name", Json.str(a, "name"),
                    "web_page_url", "front/donation/h5show?donation_id=" + Json.str(d, "id"),
                    "true_name", Json.str(u, "true_name"), "phone", Json.str(u, "cellphone"), "question_list", questions(d),
                    "quota_list", d.has("amounts") ? d.get("amounts") : Json.array(10, 50, 100, 500)));
        });
        s.api("alumnus/donation/last/list", r -> Json.ok("data", donorRows(r.store, r.any("content_id", "donation_id"), false,
                from(r.num("start", 0)), r.num("limit", 20))));
        s.api("alumnus/donation/money/list", r -> Json.ok("data", donorRows(r.store, r.any("content_id", "donation_id"), true,
                from(r.num("start", 0)), r.num("limit", 20))));
        s.api("alumnus/donation/user", r -> {
            String uid = Json.str(r.me(), "user_id");
            JsonArray list = new JsonArray();
            double all = 0;
            int count = 0;
            for (JsonObject g : Json.page(r.store.all("donation_gift"), g -> uid.equals(Json.str(g, "user_id")) && Json.bool(g, "paid"),
                    "createtime", 0, 0)) {
                all += Json.dbl(g, "money");
                count++;
            }
            for (JsonObject g : Json.page(r.store.all("donation_gift"), g -> uid.equals(Json.str(g, "user_id")) && Json.bool(g, "paid"),
                    "createtime", from(r.num("start", 0)), r.num("limit", 20))) {
                JsonObject d = donation(r.store, Json.str(g, "donation_id"));
                JsonObject a = alumnus(r.store, Json.str(d, "alumnus_id"));
                list.add(Json.merge(Json.pub(g), Json.object("alumnus_name", a == null ? "" : Json.str(a, "name"),
                        "date", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date((long) Json.dbl(g, "createtime"))))));
            }
            return Json.ok("data", Json.object("list", list, "all_money", String.format("%.2f", all), "pay_count", String.valueOf(count)));
        });

        s.api("alumnus/useractivitylist", r -> {
            String uid = Json.str(r.me(), "user_id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : r.store.seedList("alumni")) {
                for (JsonObject c : Json.objs(Json.arr(a, "contents"))) {
                    JsonObject live = content(r.store, Json.str(c, "content_id"));
                    if ("activity".equals(Json.str(c, "kind")) && Json.has(Json.arr(live, "_takepart"), uid)) {
                        rows.add(Json.object("content_id", Json.str(c, "content_id"), "modular_id", Json.str(c, "moudle_id"),
                                "title", Json.str(c, "content_title"), "start_time", millis(Json.str(c, "content_start_Time")),
                                "end_time", millis(Json.str(c, "content_end_Time")), "address", Json.str(c, "content_address"),
                                "status", activityStatus(c), "sign_in", Json.has(Json.arr(live, "_signed"), uid) ? 3 : 1));
                    }
                }
            }
            return Json.ok("content_list", Json.arr(Json.page(rows, null, null, r.num("start", 0), r.num("limit", 20))));
        });
        // The participant's sign-in voucher; its QR code carries qr_code_parameter.
        s.api("alumnus/useractivitycontent", r -> {
            JsonObject u = r.me();
            String uid = Json.str(u, "user_id");
            JsonObject c = content(r.store, r.need("content_id"));
            if (!Json.has(Json.arr(c, "_takepart"), uid)) {
                throw new Server.Fail(11, "您未报名此活动");
            }
            JsonObject o = Json.merge(Json.ok(), activityInfo(c, u));
            o.addProperty("status", Json.has(Json.arr(c, "_signed"), uid) ? 3 : 1);
            o.addProperty("signin_time", Json.str(Json.obj(c, "_signed_at"), uid));
            o.add("qr_code_parameter", Json.object("uid", uid, "activity_content_id", Json.str(c, "content_id"),
                    "activity_enter_id", Json.str(Json.obj(c, "_enter"), uid)));
            return o;
        });
        // The organiser signs a participant in from the voucher's QR code. The first time, the
        // activity's sign-in code (sys_user_code) shows the caller is an organiser.
        s.api("alumnus/useractivitysignin", r -> {
            String me = Json.str(r.me(), "user_id");
            JsonObject c = content(r.store, r.need("activity_content_id"));
            String uid = r.str("uid");
            JsonObject who = r.store.user(uid);
            if (!Json.has(Json.arr(c, "_organizers"), me)) {
                String code = r.str("sys_user_code");
                if (code.isEmpty() || !code.equals(Json.str(c, "signin_code"))) {
                    return Json.merge(Json.fail(25, "请输入活动签到码"), Json.merge(Json.object("need_code", true,
                            "need_code_status", code.isEmpty() ? "" : "fail"), activityInfo(c, who)));
                }
                Json.arr(c, "_organizers").add(me);
            }
            if (!Json.has(Json.arr(c, "_takepart"), uid) || !r.str("activity_enter_id").equals(Json.str(Json.obj(c, "_enter"), uid))) {
                throw new Server.Fail(11, "该用户未报名此活动");
            }
            if (!Json.has(Json.arr(c, "_signed"), uid)) {
                Json.arr(c, "_signed").add(uid);
                Json.obj(c, "_signed_at").addProperty(uid, String.valueOf(Store.now()));
            }
            JsonObject cls = classById(r.store, Json.str(who, "_class_" + Json.str(c, "alumnus_id")));
            return Json.merge(Json.ok("need_code", false, "sex", Json.str(who, "sex").isEmpty() ? "0" : Json.str(who, "sex"),
                    "className", cls == null ? "" : Json.str(cls, "class_name")), activityInfo(c, who));
        });
        // The activity page's sign-up button (the app's WebView follows it).
        s.api("alumnus/activitytakepart", r -> {
            String uid = Json.str(r.me(), "user_id");
            JsonObject c = content(r.store, r.need("content_id"));
            if (!Json.has(Json.arr(c, "_takepart"), uid)) {
                Json.arr(c, "_takepart").add(uid);
                Json.obj(c, "_enter").addProperty(uid, r.store.newId());
            }
            return Pages.page(Json.str(c, "content_title"), "<p>报名成功</p>");
        });

        s.api("alumnus/cityanduser/map", r -> {
            JsonObject counts = new JsonObject();
            JsonObject lats = new JsonObject();
            JsonObject lngs = new JsonObject();
            for (JsonObject u : r.store.all("user")) {
                String city = Json.str(u, "_city");
                if (!city.isEmpty() && ofKind(r, u)) {
                    counts.addProperty(city, Json.num(counts, city) + 1);
                    lats.addProperty(city, Json.dbl(lats, city) + Json.dbl(u, "work_addr_geo_lat"));
                    lngs.addProperty(city, Json.dbl(lngs, city) + Json.dbl(u, "work_addr_geo_lng"));
                }
            }
            JsonArray data = new JsonArray();
            for (String city : counts.keySet()) {
                int n = Json.num(counts, city);
                data.add(Json.object("city", city, "count", n, "latitude", Json.dbl(lats, city) / n, "longitude", Json.dbl(lngs, city) / n));
            }
            return Json.ok("data", data);
        });
        s.api("alumnus/cityanduser/list", r -> {
            String city = r.str("city");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : r.store.all("user")) {
                if (!Json.str(u, "_city").isEmpty() && ofKind(r, u) && (city.isEmpty() || city.equals(Json.str(u, "_city")))) {
                    rows.add(UserApi.brief(u, r.user()));
                }
            }
            return Json.ok("data", Json.arr(Json.page(rows, null, null, r.num("start", 0), r.num("limit", 20))));
        });
    }

    /** Whether the user is of the kind a PI or partner map asks for (type pi or partner); anyone when none is asked. */
    private static boolean ofKind(Req r, JsonObject u) {
        return r.str("type").isEmpty() || r.str("type").equals(Json.str(u, "_kind"));
    }

    /**
     * The people seed.json names (PIs and partners with their cities) and the groups of its group
     * modules, made at start; a group's content row then carries the live group's id.
     */
    private static void seedPeopleAndGroups(Store s) {
        java.util.Map<String, String> ids = new java.util.HashMap<>();
        for (JsonObject p : s.seedList("people")) {
            JsonObject u = UserApi.newUser(s, "");
            for (String k : p.keySet()) {
                u.add(k, p.get(k).deepCopy());
            }
            u.addProperty("role_id", Store.ROLE_USER);
            u.addProperty("idcard_status", "2");
            ids.put(Json.str(p, "true_name"), Json.str(u, "user_id"));
        }
        for (JsonObject a : s.seedList("alumni")) {
            for (JsonObject c : Json.objs(Json.arr(a, "contents"))) {
                if ("group".equals(Json.str(c, "kind"))) {
                    JsonObject g = GroupApi.newGroup(s, Json.str(c, "content_title"), Json.str(c, "content_description"),
                            Json.str(c, "content_pic"), false, ids.get(Json.str(c, "owner")));
                    for (String m : Json.strs(Json.arr(c, "members"))) {
                        GroupApi.addMember(s, g, ids.get(m));
                    }
                    c.addProperty("content_id", Json.str(g, "gid"));
                }
            }
        }
    }

    /** An activity's title, times (milliseconds as text), place and the user's name and phone. */
    private static JsonObject activityInfo(JsonObject c, JsonObject u) {
        return Json.object("title", Json.str(c, "content_title"), "start_time", millis(Json.str(c, "content_start_Time")),
                "end_time", millis(Json.str(c, "content_end_Time")), "address", Json.str(c, "content_address"),
                "username", u == null ? "" : UserApi.displayName(u), "phone", Json.str(u, "cellphone"));
    }

    /** 1 before the start, 2 while it runs, 3 after its end. */
    private static int activityStatus(JsonObject c) {
        long now = Store.now();
        return now < Long.parseLong(millis(Json.str(c, "content_start_Time"))) ? 1
                : now <= Long.parseLong(millis(Json.str(c, "content_end_Time"))) ? 2 : 3;
    }

    /** "yyyy-MM-dd HH:mm" as milliseconds, in text. */
    static String millis(String time) {
        try {
            return String.valueOf(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime());
        } catch (java.text.ParseException e) {
            return "0";
        }
    }

    /** A start index sent as the index of the last row held (0 for the first page). */
    static int from(int start) {
        return start <= 0 ? 0 : start + 1;
    }

    static JsonObject alumnus(Store s, String id) {
        for (JsonObject a : s.seedList("alumni")) {
            if (Json.str(a, "id").equals(id)) {
                return a;
            }
        }
        return null;
    }

    static JsonObject must(Store s, String id) {
        JsonObject a = alumnus(s, id);
        if (a == null) {
            throw new Server.Fail(2, "校友会不存在");
        }
        return a;
    }

    static List<String> myAlumni(Store s, JsonObject u) {
        return Json.strs(Json.arr(u, "_alumni"));
    }

    /** Makes the user a member; the reply carries the join_new_alumnus_* fields. */
    static JsonObject join(Req r, JsonObject u, String alumnusId) {
        JsonObject a = must(r.store, alumnusId);
        boolean already = Json.has(Json.arr(u, "_alumni"), alumnusId);
        if (!already) {
            Json.arr(u, "_alumni").add(alumnusId);
            if (!r.str("school_id").isEmpty()) {
                education(r, u, a);
            }
        }
        String message = already ? "您已是" + Json.str(a, "name") + "成员" : "成功加入" + Json.str(a, "name");
        return Json.ok("join_new_alumnus_success", true, "join_new_alumnus_message", message,
                "join_new_alumnus_id", alumnusId, "join_new_alumnus_name", Json.str(a, "name"),
                "join_new_alumnus_pic", Json.str(a, "pic"), "secretkey", r.str("secretkey"));
    }

    /**
     * The education the join form names (college, major, years), kept as the association's record
     * with the college and major ids its pickers read; the degree is the major's when none is sent.
     */
    private static void education(Req r, JsonObject u, JsonObject a) {
        JsonObject rec = UserApi.findRecord(u, "education", Json.str((JsonObject) UserApi.saveEducation(r, null), "id"));
        JsonObject major = byId(Json.arr(a, "majors"), r.str("major_id"));
        if (major != null) {
            rec.addProperty("education_major", Json.str(major, "name"));
            if (Json.num(rec, "education_degree") == 0) {
                rec.addProperty("education_degree", Json.num(major, "degree_id"));
                rec.addProperty("education_degree_name", UserApi.DEGREES[Json.num(major, "degree_id")]);
            }
        }
        rec.addProperty("education_school", Json.str(a, "school_name"));
        rec.addProperty("school_name", Json.str(byId(Json.arr(a, "colleges"), r.str("school_id")), "name"));
        rec.addProperty("alumnus_id", Json.str(a, "id"));
        rec.addProperty("confirm_by", "alumnus");
    }

    private static JsonObject byId(JsonArray rows, String id) {
        for (JsonObject o : Json.objs(rows)) {
            if (Json.str(o, "id").equals(id)) {
                return o;
            }
        }
        return null;
    }

    static JsonArray collegeRows(JsonObject a) {
        JsonArray data = new JsonArray();
        for (JsonObject c : Json.objs(Json.arr(a, "colleges"))) {
            data.add(Json.object("id", Json.str(c, "id"), "name", Json.str(c, "name")));
        }
        return data;
    }

    private static Object degreesAndStudents(Req r) {
        String id = r.str("alumnus_id");
        JsonObject a = alumnus(r.store, id);
        JsonArray degrees = new JsonArray();
        for (int i = 1; i < UserApi.DEGREES.length; i++) {
            if (a == null || Json.strs(Json.arr(a, "degree_ids")).isEmpty() || Json.has(Json.arr(a, "degree_ids"), String.valueOf(i))) {
                degrees.add(Json.object("id", i, "description", UserApi.DEGREES[i]));
            }
        }
        JsonArray students = new JsonArray();
        for (JsonObject u : r.store.all("user")) {
            if (a == null ? !myAlumni(r.store, u).isEmpty() : myAlumni(r.store, u).contains(id)) {
                JsonObject b = student(u);
                b.addProperty("pic", Json.str(u, "pic_truename"));
                b.addProperty("name", UserApi.displayName(u));
                students.add(b);
            }
        }
        return Json.ok("degrees", degrees, "students", students, "student_count", students.size());
    }

    static JsonObject student(JsonObject u) {
        JsonArray edu = new JsonArray();
        for (JsonObject e : Json.objs(Json.arr(u, "education"))) {
            edu.add(Json.object("education_school", Json.str(e, "education_school"), "education_major", Json.str(e, "education_major"),
                    "education_start_time", Json.str(e, "education_start_time"), "education_end_time", Json.str(e, "education_end_time"),
                    "education_degree", Json.str(e, "education_degree"), "type", Json.str(e, "type")));
        }
        return Json.object("user_id", Json.str(u, "user_id"), "user_pic", Json.str(u, "pic_truename"), "user_name", UserApi.displayName(u),
                "user_idcard_status", Json.str(u, "idcard_status"), "type", "student", "company_name", Json.str(u, "work_unit"),
                "school_name", UserApi.firstSchool(u), "university_name", UserApi.firstSchool(u),
                "title", Json.str(u, "work_title"), "user_tag", Json.arr(u, "tag"), "user_education_experience", edu,
                "user_work_experience", Json.arr(u, "work_experience"));
    }

    private static List<JsonObject> majors(Req r) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject a = alumnus(r.store, r.str("alumnus_id"));
        if (a == null) {
            return out;
        }
        String school = r.str("school_id");
        String degree = r.str("degree_id");
        for (JsonObject m : Json.objs(Json.arr(a, "majors"))) {
            if ((school.isEmpty() || school.equals(Json.str(m, "school_id")))
                    && (degree.isEmpty() || degree.equals("0") || Json.str(m, "degree_id").isEmpty() || degree.equals(Json.str(m, "degree_id")))) {
                out.add(m);
            }
        }
        return out;
    }

    /** ClassBean: the classes of the year (and college) asked for, and the majors. */
    private static Object classesAndMajors(Req r, boolean otherClass) {
        String alumnusId = r.str("alumnus_id");
        String year = r.any("start_year", "starttime");
        if (year.length() > 4) {
            year = year.substring(0, 4);
        }
        String school = r.str("school_id");
        JsonArray classes = new JsonArray();
        for (JsonObject a : r.store.seedList("alumni")) {
            if (!alumnusId.isEmpty() && !alumnusId.equals(Json.str(a, "id"))) {
                continue;
            }
            for (JsonObject c : Json.objs(Json.arr(a, "classes"))) {
                if ((year.isEmpty() || year.equals(Json.str(c, "start_year")))
                        && (school.isEmpty() || school.equals(Json.str(c, "school_id")))) {
                    classes.add(Json.object("class_id", Json.str(c, "class_id"), "class_name", Json.str(c, "class_name")));
                }
            }
        }
        if (otherClass) {
            classes.add(Json.object("class_id", "0", "class_name", "其他班级"));
        }
        JsonArray majors = new JsonArray();
        for (JsonObject m : majors(r)) {
            majors.add(Json.object("major_id", Json.str(m, "id"), "major_name", Json.str(m, "name")));
        }
        return Json.ok("classes", classes, "majors", majors);
    }

    static JsonObject classById(Store s, String classId) {
        for (JsonObject a : s.seedList("alumni")) {
            for (JsonObject c : Json.objs(Json.arr(a, "classes"))) {
                if (Json.str(c, "class_id").equals(classId) && !classId.isEmpty()) {
                    JsonObject copy = c.deepCopy();
                    copy.addProperty("_alumnus_id", Json.str(a, "id"));
                    return copy;
                }
            }
        }
        return null;
    }

    /**
     * The association's extra fields (field_type 1 and 2 text, 3 and 5 one choice, 4 several, with
     * the options in field_value); with a user, that user's answers as text and value.
     */
    private static JsonArray fields(Store s, JsonObject a, JsonObject u) {
        JsonArray out = new JsonArray();
        for (JsonObject f : Json.objs(Json.arr(a, "fields"))) {
            JsonObject o = f.deepCopy();
            o.addProperty("alumnus_id", Json.str(a, "id"));
            if (u != null) {
                JsonObject answer = Json.obj(Json.obj(u, "_fields_" + Json.str(a, "id")), Json.str(f, "field_id"));
                o.addProperty("text", Json.str(answer, "text"));
                o.add("value", Json.arr(answer, "value").deepCopy());
            }
            out.add(o);
        }
        return out;
    }

    /** Keeps the answers sent as fieldjson: a list of fields with field_text or the chosen field_value. */
    private static void saveFields(Req r, JsonObject u, String alumnusId) {
        JsonObject answers = Json.obj(u, "_fields_" + alumnusId);
        for (JsonElement e : Json.parseList(r.str("fieldjson"))) {
            if (e.isJsonObject()) {
                JsonObject f = e.getAsJsonObject();
                answers.add(Json.str(f, "field_id"), Json.object("text", Json.str(f, "field_text"), "value", Json.arr(f, "field_value").deepCopy()));
            }
        }
    }

    /** Whether the user answered every required field of the association. */
    private static boolean complete(JsonObject a, JsonObject u) {
        JsonObject answers = Json.obj(u, "_fields_" + Json.str(a, "id"));
        for (JsonObject f : Json.objs(Json.arr(a, "fields"))) {
            JsonObject answer = Json.obj(answers, Json.str(f, "field_id"));
            if (Json.num(f, "is_required") == 1 && Json.str(answer, "text").isEmpty() && Json.arr(answer, "value").size() == 0) {
                return false;
            }
        }
        return true;
    }

    // ---- home page and modules

    /** A seed content row with its live counters (likes, sign-ups) kept in the store. */
    static JsonObject content(Store s, String id) {
        JsonObject live = s.get("content", id);
        if (live != null) {
            return live;
        }
        for (JsonObject a : s.seedList("alumni")) {
            for (JsonObject c : Json.objs(Json.arr(a, "contents"))) {
                if (Json.str(c, "content_id").equals(id)) {
                    JsonObject copy = c.deepCopy();
                    copy.addProperty("alumnus_id", Json.str(a, "id"));
                    copy.addProperty("alumnus_name", Json.str(a, "name"));
                    s.table("content").put(id, copy);
                    return copy;
                }
            }
        }
        throw new Server.Fail(2, "内容不存在");
    }

    private static JsonObject contentBean(Store s, JsonObject c, JsonObject u) {
        JsonObject o = Json.pub(c);
        String uid = u == null ? "" : Json.str(u, "user_id");
        o.addProperty("like_count", Json.arr(c, "_likes").size());
        o.addProperty("is_like", Json.has(Json.arr(c, "_likes"), uid));
        o.addProperty("user_count", String.valueOf(Json.arr(c, "_takepart").size()));
        // A group row's membership is the group's own.
        JsonObject g = "group".equals(Json.str(c, "kind")) ? s.get("group", Json.str(c, "content_id")) : null;
        o.addProperty("isMember", g != null ? Json.has(Json.arr(g, "_members"), uid)
                : u != null && myAlumni(s, u).contains(Json.str(c, "alumnus_id")));
        o.addProperty("is_alumnus_member", u != null && myAlumni(s, u).contains(Json.str(c, "alumnus_id")));
        o.addProperty("pass_status", 1);
        // Activity times go to the app as milliseconds, which it formats itself.
        for (String k : new String[]{"content_start_Time", "content_end_Time"}) {
            if (c.has(k)) {
                o.addProperty(k, String.valueOf(java.time.LocalDateTime.parse(Json.str(c, k).replace(' ', 'T'))
                        .atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()));
            }
        }
        return o;
    }

    private static Object index(Req r) {
        JsonObject a = must(r.store, r.str("alumnus_id"));
        JsonObject u = r.user();
        boolean member = u != null && myAlumni(r.store, u).contains(Json.str(a, "id"));
        boolean complete = u != null && complete(a, u);
        JsonArray top = new JsonArray();
        for (JsonObject m : Json.objs(Json.arr(a, "modules_top"))) {
            JsonObject o = m.deepCopy();
            o.addProperty("alumnus_id", Json.str(a, "id"));
            o.addProperty("alumnus_name", Json.str(a, "name"));
            o.addProperty("is_alumnus_member", member);
            o.addProperty("is_complete_alumnus_field", complete);
            o.addProperty("pass_status", member ? 1 : 0);
            top.add(o);
        }
        JsonArray bottom = new JsonArray();
        for (JsonObject m : Json.objs(Json.arr(a, "modules_bottom"))) {
            JsonObject o = m.deepCopy();
            o.addProperty("pass_status", member ? 1 : 0);
            JsonArray list = new JsonArray();
            for (JsonObject c : Json.objs(Json.arr(a, "contents"))) {
                if (Json.str(c, "moudle_id").equals(Json.str(m, "modular_id")) && list.size() < 3) {
                    JsonObject cb = contentBean(r.store, content(r.store, Json.str(c, "content_id")), u);
                    cb.addProperty("moudler_id", Json.str(c, "moudle_id"));
                    list.add(cb);
                }
            }
            o.add("content_list", list);
            bottom.add(o);
        }
        JsonArray banners = new JsonArray();
        for (JsonObject b : Json.objs(Json.arr(a, "banners"))) {
            JsonObject o = b.deepCopy();
            o.addProperty("is_group_user", member);
            banners.add(o);
        }
        return Json.ok("alumnus_name", Json.str(a, "name"), "alumnus_pic", Json.str(a, "pic"), "existUser", member,
                "is_complete_alumnus_field", complete, "modular_top_list", top, "modular_bottom_list", bottom,
                "bannerArray", banners);
    }

    private static Object contentList(Req r, String kind) {
        String alumnusId = r.str("alumnus_id");
        String module = r.any("alumnus_modular_id", "modular_id", "moudle_id");
        JsonObject u = r.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : r.store.seedList("alumni")) {
            // A module id names one module of one association (the list screen sends its
            // alumnus_id with it).
            if (module.isEmpty() && !alumnusId.isEmpty() && !alumnusId.equals(Json.str(a, "id"))) {
                continue;
            }
            for (JsonObject c : Json.objs(Json.arr(a, "contents"))) {
                if (kind.equals(Json.str(c, "kind")) && (module.isEmpty() || module.equals(Json.str(c, "moudle_id")))) {
                    rows.add(contentBean(r.store, content(r.store, Json.str(c, "content_id")), u));
                }
            }
        }
        JsonArray list = Json.arr(Json.page(rows, null, null, from(r.num("start", 0)), r.num("limit", 20)));
        return Json.ok("content_list", list, "data", list);
    }

    private static Object like(Req r) {
        JsonObject u = r.me();
        JsonObject c = content(r.store, r.any("content_id", "id"));
        boolean liked = Json.toggle(Json.arr(c, "_likes"), Json.str(u, "user_id"));
        return Json.ok("like", liked, "like_count", Json.arr(c, "_likes").size());
    }

    /** The association a module belongs to (alumnus_modular_id), or the one named by alumnus_id. */
    static JsonObject byModule(Req r) {
        String module = r.str("alumnus_modular_id");
        for (JsonObject a : r.store.seedList("alumni")) {
            for (JsonObject m : Json.objs(Json.arr(a, "modules_top"))) {
                if (!module.isEmpty() && module.equals(Json.str(m, "modular_id"))) {
                    return a;
                }
            }
        }
        return must(r.store, r.str("alumnus_id"));
    }

    static JsonObject album(Store s, String id) {
        for (JsonObject a : s.seedList("alumni")) {
            for (JsonObject al : Json.objs(Json.arr(a, "albums"))) {
                if (id.equals(Json.str(al, "id"))) {
                    return al;
                }
            }
        }
        throw new Server.Fail(2, "相册不存在");
    }

    private static List<JsonObject> photoRows(Store s, JsonObject album) {
        List<JsonObject> rows = new ArrayList<>();
        for (String p : Json.strs(Json.arr(album, "photos"))) {
            rows.add(Json.object("pic", p));
        }
        return rows;
    }

    // ---- donations

    static List<JsonObject> donations(Store s, String alumnusId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : s.seedList("alumni")) {
            if (alumnusId.isEmpty() || alumnusId.equals(Json.str(a, "id"))) {
                for (JsonObject d : Json.objs(Json.arr(a, "donations"))) {
                    d.addProperty("alumnus_id", Json.str(a, "id"));
                    out.add(d);
                }
            }
        }
        return out;
    }

    static JsonObject donation(Store s, String id) {
        for (JsonObject d : donations(s, "")) {
            if (Json.str(d, "id").equals(id)) {
                return d;
            }
        }
        throw new Server.Fail(2, "项目不存在");
    }

    /** A project's questions for the donation form, each with its association's id. */
    private static JsonArray questions(JsonObject d) {
        JsonArray out = Json.arr(d, "questions").deepCopy();
        for (JsonObject q : Json.objs(out)) {
            q.addProperty("alumnus_id", Json.str(d, "alumnus_id"));
        }
        return out;
    }

    /** DonateInfoBean: the project with its picture url, money raised and donor count. */
    private static JsonObject donationBean(Store s, JsonObject d) {
        double raised = 0;
        int donors = 0;
        for (JsonObject g : gifts(s, Json.str(d, "id"))) {
            raised += Json.dbl(g, "money");
            donors++;
        }
        return Json.object("id", Json.str(d, "id"), "title", Json.str(d, "title"), "pic", url(Json.str(d, "pic")), "descript", Json.str(d, "description"),
                "all_money", (int) raised, "user_count", String.valueOf(donors), "exist_target_amount", d.has("target_money"),
                "target_amount", Json.num(d, "target_money"), "news_list", Json.array(), "exist_timeout", false, "timeout", false,
                "web_page_url", "front/donation/h5show?donation_id=" + Json.str(d, "id"));
    }

    /** DonateUserBean rows of a project's paid gifts, newest or largest first; anonymous gifts hide the giver. */
    private static JsonArray donorRows(Store s, String id, boolean byMoney, int start, int limit) {
        JsonArray data = new JsonArray();
        for (JsonObject g : Json.page(gifts(s, id), null, byMoney ? "money" : "createtime", start, limit)) {
            boolean shown = !"1".equals(Json.str(g, "is_anonymous"));
            data.add(Json.object("uid", shown ? Json.str(g, "user_id") : "", "name", shown ? Json.str(g, "user_name") : "匿名校友",
                    "head_pic", shown ? Json.str(g, "user_pic") : "", "real_name", shown, "money", Json.str(g, "money"),
                    "school_start_year", shown ? Json.str(g, "school_start_year") : ""));
        }
        return data;
    }

    /** A project's gifts: the donors of seed.json and the gifts paid through the app. */
    private static List<JsonObject> gifts(Store s, String id) {
        List<JsonObject> out = new ArrayList<>(Json.objs(Json.arr(donation(s, id), "donors")));
        for (JsonObject g : s.all("donation_gift")) {
            if (Json.bool(g, "paid") && id.equals(Json.str(g, "donation_id"))) {
                out.add(g);
            }
        }
        return out;
    }

    /** The download url of a stored picture, for the screens that take whole urls. */
    static String url(String pic) {
        return "http://127.0.0.1:" + Server.PORT + "/file/download?fileID=" + pic;
    }
}
