/*
 * Stand-in for the AndroidUtilCode library (com.blankj.utilcode.util), which is not served here.
 * Own code written from the app's calls: only the members the app uses.
 */
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers. Copies never replace an existing destination file and report success for it.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** The file at filePath, or null for a blank path. */
    public static File getFileByPath(String filePath) {
        return filePath == null || filePath.trim().isEmpty() ? null : new File(filePath);
    }

    /** Copies the directory tree srcDir into destDir; false when either is unusable or a copy fails. */
    public static boolean copyDir(File srcDir, File destDir) {
        if (srcDir == null || destDir == null || !srcDir.isDirectory()) {
            return false;
        }
        String srcPath = srcDir.getPath() + File.separator;
        String destPath = destDir.getPath() + File.separator;
        if (destPath.startsWith(srcPath)) {
            return false;
        }
        if (!destDir.exists() && !destDir.mkdirs()) {
            return false;
        }
        File[] files = srcDir.listFiles();
        if (files == null) {
            return true;
        }
        for (File file : files) {
            File target = new File(destDir, file.getName());
            if (file.isFile() ? !copyFile(file, target) : !copyDir(file, target)) {
                return false;
            }
        }
        return true;
    }

    /** Copies the file srcFile to destFile, creating its parent folders. */
    public static boolean copyFile(File srcFile, File destFile) {
        if (srcFile == null || destFile == null || !srcFile.isFile() || srcFile.equals(destFile)) {
            return false;
        }
        if (destFile.exists()) {
            return true;
        }
        File parent = destFile.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (InputStream in = new FileInputStream(srcFile); OutputStream out = new FileOutputStream(destFile)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
