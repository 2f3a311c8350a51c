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
            for (JsonObject a : r.store.seedList("app_articles")) {
                if ((r.has("id") && r.str("id").equals(Json.str(a, "id"))) || (!r.has("id") && r.str("type").equals(Json.str(a, "type")))) {
                    return page(Json.str(a, "title"), paragraph(Json.str(a, "content")));
                }
            }
            throw new Server.Fail(404, "文章不存在");
        });
        s.on("front/guidance", r -> {
            StringBuilder body = new StringBuilder();
            for (JsonObject a : r.store.seedList("app_articles")) {
                if ("3".equals(Json.str(a, "type"))) {
                    body.append("<h3>").append(esc(Json.str(a, "title"))).append("</h3>").append(paragraph(Json.str(a, "content")));
                }
            }
            return page("新手指引", body.toString());
        });
        s.on("front/share/need", r -> {
            JsonObject n = NeedApi.needBean(r.store, r.store.must("need", r.str("nid")), null);
            return page(Json.str(n, "subject"), paragraph(Json.str(n, "user_name") + " · 悬赏 " + Json.str(n, "money") + " 元")
                    + paragraph(Json.str(n, "content")) + pics(n, "pic"));
        });
        s.on("front/share/group", r -> groupPage(r));
        s.on("front/share/groupinvite", r -> groupPage(r));
        s.on("front/activity/h5show", r -> {
            JsonObject t = r.store.must("topic", r.any("activity_id", "gaid"));
            return page(Json.str(t, "title").isEmpty() ? Json.str(t, "subject") : Json.str(t, "title"),
                    paragraph("时间：" + Json.str(t, "starttime") + " 至 " + Json.str(t, "endtime")) + paragraph("地点：" + Json.str(t, "addr"))
                    + paragraph(Json.str(t, "content")));
        });
        s.on("front/momentStatus/momentStatusH5Show", r -> {
            JsonObject m = MomentApi.momentBean(r.store, r.store.must("moment", r.str("mid")), null);
            return page(Json.str(m, "user_name") + "的动态", paragraph(Json.str(m, "content")) + pics(m, "pic")
                    + paragraph("赞 " + Json.str(m, "like_count") + " · 评论 " + Json.str(m, "comment_count")));
        });
        s.on("front/choicest/articleh5show", r -> {
            JsonObject a = MomentApi.mustArticle(r.store, r.str("choicest_id"));
            return page(Json.str(a, "title"), paragraph(Json.str(a, "author")) + img(Json.str(a, "pic")) + paragraph(Json.str(a, "content")));
        });
        s.on("front/donation/h5show", r -> {
            JsonObject d = AlumnusApi.donation(r.store, r.str("donation_id"));
            return page(Json.str(d, "title"), img(Json.str(d, "pic")) + paragraph(Json.str(d, "description"))
                    + paragraph("目标金额 " + Json.str(d, "target_money") + " 元"));
        });
        for (String path : new String[]{"alumnus/newswebpage", "alumnus/personwebpage", "alumnus/activitywebpage",
                "alumnus/singlewebpage"}) {
            s.api(path, r -> {
                JsonObject c = AlumnusApi.content(r.store, r.str("content_id"));
                c.addProperty("enter_count", Json.num(c, "enter_count") + 1);
                String body = paragraph(Json.str(c, "alumnus_name")) + img(Json.str(c, "content_pic")) + paragraph(Json.str(c, "content_description"));
                if (!Json.str(c, "content_address").isEmpty()) {
                    body += paragraph("时间：" + Json.str(c, "content_start_Time") + " 至 " + Json.str(c, "content_end_Time"))
                            + paragraph("地点：" + Json.str(c, "content_address"))
                            + paragraph("已报名 " + Json.arr(c, "_takepart").size() + " 人")
                            + "<p><a href=\"/api/alumnus/activitytakepart?content_id=" + esc(Json.str(c, "content_id"))
                            + "&amp;secretkey=" + esc(r.str("secretkey")) + "\">我要报名</a></p>";
                }
                return page(Json.str(c, "content_title"), body);
            });
        }
        s.api("alumnus/album/photo/page", r -> page("相册", img(r.str("content_id"))));
        s.api("alumnus/question/info", r -> {
            JsonObject c = AlumnusApi.content(r.store, r.str("content_id"));
            StringBuilder options = new StringBuilder();
            for (String o : Json.strs(Json.arr(c, "options"))) {
                options.append("<li>").append(esc(o)).append("</li>");
            }
            return page(Json.str(c, "content_title"), paragraph(Json.str(c, "question")) + "<ol>" + options + "</ol>");
        });
        s.api("group/topic/webinfo", r -> {
            JsonObject t = GroupApi.itemBean(r.store, r.store.must("topic", r.str("tid")), null);
            return page(Json.str(t, "subject").isEmpty() ? "话题" : Json.str(t, "subject"),
                    paragraph(Json.str(t, "user_name")) + paragraph(Json.str(t, "content")) + pics(t, "pic"));
        });
    }

    private static Object groupPage(Req r) {
        JsonObject g = GroupApi.groupBean(r.store, r.store.must("group", r.str("gid")), null);
        return page(Json.str(g, "name"), img(Json.str(g, "pic")) + paragraph(Json.str(g, "description"))
                + paragraph("成员 " + Json.str(g, "member_count") + " 人 · 邀请码 " + Json.str(g, "invite_code")));
    }

    static Server.Page page(String title, String body) {
        return new Server.Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + esc(title)
                + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>");
    }

    private static String paragraph(String text) {
        return text.isEmpty() ? "" : "<p>" + esc(text).replace("\n", "<br>") + "</p>";
    }

    private static String img(String fileId) {
        return fileId.isEmpty() ? "" : "<img style=\"max-width:100%\" src=\"/file/download?fileID=" + esc(fileId) + "\">";
    }

    private static String pics(JsonObject o, String key) {
        StringBuilder sb = new StringBuilder();
        for (String id : Json.strs(Json.arr(o, key))) {
            sb.append(img(id));
        }
        return sb.toString();
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
