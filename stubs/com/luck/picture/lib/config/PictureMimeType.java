// Stand-in for PictureSelector's com.luck.picture.lib.config.PictureMimeType: media kinds and formats.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    /** imageFormat: write compressed pictures as PNG. */
    public static final String PNG = ".png";

    private PictureMimeType() {
    }

    /** The kind openGallery takes for pictures. */
    public static int ofImage() {
        return 1;
    }

    /** Maps a MIME type to 1 (image), 2 (video) or 3 (audio). */
    public static int pictureToVideo(String mimeType) {
        if (mimeType != null && mimeType.startsWith("video")) {
            return 2;
        }
        return mimeType != null && mimeType.startsWith("audio") ? 3 : 1;
    }
}
