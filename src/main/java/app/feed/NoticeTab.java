/*
 * Gives each notice tab its display label, read through getType; COMMENTS, for example, shows as
 * Comments & Replies.
 */
package app.feed;

public enum NoticeTab {
    NOTIFICATIONS("Notifications"),
    LIKES("Likes"),
    COMMENTS("Comments & Replies"),
    FOLLOWERS("Followers");
    
    private final String type;

    NoticeTab(String str) {
        this.type = str;
    }

    public final String getType() {
        return this.type;
    }
}
