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
            for (JsonObject a : r.s.seedList("alumni")) {
                list.add(J.o("id", J.s(a, "id"), "name", J.s(a, "name"), "pic", J.s(a, "pic"),
                        "school_name", J.s(a, "school_name"), "type", J.i(a, "type")));
            }
            return J.ok("alumnus", list);
        });
        s.api("alumnus/existanyalumnus", r -> {
            JsonObject u = r.user();
            List<String> mine = u == null ? new ArrayList<>() : myAlumni(r.s, u);
            return J.ok("isExistAlumnus", !mine.isEmpty(), "alumnus_id", mine.isEmpty() ? 0 : Integer.parseInt(mine.get(0)));
        });
        s.api("alumnus/school/list", r -> J.ok("data", collegeRows(must(r.s, r.str("alumnus_id")))));
        s.api("plugin/alumnus/querydegreelist", r -> {
            JsonArray names = new JsonArray();
            for (int i = 1; i < UserApi.DEGREES.length; i++) {
                names.add(UserApi.DEGREES[i]);
            }
            return J.ok("degrees", names);
        });
        s.api("plugin/alumnus/querydegreelist2", r -> degreesAndStudents(r));
        s.api("plugin/alumnus/querydegreelistnostudent", r -> degreesAndStudents(r));
        s.api("alumnus/degree/list", r -> {
            JsonArray data = new JsonArray();
            for (int i = 1; i < UserApi.DEGREES.length; i++) {
                data.add(J.o("id", i, "description", UserApi.DEGREES[i], "name", UserApi.DEGREES[i]));
            }
            return J.ok("data", data);
        });
        s.api("alumnus/major/list", r -> {
            JsonArray data = new JsonArray();
            for (JsonObject m : majors(r)) {
                data.add(J.o("id", J.s(m, "id"), "name", J.s(m, "name")));
            }
            return J.ok("data", data);
        });
        s.api("plugin/alumnus/querymajorlist", r -> {
            JsonArray data = new JsonArray();
            for (JsonObject m : majors(r)) {
                data.add(J.o("id", J.s(m, "id"), "name", J.s(m, "name"), "major_id", J.s(m, "id"), "major_name", J.s(m, "name")));
            }
            return J.ok("majors", data, "data", data);
        });
        // The join form's list always ends with "其他班级", which leads to the extra-fields form.
        s.api("plugin/alumnus/querymajorlist2", r -> classesAndMajors(r, true));
        s.api("plugin/alumnus/queryclasslist", r -> classesAndMajors(r, r.bool("auto_append_other_class")));
        s.api("plugin/alumnus/querystudentlist", r -> {
            JsonArray students = new JsonArray();
            for (JsonObject u : r.s.all("user")) {
                if (!myAlumni(r.s, u).isEmpty()) {
                    students.add(student(u));
                }
            }
            return J.ok("students", students, "student_count", students.size());
        });
        s.api("plugin/alumnus/joinalumnus", r -> {
            JsonObject u = r.me();
            JsonObject cls = classById(r.s, r.str("alumnus_class_id"));
            String alumnusId = cls == null ? r.str("alumnus_id") : J.s(cls, "_alumnus_id");
            must(r.s, alumnusId);
            JsonObject res = join(r, u, alumnusId);
            if (cls != null) {
                u.addProperty("_class_" + alumnusId, J.s(cls, "class_id"));
            }
            return res;
        });
        s.api("alumnus/joinalumnusasteacher", r -> {
            JsonObject u = r.me();
            String alumnusId = r.need("alumnus_id");
            must(r.s, alumnusId);
            JsonObject res = join(r, u, alumnusId);
            u.addProperty("_staff_" + alumnusId, r.str("department"));
            return res;
        });
        s.api("plugin/alumnus/queryauthfieldList", r -> J.ok("fields", fields(r.s, must(r.s, r.str("alumnus_id")), null)));
        s.api("plugin/alumnus/applyalumnus", r -> {
            JsonObject u = r.me();
            String alumnusId = r.need("alumnus_id");
            must(r.s, alumnusId);
            saveFields(r, u, alumnusId);
            join(r, u, alumnusId);
            return J.ok();
        });
        s.api("alumnus/studentinfo", r -> {
            JsonObject u = r.me();
            return J.ok("fields", fields(r.s, must(r.s, r.str("alumnus_id")), u));
        });
        s.api("alumnus/savestudentinfo", r -> {
            saveFields(r, r.me(), r.need("alumnus_id"));
            return J.ok();
        });
        s.api("alumnus/apply/confirmededucation", r -> {
            JsonObject u = r.me();
            String alumnusId = r.need("alumnus_id");
            must(r.s, alumnusId);
            JsonObject res = join(r, u, alumnusId);
            return J.ok("join_success", J.b(res, "join_new_alumnus_success"), "alumnus_id", alumnusId);
        });
        s.api("alumnus/publicshow", r -> {
            JsonObject u = r.me();
            String id = r.any("alumnus_id", "id");
            String flag = r.any("public_show", "publicshow");
            boolean show = !"false".equals(flag) && !"0".equals(flag);
            if (show) {
                J.remove(J.arr(u, "_alumni_hidden"), id);
            } else if (!J.has(J.arr(u, "_alumni_hidden"), id)) {
                J.arr(u, "_alumni_hidden").add(id);
            }
            return J.ok();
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
            JsonObject c = content(r.s, r.any("content_id", "id"));
            JsonObject u = r.user();
            return J.ok("id", J.s(c, "content_id"), "title", J.s(c, "content_title"), "pic", J.s(c, "content_pic"),
                    "description", J.s(c, "content_mini_description"), "like_count", J.arr(c, "_likes").size(),
                    "enter_count", J.i(c, "enter_count"),
                    "is_like", u != null && J.has(J.arr(c, "_likes"), J.s(u, "user_id")),
                    "exist_like", u != null && J.has(J.arr(c, "_likes"), J.s(u, "user_id")),
                    "is_complete_alumnus_field", u != null && complete(must(r.s, J.s(c, "alumnus_id")), u),
                    "url", "api/alumnus/singlewebpage?content_id=" + J.s(c, "content_id"));
        });
        s.api("alumnus/broadcast", r -> {
            JsonObject u = r.user();
            List<String> mine = u == null ? new ArrayList<>() : myAlumni(r.s, u);
            StringBuilder text = new StringBuilder();
            for (JsonObject a : r.s.seedList("alumni")) {
                if (!mine.isEmpty() && !mine.contains(J.s(a, "id"))) {
                    continue;
                }
                for (JsonObject c : J.objs(J.arr(a, "contents"))) {
                    if ("news".equals(J.s(c, "kind")) && text.length() == 0) {
                        text.append(J.s(a, "name")).append("：").append(J.s(c, "content_title"));
                    }
                }
            }
            return J.ok("open", text.length() > 0 ? 1 : 0, "data", text.toString());
        });

        s.api("alumnus/searchclasslist", r -> {
            JsonObject a = must(r.s, r.str("alumnus_id"));
            java.util.Map<String, JsonArray> byYear = new java.util.TreeMap<>();
            for (JsonObject c : J.objs(J.arr(a, "classes"))) {
                byYear.computeIfAbsent(J.s(c, "start_year"), y -> new JsonArray())
                        .add(J.o("class_id", Integer.parseInt(J.s(c, "class_id")), "class_name", J.s(c, "class_name")));
            }
            JsonArray data = new JsonArray();
            for (java.util.Map.Entry<String, JsonArray> e : byYear.entrySet()) {
                data.add(J.o("year", Integer.parseInt(e.getKey()), "classes", e.getValue()));
            }
            return J.ok("data", data);
        });
        s.api("alumnus/searchstudent", r -> {
            String alumnusId = r.str("alumnus_id");
            String key = r.any("user_name", "keyword", "name");
            String classId = r.any("class_id", "alumnus_class_id");
            String year = r.str("start_year");
            String company = r.str("company_name");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : r.s.all("user")) {
                JsonObject cls = classById(r.s, J.s(u, "_class_" + alumnusId));
                if ((alumnusId.isEmpty() || myAlumni(r.s, u).contains(alumnusId))
                        && (key.isEmpty() || UserApi.displayName(u).contains(key))
                        && (classId.isEmpty() || classId.equals(J.s(u, "_class_" + alumnusId)))
                        && (year.isEmpty() || (cls != null && year.equals(J.s(cls, "start_year"))))
                        && (company.isEmpty() || J.s(u, "work_unit").contains(company))
                        && !J.has(J.arr(u, "_alumni_hidden"), alumnusId)) {
                    rows.add(u);
                }
            }
            JsonArray data = new JsonArray();
            for (JsonObject u : J.page(rows, null, null, from(r.num("start", 0)), r.num("limit", 20))) {
                JsonObject cls = classById(r.s, J.s(u, "_class_" + alumnusId));
                data.add(J.o("uid", J.s(u, "user_id"), "user_name", UserApi.displayName(u), "pic", J.s(u, "pic_truename"),
                        "class_name", cls == null ? "" : J.s(cls, "class_name"), "year", cls == null ? 0 : Integer.parseInt(J.s(cls, "start_year")),
                        "work", J.s(u, "work_unit"), "status", true));
            }
            return J.ok("data", data);
        });

        s.api("alumnus/album/list", r -> {
            JsonObject a = byModule(r);
            JsonArray data = new JsonArray();
            for (JsonObject al : J.page(J.objs(J.arr(a, "albums")), null, null, from(r.num("start", 0)), r.num("limit", 20))) {
                data.add(J.o("id", J.s(al, "id"), "content_id", J.s(al, "id"), "title", J.s(al, "title"),
                        "pic", J.s(al, "pic"), "content_pic_count", J.arr(al, "photos").size(), "create_time", J.s(al, "create_time")));
            }
            return J.ok("data", data);
        });
        s.api("alumnus/album/photo/list", r -> {
            JsonObject al = album(r.s, r.any("content_id", "album_id", "id"));
            JsonObject u = r.user();
            JsonArray likes = J.arr(r.s.table("album_like").computeIfAbsent(J.s(al, "id"), k -> new JsonObject()), "u");
            JsonArray data = new JsonArray();
            for (JsonObject o : J.page(photoRows(r.s, al), null, null, from(r.num("start", 0)), r.num("limit", 20))) {
                data.add(J.o("pic", J.s(o, "pic"), "url", url(J.s(o, "pic")),
                        "create_time", J.s(al, "create_time"), "description", "", "auth_name", ""));
            }
            return J.ok("data", data, "title", J.s(al, "title"), "description", J.s(al, "description"), "pic", J.s(al, "pic"),
                    "content_pic_count", J.arr(al, "photos").size(), "allLikeCount", likes.size(),
                    "canLike", u == null || !J.has(likes, J.s(u, "user_id")), "canShare", 1);
        });
        s.api("alumnus/album/photo/like", r -> {
            JsonObject u = r.me();
            JsonObject al = album(r.s, r.any("content_id", "album_id", "id"));
            JsonArray likes = J.arr(r.s.table("album_like").computeIfAbsent(J.s(al, "id"), k -> new JsonObject()), "u");
            boolean liked = J.toggle(likes, J.s(u, "user_id"));
            return J.ok("like", liked, "liked", liked, "like_count", likes.size());
        });

        s.api("alumnus/donation/list", r -> {
            // The first project is featured on top; the list pages through the others.
            List<JsonObject> all = donations(r.s, J.s(byModule(r), "id"));
            JsonArray list = new JsonArray();
            JsonObject top = null;
            for (JsonObject d : all) {
                JsonObject b = donationBean(r.s, d);
                JsonObject row = J.o("id", J.s(b, "id"), "title", J.s(b, "title"), "pic", J.s(b, "pic"), "user_count", J.s(b, "user_count"));
                if (top == null) {
                    top = row;
                } else {
                    list.add(row);
                }
            }
            JsonObject data = J.o("list", J.arr(J.page(J.objs(list), null, null, from(r.num("start", 0)), r.num("limit", 20))));
            if (top != null && from(r.num("start", 0)) == 0) {
                data.add("top", top);
            }
            return J.ok("data", data);
        });
        s.api("alumnus/donation/info", r -> {
            JsonObject d = donation(r.s, r.any("content_id", "donation_id", "id"));
            JsonObject o = donationBean(r.s, d);
            o.add("user_list", donorRows(r.s, J.s(d, "id"), true, 0, 5));
            o.add("last_user_list", donorRows(r.s, J.s(d, "id"), false, 0, 5));
            return J.ok("data", o);
        });
        s.api("alumnus/donation/pay/info", r -> {
            JsonObject d = donation(r.s, r.any("content_id", "donation_id", "id"));
            JsonObject u = r.me();
            JsonObject a = must(r.s, J.s(d, "alumnus_id"));
            return J.ok("data", J.o("alumnus_id", J.s(a, "id"), "alumnus_name", J.s(a, "name"),
                    "web_page_url", "front/donation/h5show?donation_id=" + J.s(d, "id"),
                    "true_name", J.s(u, "true_name"), "phone", J.s(u, "cellphone"), "question_list", questions(d),
                    "quota_list", d.has("amounts") ? d.get("amounts") : J.a(10, 50, 100, 500)));
        });
        s.api("alumnus/donation/last/list", r -> J.ok("data", donorRows(r.s, r.any("content_id", "donation_id"), false,
                from(r.num("start", 0)), r.num("limit", 20))));
        s.api("alumnus/donation/money/list", r -> J.ok("data", donorRows(r.s, r.any("content_id", "donation_id"), true,
                from(r.num("start", 0)), r.num("limit", 20))));
        s.api("alumnus/donation/user", r -> {
            String uid = J.s(r.me(), "user_id");
            JsonArray list = new JsonArray();
            double all = 0;
            int count = 0;
            for (JsonObject g : J.page(r.s.all("donation_gift"), g -> uid.equals(J.s(g, "user_id")) && J.b(g, "paid"),
                    "createtime", 0, 0)) {
                all += J.d(g, "money");
                count++;
            }
            for (JsonObject g : J.page(r.s.all("donation_gift"), g -> uid.equals(J.s(g, "user_id")) && J.b(g, "paid"),
                    "createtime", from(r.num("start", 0)), r.num("limit", 20))) {
                JsonObject d = donation(r.s, J.s(g, "donation_id"));
                JsonObject a = alumnus(r.s, J.s(d, "alumnus_id"));
                list.add(J.merge(J.pub(g), J.o("alumnus_name", a == null ? "" : J.s(a, "name"),
                        "date", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date((long) J.d(g, "createtime"))))));
            }
            return J.ok("data", J.o("list", list, "all_money", String.format("%.2f", all), "pay_count", String.valueOf(count)));
        });

        s.api("alumnus/useractivitylist", r -> {
            String uid = J.s(r.me(), "user_id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : r.s.seedList("alumni")) {
                for (JsonObject c : J.objs(J.arr(a, "contents"))) {
                    JsonObject live = content(r.s, J.s(c, "content_id"));
                    if ("activity".equals(J.s(c, "kind")) && J.has(J.arr(live, "_takepart"), uid)) {
                        rows.add(J.o("content_id", J.s(c, "content_id"), "modular_id", J.s(c, "moudle_id"),
                                "title", J.s(c, "content_title"), "start_time", millis(J.s(c, "content_start_Time")),
                                "end_time", millis(J.s(c, "content_end_Time")), "address", J.s(c, "content_address"),
                                "status", activityStatus(c), "sign_in", J.has(J.arr(live, "_signed"), uid) ? 3 : 1));
                    }
                }
            }
            return J.ok("content_list", J.arr(J.page(rows, null, null, r.num("start", 0), r.num("limit", 20))));
        });
        // The participant's sign-in voucher; its QR code carries qr_code_parameter.
        s.api("alumnus/useractivitycontent", r -> {
            JsonObject u = r.me();
            String uid = J.s(u, "user_id");
            JsonObject c = content(r.s, r.need("content_id"));
            if (!J.has(J.arr(c, "_takepart"), uid)) {
                throw new Server.Fail(11, "您未报名此活动");
            }
            JsonObject o = J.merge(J.ok(), activityInfo(c, u));
            o.addProperty("status", J.has(J.arr(c, "_signed"), uid) ? 3 : 1);
            o.addProperty("signin_time", J.s(J.obj(c, "_signed_at"), uid));
            o.add("qr_code_parameter", J.o("uid", uid, "activity_content_id", J.s(c, "content_id"),
                    "activity_enter_id", J.s(J.obj(c, "_enter"), uid)));
            return o;
        });
        // The organiser signs a participant in from the voucher's QR code. The first time, the
        // activity's sign-in code (sys_user_code) shows the caller is an organiser.
        s.api("alumnus/useractivitysignin", r -> {
            String me = J.s(r.me(), "user_id");
            JsonObject c = content(r.s, r.need("activity_content_id"));
            String uid = r.str("uid");
            JsonObject who = r.s.user(uid);
            if (!J.has(J.arr(c, "_organizers"), me)) {
                String code = r.str("sys_user_code");
                if (code.isEmpty() || !code.equals(J.s(c, "signin_code"))) {
                    return J.merge(J.fail(25, "请输入活动签到码"), J.merge(J.o("need_code", true,
                            "need_code_status", code.isEmpty() ? "" : "fail"), activityInfo(c, who)));
                }
                J.arr(c, "_organizers").add(me);
            }
            if (!J.has(J.arr(c, "_takepart"), uid) || !r.str("activity_enter_id").equals(J.s(J.obj(c, "_enter"), uid))) {
                throw new Server.Fail(11, "该用户未报名此活动");
            }
            if (!J.has(J.arr(c, "_signed"), uid)) {
                J.arr(c, "_signed").add(uid);
                J.obj(c, "_signed_at").addProperty(uid, String.valueOf(Store.now()));
            }
            JsonObject cls = classById(r.s, J.s(who, "_class_" + J.s(c, "alumnus_id")));
            JsonObject o = J.merge(J.ok("need_code", false, "sex", J.s(who, "sex").isEmpty() ? "0" : J.s(who, "sex"),
                    "className", cls == null ? "" : J.s(cls, "class_name")), activityInfo(c, who));
            return o;
        });
        // The activity page's sign-up button (the app's WebView follows it).
        s.api("alumnus/activitytakepart", r -> {
            String uid = J.s(r.me(), "user_id");
            JsonObject c = content(r.s, r.need("content_id"));
            if (!J.has(J.arr(c, "_takepart"), uid)) {
                J.arr(c, "_takepart").add(uid);
                J.obj(c, "_enter").addProperty(uid, r.s.newId());
            }
            return Pages.page(J.s(c, "content_title"), "<p>报名成功</p>");
        });

        s.api("alumnus/cityanduser/map", r -> {
            JsonObject counts = new JsonObject();
            JsonObject lats = new JsonObject();
            JsonObject lngs = new JsonObject();
            for (JsonObject u : r.s.all("user")) {
                String city = J.s(u, "_city");
                if (!city.isEmpty() && ofKind(r, u)) {
                    counts.addProperty(city, J.i(counts, city) + 1);
                    lats.addProperty(city, J.d(lats, city) + J.d(u, "work_addr_geo_lat"));
                    lngs.addProperty(city, J.d(lngs, city) + J.d(u, "work_addr_geo_lng"));
                }
            }
            JsonArray data = new JsonArray();
            for (String city : counts.keySet()) {
                int n = J.i(counts, city);
                data.add(J.o("city", city, "count", n, "latitude", J.d(lats, city) / n, "longitude", J.d(lngs, city) / n));
            }
            return J.ok("data", data);
        });
        s.api("alumnus/cityanduser/list", r -> {
            String city = r.str("city");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : r.s.all("user")) {
                if (!J.s(u, "_city").isEmpty() && ofKind(r, u) && (city.isEmpty() || city.equals(J.s(u, "_city")))) {
                    rows.add(UserApi.brief(u, r.user()));
                }
            }
            return J.ok("data", J.arr(J.page(rows, null, null, r.num("start", 0), r.num("limit", 20))));
        });
    }

    /** Whether the user is of the kind a PI or partner map asks for (type pi or partner); anyone when none is asked. */
    private static boolean ofKind(Req r, JsonObject u) {
        return r.str("type").isEmpty() || r.str("type").equals(J.s(u, "_kind"));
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
            ids.put(J.s(p, "true_name"), J.s(u, "user_id"));
        }
        for (JsonObject a : s.seedList("alumni")) {
            for (JsonObject c : J.objs(J.arr(a, "contents"))) {
                if ("group".equals(J.s(c, "kind"))) {
                    JsonObject g = GroupApi.newGroup(s, J.s(c, "content_title"), J.s(c, "content_description"),
                            J.s(c, "content_pic"), false, ids.get(J.s(c, "owner")));
                    for (String m : J.strs(J.arr(c, "members"))) {
                        GroupApi.addMember(s, g, ids.get(m));
                    }
                    c.addProperty("content_id", J.s(g, "gid"));
                }
            }
        }
    }

    /** An activity's title, times (milliseconds as text), place and the user's name and phone. */
    private static JsonObject activityInfo(JsonObject c, JsonObject u) {
        return J.o("title", J.s(c, "content_title"), "start_time", millis(J.s(c, "content_start_Time")),
                "end_time", millis(J.s(c, "content_end_Time")), "address", J.s(c, "content_address"),
                "username", u == null ? "" : UserApi.displayName(u), "phone", J.s(u, "cellphone"));
    }

    /** 1 before the start, 2 while it runs, 3 after its end. */
    private static int activityStatus(JsonObject c) {
        long now = Store.now();
        return now < Long.parseLong(millis(J.s(c, "content_start_Time"))) ? 1
                : now <= Long.parseLong(millis(J.s(c, "content_end_Time"))) ? 2 : 3;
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
            if (J.s(a, "id").equals(id)) {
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
        return J.strs(J.arr(u, "_alumni"));
    }

    /** Makes the user a member; the reply carries the join_new_alumnus_* fields. */
    static JsonObject join(Req r, JsonObject u, String alumnusId) {
        JsonObject a = must(r.s, alumnusId);
        boolean already = J.has(J.arr(u, "_alumni"), alumnusId);
        if (!already) {
            J.arr(u, "_alumni").add(alumnusId);
            if (!r.str("school_id").isEmpty()) {
                education(r, u, a);
            }
        }
        String message = already ? "您已是" + J.s(a, "name") + "成员" : "成功加入" + J.s(a, "name");
        return J.ok("join_new_alumnus_success", true, "join_new_alumnus_message", message,
                "join_new_alumnus_id", alumnusId, "join_new_alumnus_name", J.s(a, "name"),
                "join_new_alumnus_pic", J.s(a, "pic"), "secretkey", r.str("secretkey"));
    }

    /**
     * The education the join form names (college, major, years), kept as the association's record
     * with the college and major ids its pickers read; the degree is the major's when none is sent.
     */
    private static void education(Req r, JsonObject u, JsonObject a) {
        JsonObject rec = UserApi.findRecord(u, "education", J.s((JsonObject) UserApi.saveEducation(r, null), "id"));
        JsonObject major = byId(J.arr(a, "majors"), r.str("major_id"));
        if (major != null) {
            rec.addProperty("education_major", J.s(major, "name"));
            if (J.i(rec, "education_degree") == 0) {
                rec.addProperty("education_degree", J.i(major, "degree_id"));
                rec.addProperty("education_degree_name", UserApi.DEGREES[J.i(major, "degree_id")]);
            }
        }
        rec.addProperty("education_school", J.s(a, "school_name"));
        rec.addProperty("school_name", J.s(byId(J.arr(a, "colleges"), r.str("school_id")), "name"));
        rec.addProperty("alumnus_id", J.s(a, "id"));
        rec.addProperty("confirm_by", "alumnus");
    }

    private static JsonObject byId(JsonArray rows, String id) {
        for (JsonObject o : J.objs(rows)) {
            if (J.s(o, "id").equals(id)) {
                return o;
            }
        }
        return null;
    }

    static JsonArray collegeRows(JsonObject a) {
        JsonArray data = new JsonArray();
        for (JsonObject c : J.objs(J.arr(a, "colleges"))) {
            data.add(J.o("id", J.s(c, "id"), "name", J.s(c, "name")));
        }
        return data;
    }

    private static Object degreesAndStudents(Req r) {
        String id = r.str("alumnus_id");
        JsonObject a = alumnus(r.s, id);
        JsonArray degrees = new JsonArray();
        for (int i = 1; i < UserApi.DEGREES.length; i++) {
            if (a == null || J.strs(J.arr(a, "degree_ids")).isEmpty() || J.has(J.arr(a, "degree_ids"), String.valueOf(i))) {
                degrees.add(J.o("id", i, "description", UserApi.DEGREES[i]));
            }
        }
        JsonArray students = new JsonArray();
        for (JsonObject u : r.s.all("user")) {
            if (a == null ? !myAlumni(r.s, u).isEmpty() : myAlumni(r.s, u).contains(id)) {
                JsonObject b = student(u);
                b.addProperty("pic", J.s(u, "pic_truename"));
                b.addProperty("name", UserApi.displayName(u));
                students.add(b);
            }
        }
        return J.ok("degrees", degrees, "students", students, "student_count", students.size());
    }

    static JsonObject student(JsonObject u) {
        JsonArray edu = new JsonArray();
        for (JsonObject e : J.objs(J.arr(u, "education"))) {
            edu.add(J.o("education_school", J.s(e, "education_school"), "education_major", J.s(e, "education_major"),
                    "education_start_time", J.s(e, "education_start_time"), "education_end_time", J.s(e, "education_end_time"),
                    "education_degree", J.s(e, "education_degree"), "type", J.s(e, "type")));
        }
        return J.o("user_id", J.s(u, "user_id"), "user_pic", J.s(u, "pic_truename"), "user_name", UserApi.displayName(u),
                "user_idcard_status", J.s(u, "idcard_status"), "type", "student", "company_name", J.s(u, "work_unit"),
                "school_name", UserApi.firstSchool(u), "university_name", UserApi.firstSchool(u),
                "title", J.s(u, "work_title"), "user_tag", J.arr(u, "tag"), "user_education_experience", edu,
                "user_work_experience", J.arr(u, "work_experience"));
    }

    private static List<JsonObject> majors(Req r) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject a = alumnus(r.s, r.str("alumnus_id"));
        if (a == null) {
            return out;
        }
        String school = r.str("school_id");
        String degree = r.str("degree_id");
        for (JsonObject m : J.objs(J.arr(a, "majors"))) {
            if ((school.isEmpty() || school.equals(J.s(m, "school_id")))
                    && (degree.isEmpty() || degree.equals("0") || J.s(m, "degree_id").isEmpty() || degree.equals(J.s(m, "degree_id")))) {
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
        for (JsonObject a : r.s.seedList("alumni")) {
            if (!alumnusId.isEmpty() && !alumnusId.equals(J.s(a, "id"))) {
                continue;
            }
            for (JsonObject c : J.objs(J.arr(a, "classes"))) {
                if ((year.isEmpty() || year.equals(J.s(c, "start_year")))
                        && (school.isEmpty() || school.equals(J.s(c, "school_id")))) {
                    classes.add(J.o("class_id", J.s(c, "class_id"), "class_name", J.s(c, "class_name")));
                }
            }
        }
        if (otherClass) {
            classes.add(J.o("class_id", "0", "class_name", "其他班级"));
        }
        JsonArray majors = new JsonArray();
        for (JsonObject m : majors(r)) {
            majors.add(J.o("major_id", J.s(m, "id"), "major_name", J.s(m, "name")));
        }
        return J.ok("classes", classes, "majors", majors);
    }

    static JsonObject classById(Store s, String classId) {
        for (JsonObject a : s.seedList("alumni")) {
            for (JsonObject c : J.objs(J.arr(a, "classes"))) {
                if (J.s(c, "class_id").equals(classId) && !classId.isEmpty()) {
                    JsonObject copy = c.deepCopy();
                    copy.addProperty("_alumnus_id", J.s(a, "id"));
                    return copy;
                }
            }
        }
        return null;
    }

    /** The association's extra fields, with the user's answers when a user is given. */
    /**
     * The association's extra fields (field_type 1 and 2 text, 3 and 5 one choice, 4 several, with
     * the options in field_value); with a user, that user's answers as text and value.
     */
    private static JsonArray fields(Store s, JsonObject a, JsonObject u) {
        JsonArray out = new JsonArray();
        for (JsonObject f : J.objs(J.arr(a, "fields"))) {
            JsonObject o = f.deepCopy();
            o.addProperty("alumnus_id", J.s(a, "id"));
            if (u != null) {
                JsonObject answer = J.obj(J.obj(u, "_fields_" + J.s(a, "id")), J.s(f, "field_id"));
                o.addProperty("text", J.s(answer, "text"));
                o.add("value", J.arr(answer, "value").deepCopy());
            }
            out.add(o);
        }
        return out;
    }

    /** Keeps the answers sent as fieldjson: a list of fields with field_text or the chosen field_value. */
    private static void saveFields(Req r, JsonObject u, String alumnusId) {
        JsonObject answers = J.obj(u, "_fields_" + alumnusId);
        for (JsonElement e : J.parseList(r.str("fieldjson"))) {
            if (e.isJsonObject()) {
                JsonObject f = e.getAsJsonObject();
                answers.add(J.s(f, "field_id"), J.o("text", J.s(f, "field_text"), "value", J.arr(f, "field_value").deepCopy()));
            }
        }
    }

    /** Whether the user answered every required field of the association. */
    private static boolean complete(JsonObject a, JsonObject u) {
        JsonObject answers = J.obj(u, "_fields_" + J.s(a, "id"));
        for (JsonObject f : J.objs(J.arr(a, "fields"))) {
            JsonObject answer = J.obj(answers, J.s(f, "field_id"));
            if (J.i(f, "is_required") == 1 && J.s(answer, "text").isEmpty() && J.arr(answer, "value").size() == 0) {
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
            for (JsonObject c : J.objs(J.arr(a, "contents"))) {
                if (J.s(c, "content_id").equals(id)) {
                    JsonObject copy = c.deepCopy();
                    copy.addProperty("alumnus_id", J.s(a, "id"));
                    copy.addProperty("alumnus_name", J.s(a, "name"));
                    s.table("content").put(id, copy);
                    return copy;
                }
            }
        }
        throw new Server.Fail(2, "内容不存在");
    }

    private static JsonObject contentBean(Store s, JsonObject c, JsonObject u) {
        JsonObject o = J.pub(c);
        String uid = u == null ? "" : J.s(u, "user_id");
        o.addProperty("like_count", J.arr(c, "_likes").size());
        o.addProperty("is_like", J.has(J.arr(c, "_likes"), uid));
        o.addProperty("user_count", String.valueOf(J.arr(c, "_takepart").size()));
        // A group row's membership is the group's own.
        JsonObject g = "group".equals(J.s(c, "kind")) ? s.get("group", J.s(c, "content_id")) : null;
        o.addProperty("isMember", g != null ? J.has(J.arr(g, "_members"), uid)
                : u != null && myAlumni(s, u).contains(J.s(c, "alumnus_id")));
        o.addProperty("is_alumnus_member", u != null && myAlumni(s, u).contains(J.s(c, "alumnus_id")));
        o.addProperty("pass_status", 1);
        // Activity times go to the app as milliseconds, which it formats itself.
        for (String k : new String[]{"content_start_Time", "content_end_Time"}) {
            if (c.has(k)) {
                o.addProperty(k, String.valueOf(java.time.LocalDateTime.parse(J.s(c, k).replace(' ', 'T'))
                        .atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()));
            }
        }
        return o;
    }

    private static Object index(Req r) {
        JsonObject a = must(r.s, r.str("alumnus_id"));
        JsonObject u = r.user();
        boolean member = u != null && myAlumni(r.s, u).contains(J.s(a, "id"));
        boolean complete = u != null && complete(a, u);
        JsonArray top = new JsonArray();
        for (JsonObject m : J.objs(J.arr(a, "modules_top"))) {
            JsonObject o = m.deepCopy();
            o.addProperty("alumnus_id", J.s(a, "id"));
            o.addProperty("alumnus_name", J.s(a, "name"));
            o.addProperty("is_alumnus_member", member);
            o.addProperty("is_complete_alumnus_field", complete);
            o.addProperty("pass_status", member ? 1 : 0);
            top.add(o);
        }
        JsonArray bottom = new JsonArray();
        for (JsonObject m : J.objs(J.arr(a, "modules_bottom"))) {
            JsonObject o = m.deepCopy();
            o.addProperty("pass_status", member ? 1 : 0);
            JsonArray list = new JsonArray();
            for (JsonObject c : J.objs(J.arr(a, "contents"))) {
                if (J.s(c, "moudle_id").equals(J.s(m, "modular_id")) && list.size() < 3) {
                    JsonObject cb = contentBean(r.s, content(r.s, J.s(c, "content_id")), u);
                    cb.addProperty("moudler_id", J.s(c, "moudle_id"));
                    list.add(cb);
                }
            }
            o.add("content_list", list);
            bottom.add(o);
        }
        JsonArray banners = new JsonArray();
        for (JsonObject b : J.objs(J.arr(a, "banners"))) {
            JsonObject o = b.deepCopy();
            o.addProperty("is_group_user", member);
            banners.add(o);
        }
        return J.ok("alumnus_name", J.s(a, "name"), "alumnus_pic", J.s(a, "pic"), "existUser", member,
                "is_complete_alumnus_field", complete, "modular_top_list", top, "modular_bottom_list", bottom,
                "bannerArray", banners);
    }

    private static Object contentList(Req r, String kind) {
        String alumnusId = r.str("alumnus_id");
        String module = r.any("alumnus_modular_id", "modular_id", "moudle_id");
        JsonObject u = r.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : r.s.seedList("alumni")) {
            // A module id names one module of one association (the list screen sends its
            // alumnus_id with it).
            if (module.isEmpty() && !alumnusId.isEmpty() && !alumnusId.equals(J.s(a, "id"))) {
                continue;
            }
            for (JsonObject c : J.objs(J.arr(a, "contents"))) {
                if (kind.equals(J.s(c, "kind")) && (module.isEmpty() || module.equals(J.s(c, "moudle_id")))) {
                    rows.add(contentBean(r.s, content(r.s, J.s(c, "content_id")), u));
                }
            }
        }
        JsonArray list = J.arr(J.page(rows, null, null, from(r.num("start", 0)), r.num("limit", 20)));
        return J.ok("content_list", list, "data", list);
    }

    private static Object like(Req r) {
        JsonObject u = r.me();
        JsonObject c = content(r.s, r.any("content_id", "id"));
        boolean liked = J.toggle(J.arr(c, "_likes"), J.s(u, "user_id"));
        return J.ok("like", liked, "like_count", J.arr(c, "_likes").size());
    }

    /** The association a module belongs to (alumnus_modular_id), or the one named by alumnus_id. */
    static JsonObject byModule(Req r) {
        String module = r.str("alumnus_modular_id");
        for (JsonObject a : r.s.seedList("alumni")) {
            for (JsonObject m : J.objs(J.arr(a, "modules_top"))) {
                if (!module.isEmpty() && module.equals(J.s(m, "modular_id"))) {
                    return a;
                }
            }
        }
        return must(r.s, r.str("alumnus_id"));
    }

    static JsonObject album(Store s, String id) {
        for (JsonObject a : s.seedList("alumni")) {
            for (JsonObject al : J.objs(J.arr(a, "albums"))) {
                if (id.equals(J.s(al, "id"))) {
                    return al;
                }
            }
        }
        throw new Server.Fail(2, "相册不存在");
    }

    private static List<JsonObject> photoRows(Store s, JsonObject album) {
        List<JsonObject> rows = new ArrayList<>();
        for (String p : J.strs(J.arr(album, "photos"))) {
            rows.add(J.o("pic", p));
        }
        return rows;
    }

    // ---- donations

    static List<JsonObject> donations(Store s, String alumnusId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : s.seedList("alumni")) {
            if (alumnusId.isEmpty() || alumnusId.equals(J.s(a, "id"))) {
                for (JsonObject d : J.objs(J.arr(a, "donations"))) {
                    d.addProperty("alumnus_id", J.s(a, "id"));
                    out.add(d);
                }
            }
        }
        return out;
    }

    static JsonObject donation(Store s, String id) {
        for (JsonObject d : donations(s, "")) {
            if (J.s(d, "id").equals(id)) {
                return d;
            }
        }
        throw new Server.Fail(2, "项目不存在");
    }

    /** A project's questions for the donation form, each with its association's id. */
    private static JsonArray questions(JsonObject d) {
        JsonArray out = J.arr(d, "questions").deepCopy();
        for (JsonObject q : J.objs(out)) {
            q.addProperty("alumnus_id", J.s(d, "alumnus_id"));
        }
        return out;
    }

    /** DonateInfoBean: the project with its picture url, money raised and donor count. */
    private static JsonObject donationBean(Store s, JsonObject d) {
        double raised = 0;
        int donors = 0;
        for (JsonObject g : gifts(s, J.s(d, "id"))) {
            raised += J.d(g, "money");
            donors++;
        }
        return J.o("id", J.s(d, "id"), "title", J.s(d, "title"), "pic", url(J.s(d, "pic")), "descript", J.s(d, "description"),
                "all_money", (int) raised, "user_count", String.valueOf(donors), "exist_target_amount", d.has("target_money"),
                "target_amount", J.i(d, "target_money"), "news_list", J.a(), "exist_timeout", false, "timeout", false,
                "web_page_url", "front/donation/h5show?donation_id=" + J.s(d, "id"));
    }

    /** DonateUserBean rows of a project's paid gifts, newest or largest first; anonymous gifts hide the giver. */
    private static JsonArray donorRows(Store s, String id, boolean byMoney, int start, int limit) {
        JsonArray data = new JsonArray();
        for (JsonObject g : J.page(gifts(s, id), null, byMoney ? "money" : "createtime", start, limit)) {
            boolean shown = !"1".equals(J.s(g, "is_anonymous"));
            data.add(J.o("uid", shown ? J.s(g, "user_id") : "", "name", shown ? J.s(g, "user_name") : "匿名校友",
                    "head_pic", shown ? J.s(g, "user_pic") : "", "real_name", shown, "money", J.s(g, "money"),
                    "school_start_year", shown ? J.s(g, "school_start_year") : ""));
        }
        return data;
    }

    /** A project's gifts: the donors of seed.json and the gifts paid through the app. */
    private static List<JsonObject> gifts(Store s, String id) {
        List<JsonObject> out = new ArrayList<>(J.objs(J.arr(donation(s, id), "donors")));
        for (JsonObject g : s.all("donation_gift")) {
            if (J.b(g, "paid") && id.equals(J.s(g, "donation_id"))) {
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
