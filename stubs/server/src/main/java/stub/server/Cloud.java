// Stand-in for the app's backends (for tests and local runs): the cloud API under /cloud/ —
// support (app settings, banners, hints) and social (posts, channels, comments, likes, follows,
// reports, attributes, notices), plus its public GraphQL.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLError;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import stub.server.Http.Fail;
import stub.server.Http.Reply;
import stub.server.Http.Req;

final class Cloud {

    static final String SCHEMA = """
            type Query {
              "Enabled banners under a parent, by priority; with activeAt only those shown at that time."
              banners(parentId: ID!, activeAt: String): [Banner!]!
              "Channels (topics); with id just that one, whose view count goes up."
              channels(id: ID, location: String): [Channel!]!
              "Report reasons."
              socialTags(group: String): [SocialTag!]!
            }
            type Banner {
              id: Int! alias: String button_text: String enabled: Boolean image: String parent_id: Int priority: Int
              url: BannerUrl begin_at: String end_at: String
            }
            type BannerUrl { path: String showType: String type: Int }
            type Channel { id: Int! name: String! prefix: String icon: String description: String backgroundImage: String view_count: Int! }
            type SocialTag { id: String! group: String! name: String! content: String }
            """;

    static final List<String> HINT_PATHS = List.of("notice/system", "notice/follow", "notice/commentOReply", "notice/like");

    private final Store store;
    private final GraphQL graphql;
    int pageLimit = 20;
    /** Where this server serves stored objects (the sts "url"), as the current request reached it. */
    private String staticBase = "";

    Cloud(Store store) {
        this.store = store;
        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring()
                .type("Query", t -> t
                        .dataFetcher("banners", env -> banners(env.getArgument("parentId"), env.getArgument("activeAt")))
                        .dataFetcher("channels", env -> {
                            String id = env.getArgument("id");
                            String location = env.getArgument("location");
                            List<Map<String, Object>> out = new ArrayList<>();
                            for (Store.Channel c : store.channels.values()) {
                                if (id != null && !id.equals(String.valueOf(c.id))) continue;
                                if (location != null && !c.locations.contains(location)) continue;
                                if (id != null) c.viewCount++;
                                out.add(channel(c));
                            }
                            return out;
                        })
                        .dataFetcher("socialTags", env -> {
                            String group = env.getArgument("group");
                            List<Object> out = new ArrayList<>();
                            for (JsonObject t2 : store.socialTags) {
                                if (group == null || group.equals(Http.str(t2, "group"))) out.add(Http.toJava(t2));
                            }
                            return out;
                        }))
                .build();
        graphql = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(SCHEMA), wiring)).build();
    }

    // ------------------------------------------------------------------ routing

    Reply handle(Req r) {
        String p = r.path;
        staticBase = "http://" + (r.host == null ? "127.0.0.1" : r.host) + "/oss/";
        switch (r.method + " " + p) {
            case "POST support/v1/support/app-settings/fetch-setting": return Http.ok(fetchSetting(r.obj()));
            case "POST support/v1/support/graphql/public":
            case "POST social/v1/social/graphql/public": return publicGraphql(r.obj());
            case "POST support/v1/support/hints/users-multi": return Http.ok(hints(user(r), r.obj()));
            case "POST support/v1/support/hints/users/click-user-hint":
            case "POST support/v1/support/hints/users/click-user-hints": return Http.ok(clickHints(user(r), r.obj()));
            case "GET social/v2/social/posts/get-planet": return Http.ok(planet(r, user(r), false));
            case "GET social/v2/social/posts/no-auth-planet": return Http.ok(planet(r, optionalUser(r), false));
            case "GET social/v2/social/posts/auth-planet": return Http.ok(planet(r, user(r), true));
            case "GET social/v2/social/posts/getUserPost": return Http.ok(userPosts(r, optionalUser(r)));
            case "GET social/v2/social/channels/get-channel-posts": return Http.ok(channelPosts(r, user(r)));
            case "GET social/v2/social/channels/get-channel-posts-no-auth": return Http.ok(channelPosts(r, optionalUser(r)));
            case "GET social/v2/social/channels/get-channel": return Http.ok(getChannel(r));
            case "GET social/v2/social/user-comments/resource-comments": return Http.ok(resourceComments(r, optionalUser(r)));
            case "GET social/v2/social/user-comments/reply-resource-comments": return Http.ok(replyComments(r, optionalUser(r)));
            case "POST social/v1/social/user-comments/user-create": return Http.ok(createComment(user(r), r.obj()));
            case "POST social/v1/social/user-follows/follow": return Http.ok(follow(user(r), r.obj(), true));
            case "POST social/v1/social/user-follows/cancel-follow": return Http.ok(follow(user(r), r.obj(), false));
            case "POST social/v1/social/user-follows/is-follow": return Http.ok(isFollow(user(r), r.obj()));
            case "POST social/v2/social/user-follows/follow-list": return Http.ok(followList(optionalUser(r), r.obj()));
            case "GET social/v2/social/thumb-ups/user-action-resource": return Http.ok(likedPosts(r, user(r)));
            case "POST social/v1/social/thumb-ups/like": return Http.ok(like(user(r), r.obj(), true));
            case "POST social/v1/social/thumb-ups/cancel-like": return Http.ok(like(user(r), r.obj(), false));
            case "POST social/v2/social/posts/user-create": return Http.ok(createPost(user(r), r.obj()));
            case "POST social/v1/social/user-reports/user-create": return Http.ok(report(user(r), r.obj()));
            case "POST social/v1/social/attributes/set-user-attribute-client": return Http.ok(attribute(user(r), r.obj(), Boolean.TRUE));
            case "POST social/v1/social/attributes/remove-user-attribute-client": return Http.ok(attribute(user(r), r.obj(), Boolean.FALSE));
            case "POST social/v1/social/attributes/user-attribute-status-client": return Http.ok(attribute(user(r), r.obj(), null));
            case "GET social/v2/social/user-notices/notice": return Http.ok(notices(r, user(r)));
            default: break;
        }
        if (r.method.equals("GET") && p.startsWith("social/v2/social/posts/postInfo/")) {
            return Http.ok(postInfo(p.substring("social/v2/social/posts/postInfo/".length()), user(r)));
        }
        if (r.method.equals("GET") && p.startsWith("social/v2/social/posts/postInfo-no-auth/")) {
            return Http.ok(postInfo(p.substring("social/v2/social/posts/postInfo-no-auth/".length()), optionalUser(r)));
        }
        if (r.method.equals("DELETE") && p.startsWith("social/v1/social/posts/delete-user-post/")) {
            return Http.ok(deletePost(user(r), p.substring("social/v1/social/posts/delete-user-post/".length())));
        }
        if (r.method.equals("DELETE") && p.startsWith("social/v1/social/user-comments/delete-user-comment/")) {
            return Http.ok(deleteComment(user(r), p.substring("social/v1/social/user-comments/delete-user-comment/".length())));
        }
        throw Http.noEndpoint(r.method + " /cloud/" + p);
    }

    private Store.Customer optionalUser(Req r) {
        String token = r.bearer();
        return token == null ? null : store.apiTokens.get(token);
    }

    private Store.Customer user(Req r) {
        Store.Customer c = optionalUser(r);
        if (c == null) throw Http.unauthorized();
        return c;
    }

    // ------------------------------------------------------------------ support

    private JsonElement fetchSetting(JsonObject body) {
        String alias = Http.str(body, "alias");
        JsonElement value = alias == null ? null : store.settings.get(alias);
        if (value == null) throw Http.notFound("No setting with alias " + alias);
        value = expand(value.deepCopy());
        List<String> keys = Http.strings(body, "keys");
        if (!keys.isEmpty() && value.isJsonObject()) {
            JsonObject only = new JsonObject();
            for (String k : keys) if (value.getAsJsonObject().has(k)) only.add(k, value.getAsJsonObject().get(k));
            return only;
        }
        return value;
    }

    /** Replaces {"$collection": id} in a setting with that collection as the storefront shows it. */
    private JsonElement expand(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) out.add(expand(x));
            return out;
        }
        if (!e.isJsonObject()) return e;
        JsonObject o = e.getAsJsonObject();
        if (o.has("$collection")) {
            Store.Collection c = store.collections.get(o.get("$collection").getAsLong());
            if (c == null) return com.google.gson.JsonNull.INSTANCE;
            JsonObject out = new JsonObject();
            out.addProperty("id", Store.gid("Collection", c.id));
            out.addProperty("handle", c.handle);
            out.addProperty("title", c.title);
            out.addProperty("displayTitle", o.has("displayTitle") ? o.get("displayTitle").getAsString() : c.title);
            if (c.image != null) {
                JsonObject img = new JsonObject();
                img.addProperty("id", c.image.id);
                img.addProperty("originalSrc", c.image.src);
                img.addProperty("transformedSrc", c.image.src);
                img.addProperty("width", c.image.width);
                img.addProperty("height", c.image.height);
                out.add("image", img);
            }
            return out;
        }
        JsonObject out = new JsonObject();
        for (var entry : o.entrySet()) out.add(entry.getKey(), expand(entry.getValue()));
        return out;
    }

    private List<Object> banners(String parentId, String activeAt) {
        OffsetDateTime at = null;
        if (activeAt != null && !activeAt.isEmpty()) at = parseTime(activeAt);
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject b : store.banners) {
            if (!String.valueOf(Http.str(b, "parent_id")).equals(parentId)) continue;
            if (b.has("enabled") && !b.get("enabled").getAsBoolean()) continue;
            if (at != null) {
                String begin = Http.str(b, "begin_at"), end = Http.str(b, "end_at");
                if (begin != null && parseTime(begin).isAfter(at)) continue;
                if (end != null && parseTime(end).isBefore(at)) continue;
            }
            matches.add(b);
        }
        matches.sort(Comparator.comparingInt(b -> b.has("priority") ? -b.get("priority").getAsInt() : 0));
        List<Object> out = new ArrayList<>();
        for (JsonObject b : matches) {
            // An image held in the object storage goes out as its full URL, as post pictures do.
            JsonObject shown = b.deepCopy();
            if (Http.str(b, "image") != null) shown.addProperty("image", pictureUrls(List.of(Http.str(b, "image"))).get(0));
            out.add(Http.toJava(shown));
        }
        return out;
    }

    private static OffsetDateTime parseTime(String s) {
        for (String pattern : new String[]{"yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ssX", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"}) {
            try {
                return OffsetDateTime.parse(s, DateTimeFormatter.ofPattern(pattern));
            } catch (DateTimeParseException ignored) {
                // next
            }
        }
        throw Http.badRequest("Not a time: " + s);
    }

    private Reply publicGraphql(JsonObject body) {
        String query = Http.str(body, "query");
        if (query == null || query.isBlank()) throw Http.badRequest("No query document was sent");
        @SuppressWarnings("unchecked")
        Map<String, Object> variables = body.has("variables") && body.get("variables").isJsonObject()
                ? (Map<String, Object>) Http.toJava(body.get("variables")) : Map.of();
        ExecutionResult result = graphql.execute(ExecutionInput.newExecutionInput().query(query).variables(variables).build());
        if (!result.getErrors().isEmpty()) {
            GraphQLError first = result.getErrors().get(0);
            throw Http.badRequest(first.getMessage());
        }
        return Http.ok(result.getData());
    }

    private Map<String, Object> hints(Store.Customer me, JsonObject body) {
        List<String> paths = Http.strings(body, "paths");
        if (paths.isEmpty()) paths = HINT_PATHS;
        Map<String, Object> out = new LinkedHashMap<>();
        for (String path : paths) {
            String type = typeOfPath(path);
            int n = 0;
            for (Store.Notice x : store.notices) if (!x.read && x.toGid.equals(me.gid) && x.type.equals(type)) n++;
            out.put(path, String.valueOf(n));
        }
        return out;
    }

    private static String typeOfPath(String path) {
        switch (path) {
            case "notice/system": return "system";
            case "notice/follow": return "onFollowed";
            case "notice/commentOReply": return "onComment";
            case "notice/like": return "onThumbUp";
            default: throw Http.badRequest("Unknown hint path " + path);
        }
    }

    private Object clickHints(Store.Customer me, JsonObject body) {
        List<String> paths = new ArrayList<>(Http.strings(body, "paths"));
        paths.addAll(Http.strings(body, "path"));
        if (paths.isEmpty()) paths = HINT_PATHS;
        Set<String> types = new TreeSet<>();
        for (String p : paths) types.add(typeOfPath(p));
        int n = 0;
        for (Store.Notice x : store.notices) {
            if (!x.read && x.toGid.equals(me.gid) && types.contains(x.type)) {
                x.read = true;
                n++;
            }
        }
        return Map.of("cleared", n);
    }

    // ------------------------------------------------------------------ social views

    private Map<String, Object> userinfo(String gid) {
        Store.Customer c = store.customerByGid(gid);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("nickname", c == null ? "" : c.nickname);
        m.put("avatar", c == null ? "" : c.avatar);
        m.put("gid", gid);
        m.put("autograph", c == null ? "" : c.autograph);
        m.put("follower", store.followerCount(gid));
        m.put("following", store.followingCount(gid));
        m.put("thumbUp", store.likesReceived(gid));
        return m;
    }

    private boolean liked(Store.Customer me, String type, String id) {
        return me != null && store.thumbUps.contains(me.gid + "|" + type + "|" + id);
    }

    /** A post's pictures go out as full URLs of the object storage; URLs the post already holds as they are. */
    private List<String> pictureUrls(List<String> keys) {
        List<String> out = new ArrayList<>();
        for (String k : keys) out.add(k.matches("(?i)https?://.*") ? k : staticBase + k);
        return out;
    }

    private Map<String, Object> postCard(Store.Post p, Store.Customer me) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(p.id));
        m.put("uuid", p.uuid);
        m.put("title", p.title);
        m.put("content", p.content);
        m.put("contentPicturesUrls", pictureUrls(p.pictures));
        m.put("userinfo", userinfo(p.authorGid));
        m.put("isThumbUp", liked(me, "post", p.uuid));
        m.put("thumbUpCount", store.thumbUpCount("post", p.uuid));
        m.put("approveStatus", p.approveStatus);
        return m;
    }

    /** One page of a list ordered newest first by numeric id: items after cursorID, pageLimit of them. */
    private <T> Map<String, Object> page(Req r, List<T> items, java.util.function.ToLongFunction<T> id, java.util.function.Function<T, Object> view) {
        return page(r.qInt("pageSize", 1), r.q("cursorID"), pageLimitOf(r), items, id, view);
    }

    private int pageLimitOf(Req r) {
        String v = r.q("pageLimit") != null ? r.q("pageLimit") : r.q("pagelimit");
        try {
            return v == null ? pageLimit : Math.max(1, Integer.parseInt(v));
        } catch (NumberFormatException e) {
            throw Http.badRequest("pageLimit must be a number");
        }
    }

    private <T> Map<String, Object> page(int pageNo, String cursor, int limit, List<T> items,
                                         java.util.function.ToLongFunction<T> id, java.util.function.Function<T, Object> view) {
        items.sort(Comparator.comparingLong(id).reversed());
        long after = Long.MAX_VALUE;
        if (cursor != null && !cursor.isEmpty() && !cursor.equals("0")) {
            try {
                after = Long.parseLong(cursor);
            } catch (NumberFormatException e) {
                throw Http.badRequest("Bad cursorID " + cursor);
            }
        }
        List<Object> out = new ArrayList<>();
        for (T t : items) {
            if (id.applyAsLong(t) >= after) continue;
            if (out.size() >= limit) break;
            out.add(view.apply(t));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pageSize", pageNo);
        m.put("pageLimit", limit);
        m.put("totalCount", items.size());
        m.put("resultSet", out);
        return m;
    }

    private boolean visible(Store.Post p, Store.Customer me) {
        return !p.deleted && (p.approveStatus == 1 || (me != null && me.gid.equals(p.authorGid)));
    }

    private Map<String, Object> planet(Req r, Store.Customer me, boolean followedOnly) {
        List<Store.Post> list = new ArrayList<>();
        for (Store.Post p : store.posts.values()) {
            if (!visible(p, me) || p.approveStatus != 1) continue;
            if (followedOnly && !store.isFollowing(me.gid, p.authorGid)) continue;
            list.add(p);
        }
        return page(r, list, p -> p.id, p -> postCard(p, me));
    }

    private Map<String, Object> userPosts(Req r, Store.Customer me) {
        String gid = r.q("otherGID");
        if (gid == null || gid.isEmpty()) {
            if (me == null) throw Http.unauthorized();
            gid = me.gid;
        } else if (store.customerByGid(gid) == null) {
            throw Http.notFound("No user " + gid);
        }
        List<Store.Post> list = new ArrayList<>();
        for (Store.Post p : store.posts.values()) if (p.authorGid.equals(gid) && visible(p, me)) list.add(p);
        return page(r, list, p -> p.id, p -> postCard(p, me));
    }

    private Map<String, Object> channelPosts(Req r, Store.Customer me) {
        long channelId = parseLong(r.q("channelID"), "channelID");
        if (!store.channels.containsKey(channelId)) throw Http.notFound("No channel " + channelId);
        List<Store.Post> list = new ArrayList<>();
        for (Store.Post p : store.posts.values()) if (p.channels.contains(channelId) && !p.deleted && p.approveStatus == 1) list.add(p);
        return page(r, list, p -> p.id, p -> postCard(p, me));
    }

    private static long parseLong(String v, String name) {
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException | NullPointerException e) {
            throw Http.badRequest(name + " must be a number");
        }
    }

    private Map<String, Object> channel(Store.Channel c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", (int) c.id);
        m.put("view_count", c.viewCount);
        m.put("name", c.name);
        m.put("prefix", c.prefix);
        m.put("icon", c.icon);
        m.put("description", c.description);
        m.put("backgroundImage", c.backgroundImage);
        return m;
    }

    private Map<String, Object> getChannel(Req r) {
        String location = r.q("location");
        String name = r.q("searchChannelName");
        List<Store.Channel> list = new ArrayList<>();
        for (Store.Channel c : store.channels.values()) {
            if (location != null && !location.isEmpty() && !c.locations.contains(location)) continue;
            if (name != null && !name.isEmpty() && !c.name.toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT))) continue;
            list.add(c);
        }
        Map<String, Object> m = page(r, list, c -> c.id, this::channel);
        m.put("location", location);
        return m;
    }

    private Map<String, Object> postInfo(String uuid, Store.Customer me) {
        Store.Post p = store.posts.get(uuid);
        if (p == null || p.deleted) throw new Fail(200, "Social.SocialResourceWasDeleted", "Post has been deleted");
        if (!visible(p, me)) throw Http.notFound("Post is not published");
        Map<String, Object> u = userinfo(p.authorGid);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("contentPicturesUrls", pictureUrls(p.pictures));
        m.put("gid", p.authorGid);
        m.put("nickname", u.get("nickname"));
        m.put("postUUID", p.uuid);
        List<Map<String, Object>> channels = new ArrayList<>();
        for (Long id : p.channels) {
            Store.Channel c = store.channels.get(id);
            if (c != null) channels.add(Map.of("name", c.name, "id", (int) c.id));
        }
        m.put("socialPostChannels", channels);
        m.put("socialPostTagNames", p.tagNames);
        m.put("subTitle", p.subTitle);
        m.put("title", p.title);
        m.put("avatar", u.get("avatar"));
        m.put("content", p.content);
        m.put("createdAt", p.createdAt / 1000);
        m.put("isThumbUp", liked(me, "post", p.uuid));
        m.put("thumbUpCount", store.thumbUpCount("post", p.uuid));
        int comments = 0;
        for (Store.Comment c : store.comments.values()) if (!c.deleted && c.resourceId.equals(uuid)) comments++;
        m.put("commentCount", comments);
        m.put("forwardCount", p.forwardCount);
        m.put("approveStatus", p.approveStatus);
        m.put("autograph", u.get("autograph"));
        m.put("follower", u.get("follower"));
        m.put("following", u.get("following"));
        m.put("thumbUp", u.get("thumbUp"));
        return m;
    }

    private Map<String, Object> createPost(Store.Customer me, JsonObject body) {
        String title = Http.str(body, "title"), content = Http.str(body, "content");
        if ((title == null || title.isBlank()) && (content == null || content.isBlank())) throw Http.badRequest("A post needs a title or content");
        Store.Post p = new Store.Post();
        p.id = store.nextId();
        p.uuid = java.util.UUID.randomUUID().toString();
        p.authorGid = me.gid;
        p.title = title == null ? "" : title;
        p.subTitle = Http.str(body, "subTitle") == null ? "" : Http.str(body, "subTitle");
        p.content = content == null ? "" : content;
        p.pictures.addAll(Http.strings(body, "contentPicturesUrls"));
        for (String id : Http.strings(body, "socialPostChannelIDs")) {
            long cid = parseLong(id, "socialPostChannelIDs");
            if (!store.channels.containsKey(cid)) throw Http.notFound("No channel " + id);
            p.channels.add(cid);
        }
        for (String name : Http.strings(body, "socialPostChannelNames")) {
            for (Store.Channel c : store.channels.values()) if (c.name.equals(name) && !p.channels.contains(c.id)) p.channels.add(c.id);
        }
        p.createdAt = System.currentTimeMillis();
        p.approveStatus = 1;
        store.posts.put(p.uuid, p);
        return Map.of("uuid", p.uuid);
    }

    private Object deletePost(Store.Customer me, String uuid) {
        Store.Post p = store.livePost(uuid);
        if (p == null) throw new Fail(200, "Social.SocialResourceWasDeleted", "Post has been deleted");
        if (!p.authorGid.equals(me.gid)) throw Http.forbidden("Only the author can delete this post");
        p.deleted = true;
        return Map.of("uuid", uuid);
    }

    // ------------------------------------------------------------------ comments

    private Map<String, Object> commentView(Store.Comment c, Store.Customer me, int replyLimit) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("content", c.content);
        m.put("id", (int) c.id);
        m.put("userCommentID", (int) c.id);
        m.put("isThumbUp", liked(me, "comment", String.valueOf(c.id)));
        m.put("replyUserinfo", c.replyToGid == null ? null : userinfo(c.replyToGid));
        m.put("thumbUpCount", store.thumbUpCount("comment", String.valueOf(c.id)));
        m.put("userinfo", userinfo(c.authorGid));
        m.put("commentAt", c.createdAt / 1000);
        List<Store.Comment> replies = replies(c.id);
        m.put("replyCount", replies.size());
        if (replyLimit > 0) {
            List<Object> shown = new ArrayList<>();
            for (Store.Comment x : replies) {
                if (shown.size() >= replyLimit) break;
                shown.add(commentView(x, me, 0));
            }
            m.put("replyResultSet", shown);
        } else {
            m.put("replyResultSet", null);
        }
        m.put("replyType", c.rootCommentId == 0 ? "comment" : "reply");
        m.put("myUserCommentsID", me != null && me.gid.equals(c.authorGid) ? (int) c.id : 0);
        // Replies that come with a comment are from no reply page: the app asks for page 1 next.
        m.put("pageSize", 0);
        return m;
    }

    private List<Store.Comment> replies(long rootId) {
        List<Store.Comment> out = new ArrayList<>();
        for (Store.Comment x : store.comments.values()) if (!x.deleted && x.rootCommentId == rootId && rootId != 0) out.add(x);
        out.sort(Comparator.comparingLong(x -> x.id));
        return out;
    }

    private Map<String, Object> resourceComments(Req r, Store.Customer me) {
        String resource = r.q("commentResourceID");
        String type = r.q("commentResourceType") == null ? "post" : r.q("commentResourceType");
        if ("post".equals(type) && store.livePost(resource) == null) throw new Fail(200, "Social.SocialResourceWasDeleted", "Post has been deleted");
        int replyLimit = r.qInt("replyLimit", 5);
        List<Store.Comment> roots = new ArrayList<>();
        for (Store.Comment c : store.comments.values()) {
            if (!c.deleted && c.rootCommentId == 0 && c.resourceId.equals(resource) && c.resourceType.equals(type)) roots.add(c);
        }
        Map<String, Object> m = page(r, roots, c -> c.id, c -> commentView(c, me, replyLimit));
        m.put("position", 0);
        m.put("isFirst", r.q("cursorID") == null || r.q("cursorID").isEmpty());
        return m;
    }

    private Map<String, Object> replyComments(Req r, Store.Customer me) {
        long root = parseLong(r.q("rootCommentID"), "rootCommentID");
        Store.Comment rc = store.comments.get(root);
        if (rc == null || rc.deleted) throw Http.notFound("Comment was deleted");
        int pageNo = Math.max(1, r.qInt("pageSize", 1));
        int limit = pageLimitOf(r);
        List<Store.Comment> all = replies(root);
        List<Object> out = new ArrayList<>();
        for (int i = (pageNo - 1) * limit; i < Math.min(all.size(), pageNo * limit); i++) out.add(commentView(all.get(i), me, 0));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pageSize", pageNo);
        m.put("pageLimit", limit);
        m.put("totalCount", all.size());
        m.put("resultSet", out);
        m.put("position", 0);
        m.put("isFirst", pageNo == 1);
        return m;
    }

    private Map<String, Object> createComment(Store.Customer me, JsonObject body) {
        String resource = Http.str(body, "commentResourceID");
        String type = Http.str(body, "commentResourceType") == null ? "post" : Http.str(body, "commentResourceType");
        String content = Http.str(body, "content");
        if (content == null || content.isBlank()) throw Http.badRequest("A comment can't be empty");
        Store.Post post = "post".equals(type) ? store.livePost(resource) : null;
        if ("post".equals(type) && post == null) throw new Fail(200, "Social.SocialResourceWasDeleted", "Post has been deleted");
        Store.Comment c = new Store.Comment();
        c.id = store.nextId();
        c.resourceId = resource;
        c.resourceType = type;
        c.authorGid = me.gid;
        c.content = content;
        c.createdAt = System.currentTimeMillis();
        String root = Http.str(body, "rootCommentID"), reply = Http.str(body, "replyCommentID");
        if (root != null && !root.isEmpty() && !root.equals("0")) {
            Store.Comment rc = store.comments.get(parseLong(root, "rootCommentID"));
            if (rc == null || rc.deleted) throw Http.notFound("Comment was deleted");
            c.rootCommentId = rc.id;
            Store.Comment target = rc;
            if (reply != null && !reply.isEmpty() && !reply.equals("0")) {
                target = store.comments.get(parseLong(reply, "replyCommentID"));
                if (target == null || target.deleted) throw Http.notFound("Comment was deleted");
            }
            c.replyCommentId = target.id;
            c.replyToGid = target.authorGid;
        }
        store.comments.put(c.id, c);
        String to = c.replyToGid != null ? c.replyToGid : post != null ? post.authorGid : null;
        if (to != null && !to.equals(me.gid)) {
            Store.Notice n = store.notice(to, me.gid, "onComment");
            n.actionType = c.rootCommentId == 0 ? "comment" : "reply";
            n.replyOrComment = n.actionType;
            n.resourceType = type;
            n.resourceTypeId = resource;
            n.title = content;
            n.picture = post != null && !post.pictures.isEmpty() ? post.pictures.get(0) : "";
        }
        return commentView(c, me, 0);
    }

    private Object deleteComment(Store.Customer me, String id) {
        Store.Comment c = store.comments.get(parseLong(id, "id"));
        if (c == null || c.deleted) throw Http.notFound("Comment was deleted");
        Store.Post post = store.posts.get(c.resourceId);
        boolean postAuthor = post != null && post.authorGid.equals(me.gid);
        if (!c.authorGid.equals(me.gid) && !postAuthor) throw Http.forbidden("Only the author can delete this comment");
        c.deleted = true;
        for (Store.Comment x : store.comments.values()) if (x.rootCommentId == c.id) x.deleted = true;
        return Map.of("id", c.id);
    }

    // ------------------------------------------------------------------ likes, follows, reports

    private Object like(Store.Customer me, JsonObject body, boolean on) {
        String id = Http.str(body, "commentResourceID");
        String type = Http.str(body, "commentResourceType") == null ? "post" : Http.str(body, "commentResourceType");
        String author;
        Store.Post post = null;
        if ("post".equals(type)) {
            post = store.livePost(id);
            if (post == null) throw new Fail(200, "Social.SocialResourceWasDeleted", "Post has been deleted");
            author = post.authorGid;
        } else if ("comment".equals(type)) {
            Store.Comment c = store.comments.get(parseLong(id, "commentResourceID"));
            if (c == null || c.deleted) throw Http.notFound("Comment was deleted");
            author = c.authorGid;
        } else {
            throw Http.badRequest("Unknown resource type " + type);
        }
        String key = me.gid + "|" + type + "|" + id;
        boolean changed = on ? store.thumbUps.add(key) : store.thumbUps.remove(key);
        if (on && changed && !author.equals(me.gid)) {
            Store.Notice n = store.notice(author, me.gid, "onThumbUp");
            n.actionType = "thumbUp";
            n.resourceType = type;
            n.resourceTypeId = id;
            n.title = post != null ? post.title : "";
            n.picture = post != null && !post.pictures.isEmpty() ? post.pictures.get(0) : "";
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isThumbUp", on);
        m.put("thumbUpCount", store.thumbUpCount(type, id));
        return m;
    }

    private String followedGid(JsonObject body) {
        String gid = Http.str(body, "followedGID");
        if (gid == null || gid.isEmpty()) throw Http.badRequest("followedGID is required");
        if (store.customerByGid(gid) == null) throw Http.notFound("No user " + gid);
        return gid;
    }

    private Object follow(Store.Customer me, JsonObject body, boolean on) {
        String gid = followedGid(body);
        if (gid.equals(me.gid)) throw Http.badRequest("You can't follow yourself");
        boolean now = store.isFollowing(me.gid, gid);
        if (on && !now) {
            Store.Follow f = new Store.Follow();
            f.id = store.nextId();
            f.follower = me.gid;
            f.followed = gid;
            store.follows.add(f);
            Store.Notice n = store.notice(gid, me.gid, "onFollowed");
            n.actionType = "follow";
            n.resourceType = "user";
            n.resourceTypeId = me.gid;
        } else if (!on) {
            store.follows.removeIf(f -> f.follower.equals(me.gid) && f.followed.equals(gid));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isFollow", on);
        m.put("follower", store.followerCount(gid));
        return m;
    }

    private Object isFollow(Store.Customer me, JsonObject body) {
        return store.isFollowing(me.gid, followedGid(body));
    }

    private Map<String, Object> followList(Store.Customer me, JsonObject body) {
        String gid = Http.str(body, "gid");
        if (gid == null || gid.isEmpty()) {
            if (me == null) throw Http.unauthorized();
            gid = me.gid;
        }
        if (store.customerByGid(gid) == null) throw Http.notFound("No user " + gid);
        String type = Http.str(body, "type") == null ? "follow" : Http.str(body, "type");
        if (!type.equals("follow") && !type.equals("followed")) throw Http.badRequest("type must be follow or followed");
        List<Store.Follow> list = new ArrayList<>();
        for (Store.Follow f : store.follows) if ((type.equals("follow") ? f.follower : f.followed).equals(gid)) list.add(f);
        int pageNo = body.has("pageSize") ? body.get("pageSize").getAsInt() : 1;
        int limit = body.has("pageLimit") ? body.get("pageLimit").getAsInt() : pageLimit;
        boolean following = type.equals("follow");
        return page(pageNo, Http.str(body, "cursorID"), limit, list, f -> f.id, f -> {
            String other = following ? f.followed : f.follower;
            Map<String, Object> m = new LinkedHashMap<>(userinfo(other));
            m.put("createAt", (int) (f.id % Integer.MAX_VALUE));
            m.put("currentIsFollow", me != null && store.isFollowing(me.gid, other));
            m.put("id", String.valueOf(f.id));
            return m;
        });
    }

    private Map<String, Object> likedPosts(Req r, Store.Customer me) {
        String type = r.q("resourceType") == null || r.q("resourceType").isEmpty() ? "post" : r.q("resourceType");
        // The user whose likes are listed: the "action" parameter when it names a user, else the caller.
        String whose = me.gid;
        if (r.q("action") != null && store.customerByGid(r.q("action")) != null) whose = r.q("action");
        List<Store.Post> list = new ArrayList<>();
        for (Store.Post p : store.posts.values()) {
            if (!p.deleted && p.approveStatus == 1 && store.thumbUps.contains(whose + "|" + type + "|" + p.uuid)) list.add(p);
        }
        return page(r, list, p -> p.id, p -> postCard(p, me));
    }

    private Object report(Store.Customer me, JsonObject body) {
        String resource = Http.str(body, "resourceID");
        String type = Http.str(body, "type");
        if (resource == null || type == null) throw Http.badRequest("resourceID and type are required");
        if (type.equals("post") && store.livePost(resource) == null) throw new Fail(200, "Social.SocialResourceWasDeleted", "Post has been deleted");
        if (type.equals("user") && store.customerByGid(resource) == null) throw Http.notFound("No user " + resource);
        JsonObject copy = body.deepCopy();
        copy.addProperty("reporterGID", me.gid);
        copy.addProperty("id", store.nextId());
        store.reports.add(copy);
        return Map.of("id", copy.get("id").getAsLong());
    }

    private Object attribute(Store.Customer me, JsonObject body, Boolean set) {
        String alias = Http.str(body, "alias");
        if (alias == null || alias.isEmpty()) throw Http.badRequest("alias is required");
        Set<String> mine = store.attributes.computeIfAbsent(me.gid, k -> new TreeSet<>());
        if (set == null) return mine.contains(alias);
        if (set) mine.add(alias);
        else mine.remove(alias);
        return set;
    }

    private Map<String, Object> notices(Req r, Store.Customer me) {
        String type = r.q("type"), actionType = r.q("actionType");
        List<Store.Notice> list = new ArrayList<>();
        for (Store.Notice n : store.notices) {
            if (!n.toGid.equals(me.gid)) continue;
            if (type != null && !type.isEmpty() && !type.equals(n.type)) continue;
            if (actionType != null && !actionType.isEmpty() && !actionType.equals(n.actionType)) continue;
            list.add(n);
        }
        return page(r, list, n -> n.id, n -> {
            // The app reads the other party (who acted) from the to* fields, the time in seconds,
            // and "1" in enabled when that party's account stands.
            Map<String, Object> u = n.fromGid == null || n.fromGid.isEmpty() ? null : userinfo(n.fromGid);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(n.id));
            m.put("actionType", n.actionType == null ? n.type : n.actionType);
            m.put("autograph", u == null ? "" : u.get("autograph"));
            m.put("avatar", u == null ? "" : u.get("avatar"));
            m.put("createdAt", n.createdAt / 1000);
            m.put("currentIsFollow", n.fromGid != null && store.isFollowing(me.gid, n.fromGid));
            m.put("enabled", u != null && store.customerByGid(n.fromGid) != null ? "1" : "0");
            m.put("gid", n.fromGid == null ? "" : n.fromGid);
            m.put("icon", n.icon == null ? "" : n.icon);
            m.put("nickname", u == null ? "" : u.get("nickname"));
            m.put("picture", n.picture == null ? "" : n.picture);
            m.put("remark", n.remark == null ? "" : n.remark);
            m.put("resourceType", n.resourceType == null ? n.type : n.resourceType);
            m.put("resourceTypeID", n.resourceTypeId == null ? "" : n.resourceTypeId);
            m.put("subTitle", n.subTitle == null ? "" : n.subTitle);
            m.put("title", n.title == null ? "" : n.title);
            m.put("toAvatar", u == null ? "" : u.get("avatar"));
            m.put("toGID", n.fromGid == null ? "" : n.fromGid);
            m.put("toNickname", u == null ? "" : u.get("nickname"));
            m.put("type", n.type);
            m.put("replyOrComment", n.replyOrComment == null ? "" : n.replyOrComment);
            m.put("hintIsRead", n.read);
            m.put("follower", u == null ? 0 : u.get("follower"));
            m.put("following", u == null ? 0 : u.get("following"));
            m.put("thumbUp", u == null ? 0 : u.get("thumbUp"));
            return m;
        });
    }

}
