// Stand-in for the app's backend (test side): the catalogue read from seed.json and the state the
// requests change (users, sign-in codes, children, bookmarks, comments, likes, rate counts).
// Rows in the seed name package names / video ids / slider ids; they are expanded here.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

final class Store {
    static final String APP = "application";
    static final String VIDEO = "video";

    /** A request the store refuses, with the HTTP status to answer. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class User {
        String id;
        String mobile;
        String name;
        String email;
        String birthday;
        String image;
        final Set<String> bookmarks = new LinkedHashSet<>();   // "<type>:<id>"
        final Map<String, Child> children = new LinkedHashMap<>();
    }

    static final class Child {
        String id;
        String name;
        String gender;
        String birthday;
        String icon;
        String image;
        List<String> subjects = new ArrayList<>();
        final Set<String> bookmarks = new LinkedHashSet<>();   // "<type>:<id>"
    }

    static final class Comment {
        String id;
        String userName;
        String userImage;
        String text;
        String createdAt;
        int rate;
        final Map<String, Integer> reactions = new HashMap<>();   // user id -> +1 like / -1 dislike
    }

    private final Map<String, JsonObject> apps = new LinkedHashMap<>();
    private final Map<String, JsonObject> videos = new LinkedHashMap<>();
    private final Map<String, JsonObject> contents = new LinkedHashMap<>();
    private final Map<String, JsonObject> developers = new LinkedHashMap<>();
    private final Map<String, JsonObject> categories = new LinkedHashMap<>();
    private final Map<String, JsonObject> tags = new LinkedHashMap<>();
    private final Map<String, JsonObject> sliders = new LinkedHashMap<>();
    private final Map<String, JsonObject> rows = new LinkedHashMap<>();
    private final JsonObject pages;
    private final JsonObject categoryPages;
    private final JsonObject release;                                  // the store's own release
    private final Map<String, int[]> rates = new HashMap<>();          // "<type>:<id>" -> five..one
    private final Map<String, List<Comment>> comments = new HashMap<>(); // "<type>:<id>"
    private final Map<String, Comment> commentsById = new HashMap<>();
    private final Map<String, User> usersByMobile = new HashMap<>();
    private final Map<String, User> usersById = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    private Store(JsonObject seed) {
        index(seed, "apps", "package", apps);
        index(seed, "videos", "id", videos);
        index(seed, "contents", "id", contents);
        index(seed, "developers", "id", developers);
        index(seed, "categories", "id", categories);
        index(seed, "tags", "id", tags);
        index(seed, "sliders", "id", sliders);
        index(seed, "rows", "slug", rows);
        pages = seed.getAsJsonObject("pages");
        categoryPages = seed.getAsJsonObject("categoryPages");
        release = seed.getAsJsonObject("store");
        for (JsonObject a : apps.values()) {
            rates.put(APP + ":" + Shapes.str(a, "package"), counts(a));
            need(developers, Shapes.str(a, "developer"));
            need(categories, Shapes.str(a, "category"));
            for (String t : Shapes.strings(a, "tags")) {
                need(tags, t);
            }
        }
        for (JsonObject v : videos.values()) {
            rates.put(VIDEO + ":" + Shapes.str(v, "id"), counts(v));
        }
        for (JsonElement e : Shapes.array(seed, "comments")) {
            JsonObject o = e.getAsJsonObject();
            String key = Shapes.str(o, "type") + ":" + Shapes.str(o, "item");
            item(Shapes.str(o, "type"), Shapes.str(o, "item"));
            Comment c = new Comment();
            c.id = "cm" + nextId++;
            c.userName = Shapes.str(o, "user");
            c.userImage = Shapes.str(o, "userImage");
            c.text = Shapes.str(o, "comment");
            c.rate = o.get("rate").getAsInt();
            c.createdAt = Shapes.str(o, "date");
            comments.computeIfAbsent(key, k -> new ArrayList<>()).add(c);
            commentsById.put(c.id, c);
        }
        // Every reference in the seed must resolve: expand each row and page once.
        for (JsonObject r : rows.values()) {
            row(r);
        }
        for (JsonObject p : new JsonObject[]{pages, categoryPages}) {
            for (String key : p.keySet()) {
                rowsOf(p, key);
            }
        }
        for (JsonObject c : contents.values()) {
            for (String pkg : Shapes.strings(c, "apps")) {
                need(apps, pkg);
            }
        }
    }

    static Store load() {
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IllegalStateException("backend/seed.json is not on the class path");
            }
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void index(JsonObject seed, String list, String key, Map<String, JsonObject> into) {
        for (JsonElement e : Shapes.array(seed, list)) {
            JsonObject o = e.getAsJsonObject();
            into.put(Shapes.str(o, key), o);
        }
    }

    private static int[] counts(JsonObject o) {
        int[] r = new int[5];
        List<String> s = Shapes.strings(o, "rate");
        for (int i = 0; i < 5 && i < s.size(); i++) {
            r[i] = Integer.parseInt(s.get(i));
        }
        return r;
    }

    private static JsonObject need(Map<String, JsonObject> map, String id) {
        JsonObject o = map.get(id);
        if (o == null) {
            throw new IllegalStateException("seed.json: unknown reference " + id);
        }
        return o;
    }

    private static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    static String videoUrl(JsonObject v) {
        return "https://dl.appstore.example/api/" + Shapes.str(v, "file") + ".mp4";
    }

    // ---- rows and pages ----

    private List<Map<String, Object>> items(String type, List<String> ids) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : ids) {
            switch (type) {
                case "application":
                    out.add(Shapes.app(need(apps, id)));
                    break;
                case "video":
                    JsonObject v = need(videos, id);
                    out.add(Shapes.video(v, videoUrl(v)));
                    break;
                case "content":
                    out.add(Shapes.content(need(contents, id)));
                    break;
                case "tag":
                    out.add(Shapes.tag(need(tags, id)));
                    break;
                case "category_item":
                    out.add(Shapes.category(need(categories, id)));
                    break;
                case "slider":
                case "header":
                case "baner":
                    out.add(Shapes.slider(need(sliders, id)));
                    break;
                default:
                    throw new IllegalStateException("seed.json: unknown row type " + type);
            }
        }
        return out;
    }

    private Map<String, Object> row(JsonObject r) {
        String type = Shapes.str(r, "type");
        List<Map<String, Object>> list = items(type, Shapes.strings(r, "items"));
        if (type.equals("baner")) {
            return Shapes.row(Shapes.str(r, "slug"), Shapes.str(r, "name"), type, new ArrayList<>(), list.isEmpty() ? null : list.get(0));
        }
        return Shapes.row(Shapes.str(r, "slug"), Shapes.str(r, "name"), type, list, null);
    }

    private List<Map<String, Object>> rowsOf(JsonObject table, String key) {
        if (!table.has(key)) {
            return null;
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (String slug : Shapes.strings(table, key)) {
            out.add(row(need(rows, slug)));
        }
        return out;
    }

    /** api/v1/page/{state_url}: home-kids/true, home-mother, video-kids, video-mother. */
    synchronized List<Map<String, Object>> page(String key) {
        return rowsOf(pages, key);
    }

    /** api/v1/categories/{software|game}/{kids|parent}. */
    synchronized List<Map<String, Object>> categoryPage(String key) {
        return rowsOf(categoryPages, key);
    }

    private Map<String, Object> appRow(String slug, String name, List<String> pkgs) {
        return Shapes.row(slug, name, APP, items(APP, pkgs), null);
    }

    private List<String> appsWhere(String field, String value) {
        List<String> out = new ArrayList<>();
        for (JsonObject a : apps.values()) {
            JsonElement e = a.get(field);
            boolean match = e != null && (e.isJsonArray() ? Shapes.strings(a, field).contains(value) : value.equals(e.getAsString()));
            if (match) {
                out.add(Shapes.str(a, "package"));
            }
        }
        return out;
    }

    private JsonObject categoryBySlugOrId(String key) {
        for (JsonObject c : categories.values()) {
            if (key.equals(Shapes.str(c, "id")) || key.equals(Shapes.str(c, "slug"))) {
                return c;
            }
        }
        return null;
    }

    /**
     * A row by slug (api/v1/row/{slug} and api/v1/{url} with url row/{slug}): a seed row, or a
     * generated one: developer-{id}, category-{slug|id}, tag-{id}.
     */
    synchronized Map<String, Object> rowBySlug(String slug) {
        JsonObject r = rows.get(slug);
        if (r != null) {
            return row(r);
        }
        if (slug.startsWith("developer-")) {
            return developerRow(slug.substring("developer-".length()));
        }
        if (slug.startsWith("category-")) {
            return categoryRow(slug.substring("category-".length()));
        }
        if (slug.startsWith("tag-")) {
            return tagRow(slug.substring("tag-".length()));
        }
        return null;
    }

    synchronized Map<String, Object> developerRow(String id) {
        JsonObject d = developers.get(id);
        return d == null ? null : appRow("developer-" + id, Shapes.str(d, "title"), appsWhere("developer", id));
    }

    synchronized Map<String, Object> categoryRow(String key) {
        JsonObject c = categoryBySlugOrId(key);
        return c == null ? null : appRow("category-" + Shapes.str(c, "slug"), Shapes.str(c, "name"), appsWhere("category", Shapes.str(c, "id")));
    }

    synchronized Map<String, Object> tagRow(String id) {
        JsonObject t = tags.get(id);
        return t == null ? null : appRow("tag-" + id, Shapes.str(t, "name"), appsWhere("tags", id));
    }

    // ---- details ----

    private List<Map<String, Object>> bookmarksFor(User u, String key) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (u != null) {
            for (Child c : u.children.values()) {
                if (c.bookmarks.contains(key)) {
                    out.add(Shapes.bookmark(c));
                }
            }
        }
        return out;
    }

    synchronized Map<String, Object> appDetail(String pkg, User u) {
        JsonObject a = apps.get(pkg);
        if (a == null) {
            return null;
        }
        String key = APP + ":" + pkg;
        String dev = Shapes.str(a, "developer");
        JsonObject cat = categories.get(Shapes.str(a, "category"));
        List<Map<String, Object>> detailRows = new ArrayList<>();
        List<String> same = appsWhere("developer", dev);
        same.remove(pkg);
        if (!same.isEmpty()) {
            detailRows.add(appRow("developer-" + dev, Shapes.str(developers.get(dev), "title"), same));
        }
        List<String> related = appsWhere("category", Shapes.str(cat, "id"));
        related.remove(pkg);
        if (!related.isEmpty()) {
            detailRows.add(appRow("category-" + Shapes.str(cat, "slug"), Shapes.str(cat, "name"), related));
        }
        List<String> tagIds = Shapes.strings(a, "tags");
        if (!tagIds.isEmpty()) {
            detailRows.add(Shapes.row(null, null, "tag", items("tag", tagIds), null));
        }
        return Shapes.appDetail(a, developers.get(dev), cat, rates.get(key), comments(APP, pkg, u),
                u != null && u.bookmarks.contains(key), bookmarksFor(u, key), detailRows);
    }

    synchronized Map<String, Object> videoDetail(String id, User u) {
        JsonObject v = videos.get(id);
        if (v == null) {
            return null;
        }
        String key = VIDEO + ":" + id;
        List<String> related = new ArrayList<>();
        for (JsonObject o : videos.values()) {
            String oid = Shapes.str(o, "id");
            if (!oid.equals(id) && !java.util.Collections.disjoint(Shapes.strings(o, "categories"), Shapes.strings(v, "categories"))) {
                related.add(oid);
            }
        }
        List<Map<String, Object>> detailRows = new ArrayList<>();
        if (!related.isEmpty()) {
            detailRows.add(Shapes.row(null, null, VIDEO, items(VIDEO, related), null));
        }
        return Shapes.videoDetail(v, videoUrl(v), rates.get(key), comments(VIDEO, id, u),
                u != null && u.bookmarks.contains(key), bookmarksFor(u, key), detailRows);
    }

    synchronized Map<String, Object> contentDetail(String id) {
        JsonObject c = contents.get(id);
        if (c == null) {
            return null;
        }
        List<Map<String, Object>> detailRows = new ArrayList<>();
        List<String> pkgs = Shapes.strings(c, "apps");
        if (!pkgs.isEmpty()) {
            detailRows.add(appRow(null, null, pkgs));
        }
        return Shapes.contentDetail(c, detailRows);
    }

    // ---- search and update check ----

    synchronized List<Map<String, Object>> search(String keyword) {
        String k = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject a : apps.values()) {
            String dev = Shapes.str(developers.get(Shapes.str(a, "developer")), "title");
            String text = (Shapes.str(a, "name") + "\n" + Shapes.str(a, "package") + "\n" + dev).toLowerCase(Locale.ROOT);
            if (text.contains(k)) {
                out.add(Shapes.app(a));
            }
        }
        return out;
    }

    /** The sent apps whose catalogue version_code is newer than the sent one. */
    synchronized List<Map<String, Object>> updates(Map<String, Long> installed) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, Long> e : installed.entrySet()) {
            JsonObject a = apps.get(e.getKey());
            if (a != null && Long.parseLong(Shapes.str(a, "versionCode")) > e.getValue()) {
                out.add(Shapes.app(a));
            }
        }
        return out;
    }

    // ---- comments, likes, rates ----

    private JsonObject item(String type, String id) {
        JsonObject o = APP.equals(type) ? apps.get(id) : VIDEO.equals(type) ? videos.get(id) : null;
        if (o == null) {
            throw new Fail(404, "no " + type + " " + id);
        }
        return o;
    }

    synchronized List<Map<String, Object>> comments(String type, String id, User viewer) {
        item(type, id);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Comment c : comments.getOrDefault(type + ":" + id, new ArrayList<>())) {
            int likes = 0;
            int dislikes = 0;
            for (int r : c.reactions.values()) {
                if (r > 0) {
                    likes++;
                } else {
                    dislikes++;
                }
            }
            int mine = viewer == null ? 0 : c.reactions.getOrDefault(viewer.id, 0);
            out.add(Shapes.comment(c.id, c.rate, c.text, c.createdAt, c.userName, c.userImage, likes, dislikes, mine));
        }
        return out;
    }

    synchronized void addComment(String type, String id, User u, String text, Integer rate) {
        item(type, id);
        if (rate != null && (rate < 1 || rate > 5)) {
            throw new Fail(422, "rate must be 1..5");
        }
        if ((text == null || text.isEmpty()) && rate == null) {
            throw new Fail(422, "comment or rate required");
        }
        Comment c = new Comment();
        c.id = "cm" + nextId++;
        c.userName = u.name;
        c.userImage = u.image;
        c.text = text;
        c.rate = rate == null ? 0 : rate;
        c.createdAt = now();
        comments.computeIfAbsent(type + ":" + id, k -> new ArrayList<>()).add(c);
        commentsById.put(c.id, c);
        if (rate != null) {
            rates.get(type + ":" + id)[5 - rate]++;
        }
    }

    /** like / dislike: one reaction per user and comment; repeating it takes it back. */
    synchronized void react(User u, String commentId, String action) {
        Comment c = commentsById.get(commentId);
        if (c == null) {
            throw new Fail(404, "no comment " + commentId);
        }
        int value = "like".equals(action) ? 1 : "dislike".equals(action) ? -1 : 0;
        if (value == 0) {
            throw new Fail(404, "unknown action " + action);
        }
        if (c.reactions.getOrDefault(u.id, 0) == value) {
            c.reactions.remove(u.id);
        } else {
            c.reactions.put(u.id, value);
        }
    }

    // ---- bookmarks ----

    /** Toggles the bookmark of the user (childId null) or of one of the user's children. */
    synchronized void toggleBookmark(User u, String childId, String type, String id) {
        item(type, id);
        Set<String> set = childId == null ? u.bookmarks : child(u, childId).bookmarks;
        String key = type + ":" + id;
        if (!set.remove(key)) {
            set.add(key);
        }
    }

    synchronized List<Map<String, Object>> bookmarkList(User u, String childId, String type) {
        Set<String> set = childId == null ? u.bookmarks : child(u, childId).bookmarks;
        List<Map<String, Object>> out = new ArrayList<>();
        for (String key : set) {
            String id = key.substring(key.indexOf(':') + 1);
            if (key.startsWith(APP + ":") && APP.equals(type)) {
                out.add(Shapes.app(apps.get(id)));
            } else if (key.startsWith(VIDEO + ":") && VIDEO.equals(type)) {
                JsonObject v = videos.get(id);
                out.add(Shapes.video(v, videoUrl(v)));
            }
        }
        return out;
    }

    // ---- children ----

    private static Child child(User u, String childId) {
        Child c = u.children.get(childId);
        if (c == null) {
            throw new Fail(404, "no child " + childId);
        }
        return c;
    }

    private static void fill(Child c, JsonObject body) {
        String name = Shapes.str(body, Shapes.REQ_NAME);
        if (name == null || name.isEmpty()) {
            throw new Fail(422, "name required");
        }
        c.name = name;
        String gender = Shapes.str(body, Shapes.REQ_GENDER);
        c.gender = gender == null ? "girl" : gender;
        c.birthday = Shapes.str(body, Shapes.REQ_BIRTHDAY);
        c.icon = Shapes.str(body, Shapes.REQ_ICON);
        JsonElement image = body.get(Shapes.REQ_IMAGE);
        c.image = image != null && image.isJsonPrimitive() ? image.getAsString() : c.icon;
        if (body.has(Shapes.REQ_SUBJECTS)) {
            c.subjects = Shapes.strings(body, Shapes.REQ_SUBJECTS);
        }
    }

    synchronized String addChild(User u, JsonObject body) {
        Child c = new Child();
        fill(c, body);
        c.id = "ch" + nextId++;
        u.children.put(c.id, c);
        return c.id;
    }

    synchronized void editChild(User u, String childId, JsonObject body) {
        fill(child(u, childId), body);
    }

    synchronized int deleteChild(User u, String childId) {
        child(u, childId);
        u.children.remove(childId);
        return 1;
    }

    synchronized Map<String, Object> getChild(User u, String childId) {
        return Shapes.child(child(u, childId));
    }

    synchronized List<Map<String, Object>> children(User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Child c : u.children.values()) {
            out.add(Shapes.child(c));
        }
        return out;
    }

    // ---- users and sign-in ----

    synchronized Map<String, Object> profile(User u) {
        return Shapes.profile(u);
    }

    synchronized void editProfile(User u, JsonObject body) {
        if (body.has(Shapes.REQ_NAME)) {
            u.name = Shapes.str(body, Shapes.REQ_NAME);
        }
        if (body.has(Shapes.REQ_EMAIL)) {
            u.email = Shapes.str(body, Shapes.REQ_EMAIL);
        }
        if (body.has(Shapes.REQ_BIRTHDAY)) {
            u.birthday = Shapes.str(body, Shapes.REQ_BIRTHDAY);
        }
        if (body.has(Shapes.REQ_IMAGE)) {
            u.image = Shapes.str(body, Shapes.REQ_IMAGE);
        }
    }

    synchronized User user(String id) {
        return usersById.get(id);
    }

    /** Makes a new 4-digit code for the number. */
    synchronized String sendCode(String mobile) {
        if (mobile == null || !mobile.matches("0\\d{10}")) {
            throw new Fail(422, "mobile must be 11 digits starting with 0");
        }
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        codes.put(mobile, code);
        return code;
    }

    /** The user for the number when the code is the last one sent (a user is made on first sign-in). */
    synchronized User confirm(String mobile, String code) {
        if (mobile == null || code == null || !code.equals(codes.get(mobile))) {
            throw new Fail(422, "wrong code");
        }
        codes.remove(mobile);
        User u = usersByMobile.get(mobile);
        if (u == null) {
            u = new User();
            u.id = "u" + nextId++;
            u.mobile = mobile;
            usersByMobile.put(mobile, u);
            usersById.put(u.id, u);
        }
        return u;
    }

    /** The file of a download name: an app's APK, the store's own APK (<versionName>.apk) or a video. */
    synchronized JsonObject download(String name) {
        if (name.equals(Shapes.str(release, "versionName") + ".apk")) {
            return release;
        }
        for (JsonObject a : apps.values()) {
            if (name.equals(Shapes.str(a, "download") + ".apk")) {
                return a;
            }
        }
        for (JsonObject v : videos.values()) {
            if (name.equals(Shapes.str(v, "file") + ".mp4")) {
                return v;
            }
        }
        return null;
    }
}
