// Stand-in for PictureSelector (com.luck.picture.lib.PictureSelector and its builder chain). Picking goes
// through Android's own picker (ACTION_GET_CONTENT) and camera (ACTION_IMAGE_CAPTURE, through the app's
// FileProvider "<package>.fileProvider", whose paths must cover <cache>/picture), started with
// startActivityForResult under the caller's request code. obtainMultipleResult turns the answer into
// LocalMedia: local file paths (content is copied into <cache>/picture), compressed when asked.
// Previews are shown in a full-screen dialog.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    /** Settings of the last forResult; the result intent carries none of them. */
    private static PictureSelector last;

    private Activity activity;
    private Fragment fragment;
    private final Context app;
    private int maxSelectNum = 9;
    private int selectionMode = 2;
    private boolean camera;
    private boolean compress;
    private int minimumCompressSizeKb;
    private int quality = 90;
    private String format;
    private File cameraFile;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity != null ? activity : fragment.getActivity();
        this.fragment = fragment;
        this.app = this.activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    /** The result then comes back to the fragment's onActivityResult. */
    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    /** Only pictures are picked (PictureMimeType.ofImage()). */
    public PictureSelector openGallery(int mimeType) {
        return this;
    }

    public PictureSelector maxSelectNum(int n) {
        maxSelectNum = n;
        return this;
    }

    public PictureSelector selectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    /** Offers the camera beside the gallery. */
    public PictureSelector isCamera(boolean b) {
        camera = b;
        return this;
    }

    public PictureSelector compress(boolean b) {
        compress = b;
        return this;
    }

    /** Files up to this many KB are left as they are. */
    public PictureSelector minimumCompressSize(int kb) {
        minimumCompressSizeKb = kb;
        return this;
    }

    /** JPEG quality of compressed copies. */
    public PictureSelector cropCompressQuality(int q) {
        // In the library cropCompressQuality only sets the quality of cropped output; here it is
        // also the JPEG quality that compressed copies use.
        quality = q;
        return this;
    }

    /** PictureMimeType.PNG writes compressed copies as PNG, anything else as JPEG. */
    public PictureSelector imageFormat(String f) {
        // In the library imageFormat sets the suffix of camera photos; here the camera file is
        // always .jpg, whatever this is.
        format = f;
        return this;
    }

    // The settings below belong to the library's own grid, crop and preview screens. The system
    // picker has none of them (no cropping, no preselection), so they are accepted and have no effect.

    public PictureSelector theme(int styleId) {
        return this;
    }

    public PictureSelector themeStyle(int styleId) {
        return this;
    }

    public PictureSelector minSelectNum(int n) {
        return this;
    }

    public PictureSelector imageSpanCount(int n) {
        return this;
    }

    public PictureSelector previewImage(boolean b) {
        return this;
    }

    public PictureSelector isZoomAnim(boolean b) {
        return this;
    }

    public PictureSelector enableCrop(boolean b) {
        return this;
    }

    public PictureSelector synOrAsy(boolean b) {
        return this;
    }

    public PictureSelector glideOverride(int w, int h) {
        return this;
    }

    public PictureSelector hideBottomControls(boolean b) {
        return this;
    }

    public PictureSelector withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelector showCropFrame(boolean b) {
        return this;
    }

    public PictureSelector isGif(boolean b) {
        return this;
    }

    public PictureSelector freeStyleCropEnabled(boolean b) {
        return this;
    }

    public PictureSelector showCropGrid(boolean b) {
        return this;
    }

    public PictureSelector circleDimmedLayer(boolean b) {
        return this;
    }

    public PictureSelector openClickSound(boolean b) {
        return this;
    }

    public PictureSelector isDragFrame(boolean b) {
        return this;
    }

    public PictureSelector selectionMedia(List<LocalMedia> selected) {
        return this;
    }

    /** Opens the system picker (with the camera as a choice when isCamera) for requestCode. */
    public void forResult(int requestCode) {
        if (last != null && last.cameraFile != null) {
            last.cameraFile.delete(); // a shot never taken
        }
        last = this;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode != PictureConfig.SINGLE && maxSelectNum > 1);
        Intent chooser = Intent.createChooser(pick, null);
        if (camera) {
            try {
                File f = new File(PictureFileUtils.cacheDir(app), "camera_" + System.currentTimeMillis() + ".jpg");
                Uri out = FileProvider.getUriForFile(app, app.getPackageName() + ".fileProvider", f);
                Intent shot = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, out);
                shot.setClipData(ClipData.newRawUri(null, out));
                shot.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{shot});
                cameraFile = f;
            } catch (IllegalArgumentException e) {
                // no FileProvider covering the cache: gallery only
            }
        }
        try {
            if (fragment != null) {
                fragment.startActivityForResult(chooser, requestCode);
            } else {
                activity.startActivityForResult(chooser, requestCode);
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(app, "No app can pick pictures", Toast.LENGTH_SHORT).show();
        }
        activity = null; // kept in a static: hold no screen
        fragment = null;
    }

    /** The picked files of an onActivityResult intent (of the last forResult), at most maxSelectNum. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        // Unlike the library, which reads the picked list from the intent alone, this rests on the
        // static last, so an answer to an earlier forResult is read with the newest call's
        // settings and camera file.
        PictureSelector s = last;
        if (s == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        // The system picker cannot cap the count, so extra picks are dropped in order, e.g. 12
        // picked with maxSelectNum 9 keeps the first 9; the library stops the user at the limit
        // instead.
        int max = s.selectionMode == PictureConfig.SINGLE ? 1 : s.maxSelectNum;
        for (Uri uri : uris) {
            LocalMedia m = uri == null || result.size() >= max ? null : s.toLocal(uri, result.size());
            if (m != null) {
                result.add(m);
            }
        }
        if (s.cameraFile != null) { // no picked content: the answer came from the camera
            if (result.isEmpty() && s.cameraFile.length() > 0) {
                result.add(s.compressed(new LocalMedia(s.cameraFile.getPath(), "image/jpeg")));
            } else {
                s.cameraFile.delete();
            }
            s.cameraFile = null;
        }
        return result;
    }

    /** A file: uri is used where it is; other content is copied into the cache. */
    private LocalMedia toLocal(Uri uri, int index) {
        if ("file".equals(uri.getScheme())) {
            String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            String mime = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
            return compressed(new LocalMedia(uri.getPath(), mime == null ? "image/jpeg" : mime));
        }
        String mime = app.getContentResolver().getType(uri);
        mime = mime == null ? "image/jpeg" : mime;
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
        File f = new File(PictureFileUtils.cacheDir(app), "pick_" + System.currentTimeMillis() + "_" + index + "." + (ext == null ? "jpg" : ext));
        try (InputStream in = app.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(f)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        } catch (Exception e) {
            f.delete();
            return null;
        }
        return compressed(new LocalMedia(f.getPath(), mime));
    }

    /** With compress on, a file above minimumCompressSize is scaled to at most 1280 px a side and re-encoded. */
    private LocalMedia compressed(LocalMedia m) {
        File src = new File(m.getPath());
        if (!compress || src.length() <= minimumCompressSizeKb * 1024L) {
            return m;
        }
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(src.getPath(), o);
        o.inJustDecodeBounds = false;
        o.inSampleSize = 1;
        while (Math.max(o.outWidth, o.outHeight) / (o.inSampleSize * 2) >= 1280) {
            o.inSampleSize *= 2;
        }
        Bitmap b = BitmapFactory.decodeFile(src.getPath(), o);
        if (b == null) {
            return m;
        }
        boolean png = PictureMimeType.PNG.equals(format);
        File out = new File(PictureFileUtils.cacheDir(app), "compress_" + System.nanoTime() + (png ? ".png" : ".jpg"));
        try (OutputStream os = new FileOutputStream(out)) {
            b.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality, os);
            m.setCompressPath(out.getPath());
        } catch (Exception e) {
            out.delete();
        }
        b.recycle();
        return m;
    }

    /** Full-screen, swipeable, zoomable preview of the list from position; a tap closes it. */
    public void openExternalPreview(int position, final List<LocalMedia> list) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int i) {
                PhotoView v = new PhotoView(container.getContext());
                v.setOnClickListener(x -> dialog.dismiss());
                // Always loads getPath(), the uncompressed file; the library's external preview
                // shows the compressed path when the media was compressed.
                Glide.with(container.getContext()).load(list.get(i).getPath()).into(v);
                container.addView(v);
                return v;
            }

            @Override
            public void destroyItem(ViewGroup container, int i, Object o) {
                container.removeView((View) o);
            }
        });
        pager.setCurrentItem(position);
        dialog.setContentView(pager);
        dialog.show();
    }

    public void externalPictureVideo(String path) {
        play(path);
    }

    /**
     * Audio plays in the same full-screen VideoView dialog here, where the library opens its own
     * audio player screen.
     */
    public void externalPictureAudio(String path) {
        play(path);
    }

    /** Plays a local video or audio file in a full-screen dialog with playback controls. */
    private void play(String path) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        VideoView video = new VideoView(activity);
        video.setMediaController(new MediaController(activity));
        video.setVideoPath(path);
        dialog.setContentView(video);
        dialog.setOnDismissListener(d -> video.stopPlayback());
        dialog.show();
        video.start();
    }
}
