/*
 * Loads the GraphQL documents from assets into a map keyed by file name. The constructor walks the
 * "graphql" folder recursively. Names ending in the suffix are read as UTF-8 and stored, and any
 * other name is listed again as a folder.
 */
package queries;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The GraphQL documents, read once from the assets folder "graphql" (subfolders included). Each
 * is stored under its file name, so GraphqlQuery("cartQuery") finds "cartQuery" + suffix.
 */
public class QueryStore {
    public static final String DIRECTORY = "graphql";

    public final Map<String, String> queries = new HashMap<>();
    /**
     * Field initializers run before the constructor body, so suffix is already set when load uses
     * it.
     */
    public final String suffix = ".graphql";

    public QueryStore(Context context) {
        load(context.getAssets(), DIRECTORY);
    }

    private void load(AssetManager assets, String path) {
        try {
            String[] names = assets.list(path);
            if (names == null) {
                return;
            }
            for (String name : names) {
                String child = path + "/" + name;
                if (name.endsWith(suffix)) {
                    // Keys are bare file names, so when two folders hold the same name, only the
                    // one listed last is kept.
                    queries.put(name, read(assets.open(child)));
                } else {
                    load(assets, child);
                }
            }
        } catch (IOException e) {
            // The exception ends this folder's loop. Later entries in it are skipped, while
            // documents already stored stay.
            Log.w("QueryStore", "Cannot read " + path, e);
        }
    }

    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // Decoding once after all chunks are joined keeps multibyte characters that straddle a
            // 4096-byte boundary intact.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            // This closes the stream the caller opened, even when reading fails.
            in.close();
        }
    }
}
