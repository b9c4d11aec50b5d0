package app.textutil;

/**
 * Builds an intermediate string then appends it onto a second builder.
 */
public final class AppendHelper {
    /**
     * Appends firstToken to first and copies all of first into second; the returned builder is new
     * and holds only secondToken.
     */
    public static StringBuilder appendChain(StringBuilder first, String firstToken,
                                            StringBuilder second, String secondToken) {
        first.append(firstToken);
        second.append(first.toString());
        return new StringBuilder().append(secondToken);
    }
}
