// Stand-in for PictureSelector's com.luck.picture.lib.tools.PictureFileUtils: the picker's file cache.
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public final class PictureFileUtils {
    private PictureFileUtils() {
    }

    /** Where PictureSelector keeps copies, camera shots and compressed files: <cache>/picture. */
    public static File cacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "picture");
        dir.mkdirs();
        return dir;
    }

    /** Deletes every file PictureSelector left in its cache. */
    public static void deleteCacheDirFile(Context context) {
        File[] files = cacheDir(context).listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
