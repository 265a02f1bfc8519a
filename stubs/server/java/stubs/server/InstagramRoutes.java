/*
 * Part of the local stand-in server (see LocalServer): Instagram's private API as the app's InstagramApi calls it
 * (host i.instagram.com, path api/v1/...), its web login page (host www.instagram.com) that sets the ds_user_id and
 * sessionid cookies, and the pictures the answers point at (host img). Follows, searches and paging work on the
 * data in memory; a request without a known session gets 403 login_required, as the real API answers.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Answers Instagram's private API, web login and picture hosts from the data file, held in memory.
 * Follows and follow requests change only in memory, until the next reset. List pages are plain
 * offsets into the full list.
 */
final class InstagramRoutes {

    private final LocalServer server;
    private final Map<Long, JsonObject> users = new HashMap<>();
    /** follower -> the users they follow */
    private final Map<Long, Set<Long>> following = new HashMap<>();
    /** requester -> private users asked to follow */
    private final Map<Long, Set<Long>> requested = new HashMap<>();
    private final Map<String, Long> sessions = new HashMap<>();
    private final int pageSize;

    InstagramRoutes(LocalServer server) {
        this.server = server;
        for (JsonElement u : server.array("users")) {
            users.put(u.getAsJsonObject().get("pk").getAsLong(), u.getAsJsonObject());
        }
        for (JsonElement edge : server.array("follows")) {
            JsonArray pair = edge.getAsJsonArray();
            following.computeIfAbsent(pair.get(0).getAsLong(), k -> new LinkedHashSet<>()).add(pair.get(1).getAsLong());
        }
        pageSize = server.data.get("page_size").getAsInt();
    }

    void register(Map<String, LocalServer.Route> hosts) {
        hosts.put("www.instagram.com", this::web);
        hosts.put("i.instagram.com", this::api);
        hosts.put("img", call -> picture(call.path));
    }

    // ---- web login page ----

    private LocalServer.Reply web(LocalServer.Call call) {
        // Takes a plain HTML form post that carries only the username and password, with no CSRF
        // token, which Instagram's own login requires.
        if (call.path.startsWith("/accounts/login")) {
            if (call.method.equals("POST")) {
                Map<String, String> form = call.form();
                for (JsonElement a : server.array("accounts")) {
                    JsonObject account = a.getAsJsonObject();
                    if (account.get("username").getAsString().equals(form.get("username"))
                            && account.get("password").getAsString().equals(form.get("password"))) {
                        long pk = account.get("pk").getAsLong();
                        String session = LocalServer.newId();
                        synchronized (sessions) {
                            sessions.put(session, pk);
                        }
                        LocalServer.Reply reply = new LocalServer.Reply(302, "text/html", new byte[0]);
                        return reply.header("Set-Cookie", "ds_user_id=" + pk + "; Path=/")
                                .header("Set-Cookie", "sessionid=" + session + "; Path=/; HttpOnly")
                                .header("Location", "/www.instagram.com/");
                    }
                }
                return LocalServer.Reply.html(loginPage("The username or password is not right."));
            }
            return LocalServer.Reply.html(loginPage(""));
        }
        return LocalServer.Reply.html("<html><body><h1>Instagram</h1><p>You are logged in.</p></body></html>");
    }

    private static String loginPage(String message) {
        return "<html><body><h1>Log in</h1><p>" + message + "</p>"
                + "<form method=\"post\" action=\"/www.instagram.com/accounts/login/\">"
                + "<input name=\"username\"/><input name=\"password\" type=\"password\"/>"
                + "<button type=\"submit\">Log in</button></form></body></html>";
    }

    /** The user whose session cookie the request carries, or null. */
    Long sessionUser(LocalServer.Call call) {
        String cookie = call.header("Cookie");
        if (cookie == null) return null;
        String session = null;
        String user = null;
        for (String part : cookie.split(";")) {
            String[] kv = part.trim().split("=", 2);
            if (kv.length < 2) continue;
            if (kv[0].equals("sessionid")) session = kv[1];
            if (kv[0].equals("ds_user_id")) user = kv[1];
        }
        synchronized (sessions) {
            Long pk = sessions.get(session);
            return pk != null && String.valueOf(pk).equals(user) ? pk : null;
        }
    }

    // ---- private API ----

    private LocalServer.Reply api(LocalServer.Call call) {
        Long me = sessionUser(call);
        if (me == null) {
            JsonObject body = server.error("login_required");
            return LocalServer.Reply.json(403, body, server.gson);
        }
        String[] s = call.segments(); // api, v1, ...
        List<String> p = new ArrayList<>();
        for (int i = 2; i < s.length; i++) p.add(s[i]);
        String maxId = call.query.get("max_id");
        Object body;
        synchronized (this) {
            if (refused(p, me)) return LocalServer.Reply.json(400, server.error("Not authorized to view user"), server.gson);
            body = answer(call.method, p, call.query, me, maxId);
        }
        return body == null ? null : LocalServer.Reply.json(200, body, server.gson);
    }

    private JsonObject answer(String method, List<String> p, Map<String, String> query, long me, String maxId) {
        String first = p.isEmpty() ? "" : p.get(0);
        int n = p.size();
        if (first.equals("friendships")) {
            if (n == 3 && p.get(2).equals("following")) return page("users", userList(following(id(p.get(1)))), maxId);
            if (n == 3 && p.get(2).equals("followers")) return page("users", userList(followers(id(p.get(1)))), maxId);
            if (n == 2 && p.get(1).equals("besties")) return page("users", userList(longs("besties", me)), maxId);
            if (n == 3 && p.get(1).equals("show")) return friendship(me, id(p.get(2)));
            if (n == 3 && p.get(1).equals("create") && method.equals("POST")) {
                long target = id(p.get(2));
                if (isPrivate(target) && !following(me).contains(target)) {
                    requested.computeIfAbsent(me, k -> new LinkedHashSet<>()).add(target);
                } else {
                    following.computeIfAbsent(me, k -> new LinkedHashSet<>()).add(target);
                }
                return changed(me, target);
            }
            if (n == 3 && p.get(1).equals("destroy") && method.equals("POST")) {
                long target = id(p.get(2));
                following.getOrDefault(me, Collections.emptySet()).remove(target);
                requested.getOrDefault(me, Collections.emptySet()).remove(target);
                return changed(me, target);
            }
        }
        if (first.equals("feed")) {
            if (n == 3 && p.get(1).equals("user")) return page("items", posts(ownedBy(id(p.get(2))), me), maxId);
            if (n == 4 && p.get(1).equals("user") && p.get(3).equals("story")) {
                JsonObject o = new JsonObject();
                o.add("reel", story(id(p.get(2))));
                return o;
            }
            if (n == 2 && p.get(1).equals("liked")) {
                List<JsonObject> liked = new ArrayList<>();
                for (JsonObject post : allPosts()) if (likers(post).contains(me)) liked.add(post);
                return page("items", posts(liked, me), maxId);
            }
            if (n == 2 && p.get(1).equals("reels_tray")) {
                JsonArray tray = new JsonArray();
                for (long followed : following(me)) {
                    JsonElement story = story(followed);
                    if (!story.isJsonNull()) tray.add(story);
                }
                JsonObject o = new JsonObject();
                o.add("tray", tray);
                return o;
            }
        }
        if (first.equals("usertags") && n == 3) {
            long user = id(p.get(1));
            List<JsonObject> tagged = new ArrayList<>();
            for (JsonObject post : allPosts()) if (longsOf(post, "tagged").contains(user)) tagged.add(post);
            return page("items", posts(tagged, me), maxId);
        }
        if (first.equals("users")) {
            if (n == 2 && p.get(1).equals("search")) {
                String q = query.getOrDefault("query", "").toLowerCase(Locale.ROOT);
                List<Long> found = new ArrayList<>();
                for (JsonObject u : users.values()) {
                    if (!q.isEmpty() && (u.get("username").getAsString().toLowerCase(Locale.ROOT).contains(q)
                            || u.get("full_name").getAsString().toLowerCase(Locale.ROOT).contains(q))) {
                        found.add(u.get("pk").getAsLong());
                    }
                }
                Collections.sort(found);
                JsonObject o = page("users", userList(found), null);
                o.addProperty("num_results", found.size());
                return o;
            }
            if (n == 3 && p.get(2).equals("info") && users.containsKey(id(p.get(1)))) {
                long pk = id(p.get(1));
                JsonObject user = user(pk);
                user.addProperty("follower_count", followers(pk).size());
                user.addProperty("following_count", following(pk).size());
                user.addProperty("media_count", ownedBy(pk).size());
                user.addProperty("biography", str(users.get(pk), "biography"));
                user.add("friendship_status", friendship(me, pk));
                JsonObject o = new JsonObject();
                o.add("user", user);
                o.addProperty("status", "ok");
                return o;
            }
            if (n == 2 && p.get(1).equals("blocked_list")) {
                JsonArray list = new JsonArray();
                JsonObject blocked = server.data.getAsJsonObject("blocked");
                if (blocked.has(String.valueOf(me))) {
                    for (JsonElement e : blocked.getAsJsonArray(String.valueOf(me))) {
                        JsonObject entry = e.getAsJsonObject();
                        JsonObject u = user(entry.get("user_id").getAsLong());
                        JsonObject b = new JsonObject();
                        b.addProperty("user_id", entry.get("user_id").getAsLong());
                        b.add("username", u.get("username"));
                        b.add("full_name", u.get("full_name"));
                        b.add("profile_pic_url", u.get("profile_pic_url"));
                        b.add("block_at", entry.get("block_at"));
                        list.add(b);
                    }
                }
                JsonObject o = new JsonObject();
                o.add("blocked_list", list);
                o.addProperty("page_size", list.size());
                o.addProperty("status", "ok");
                return o;
            }
        }
        if (first.equals("media") && n == 3) {
            JsonObject post = postById(p.get(1));
            if (post == null) return null;
            if (p.get(2).equals("likers")) {
                List<Long> likers = likers(post);
                JsonObject o = page("users", userList(likers), null);
                o.addProperty("user_count", likers.size());
                return o;
            }
            if (p.get(2).equals("comments")) {
                JsonArray comments = comments(post);
                JsonObject o = new JsonObject();
                o.add("comments", comments);
                o.addProperty("comment_count", comments.size());
                o.addProperty("status", "ok");
                return o;
            }
        }
        return null;
    }

    /** A private user's followers, followings, feed and story are shown only to that user and their followers. */
    private boolean refused(List<String> p, long me) {
        int n = p.size();
        boolean lists = n == 3 && p.get(0).equals("friendships") && (p.get(2).equals("following") || p.get(2).equals("followers"));
        String owner = lists ? p.get(1) : n >= 3 && p.get(0).equals("feed") && p.get(1).equals("user") ? p.get(2) : null;
        if (owner == null) return false;
        long pk = id(owner);
        return isPrivate(pk) && pk != me && !following(me).contains(pk);
    }

    // ---- the data ----

    private static long id(String s) {
        return Long.parseLong(s);
    }

    private boolean isPrivate(long pk) {
        JsonObject u = users.get(pk);
        return u != null && u.has("is_private") && u.get("is_private").getAsBoolean();
    }

    private Set<Long> following(long pk) {
        return following.getOrDefault(pk, Collections.emptySet());
    }

    private List<Long> followers(long pk) {
        List<Long> out = new ArrayList<>();
        for (Map.Entry<Long, Set<Long>> e : following.entrySet()) if (e.getValue().contains(pk)) out.add(e.getKey());
        Collections.sort(out);
        return out;
    }

    private List<Long> longs(String name, long pk) {
        JsonObject map = server.data.getAsJsonObject(name);
        List<Long> out = new ArrayList<>();
        if (map != null && map.has(String.valueOf(pk))) {
            for (JsonElement e : map.getAsJsonArray(String.valueOf(pk))) out.add(e.getAsLong());
        }
        return out;
    }

    private static List<Long> longsOf(JsonObject o, String name) {
        List<Long> out = new ArrayList<>();
        if (o.has(name)) for (JsonElement e : o.getAsJsonArray(name)) out.add(e.getAsLong());
        return out;
    }

    private static String str(JsonObject o, String name) {
        return o != null && o.has(name) ? o.get(name).getAsString() : "";
    }

    String picture(long pk) {
        return server.baseUrl() + "/img/" + pk + ".png";
    }

    JsonObject user(long pk) {
        JsonObject source = users.get(pk);
        JsonObject u = new JsonObject();
        u.addProperty("pk", pk);
        u.addProperty("username", str(source, "username"));
        u.addProperty("full_name", str(source, "full_name"));
        u.addProperty("profile_pic_url", picture(pk));
        JsonObject hd = new JsonObject();
        hd.addProperty("url", server.baseUrl() + "/img/" + pk + "_hd.png");
        hd.addProperty("width", 320);
        hd.addProperty("height", 320);
        u.add("hd_profile_pic_url_info", hd);
        u.addProperty("is_private", isPrivate(pk));
        u.addProperty("is_verified", source != null && source.has("is_verified") && source.get("is_verified").getAsBoolean());
        return u;
    }

    private JsonArray userList(Iterable<Long> ids) {
        JsonArray out = new JsonArray();
        for (long pk : ids) if (users.containsKey(pk)) out.add(user(pk));
        return out;
    }

    private JsonObject friendship(long me, long target) {
        JsonObject o = new JsonObject();
        o.addProperty("following", following(me).contains(target));
        o.addProperty("followed_by", following(target).contains(me));
        o.addProperty("is_bestie", longs("besties", me).contains(target));
        boolean blocking = false;
        JsonObject blocked = server.data.getAsJsonObject("blocked");
        if (blocked.has(String.valueOf(me))) {
            for (JsonElement e : blocked.getAsJsonArray(String.valueOf(me))) {
                blocking |= e.getAsJsonObject().get("user_id").getAsLong() == target;
            }
        }
        o.addProperty("blocking", blocking);
        // Always false here, whereas Instagram reports whether the viewer has muted the target.
        o.addProperty("muting", false);
        o.addProperty("outgoing_request", requested.getOrDefault(me, Collections.emptySet()).contains(target));
        o.addProperty("is_private", isPrivate(target));
        return o;
    }

    private JsonObject changed(long me, long target) {
        JsonObject o = new JsonObject();
        o.add("friendship_status", friendship(me, target));
        o.addProperty("status", "ok");
        return o;
    }

    /** One page of a list: max_id is the offset the previous page handed out as next_max_id. */
    private JsonObject page(String field, JsonArray all, String maxId) {
        int from = maxId == null || maxId.isEmpty() ? 0 : Integer.parseInt(maxId);
        JsonArray items = new JsonArray();
        int to = Math.min(all.size(), from + pageSize);
        for (int i = from; i < to; i++) items.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add(field, items);
        if (to < all.size()) o.addProperty("next_max_id", String.valueOf(to));
        else o.add("next_max_id", JsonNull.INSTANCE);
        o.addProperty("status", "ok");
        return o;
    }

    private List<JsonObject> allPosts() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.array("posts")) out.add(e.getAsJsonObject());
        return out;
    }

    private List<JsonObject> ownedBy(long pk) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject post : allPosts()) if (post.get("owner").getAsLong() == pk) out.add(post);
        return out;
    }

    private JsonObject postById(String id) {
        for (JsonObject post : allPosts()) {
            if (post.get("id").getAsString().equals(id) || post.get("pk").getAsString().equals(id)) return post;
        }
        return null;
    }

    private static List<Long> likers(JsonObject post) {
        return longsOf(post, "likers");
    }

    private JsonArray comments(JsonObject post) {
        JsonArray out = new JsonArray();
        if (!post.has("comments")) return out;
        for (JsonElement e : post.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject comment = new JsonObject();
            comment.add("pk", c.get("pk"));
            comment.add("user_id", c.get("user"));
            comment.add("text", c.get("text"));
            comment.addProperty("created_at", c.get("created_at").getAsString());
            comment.add("user", user(c.get("user").getAsLong()));
            comment.addProperty("comment_like_count", c.has("likes") ? c.get("likes").getAsInt() : 0);
            out.add(comment);
        }
        return out;
    }

    private JsonObject media(String key, int type, int width, int height) {
        JsonObject m = new JsonObject();
        JsonObject image = new JsonObject();
        JsonArray candidates = new JsonArray();
        JsonObject candidate = new JsonObject();
        candidate.addProperty("url", server.baseUrl() + "/img/" + key + ".png");
        candidate.addProperty("width", width);
        candidate.addProperty("height", height);
        candidates.add(candidate);
        image.add("candidates", candidates);
        m.add("image_versions2", image);
        m.addProperty("media_type", type);
        m.addProperty("original_width", width);
        m.addProperty("original_height", height);
        if (type == 2) {
            JsonArray videos = new JsonArray();
            JsonObject video = new JsonObject();
            video.addProperty("url", server.baseUrl() + "/img/" + key + ".mp4");
            video.addProperty("width", width);
            video.addProperty("height", height);
            video.addProperty("id", key);
            videos.add(video);
            m.add("video_versions", videos);
            // Every video reports 10 seconds and has audio whatever the item, while Instagram
            // gives each video's own length.
            m.addProperty("video_duration", 10.0);
            m.addProperty("has_audio", true);
        }
        return m;
    }

    private JsonArray posts(List<JsonObject> source, long me) {
        JsonArray out = new JsonArray();
        for (JsonObject post : source) {
            int type = post.get("media_type").getAsInt();
            JsonObject p = media(post.get("id").getAsString(), type, 640, 640);
            p.add("pk", post.get("pk"));
            p.add("id", post.get("id"));
            p.add("taken_at", post.get("taken_at"));
            List<Long> likers = likers(post);
            p.addProperty("like_count", likers.size() + (post.has("extra_likes") ? post.get("extra_likes").getAsInt() : 0));
            p.addProperty("comment_count", comments(post).size());
            p.addProperty("has_liked", likers.contains(me));
            if (!p.has("video_duration")) p.addProperty("video_duration", 0.0);
            p.add("user", user(post.get("owner").getAsLong()));
            JsonObject caption = new JsonObject();
            caption.add("pk", post.get("pk"));
            caption.addProperty("text", str(post, "caption"));
            caption.add("created_at", post.get("taken_at"));
            p.add("caption", caption);
            if (type == 8) {
                JsonArray carousel = new JsonArray();
                // Every carousel post gets exactly three image items here, while Instagram returns
                // the post's own slides, which may include videos.
                for (int i = 0; i < 3; i++) {
                    JsonObject item = media(post.get("id").getAsString() + "_" + i, 1, 640, 640);
                    item.addProperty("id", post.get("id").getAsString() + "_" + i);
                    carousel.add(item);
                }
                p.add("carousel_media", carousel);
            }
            out.add(p);
        }
        return out;
    }

    private JsonElement story(long pk) {
        JsonObject stories = server.data.getAsJsonObject("stories");
        if (!stories.has(String.valueOf(pk))) return JsonNull.INSTANCE;
        JsonArray items = new JsonArray();
        int i = 0;
        for (JsonElement e : stories.getAsJsonArray(String.valueOf(pk))) {
            JsonObject source = e.getAsJsonObject();
            JsonObject item = media("story_" + pk + "_" + i++, source.get("media_type").getAsInt(), 720, 1280);
            item.add("taken_at", source.get("taken_at"));
            item.addProperty("expiring_at", source.get("taken_at").getAsLong() + 86400);
            if (!item.has("video_duration")) item.addProperty("video_duration", 0.0);
            items.add(item);
        }
        JsonObject story = new JsonObject();
        story.addProperty("id", String.valueOf(pk));
        story.add("user", user(pk));
        story.addProperty("media_count", items.size());
        story.add("items", items);
        // Always false here, while Instagram sets it when the story holds close-friends items.
        story.addProperty("has_besties_media", false);
        return story;
    }

    // ---- pictures: a plain square, its colour taken from the name ----

    private LocalServer.Reply picture(String path) throws IOException {
        // Every picture comes back as a 32 by 32 single-colour PNG, unlike Instagram's real media.
        // That includes the HD profile picture, which is described as 320 by 320, and the .mp4
        // video addresses.
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        Color color = new Color(0x404040 | (path.hashCode() & 0xBFBFBF));
        for (int x = 0; x < 32; x++) for (int y = 0; y < 32; y++) image.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new LocalServer.Reply(200, "image/png", out.toByteArray());
    }
}
