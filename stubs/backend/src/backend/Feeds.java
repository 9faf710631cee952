// Stand-in for the building-management backend: community feeds, announcements, promotions and merchants.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/** The routes of the community feeds, announcement and promotion screens. */
final class Feeds {
    private static final int PAGE_SIZE = 10;

    private Feeds() {
    }

    static void register(Backend backend) {
        backend.on("GET", "api/v3/post/all", Feeds::posts);
        backend.on("GET", "api/v3/post/detail/{post_id}", Feeds::post);
        backend.on("POST", "api/v3/post/store", Feeds::createPost);
        backend.on("POST", "api/v3/post/update/{post_id}", Feeds::editPost);
        backend.on("POST", "api/v3/post/delete/{post_id}", Feeds::deletePost);
        backend.on("POST", "api/v3/like-post/{post_id}", Feeds::likePost);
        backend.on("GET", "api/v3/post-comments/all", Feeds::comments);
        backend.on("POST", "api/v3/post-comments/store", Feeds::createComment);
        backend.on("POST", "api/v3/like-comments/{comment_id}", Feeds::likeComment);
        backend.on("GET", "api/v3/post-report-category/all", request -> Backend.ok("Categories found.", db(request).getAsJsonArray("post_report_categories").deepCopy()));
        backend.on("POST", "api/v3/report-post/{post_id}", Feeds::reportPost);
        backend.on("GET", "api/v2/announcement", Feeds::announcements);
        backend.on("GET", "api/v2/announcement/{announcement_id}", Feeds::announcement);
        backend.on("GET", "api/v3/webview-ads/dashboard", Feeds::ads);
        backend.on("GET", "api/v3/webview-ads/detail-list", Feeds::ads);
        backend.on("GET", "api/v3/webview-ads/detail/{ads_id}", Feeds::adsDetail);
        backend.on("GET", "api/v3/webview-merchant/all", request -> Backend.ok("Merchants found.", list(db(request).getAsJsonArray("merchants").deepCopy())));
    }

    private static JsonObject db(Backend.Request request) {
        return request.backend.db;
    }

    private static String userId(Backend.Request request) {
        return request.tenant.get("userId").getAsString();
    }

    /** The property of the caller's unit named by the tenant id, or of its first unit. */
    private static String property(Backend.Request request, String tenantId) {
        for (JsonElement element : request.tenant.getAsJsonArray("units")) {
            JsonObject unit = element.getAsJsonObject();
            if (tenantId == null || tenantId.isEmpty() || tenantId.equals(unit.get("tenant_id").getAsString())) {
                return unit.get("property_name").getAsString();
            }
        }
        return null;
    }

    private static JsonObject list(JsonArray items) {
        JsonObject page = new JsonObject();
        page.add("data", items);
        return page;
    }

    private static JsonObject find(Backend.Request request, String store, String key, String id) {
        for (JsonElement element : db(request).getAsJsonArray(store)) {
            JsonObject item = element.getAsJsonObject();
            if (item.get(key).getAsString().equals(id) && !item.has("deleted")) {
                return item;
            }
        }
        return null;
    }

    private static String nextId(Backend.Request request, String store, String key) {
        int max = 0;
        for (JsonElement element : db(request).getAsJsonArray(store)) {
            max = Math.max(max, element.getAsJsonObject().get(key).getAsInt());
        }
        return String.valueOf(max + 1);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** "5 minutes ago" and the like, from a stored "yyyy-MM-dd HH:mm:ss" time. */
    private static String caption(String createdAt) {
        long minutes;
        try {
            minutes = (System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(createdAt).getTime()) / 60000;
        } catch (java.text.ParseException e) {
            return createdAt;
        }
        if (minutes < 1) {
            return "Just now";
        } else if (minutes < 60) {
            return minutes + " minutes ago";
        } else if (minutes < 60 * 24) {
            return minutes / 60 + " hours ago";
        }
        return minutes / (60 * 24) + " days ago";
    }

    private static boolean has(JsonArray ids, String id) {
        for (JsonElement element : ids) {
            if (element.getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /** Likes the item for the caller, or takes the like back when there is one. */
    private static JsonObject toggleLike(Backend.Request request, JsonObject item) {
        JsonArray likes = item.getAsJsonArray("likes");
        String userId = userId(request);
        for (int i = 0; i < likes.size(); i++) {
            if (likes.get(i).getAsString().equals(userId)) {
                likes.remove(i);
                return Backend.ok("Like removed.", null);
            }
        }
        likes.add(userId);
        return Backend.ok("Liked.", null);
    }

    private static JsonObject user(String userId, String fullName) {
        JsonObject user = new JsonObject();
        user.addProperty("user_id", userId);
        user.addProperty("full_name", fullName);
        return user;
    }

    /** A stored comment as the app reads it, liked or not by the caller. */
    private static JsonObject commentView(Backend.Request request, JsonObject comment) {
        JsonObject view = comment.deepCopy();
        view.remove("likes");
        view.addProperty("like_count", String.valueOf(comment.getAsJsonArray("likes").size()));
        view.addProperty("is_liked", has(comment.getAsJsonArray("likes"), userId(request)));
        view.addProperty("created_at_caption", caption(comment.get("created_at").getAsString()));
        view.add("user", user(comment.get("user_id").getAsString(), comment.get("user_name").getAsString()));
        return view;
    }

    private static JsonArray commentsOf(Backend.Request request, String postId) {
        JsonArray comments = new JsonArray();
        for (JsonElement element : db(request).getAsJsonArray("post_comments")) {
            JsonObject comment = element.getAsJsonObject();
            if (comment.get("post_id").getAsString().equals(postId)) {
                comments.add(commentView(request, comment));
            }
        }
        return comments;
    }

    /** A stored post as the app reads it: counts, the caller's like and report, the latest comment. */
    private static JsonObject postView(Backend.Request request, JsonObject post) {
        JsonObject view = post.deepCopy();
        view.remove("likes");
        view.remove("reports");
        view.remove("property_name");
        String userId = userId(request);
        JsonArray comments = commentsOf(request, post.get("post_id").getAsString());
        view.addProperty("like_count", String.valueOf(post.getAsJsonArray("likes").size()));
        view.addProperty("comment_count", String.valueOf(comments.size()));
        view.addProperty("is_liked", has(post.getAsJsonArray("likes"), userId));
        view.addProperty("created_at_caption", caption(post.get("created_at").getAsString()));
        view.addProperty("is_reported", false);
        for (JsonElement element : post.getAsJsonArray("reports")) {
            JsonObject report = element.getAsJsonObject();
            if (report.get("user_id").getAsString().equals(userId)) {
                view.addProperty("is_reported", true);
                view.add("report_category", report.get("category_name"));
            }
        }
        if (post.has("user_id") && !post.get("user_id").isJsonNull()) {
            view.add("user", user(post.get("user_id").getAsString(), post.get("user_name").getAsString()));
        }
        if (comments.size() > 0) {
            view.add("post_comment", comments.get(comments.size() - 1));
        }
        return view;
    }

    /** The posts of the property of the unit named by tenant_id, newest first, PAGE_SIZE a page. */
    static JsonObject posts(Backend.Request request) {
        String property = property(request, request.query("tenant_id"));
        int page = request.query("page") == null ? 1 : Integer.parseInt(request.query("page"));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement element : db(request).getAsJsonArray("posts")) {
            JsonObject post = element.getAsJsonObject();
            if (!post.has("deleted") && post.get("property_name").getAsString().equals(property)) {
                mine.add(post);
            }
        }
        mine.sort(Comparator.comparing((JsonObject post) -> post.get("created_at").getAsString()).reversed());
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < mine.size() && data.size() < PAGE_SIZE; i++) {
            data.add(postView(request, mine.get(i)));
        }
        return Backend.ok("Posts found.", list(data));
    }

    static JsonObject post(Backend.Request request) {
        JsonObject post = find(request, "posts", "post_id", request.path.get("post_id"));
        if (post == null) {
            return Backend.fail("The post has been removed.");
        }
        JsonObject view = postView(request, post);
        view.remove("post_comment");
        return Backend.ok("Post found.", view);
    }

    /** Text parts tenant_id and status, an optional file part status_image (kept by its file name). */
    static JsonObject createPost(Backend.Request request) {
        String status = request.body("status");
        if (status == null || status.trim().isEmpty()) {
            return Backend.fail("The status field is required.");
        }
        String property = property(request, request.body("tenant_id"));
        if (property == null) {
            return Backend.fail("Unit " + request.body("tenant_id") + " does not belong to this account.");
        }
        JsonObject post = new JsonObject();
        post.addProperty("post_id", nextId(request, "posts", "post_id"));
        post.addProperty("user_id", userId(request));
        post.addProperty("user_name", request.tenant.get("fullName").getAsString());
        post.addProperty("tenant_id", request.body("tenant_id"));
        post.addProperty("property_name", property);
        post.addProperty("source", "user");
        post.addProperty("type", "post");
        post.addProperty("status", status);
        post.addProperty("status_image", request.body("status_image"));
        post.addProperty("created_at", now());
        post.addProperty("updated_at", now());
        post.add("likes", new JsonArray());
        post.add("reports", new JsonArray());
        db(request).getAsJsonArray("posts").add(post);
        return Backend.ok("Your post has been published.", null);
    }

    private static JsonObject ownPost(Backend.Request request) {
        JsonObject post = find(request, "posts", "post_id", request.path.get("post_id"));
        if (post != null && post.has("user_id") && post.get("user_id").getAsString().equals(userId(request))) {
            return post;
        }
        return null;
    }

    static JsonObject editPost(Backend.Request request) {
        JsonObject post = ownPost(request);
        String status = request.body("status");
        if (post == null) {
            return Backend.fail("Only the author may edit this post.");
        }
        if (status == null || status.trim().isEmpty()) {
            return Backend.fail("The status field is required.");
        }
        post.addProperty("status", status);
        if (request.body("status_image") != null) {
            post.addProperty("status_image", request.body("status_image"));
        }
        post.addProperty("updated_at", now());
        return Backend.ok("Your post has been updated.", null);
    }

    static JsonObject deletePost(Backend.Request request) {
        JsonObject post = ownPost(request);
        if (post == null) {
            return Backend.fail("Only the author may delete this post.");
        }
        post.addProperty("deleted", true);
        return Backend.ok("Your post has been deleted.", null);
    }

    static JsonObject likePost(Backend.Request request) {
        JsonObject post = find(request, "posts", "post_id", request.path.get("post_id"));
        return post == null ? Backend.fail("The post has been removed.") : toggleLike(request, post);
    }

    /** The post's comments, oldest first, at most per_page of them. */
    static JsonObject comments(Backend.Request request) {
        JsonArray comments = commentsOf(request, request.query("post_id"));
        int perPage = request.query("per_page") == null ? comments.size() : Integer.parseInt(request.query("per_page"));
        JsonArray data = new JsonArray();
        for (int i = 0; i < comments.size() && i < perPage; i++) {
            data.add(comments.get(i));
        }
        return Backend.ok("Comments found.", list(data));
    }

    static JsonObject createComment(Backend.Request request) {
        String text = request.query("user_comment");
        if (find(request, "posts", "post_id", request.query("post_id")) == null) {
            return Backend.fail("The post has been removed.");
        }
        if (text == null || text.trim().isEmpty()) {
            return Backend.fail("The comment field is required.");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("comment_id", nextId(request, "post_comments", "comment_id"));
        comment.addProperty("post_id", request.query("post_id"));
        comment.addProperty("user_id", userId(request));
        comment.addProperty("user_name", request.tenant.get("fullName").getAsString());
        comment.addProperty("user_comment", text);
        comment.addProperty("created_at", now());
        comment.add("likes", new JsonArray());
        db(request).getAsJsonArray("post_comments").add(comment);
        return Backend.ok("Your comment has been sent.", null);
    }

    static JsonObject likeComment(Backend.Request request) {
        JsonObject comment = find(request, "post_comments", "comment_id", request.path.get("comment_id"));
        return comment == null ? Backend.fail("The comment has been removed.") : toggleLike(request, comment);
    }

    static JsonObject reportPost(Backend.Request request) {
        JsonObject post = find(request, "posts", "post_id", request.path.get("post_id"));
        JsonObject category = find(request, "post_report_categories", "id", String.valueOf(request.query("post_report_category_id")));
        if (post == null) {
            return Backend.fail("The post has been removed.");
        }
        if (category == null) {
            return Backend.fail("Choose a reason for the report.");
        }
        JsonObject report = new JsonObject();
        report.addProperty("user_id", userId(request));
        report.add("category_id", category.get("id"));
        report.add("category_name", category.get("category_name"));
        post.getAsJsonArray("reports").add(report);
        return Backend.ok("Thank you, the post has been reported.", null);
    }

    private static JsonObject announcementView(Backend.Request request, JsonObject announcement) {
        JsonObject view = announcement.deepCopy();
        view.remove("read_by");
        view.remove("property_name");
        view.addProperty("is_read", has(announcement.getAsJsonArray("read_by"), userId(request)));
        return view;
    }

    /** The announcements of the property of the unit named by tenantId, newest first, PAGE_SIZE a page. */
    static JsonObject announcements(Backend.Request request) {
        String property = property(request, request.query("tenantId"));
        int page = request.query("page") == null || request.query("page").isEmpty() ? 1 : Integer.parseInt(request.query("page"));
        JsonArray mine = new JsonArray();
        JsonArray all = db(request).getAsJsonArray("announcements");
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).getAsJsonObject().get("property_name").getAsString().equals(property)) {
                mine.add(announcementView(request, all.get(i).getAsJsonObject()));
            }
        }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < mine.size() && data.size() < PAGE_SIZE; i++) {
            data.add(mine.get(i));
        }
        JsonObject answer = list(data);
        answer.addProperty("current_page", page);
        answer.addProperty("last_page", Math.max(1, (mine.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        return Backend.ok("Announcements found.", answer);
    }

    /** Reading an announcement marks it read for the caller. */
    static JsonObject announcement(Backend.Request request) {
        JsonObject announcement = find(request, "announcements", "announcement_id", request.path.get("announcement_id"));
        if (announcement == null) {
            return Backend.fail("Announcement " + request.path.get("announcement_id") + " not found.");
        }
        if (!has(announcement.getAsJsonArray("read_by"), userId(request))) {
            announcement.getAsJsonArray("read_by").add(userId(request));
        }
        return Backend.ok("Announcement found.", announcementView(request, announcement));
    }

    /** The ads running today, in their order. */
    static JsonObject ads(Backend.Request request) {
        String today = now().substring(0, 10);
        JsonArray data = new JsonArray();
        for (JsonElement element : db(request).getAsJsonArray("ads")) {
            JsonObject ad = element.getAsJsonObject();
            if (ad.get("start_date").getAsString().compareTo(today) <= 0 && ad.get("end_date").getAsString().compareTo(today) >= 0) {
                JsonObject view = ad.deepCopy();
                view.remove("merchants");
                view.remove("onboarding");
                data.add(view);
            }
        }
        return Backend.ok("Ads found.", list(data));
    }

    static JsonObject adsDetail(Backend.Request request) {
        JsonObject ad = find(request, "ads", "id", request.path.get("ads_id"));
        return ad == null ? Backend.fail("The promotion has ended.") : Backend.ok("Ad found.", ad.deepCopy());
    }
}
