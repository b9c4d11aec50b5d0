/*
 * Kinds of reportable content, each carrying a lowercase string key returned by getType.
 */
package app.feed;

public enum ReportTargetType {
    POST("post"),
    COMMENT("comment"),
    CHANNEL("channel"),
    TAG("tag"),
    USER("user");

    private final String type;

    ReportTargetType(String str) {
        this.type = str;
    }

    public final String getType() {
        return this.type;
    }
}
