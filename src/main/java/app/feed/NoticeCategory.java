/*
 * Maps each notice category to its path string, read through getPath; LIKE, for example, gives
 * notice/like.
 */
package app.feed;

public enum NoticeCategory {
    SYSTEM("notice/system"),
    FOLLOW("notice/follow"),
    COMMENT_REPLY("notice/commentOReply"),
    LIKE("notice/like");
    
    private final String path;

    NoticeCategory(String str) {
        this.path = str;
    }

    public final String getPath() {
        return this.path;
    }
}
