// Stand-in for PictureSelector's com.luck.picture.lib.config.PictureConfig: the constants the app uses.
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** selectionMode: one picture only. */
    public static final int SINGLE = 1;
    /** Request code the picker's result comes back under in onActivityResult. */
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
