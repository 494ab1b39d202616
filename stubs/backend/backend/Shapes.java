// Stand-in for the app's backend (test side): the one place that knows the JSON keys of the
// app's models (com.norlerel.domain.model.*, data/networking/requestModel/*). Internal records
// (seed.json) use their own plain keys; every wire key is written here.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Shapes {
    private Shapes() {
    }

    // Request keys (form fields and JSON bodies the app sends).
    static final String REQ_MOBILE = "mobile";          // login/number (multipart), ConfirmCodeRequestBody
    static final String REQ_CODE = "code";              // ConfirmCodeRequestBody
    static final String REQ_KEYWORD = "keyword";        // search
    static final String REQ_COMMENT = "comment";        // postComment
    static final String REQ_RATE = "rate";              // postComment
    static final String REQ_APPS = "apps";              // UpdateApplicationsRequestModel
    static final String REQ_PACKAGE = "package_name";   // ApplicationsRequestModel
    static final String REQ_VERSION = "version_code";   // ApplicationsRequestModel
    // AddChildrenRequestBody / EditProfileRequestBody
    static final String REQ_NAME = "name";
    static final String REQ_GENDER = "gender";
    static final String REQ_BIRTHDAY = "birthday";
    static final String REQ_ICON = "icon";
    static final String REQ_IMAGE = "image";
    static final String REQ_SUBJECTS = "subjects";
    static final String REQ_EMAIL = "email";

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(x.getAsString());
            }
        }
        return out;
    }

    /** ApplicationModel: a list item of apps (rows, search, bookmarks, update check). */
    static Map<String, Object> app(JsonObject a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("icon", str(a, "icon"));
        m.put("package_name", str(a, "package"));
        m.put("version_code", str(a, "versionCode"));
        m.put("name", str(a, "name"));
        m.put("price", str(a, "price"));
        m.put("price_type", str(a, "priceType"));
        m.put("download", str(a, "download"));
        return m;
    }

    /** AppDetail (AppDetailDeserializer reads rows[i].type). */
    static Map<String, Object> appDetail(JsonObject a, JsonObject developer, JsonObject category,
                                         int[] rate, List<Map<String, Object>> comments,
                                         boolean bookmark, List<Map<String, Object>> bookmarks,
                                         List<Map<String, Object>> rows) {
        Map<String, Object> m = app(a);
        m.put("ages", str(a, "ages"));
        m.put("file_size", str(a, "fileSize"));
        m.put("content", str(a, "description"));
        m.put("developer", developer(developer));
        m.put("images", strings(a, "images"));
        m.put("comments", comments);
        m.put("bookmark", bookmark);
        m.put("bookmarks", bookmarks);
        m.put("download_count", str(a, "downloads"));
        m.put("version_code", Long.parseLong(str(a, "versionCode")));
        putRate(m, rate);
        m.put("category", category(category));
        List<Map<String, Object>> medias = new ArrayList<>();
        JsonElement me = a.get("medias");
        if (me != null) {
            for (JsonElement x : me.getAsJsonArray()) {
                medias.add(media(x.getAsJsonObject()));
            }
        }
        m.put("medias", medias);
        m.put("rows", rows);
        return m;
    }

    /** Media (app detail medias). */
    static Map<String, Object> media(JsonObject x) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("active", true);
        item.put("_id", str(x, "id"));
        item.put("image", str(x, "image"));
        item.put("title", str(x, "title"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", str(x, "id"));
        m.put("media_id", str(x, "id"));
        m.put("title", str(x, "title"));
        m.put("description", str(x, "description"));
        m.put("link", str(x, "link"));
        m.put("media", item);
        return m;
    }

    /** Rate plus rate_count and rate_mean; counts are [five, four, three, two, one]. */
    static void putRate(Map<String, Object> m, int[] r) {
        Map<String, Object> rate = new LinkedHashMap<>();
        rate.put("five", r[0]);
        rate.put("four", r[1]);
        rate.put("three", r[2]);
        rate.put("tow", r[3]);
        rate.put("one", r[4]);
        int count = r[0] + r[1] + r[2] + r[3] + r[4];
        double sum = 5.0 * r[0] + 4.0 * r[1] + 3.0 * r[2] + 2.0 * r[3] + r[4];
        m.put("rate", rate);
        m.put("rate_count", count);
        m.put("rate_mean", count == 0 ? 0.0 : Math.round(sum / count * 10) / 10.0);
    }

    /** Developer. */
    static Map<String, Object> developer(JsonObject d) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", str(d, "id"));
        m.put("developer_title", str(d, "title"));
        return m;
    }

    /** AppCategory (category_item rows, app detail). */
    static Map<String, Object> category(JsonObject c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", str(c, "id"));
        m.put("slug", str(c, "slug"));
        m.put("image", str(c, "image"));
        m.put("name", str(c, "name"));
        return m;
    }

    /** Tag. */
    static Map<String, Object> tag(JsonObject t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", str(t, "id"));
        m.put("name", str(t, "name"));
        m.put("slug", str(t, "slug"));
        return m;
    }

    /** Slider (slider, baner and header rows). */
    static Map<String, Object> slider(JsonObject s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", str(s, "id"));
        m.put("image", str(s, "image"));
        m.put("link", str(s, "link"));
        m.put("title", str(s, "title"));
        m.put("type", str(s, "type"));
        return m;
    }

    /** Video: a list item of video rows and video bookmarks. */
    static Map<String, Object> video(JsonObject v, String fileUrl) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", str(v, "id"));
        m.put("name", str(v, "name"));
        m.put("title", str(v, "title"));
        m.put("image", str(v, "image"));
        m.put("link", fileUrl);
        m.put("type", "video");
        m.put("slug", str(v, "id"));
        m.put("price_type", str(v, "priceType"));
        return m;
    }

    /** VideoDetail (its rows are under "row"). */
    static Map<String, Object> videoDetail(JsonObject v, String fileUrl, int[] rate,
                                           List<Map<String, Object>> comments, boolean bookmark,
                                           List<Map<String, Object>> bookmarks,
                                           List<Map<String, Object>> rows) {
        Map<String, Object> m = video(v, fileUrl);
        m.put("description", str(v, "description"));
        m.put("video", fileUrl);
        m.put("bookmark", bookmark);
        m.put("bookmarks", bookmarks);
        m.put("ages", Integer.parseInt(str(v, "ages")));
        m.put("category", strings(v, "categories"));
        m.put("comments", comments);
        m.put("content", str(v, "description"));
        m.put("detial", str(v, "detail"));
        m.put("images", strings(v, "images"));
        m.put("language", str(v, "language"));
        m.put("cover", str(v, "cover"));
        m.put("production_date", str(v, "productionDate"));
        m.put("publisher", str(v, "publisher"));
        putRate(m, rate);
        m.put("row", rows);
        m.put("time", str(v, "time"));
        return m;
    }

    /** Content: an article item of a content row. */
    static Map<String, Object> content(JsonObject c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", str(c, "id"));
        m.put("image", str(c, "image"));
        m.put("author", str(c, "author"));
        m.put("small_content", str(c, "summary"));
        m.put("title", str(c, "title"));
        return m;
    }

    /** ContentDetail (ContentDetailDeserializer reads rows[i].type; id is a number). */
    static Map<String, Object> contentDetail(JsonObject c, List<Map<String, Object>> rows) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Integer.parseInt(str(c, "id")));
        m.put("title", str(c, "title"));
        m.put("image", str(c, "image"));
        m.put("category", str(c, "category"));
        m.put("content", str(c, "body"));
        m.put("comments", new ArrayList<>());
        Map<String, Object> published = new LinkedHashMap<>();
        published.put("date", str(c, "published"));
        published.put("timezone", "UTC");
        published.put("timezone_type", 3);
        m.put("published_at", published);
        m.put("rows", rows);
        return m;
    }

    /**
     * A row: DynamicItemRows reads content_type, AppDetail/ContentDetail deserializers read type,
     * VideoRowModel reads children (one of DynamicItemRows' item keys); baner rows carry their
     * single Slider under child.
     */
    static Map<String, Object> row(String slug, String name, String type, List<?> items, Object child) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("slug", slug);
        m.put("name", name);
        m.put("content_type", type);
        m.put("type", type);
        m.put("children", items);
        if (child != null) {
            m.put("child", child);
        }
        return m;
    }

    /** CommentModel (answers stay empty: the app has no endpoint to reply). */
    static Map<String, Object> comment(String id, int rate, String text, String createdAt,
                                       String userName, String userImage, int likes, int dislikes,
                                       int mine) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("name", userName);
        user.put("image", userImage);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", id);
        m.put("rate", rate);
        m.put("comment", text);
        m.put("created_at", createdAt);
        m.put("user", user);
        m.put("like", likes);
        m.put("dislike", dislikes);
        m.put("liked", mine > 0);
        m.put("disliked", mine < 0);
        m.put("answers", new ArrayList<>());
        return m;
    }

    /** Child. */
    static Map<String, Object> child(Store.Child c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", c.id);
        m.put("name", c.name);
        m.put("image", c.image);
        m.put("gender", c.gender);
        m.put("birthday", c.birthday);
        m.put("icon", c.icon);
        m.put("subjects", c.subjects);
        return m;
    }

    /** Bookmark: a child an item is bookmarked for (the parent is the detail's "bookmark" flag). */
    static Map<String, Object> bookmark(Store.Child c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("subjects", c.subjects);
        m.put("name", c.name);
        m.put("image", c.image);
        m.put("gender", c.gender);
        m.put("_id", c.id);
        m.put("birthday", c.birthday);
        m.put("bookmarks", ids(c.bookmarks));
        return m;
    }

    /** ChildId. */
    static Map<String, Object> childId(String id) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", id);
        return m;
    }

    /** UserProfile. */
    static Map<String, Object> profile(Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", u.id);
        m.put("mobile", u.mobile);
        m.put("email", u.email);
        m.put("image", u.image);
        m.put("name", u.name);
        m.put("birthday", u.birthday);
        return m;
    }

    /** JWT payload: exp/iat (read by the token interceptor) plus the UserProfile keys and name. */
    static JsonObject tokenPayload(Store.User u, long iat, long exp) {
        JsonObject o = new JsonObject();
        o.addProperty("sub", u.id);
        o.addProperty("_id", u.id);
        o.addProperty("mobile", u.mobile);
        o.addProperty("name", u.name == null ? "" : u.name);
        o.addProperty("email", u.email);
        o.addProperty("image", u.image);
        o.addProperty("birthday", u.birthday);
        o.addProperty("iat", iat);
        o.addProperty("exp", exp);
        return o;
    }

    /** TokenModel. */
    static Map<String, Object> token(String accessToken, int expiresIn) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("access_token", accessToken);
        m.put("expires_in", expiresIn);
        m.put("token_type", "Bearer");
        return m;
    }

    /** Error body. */
    static Map<String, Object> error(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("message", message);
        return m;
    }

    /** Bookmarked item ids ("<type>:<id>" inside the store). */
    private static List<String> ids(java.util.Collection<String> keys) {
        List<String> out = new ArrayList<>();
        for (String k : keys) {
            out.add(k.substring(k.indexOf(':') + 1));
        }
        return out;
    }

    static JsonArray array(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
