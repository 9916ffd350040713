// Stand-in for the news backend: the data it keeps (seeded from seed.json) and the answers it computes.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class NewsStore {

    private static final List<String> FIXED_ENGNAMES = Arrays.asList("latest", "tookiga", "specialpages", "districts");
    private static final List<String> FIXED_TELNAMES = Arrays.asList("టూకీగా", "తాజా", "హోమ్");

    private final String base;
    private final JsonObject seed;
    private final Map<String, JsonObject> feeds = new HashMap<>();      // tab or child tab id -> tab
    private final Map<String, JsonObject> feedStates = new HashMap<>(); // tab or child tab id -> its state
    private final Map<String, JsonObject> articles = new HashMap<>();   // article id -> article
    private final Map<String, JsonObject> users = new LinkedHashMap<>(); // lower-case email -> user
    private final Map<String, String> pendingCodes = new HashMap<>();   // userid -> reset code
    private final Map<String, List<JsonObject>> bookmarks = new HashMap<>(); // owner|stateid -> bookmarks, oldest first
    private final Map<String, Set<String>> preferences = new HashMap<>();    // deviceid|stateid -> tab ids
    private final Map<String, JsonObject> devices = new LinkedHashMap<>();   // device_id -> device
    private final Map<String, JsonObject> registrations = new HashMap<>();   // userNumber -> registration
    private final Map<String, Integer> reads = new HashMap<>();         // article id -> page views
    private final SecureRandom random = new SecureRandom();

    NewsStore(String base, JsonObject seed) {
        this.base = base;
        this.seed = seed;
        for (JsonElement s : seed.getAsJsonArray("states")) {
            JsonObject state = s.getAsJsonObject();
            for (JsonElement t : state.getAsJsonArray("tabs")) {
                index(t.getAsJsonObject(), state);
                for (JsonElement c : list(t.getAsJsonObject(), "children")) {
                    index(c.getAsJsonObject(), state);
                }
            }
            indexArticles(list(state, "notifications"));
        }
        for (JsonElement u : seed.getAsJsonArray("users")) {
            users.put(text(u.getAsJsonObject(), "email").toLowerCase(), u.getAsJsonObject());
        }
    }

    private void index(JsonObject tab, JsonObject state) {
        feeds.put(text(tab, "tabid"), tab);
        feedStates.put(text(tab, "tabid"), state);
        indexArticles(list(tab, "articles"));
        for (JsonElement album : list(tab, "albums")) {
            indexArticles(list(album.getAsJsonObject(), "articles"));
        }
    }

    private void indexArticles(JsonArray list) {
        for (JsonElement a : list) {
            articles.put(text(a.getAsJsonObject(), "id"), a.getAsJsonObject());
        }
    }

    /** Answers BASE_URL + name + ".php" (name "" for BASE_URL itself), or null for an unknown name. */
    synchronized JsonObject api(String name, Map<String, String> p) {
        switch (name) {
            case "app_version_control": return version();
            case "getprefrences": return preferences(p);
            case "saveprefrences": return savePreferences(p);
            case "app_device_details": return saveDevice(p);
            case "login": return login(p);
            case "forgetpswd": return forgot(p);
            case "getbookmarks": return bookmarks(p);
            case "savebookmarks": return saveBookmark(p);
            case "mostread": return mostRead(p);
            case "": return register(p);
            default: return null;
        }
    }

    private JsonObject version() {
        JsonObject v = seed.getAsJsonObject("version");
        if (text(v, "versioncode").isEmpty()) {
            return reply("success", "OK", "null");   // no version on record: no data
        }
        JsonObject response = new JsonObject();
        for (String key : new String[]{"mandatory", "versioncode", "updatepath", "whatsnew", "message", "eepaper", "livetv"}) {
            response.addProperty(key, link(text(v, key)));
        }
        JsonArray states = new JsonArray();
        for (JsonElement s : seed.getAsJsonArray("states")) {
            JsonObject state = s.getAsJsonObject();
            states.add(obj("app_state_id", text(state, "app_state_id"), "state_id", text(state, "state_id"),
                    "state_name_telugu", text(state, "state_name_telugu"), "state_name", text(state, "state_name"),
                    "state_code", text(state, "state_code")));
        }
        response.add("states", states);
        return reply("success", "OK", response);
    }

    synchronized void setVersion(String versioncode, String mandatory) {
        seed.getAsJsonObject("version").addProperty("versioncode", versioncode);
        seed.getAsJsonObject("version").addProperty("mandatory", mandatory);
    }

    /** GET_TABS: the tabs of the state, in order; an unknown or absent state id gives the default state's. */
    synchronized JsonObject tabs(String stateid) {
        JsonArray response = new JsonArray();
        for (JsonElement t : state(stateid).getAsJsonArray("tabs")) {
            JsonObject tab = t.getAsJsonObject();
            JsonObject entry = obj("tabid", text(tab, "tabid"), "telname", text(tab, "telname"), "engname", text(tab, "engname"),
                    "url", tab.has("dropdown") ? dropdown(tab) : feedUrl(tab), "pageid", text(tab, "pageid"), "isactive", text(tab, "isactive"));
            if (tab.has("icon")) {
                entry.addProperty("icon", link(text(tab, "icon")));
            }
            entry.add("subresponse", children(tab));
            response.add(entry);
        }
        return reply("success", "", response);
    }

    private JsonArray children(JsonObject tab) {
        JsonArray children = new JsonArray();
        for (JsonElement c : list(tab, "children")) {
            JsonObject child = c.getAsJsonObject();
            children.add(obj("tabid", text(child, "tabid"), "teltitle", text(child, "teltitle"), "name", text(child, "name"),
                    "url", feedUrl(child), "pageid", text(child, "pageid")));
        }
        return children;
    }

    /** A sub-section tab's url: JSON text listing its sub-sections, each with its tab's feed. */
    private String dropdown(JsonObject tab) {
        JsonArray sections = new JsonArray();
        for (JsonElement id : list(tab, "dropdown")) {
            JsonObject section = feeds.get(id.getAsString());
            sections.add(obj("id", text(section, "tabid"), "teltitle", text(section, "telname"), "url", feedUrl(section)));
        }
        return sections.toString();
    }

    private JsonObject preferences(Map<String, String> p) {
        JsonObject state = state(p.get("stateid"));
        Set<String> saved = preferences.get(p.get("deviceid") + "|" + text(state, "state_id"));
        JsonArray response = new JsonArray();
        if (saved != null) {
            for (JsonElement t : state.getAsJsonArray("tabs")) {
                JsonObject tab = t.getAsJsonObject();
                if (!isMenuTab(tab)) {
                    continue;
                }
                if (saved.contains(text(tab, "tabid")) || FIXED_ENGNAMES.contains(text(tab, "engname"))
                        || FIXED_TELNAMES.contains(text(tab, "telname"))) {
                    response.add(preference(tab));
                }
                for (JsonElement c : list(tab, "children")) {
                    JsonObject child = c.getAsJsonObject();
                    if (saved.contains(text(child, "tabid"))) {
                        JsonObject entry = obj("tabid", text(child, "tabid"), "telname", text(child, "teltitle"), "engname", text(child, "name"),
                                "url", feedUrl(child), "pageid", text(child, "pageid"), "isprefrence", "true");
                        entry.add("subresponse", new JsonArray());
                        response.add(entry);
                    }
                }
            }
        }
        if (response.size() == 0) {
            for (JsonElement t : state.getAsJsonArray("tabs")) {
                if (isMenuTab(t.getAsJsonObject())) {
                    response.add(preference(t.getAsJsonObject()));
                }
            }
        }
        return reply("success", "", response);
    }

    private boolean isMenuTab(JsonObject tab) {
        return text(tab, "isactive").equals("1") && !text(tab, "engname").equals("notifications");
    }

    private JsonObject preference(JsonObject tab) {
        JsonObject entry = obj("tabid", text(tab, "tabid"), "telname", text(tab, "telname"), "engname", text(tab, "engname"),
                "url", feedUrl(tab), "pageid", text(tab, "pageid"), "isprefrence", "true");
        entry.add("subresponse", children(tab));
        return entry;
    }

    private JsonObject savePreferences(Map<String, String> p) {
        Set<String> ids = new LinkedHashSet<>();
        for (String id : p.getOrDefault("prefrences", "").split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        preferences.put(p.get("deviceid") + "|" + text(state(p.get("stateid")), "state_id"), ids);
        return reply("success", "saved", "");
    }

    private JsonObject saveDevice(Map<String, String> p) {
        String id = p.get("device_id");
        if (id == null) {
            return reply("failure", "", "Device id missing");
        }
        JsonObject device = devices.computeIfAbsent(id, k -> obj("device_id", k, "first_seen", now()));
        for (String key : new String[]{"fcm_id", "device_name", "device_brand", "deviceversion", "app_ver_name", "app_ver_code", "device_type", "stateid"}) {
            device.addProperty(key, p.getOrDefault(key, ""));
        }
        device.addProperty("last_seen", now());
        return reply("success", "", "Device registered");
    }

    /** A copy of the registered device's record, or null when that device id was never registered. */
    synchronized JsonObject device(String deviceId) {
        JsonObject device = devices.get(deviceId);
        return device == null ? null : device.deepCopy();
    }

    private JsonObject login(Map<String, String> p) {
        String type = p.getOrDefault("type", "");
        String email = p.getOrDefault("email", "");
        JsonObject user = users.get(email.toLowerCase());
        if (type.equals("Login")) {
            if (user == null || !text(user, "password").equals(p.getOrDefault("password", ""))) {
                return reply("failure", "Invalid email or password", "");
            }
        } else if (type.equals("Facebook") || type.equals("Google")) {
            if (email.isEmpty()) {
                return reply("failure", "No email given", "");
            }
            if (user == null) {
                user = addUser(email, "", type);
            }
        } else {
            return reply("failure", "Unknown login type", "");
        }
        return reply("success", "Login successful", obj("userid", text(user, "userid")));
    }

    private JsonObject addUser(String email, String password, String type) {
        int id = 0;
        for (JsonObject u : users.values()) {
            id = Math.max(id, Integer.parseInt(text(u, "userid")));
        }
        JsonObject user = obj("userid", String.valueOf(id + 1), "email", email, "password", password, "type", type);
        users.put(email.toLowerCase(), user);
        return user;
    }

    private JsonObject forgot(Map<String, String> p) {
        JsonObject user = users.get(p.getOrDefault("email", "").toLowerCase());
        if ("resetpassword".equals(p.get("type"))) {
            if (user == null || !text(user, "userid").equals(p.get("uniqid")) || !pendingCodes.containsKey(text(user, "userid"))) {
                return reply("failure", "No password reset is pending for this email", "");
            }
            if (!pendingCodes.get(text(user, "userid")).equals(p.get("randompswd"))) {
                return reply("failure", "Invalid Verification Code. Please Try Another..", "");
            }
            user.addProperty("password", p.getOrDefault("password", ""));
            pendingCodes.remove(text(user, "userid"));
            return reply("success", "Password changed", "");
        }
        if (user == null) {
            return reply("failure", "This email is not registered", "");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        pendingCodes.put(text(user, "userid"), code);
        JsonArray response = new JsonArray();
        response.add(obj("email", text(user, "email"), "userid", text(user, "userid")));
        return reply("success", "A verification code has been sent to " + text(user, "email"), response);
    }

    /** The reset code last mailed to this email and not yet used, or null. */
    synchronized String resetCode(String email) {
        JsonObject user = users.get(email.toLowerCase());
        return user == null ? null : pendingCodes.get(text(user, "userid"));
    }

    private String bookmarkOwner(Map<String, String> p) {
        String email = p.getOrDefault("email", "").toLowerCase();
        return (email.isEmpty() ? p.getOrDefault("deviceid", "") : email) + "|" + text(state(p.get("stateid")), "state_id");
    }

    private JsonObject bookmarks(Map<String, String> p) {
        JsonArray response = new JsonArray();
        List<JsonObject> list = bookmarks.getOrDefault(bookmarkOwner(p), new ArrayList<>());
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject b = list.get(i);
            response.add(obj("news_id", text(b, "bm_newsid"), "news_title", text(b, "bmtitle"), "desc", text(b, "url"),
                    "news_sharelink", text(b, "bmsharelink"), "news_thumb_image", text(b, "bmimage"), "news_videotype", "",
                    "news_videolink", "", "news_createdon", text(b, "created")));
        }
        return reply("success", "", response);
    }

    private JsonObject saveBookmark(Map<String, String> p) {
        String flag = p.getOrDefault("flag", "");
        String newsId = p.get("bm_newsid");
        if (newsId == null || !(flag.equals("1") || flag.equals("2"))) {
            return reply("failure", "Give bm_newsid and flag 1 (add) or 2 (delete)", "");
        }
        List<JsonObject> list = bookmarks.computeIfAbsent(bookmarkOwner(p), k -> new ArrayList<>());
        list.removeIf(b -> text(b, "bm_newsid").equals(newsId));
        if (flag.equals("1")) {
            list.add(obj("bm_newsid", newsId, "bmtitle", p.getOrDefault("bmtitle", ""), "url", p.getOrDefault("url", ""),
                    "bmimage", p.getOrDefault("bmimage", ""), "bmsharelink", p.getOrDefault("bmsharelink", ""), "created", now()));
        }
        return reply("success", "", "");
    }

    private JsonObject register(Map<String, String> p) {
        String number = p.getOrDefault("userNumber", "");
        JsonObject o = new JsonObject();
        if (!number.matches("[0-9]{10}")) {
            o.addProperty("status", false);
            o.addProperty("result", "Invalid mobile number");
            return o;
        }
        JsonObject registration = obj("registered", now());
        for (String key : new String[]{"userName", "userNumber", "userEmail", "userAddress", "userImage", "uniqueID", "isactive"}) {
            registration.addProperty(key, p.getOrDefault(key, ""));
        }
        registrations.put(number, registration);
        o.addProperty("status", true);
        o.addProperty("result", "ok");
        return o;
    }

    /** A copy of the registration kept for a mobile number, or null when that number never registered. */
    synchronized JsonObject registration(String userNumber) {
        JsonObject registration = registrations.get(userNumber);
        return registration == null ? null : registration.deepCopy();
    }

    /** TOOKIGA_MOST_READ: the state's short news, most page views first. */
    private JsonObject mostRead(Map<String, String> p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement t : state(p.get("stateid")).getAsJsonArray("tabs")) {
            if (text(t.getAsJsonObject(), "pageid").equals("1")) {
                for (JsonElement a : list(t.getAsJsonObject(), "articles")) {
                    list.add(a.getAsJsonObject());
                }
            }
        }
        list.sort((a, b) -> reads.getOrDefault(text(b, "id"), 0) - reads.getOrDefault(text(a, "id"), 0));
        JsonArray items = new JsonArray();
        for (JsonObject a : list) {
            items.add(shortNews(a));
        }
        return feed("app_newsitems", items);
    }

    /** A tab feed by tab id, in the format of its pageid; an unknown id gives an empty list. */
    synchronized JsonObject feed(String tabid) {
        JsonObject tab = feeds.get(tabid);
        if (tab == null) {
            JsonObject empty = feed("appsliders", new JsonArray());
            empty.add("app_newsitems", new JsonArray());
            return empty;
        }
        if (text(tab, "engname").equals("notifications")) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement n : list(feedStates.get(tabid), "notifications")) {
                list.add(n.getAsJsonObject());
            }
            list.sort((a, b) -> text(b, "time").compareTo(text(a, "time")));
            JsonArray items = new JsonArray();
            for (JsonObject n : list) {
                JsonObject item = shortNews(n);
                item.addProperty("type", "news");
                items.add(item);
            }
            return feed("app_newsitems", items);
        }
        JsonArray items = new JsonArray();
        switch (text(tab, "pageid")) {
            case "1":
                for (JsonElement a : list(tab, "articles")) {
                    items.add(shortNews(a.getAsJsonObject()));
                }
                return feed("app_newsitems", items);
            case "7":
            case "8":
                for (JsonElement al : list(tab, "albums")) {
                    JsonObject album = al.getAsJsonObject();
                    JsonArray photos = new JsonArray();
                    for (JsonElement a : list(album, "articles")) {
                        JsonObject article = a.getAsJsonObject();
                        JsonObject photo = obj("article_type", "news", "news_id", text(article, "id"), "news_thumb_image", image(article),
                                "news_title", text(article, "title"), "url", page(article), "sharelink", link(text(article, "share")),
                                "googlead", "", "facebookad", "", "nativebann", "", "native", "");
                        if (text(tab, "pageid").equals("7")) {
                            photo.addProperty("images", image(article));
                        } else {
                            photo.addProperty("vlink", page(article));
                        }
                        photos.add(photo);
                    }
                    JsonObject galleryimages = obj("galleryitem_name", text(album, "name"),
                            "img", photos.size() == 0 ? base + "/images/placeholder.png" : text(photos.get(0).getAsJsonObject(), "news_thumb_image"));
                    galleryimages.add("galleryitem", photos);
                    JsonObject entry = new JsonObject();
                    entry.add("galleryimages", galleryimages);
                    items.add(entry);
                }
                return feed("response", items);
            default:
                JsonArray sliders = new JsonArray();
                for (JsonElement a : list(tab, "articles")) {
                    JsonObject article = a.getAsJsonObject();
                    if (article.has("slider") && article.get("slider").getAsBoolean()) {
                        sliders.add(obj("slider_id", text(article, "id"), "slider_page_id", text(tab, "tabid"), "sliderthumb", image(article),
                                "slider_title", text(article, "title"), "slider_news_title", text(article, "title"), "slider_image", image(article),
                                "slider_link", page(article), "sharelink", link(text(article, "share")), "slider_from", text(tab, "engname"),
                                "slider_news_id", text(article, "id"), "googlead", "", "facebookad", "", "nativebann", "", "native", ""));
                    } else {
                        boolean banner = text(article, "type").equals("banner");
                        items.add(obj("news_id", text(article, "id"), "news_thumb_image", image(article),
                                "news_publish_time", text(article, "time"), "news_title", text(article, "title"), "news_url", page(article),
                                "video", article.has("video") ? text(article, "video") : "no", "sharelink", link(text(article, "share")),
                                "googlead", "", "facebookad", "", "nativebann", "",
                                "native", banner ? obj("image", image(article), "openwith", "", "url", page(article)).toString() : "",
                                "article_type", banner ? "banner" : "news"));
                    }
                }
                JsonObject home = feed("appsliders", sliders);
                home.add("app_newsitems", items);
                return home;
        }
    }

    /** Deep-link POST: a tookiga feed holding the article, or an empty list for an unknown id. */
    synchronized JsonObject deepLink(String id) {
        JsonArray items = new JsonArray();
        if (articles.containsKey(id)) {
            items.add(shortNews(articles.get(id)));
        }
        return feed("app_newsitems", items);
    }

    /** A tookiga item (TITEM) built from an article. */
    private JsonObject shortNews(JsonObject a) {
        String type = a.has("type") ? text(a, "type") : "NEWS";
        String time = text(a, "time");
        JsonArray data = new JsonArray();
        if (type.equals("IMAGES")) {
            for (int i = 1; i <= (a.has("images") ? a.get("images").getAsInt() : 1); i++) {
                data.add(obj("news_url", base + "/images/" + text(a, "id") + "-" + i + ".png"));
            }
        } else if (type.equals("VIDEOS")) {
            data.add(obj("news_url", page(a)));
        } else {
            data.add(obj("news_url", image(a), "videopath", text(a, "videopath")));
        }
        JsonObject item = obj("type", type, "title", text(a, "title"), "news_id", text(a, "id"), "image", image(a),
                "short_desc", text(a, "text"), "publised_date", time.split(" ")[0], "publishedtime", time.contains(" ") ? time.split(" ")[1] : "",
                "fullstorylink", page(a), "category", text(a, "category"), "sharelink", link(text(a, "share")),
                "is_video", a.has("video") ? text(a, "video") : "no");
        item.add("data", data);
        return item;
    }

    /** The HTML page of an article (counted as a read), or null for an unknown id. */
    synchronized String articlePage(String id) {
        JsonObject a = articles.get(id);
        if (a == null) {
            return null;
        }
        reads.merge(id, 1, Integer::sum);
        return html(text(a, "title"), text(a, "time") + "\n" + text(a, "text"));
    }

    /** A site page such as privacy_policy, or null for an unknown name. */
    synchronized String sitePage(String name) {
        JsonObject page = seed.getAsJsonObject("pages").getAsJsonObject(name);
        return page == null ? null : html(text(page, "title"), text(page, "text"));
    }

    private static String html(String title, String text) {
        String t = escape(title);
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + t + "</title></head>\n<body><h1>" + t + "</h1>\n<p>"
                + escape(text).replace("\n", "</p>\n<p>") + "</p></body></html>\n";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private JsonObject state(String stateid) {
        JsonObject fallback = null;
        for (JsonElement s : seed.getAsJsonArray("states")) {
            JsonObject state = s.getAsJsonObject();
            if (text(state, "state_id").equals(stateid)) {
                return state;
            }
            if (fallback == null || (state.has("default") && state.get("default").getAsBoolean())) {
                fallback = state;
            }
        }
        return fallback;
    }

    private String feedUrl(JsonObject tab) {
        return base + "/app_jsonfiles/" + text(tab, "tabid") + ".json";
    }

    private String page(JsonObject article) {
        return base + "/pages/" + text(article, "id") + ".html";
    }

    private String image(JsonObject article) {
        return base + "/images/" + text(article, "id") + ".png";
    }

    /** Stored paths ("/...") point at this server. */
    private String link(String value) {
        return value.startsWith("/") ? base + value : value;
    }

    private static JsonObject feed(String key, JsonArray list) {
        JsonObject o = obj("status", "success", "statuscode", "200", "statusmsg", "");
        o.add(key, list);
        return o;
    }

    private static JsonObject reply(String status, String statusmsg, Object response) {
        JsonObject o = obj("status", status, "statusmsg", statusmsg);
        if (response instanceof JsonElement) {
            o.add("response", (JsonElement) response);
        } else {
            o.addProperty("response", (String) response);
        }
        return o;
    }

    private static JsonObject obj(String... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return o;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonArray list(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
