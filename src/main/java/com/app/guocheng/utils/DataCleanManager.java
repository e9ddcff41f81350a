/*
 * getFolderSize walks a folder tree adding up file lengths, and getFormatSize turns a byte count
 * into a one-decimal label. cleanAllData empties the three cache folders while keeping the folders
 * themselves.
 */
package com.app.guocheng.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's caches: the internal and external cache folders and the
 * external Pictures folder (the same three SettingActivity measures).
 */
public class DataCleanManager {

    /** Bytes of all files under the folder; 0 for null or a missing folder. */
    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles gives null when the folder cannot be read, and such a folder counts as 0
        // bytes.
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /** e.g. 0 → "0.0B", 1536 → "1.5KB", 3 MB → "3.0MB". */
    public static String getFormatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = size;
        int unit = 0;
        // The units stop at TB, so 2048 TB shows as "2048.0TB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps a dot as the decimal mark on every device.
        return String.format(Locale.US, "%.1f%s", value, units[unit]);
    }

    public static void cleanAllData(Context context) {
        deleteContents(context.getCacheDir());
        // The external folders can be null when external storage is unavailable, and
        // deleteContents treats null as nothing to delete.
        deleteContents(context.getExternalCacheDir());
        deleteContents(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }

    /** Deletes what is inside the folder and keeps the folder itself. */
    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // A folder is emptied before its own delete, since File.delete does not remove a
                // non-empty folder. A delete that fails is not reported, and the file stays.
                deleteContents(child);
            }
            child.delete();
        }
    }
}
