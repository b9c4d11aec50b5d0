package ext;

import java.io.File;

public final class FileHelper {

    private FileHelper() {
    }

    /**
     * Size in bytes of a file, or of everything under a directory. A missing file counts 0.
     */
    public static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0L;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0L;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
