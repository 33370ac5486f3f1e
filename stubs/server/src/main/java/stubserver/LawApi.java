// Backend stand-in for the app (the real backend cannot be had): law library (charges, laws, law
// groups, litigation guides, search, judgment documents), news and law talks (shopkeeperSaid),
// with the talk page and the share pages.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;

final class LawApi {

    /** Tables by share type: 1 news, 2 talk, 3 charge, 4 law, 5 guide. */
    static final String[] SHARE_TABLES = {null, "news", "shopkeeperSaid", "charges", "laws", "legalTeams"};
    /** Tables by collect type: 1 news, 2 talk, 3 guide, 4 law. */
    static final String[] COLLECT_TABLES = {null, "news", "shopkeeperSaid", "legalTeams", "laws"};

    private LawApi() {
    }

    static void register(Router r) {
        // the 5 modules in the order of the law-library tab
        r.get("lawLibrary/lawModules", q -> Json.arr(q.store().all("lawModules")));

        // hot tags: type 0 charges, 1 laws
        r.get("lawLibrary/recommend", q -> {
            int type = q.integer("type", 0);
            List<JsonObject> tags = q.store().where("recommends", t -> Json.integer(t, "type") == type);
            tags.replaceAll(t -> Json.pick(t, "id", "name"));
            return Json.arr(tags);
        });
        r.get("lawLibrary/charges/recommend/{id}", q -> q.store().byId("charges", recommended(q, 0)));
        r.get("lawLibrary/laws/recommend/{id}", q -> withCollect(q, 4, q.store().byId("laws", recommended(q, 1))));

        r.get("lawLibrary/charges/{p}/{s}", q -> Page.of(q.store().where("charges",
                matching(q.str("keyword"), "name", "intro", "clause")), q));
        r.get("lawLibrary/laws/{p}/{s}", q -> Page.of(withCollect(q, 4, q.store().where("laws",
                matching(q.str("keyword"), "name", "intro", "content"))), q));
        r.get("lawLibrary/charges/{id}", q -> found(q.store().byId("charges", q.lng("id")), "罪名不存在"));
        r.get("lawLibrary/laws/{id}", q -> withCollect(q, 4, found(q.store().byId("laws", q.lng("id")), "法律不存在")));

        // law encyclopedia: groups and the laws of a group
        r.get("lawLibrary/lawsGroup/{p}/{s}", q -> Page.of(q.store().all("lawsGroups"), q));
        r.get("lawLibrary/lawsItem/{p}/{s}", q -> {
            long groupId = q.lng("lawsGroupId");
            return Page.of(withCollect(q, 4, q.store().where("laws", l -> Json.lng(l, "lawsGroupId") == groupId)), q);
        });

        // litigation guides
        r.get("lawLibrary/legalTeam/{p}/{s}", q -> Page.of(withCollect(q, 3, q.store().all("legalTeams")), q));
        r.get("lawLibrary/legalTeam/{id}", q -> withCollect(q, 3, found(q.store().byId("legalTeams", q.lng("id")), "指南不存在")));

        // collecting toggles: collected ↔ not collected
        r.post("lawLibrary/laws/collection", q -> toggleCollect(q, 4));
        r.post("lawLibrary/legalTeam/collection", q -> toggleCollect(q, 3));
        r.post("news/collection", q -> toggleCollect(q, 1));
        r.post("shopkeeperSaid/collection", q -> toggleCollect(q, 2));

        // suggestions while typing: names of charges, laws and guides containing the text
        r.get("lawLibrary/keyword/{keyword}", q -> suggestions(q.store(), q.need("keyword"), -1));
        r.get("lawLibrary/keyword", q -> suggestions(q.store(), q.need("keyword"), q.integer("type", -1)));

        // whole-library search: type 1 charges and laws, type 2 litigation guides
        r.get("lawLibrary/{p}/{s}", q -> {
            String keyword = q.str("keyword");
            List<JsonObject> hits = new ArrayList<>();
            if (q.integer("type", 1) == 1) {
                hits.addAll(searchHits(q.store(), "charges", 1, keyword, "intro"));
                hits.addAll(searchHits(q.store(), "laws", 2, keyword, "content"));
            } else {
                hits.addAll(searchHits(q.store(), "legalTeams", 3, keyword, "content"));
            }
            return Page.of(hits, q);
        });

        // judgment documents and their filters (year, province → city → court)
        r.get("lawLibrary/writ/year", q -> {
            Set<String> years = new LinkedHashSet<>();
            for (JsonObject w : sorted(q.store().all("writs"), "publishTime")) years.add(Json.str(w, "publishTime").substring(0, 4));
            return Json.arr(years);
        });
        r.get("lawLibrary/province", q -> Json.arr(distinct(q.store().all("courts"), "province")));
        r.get("lawLibrary/city", q -> {
            String province = q.need("province");
            return Json.arr(distinct(q.store().where("courts", c -> province.equals(Json.str(c, "province"))), "city"));
        });
        r.get("lawLibrary/writ", q -> {
            String city = q.need("city");
            return Json.arr(distinct(q.store().where("courts", c -> city.equals(Json.str(c, "city"))), "name"));
        });
        r.get("lawLibrary/writ/{p}/{s}", q -> {
            String year = q.str("year");
            String city = q.str("city");
            String court = q.str("writ");
            Predicate<JsonObject> text = matching(q.str("keyword"), "name", "documentNo", "content", "courtName");
            return Page.of(sorted(q.store().where("writs", w -> text.test(w)
                    && (year == null || Json.str(w, "publishTime").startsWith(year))
                    && (city == null || city.equals(Json.str(w, "city")))
                    && (court == null || court.equals(Json.str(w, "courtName")))), "publishTime"), q);
        });

        // news
        r.get("news/viewPager", q -> {
            List<JsonObject> banners = q.store().where("news", n -> Json.integer(n, "banner") == 1);
            banners.replaceAll(n -> Json.obj("newsId", Json.lng(n, "id"), "cover", Json.str(n, "cover")));
            return Json.arr(banners);
        });
        r.get("news/{p}/{s}", q -> {
            List<JsonObject> list = sorted(q.store().all("news"), "createdTime");
            list.replaceAll(n -> Json.copy(n, "content"));
            return Page.of(list, q);
        });
        r.get("news/{id}", q -> withCollect(q, 1, found(q.store().byId("news", q.lng("id")), "资讯不存在")));

        // law talks
        r.get("shopkeeperSaid/purchased/{p}/{s}", q -> {
            long userId = q.userId();
            return Page.of(talks(q, q.store().where("shopkeeperSaid",
                    t -> Domain.bought(q.store(), userId, 1, Json.lng(t, "id")))), q);
        });
        r.get("shopkeeperSaid/{p}/{s}", q -> Page.of(talks(q, sorted(q.store().all("shopkeeperSaid"), "createdTime")), q));
        r.get("shopkeeperSaid/{id}", q -> {
            JsonObject talk = found(q.store().byId("shopkeeperSaid", q.lng("id")), "文章不存在");
            List<JsonObject> one = new ArrayList<>();
            one.add(talk);
            return talks(q, one).get(0);
        });

        // the talk page shown in the app: full text once bought, else the intro with a buy button
        r.get("collection.html", q -> {
            JsonObject talk = found(q.store().byId("shopkeeperSaid", q.lng("id")), "文章不存在");
            JsonObject user = q.userOrNull();
            long userId = user == null ? -1 : Json.lng(user, "id");
            long id = Json.lng(talk, "id");
            boolean paid = Domain.bought(q.store(), userId, 1, id);
            boolean collected = collected(q.store(), userId, 2, id);
            String token = "";
            try {
                if (q.token() != null && q.server.auth().user(q.token()) != null) token = q.token();
            } catch (Fail replaced) {
                token = "";
            }
            StringBuilder body = new StringBuilder();
            body.append("<div class=\"content\">").append(paid ? Json.str(talk, "fullContent") : Json.str(talk, "content")).append("</div>");
            if (!paid) {
                body.append("<div class=\"buy\"><p>试看已结束，购买后可阅读全文并不限次数观看。</p><p>价格：<b>")
                        .append(String.format(Locale.ROOT, "%.2f", Json.dbl(talk, "price")))
                        .append("元</b></p><button onclick=\"window.android.buyService()\">立即购买</button></div>");
            }
            body.append("<button id=\"collect\" onclick=\"collect()\">").append(collected ? "已收藏" : "收藏").append("</button>")
                    .append("<script>var TOKEN='").append(token).append("';function collect(){")
                    .append("var x=new XMLHttpRequest();x.open('POST','/shopkeeperSaid/collection');")
                    .append("x.setRequestHeader('Content-Type','application/x-www-form-urlencoded');")
                    .append("x.setRequestHeader('token',TOKEN);x.onload=function(){var r=JSON.parse(x.responseText);")
                    .append("if(r.ret){var b=document.getElementById('collect');b.innerHTML=b.innerHTML=='收藏'?'已收藏':'收藏';")
                    .append("window.android.collect();}else{alert(r.msg);}};x.send('id=").append(id).append("');}</script>");
            return page(Json.str(talk, "title"), Json.str(talk, "author") + " · " + Json.str(talk, "createdTime"),
                    Json.str(talk, "cover"), body.toString());
        });

        // share pages opened outside the app
        r.get("goShare.html", q -> {
            JsonObject t = found(q.store().byId("shopkeeperSaid", q.lng("id")), "文章不存在");
            return page(Json.str(t, "title"), Json.str(t, "author"), Json.str(t, "cover"), Json.str(t, "content")
                    + "<p>下载法掌柜App购买后阅读全文。</p>");
        });
        r.get("information.html", q -> {
            JsonObject n = found(q.store().byId("news", q.lng("id")), "资讯不存在");
            return page(Json.str(n, "title"), Json.str(n, "author") + " · " + Json.str(n, "createdTime"),
                    Json.str(n, "cover"), Json.str(n, "content"));
        });
        r.get("law-detail.html", q -> {
            JsonObject l = found(q.store().byId("laws", q.lng("id")), "法律不存在");
            return page(Json.str(l, "name"), "", null, Json.str(l, "content"));
        });
        r.get("guide-detail.html", q -> {
            JsonObject g = found(q.store().byId("legalTeams", q.lng("id")), "指南不存在");
            return page(Json.str(g, "name"), "", Json.str(g, "icon"), Json.str(g, "content"));
        });
        r.get("chargesDetail.html", q -> {
            JsonObject c = found(q.store().byId("charges", q.lng("id")), "罪名不存在");
            return page(Json.str(c, "name"), "", null, Json.str(c, "intro") + "<h3>法条</h3>" + Json.str(c, "clause")
                    + "<h3>构成要件</h3>" + Json.str(c, "condition") + "<h3>立案标准</h3>" + Json.str(c, "registerCriterion")
                    + "<h3>量刑标准</h3>" + Json.str(c, "sentenceCriterion"));
        });
    }

    // ------------------------------------------------------------------ collecting

    static boolean collected(Store store, long userId, int type, long businessId) {
        return store.first("collectors", c -> Json.lng(c, "userId") == userId && Json.integer(c, "type") == type
                && Json.lng(c, "businessId") == businessId) != null;
    }

    private static Object toggleCollect(Req q, int type) {
        long userId = q.userId();
        long id = q.lng("id");
        found(q.store().byId(COLLECT_TABLES[type], id), "收藏的内容不存在");
        if (collected(q.store(), userId, type, id)) {
            q.store().remove("collectors", c -> Json.lng(c, "userId") == userId && Json.integer(c, "type") == type
                    && Json.lng(c, "businessId") == id);
            return 0;
        }
        q.store().insert("collectors", Json.obj("userId", userId, "type", type, "businessId", id));
        return 1;
    }

    /** Copies of the rows with the caller's isCollect (0 for a guest). */
    private static List<JsonObject> withCollect(Req q, int type, List<JsonObject> rows) {
        JsonObject user = q.userOrNull();
        long userId = user == null ? -1 : Json.lng(user, "id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject copy = row.deepCopy();
            copy.addProperty("isCollect", collected(q.store(), userId, type, Json.lng(row, "id")) ? 1 : 0);
            out.add(copy);
        }
        return out;
    }

    private static JsonObject withCollect(Req q, int type, JsonObject row) {
        if (row == null) return null;
        List<JsonObject> one = new ArrayList<>();
        one.add(row);
        return withCollect(q, type, one).get(0);
    }

    /** Talks without their full text, with the caller's isPay and isCollect. */
    private static List<JsonObject> talks(Req q, List<JsonObject> rows) {
        JsonObject user = q.userOrNull();
        long userId = user == null ? -1 : Json.lng(user, "id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : rows) {
            JsonObject copy = Json.copy(t, "fullContent");
            long id = Json.lng(t, "id");
            copy.addProperty("isPay", Domain.bought(q.store(), userId, 1, id) ? 1 : 0);
            copy.addProperty("isCollect", collected(q.store(), userId, 2, id) ? 1 : 0);
            out.add(copy);
        }
        return out;
    }

    /**
     * Title, author, plain-text content, cover and time of a collected or shared item, for the
     * "mine" record lists; null when the item is gone.
     */
    static JsonObject summary(Store store, String table, long id) {
        JsonObject item = table == null ? null : store.byId(table, id);
        if (item == null) return null;
        String title = Json.has(item, "title") ? Json.str(item, "title") : Json.str(item, "name");
        String text = Json.has(item, "intro") ? Json.str(item, "intro") : Json.str(item, "content");
        String cover = Json.has(item, "cover") ? Json.str(item, "cover") : Json.str(item, "icon");
        return Json.obj("title", title, "author", Json.has(item, "author") ? Json.str(item, "author") : "", "content", snippet(text, 80),
                "cover", cover == null ? "" : cover, "createdTime", Json.str(item, "createdTime"));
    }

    // ------------------------------------------------------------------ search helpers

    private static long recommended(Req q, int type) {
        JsonObject tag = q.store().byId("recommends", q.lng("id"));
        if (tag == null || Json.integer(tag, "type") != type) throw new Fail("推荐不存在");
        return Json.lng(tag, "businessId");
    }

    /** Rows whose given fields contain the keyword (all rows without a keyword). */
    private static Predicate<JsonObject> matching(String keyword, String... fields) {
        return row -> {
            if (keyword == null || keyword.trim().isEmpty()) return true;
            for (String f : fields) {
                String v = Json.str(row, f);
                if (v != null && v.contains(keyword.trim())) return true;
            }
            return false;
        };
    }

    private static Object suggestions(Store store, String keyword, int type) {
        Set<String> names = new LinkedHashSet<>();
        for (String table : new String[]{"charges", "laws", "legalTeams"}) {
            if (type == 0 && !table.equals("charges") || type == 1 && !table.equals("laws")) continue;
            for (JsonObject row : store.where(table, matching(keyword, "name"))) names.add(Json.str(row, "name"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (String name : names) if (out.size() < 10) out.add(Json.obj("name", name));
        return Json.arr(out);
    }

    /** Search rows {id, name, content (snippet, keyword marked), type}; name matches first. */
    private static List<JsonObject> searchHits(Store store, String table, int type, String keyword, String textField) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject row : store.where(table, matching(keyword, "name", "intro", textField))) {
            String text = snippet(Json.has(row, "intro") ? Json.str(row, "intro") : Json.str(row, textField), 80);
            if (keyword != null && !keyword.trim().isEmpty()) {
                text = text.replace(keyword.trim(), "<font color=\"#511f0d\">" + keyword.trim() + "</font>");
            }
            hits.add(Json.obj("id", Json.lng(row, "id"), "name", Json.str(row, "name"), "content", text, "type", type));
        }
        hits.sort(Comparator.comparingInt((JsonObject h) -> keyword != null && Json.str(h, "name").contains(keyword.trim()) ? 0 : 1));
        return hits;
    }

    /** Plain text of HTML, cut to max characters. */
    static String snippet(String html, int max) {
        if (html == null) return "";
        String text = html.replaceAll("<[^>]*>", "").replace("&nbsp;", " ").trim();
        return text.length() > max ? text.substring(0, max) + "…" : text;
    }

    private static List<String> distinct(List<JsonObject> rows, String field) {
        Set<String> values = new LinkedHashSet<>();
        for (JsonObject row : rows) values.add(Json.str(row, field));
        return new ArrayList<>(values);
    }

    /** Newest first by a time field. */
    private static List<JsonObject> sorted(List<JsonObject> rows, String timeField) {
        List<JsonObject> list = new ArrayList<>(rows);
        list.sort(Comparator.comparing((JsonObject o) -> String.valueOf(Json.str(o, timeField))).reversed());
        return list;
    }

    private static JsonObject found(JsonObject row, String message) {
        if (row == null) throw new Fail(message);
        return row;
    }

    private static Reply page(String title, String meta, String cover, String bodyHtml) {
        return Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + escape(title) + "</title>"
                + "<style>body{font-family:sans-serif;color:#333;padding:12px;line-height:1.6}h1{font-size:20px}"
                + ".meta{color:#999;font-size:13px}img{max-width:100%}.buy{margin:16px 0;padding:12px;background:#fbf6ef}"
                + "button{background:#511f0d;color:#fff;border:0;border-radius:4px;padding:8px 20px;margin-top:8px}</style>"
                + "</head><body><h1>" + escape(title) + "</h1><div class=\"meta\">" + escape(meta) + "</div>"
                + (cover == null || cover.isEmpty() ? "" : "<img src=\"" + escape(cover) + "\">")
                + bodyHtml + "</body></html>");
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
