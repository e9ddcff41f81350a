// Stand-in for PictureSelector's com.luck.picture.lib.entity.LocalMedia: one picked file.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private final String path;
    private final String pictureType;
    private String compressPath;
    private boolean compressed;

    /** path: a readable local file; pictureType: its MIME type, e.g. "image/jpeg". */
    public LocalMedia(String path, String pictureType) {
        this.path = path;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    public String getPictureType() {
        return pictureType;
    }

    public String getCompressPath() {
        return compressPath;
    }

    /** Records the compressed copy; isCompressed() is then true. */
    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
        this.compressed = compressPath != null;
    }

    /** Cropping is not offered by the system picker, so there is never a cropped copy. */
    public String getCutPath() {
        // Always null here, and isCut always gives false; PictureSelector's LocalMedia returns the
        // cropped copy's path and flag recorded by the picker.
        return null;
    }

    public boolean isCut() {
        return false;
    }

    public boolean isCompressed() {
        return compressed;
    }
}
