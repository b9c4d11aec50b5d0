/*
 * Pairs each comment kind with the lowercase string that getType returns.
 */
package app.feed;

public enum CommentType {
    COMMENT("comment"), REPLY("reply");
    private final String type;

    CommentType(String str) {
        this.type = str;
    }

    public final String getType() {
        return this.type;
    }
}
