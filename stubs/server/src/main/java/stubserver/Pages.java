// Stands in for the app's backend, which can't be had: the web pages the app opens.
package stubserver;

import com.google.gson.JsonObject;

/**
 * Plain HTML made from the stored data: help and terms articles, shared needs, groups, moments,
 * picked articles, association pages and votes, donations and group topics.
 */
final class Pages {

    private Pages() {
    }

    static void install(Server s) {
        s.api("system/app_article/web", r -> {
            for (JsonObject a : r.s.seedList("app_articles")) {
                if ((r.has("id") && r.str("id").equals(J.s(a, "id"))) || (!r.has("id") && r.str("type").equals(J.s(a, "type")))) {
                    return page(J.s(a, "title"), p(J.s(a, "content")));
                }
            }
            throw new Server.Fail(404, "文章不存在");
        });
        s.on("front/guidance", r -> {
            StringBuilder body = new StringBuilder();
            for (JsonObject a : r.s.seedList("app_articles")) {
                if ("3".equals(J.s(a, "type"))) {
                    body.append("<h3>").append(esc(J.s(a, "title"))).append("</h3>").append(p(J.s(a, "content")));
                }
            }
            return page("新手指引", body.toString());
        });
        s.on("front/share/need", r -> {
            JsonObject n = NeedApi.needBean(r.s, r.s.must("need", r.str("nid")), null);
            return page(J.s(n, "subject"), p(J.s(n, "user_name") + " · 悬赏 " + J.s(n, "money") + " 元")
                    + p(J.s(n, "content")) + pics(n, "pic"));
        });
        s.on("front/share/group", r -> groupPage(r));
        s.on("front/share/groupinvite", r -> groupPage(r));
        s.on("front/activity/h5show", r -> {
            JsonObject t = r.s.must("topic", r.any("activity_id", "gaid"));
            return page(J.s(t, "title").isEmpty() ? J.s(t, "subject") : J.s(t, "title"),
                    p("时间：" + J.s(t, "starttime") + " 至 " + J.s(t, "endtime")) + p("地点：" + J.s(t, "addr"))
                    + p(J.s(t, "content")));
        });
        s.on("front/momentStatus/momentStatusH5Show", r -> {
            JsonObject m = MomentApi.momentBean(r.s, r.s.must("moment", r.str("mid")), null);
            return page(J.s(m, "user_name") + "的动态", p(J.s(m, "content")) + pics(m, "pic")
                    + p("赞 " + J.s(m, "like_count") + " · 评论 " + J.s(m, "comment_count")));
        });
        s.on("front/choicest/articleh5show", r -> {
            JsonObject a = MomentApi.mustArticle(r.s, r.str("choicest_id"));
            return page(J.s(a, "title"), p(J.s(a, "author")) + img(J.s(a, "pic")) + p(J.s(a, "content")));
        });
        s.on("front/donation/h5show", r -> {
            JsonObject d = AlumnusApi.donation(r.s, r.str("donation_id"));
            return page(J.s(d, "title"), img(J.s(d, "pic")) + p(J.s(d, "description"))
                    + p("目标金额 " + J.s(d, "target_money") + " 元"));
        });
        for (String path : new String[]{"alumnus/newswebpage", "alumnus/personwebpage", "alumnus/activitywebpage",
                "alumnus/singlewebpage"}) {
            s.api(path, r -> {
                JsonObject c = AlumnusApi.content(r.s, r.str("content_id"));
                c.addProperty("enter_count", J.i(c, "enter_count") + 1);
                String body = p(J.s(c, "alumnus_name")) + img(J.s(c, "content_pic")) + p(J.s(c, "content_description"));
                if (!J.s(c, "content_address").isEmpty()) {
                    body += p("时间：" + J.s(c, "content_start_Time") + " 至 " + J.s(c, "content_end_Time"))
                            + p("地点：" + J.s(c, "content_address"))
                            + p("已报名 " + J.arr(c, "_takepart").size() + " 人")
                            + "<p><a href=\"/api/alumnus/activitytakepart?content_id=" + esc(J.s(c, "content_id"))
                            + "&amp;secretkey=" + esc(r.str("secretkey")) + "\">我要报名</a></p>";
                }
                return page(J.s(c, "content_title"), body);
            });
        }
        s.api("alumnus/album/photo/page", r -> page("相册", img(r.str("content_id"))));
        s.api("alumnus/question/info", r -> {
            JsonObject c = AlumnusApi.content(r.s, r.str("content_id"));
            StringBuilder options = new StringBuilder();
            for (String o : J.strs(J.arr(c, "options"))) {
                options.append("<li>").append(esc(o)).append("</li>");
            }
            return page(J.s(c, "content_title"), p(J.s(c, "question")) + "<ol>" + options + "</ol>");
        });
        s.api("group/topic/webinfo", r -> {
            JsonObject t = GroupApi.itemBean(r.s, r.s.must("topic", r.str("tid")), null);
            return page(J.s(t, "subject").isEmpty() ? "话题" : J.s(t, "subject"),
                    p(J.s(t, "user_name")) + p(J.s(t, "content")) + pics(t, "pic"));
        });
    }

    private static Object groupPage(Req r) {
        JsonObject g = GroupApi.groupBean(r.s, r.s.must("group", r.str("gid")), null);
        return page(J.s(g, "name"), img(J.s(g, "pic")) + p(J.s(g, "description"))
                + p("成员 " + J.s(g, "member_count") + " 人 · 邀请码 " + J.s(g, "invite_code")));
    }

    static Server.Page page(String title, String body) {
        return new Server.Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + esc(title)
                + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>");
    }

    private static String p(String text) {
        return text.isEmpty() ? "" : "<p>" + esc(text).replace("\n", "<br>") + "</p>";
    }

    private static String img(String fileId) {
        return fileId.isEmpty() ? "" : "<img style=\"max-width:100%\" src=\"/file/download?fileID=" + esc(fileId) + "\">";
    }

    private static String pics(JsonObject o, String key) {
        StringBuilder sb = new StringBuilder();
        for (String id : J.strs(J.arr(o, key))) {
            sb.append(img(id));
        }
        return sb.toString();
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
