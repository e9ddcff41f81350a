/*
 * Makes QR code bitmaps with zxing and bitmaps of views, and writes a bitmap as a PNG to external
 * storage. A view picture comes from getBitmapFromView, or from convertViewToBitmap when the view
 * may not be laid out yet. saveBiteMap then writes the picture and asks the media scanner to index
 * the file.
 */
package com.app.guocheng.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * QR codes (zxing) and pictures of views for the share posters. (widget.QrcodeUtils draws a code
 * onto a poster background; this one makes plain codes and saves pictures.)
 */
public class QRCodeUtils {

    /** A black-on-white code of size × size px for the text; null for empty text. */
    public static Bitmap createQRCodeBitmap(String content, int size) {
        if (TextUtils.isEmpty(content) || size <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 lets Chinese text encode, and MARGIN 1 keeps a one-module white border instead of
        // zxing's wider default.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            // The matrix already has the requested size, so each pixel is read row by row into
            // index y * size + x; a size of 300 fills 90000 ints.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            // Text that zxing cannot encode, such as data too long for a QR code, gives null, just
            // like empty text.
            return null;
        }
    }

    /** The view as it is on screen, on a white ground. */
    public static Bitmap getBitmapFromView(View view) {
        // The bitmap is at least 1 × 1 because createBitmap throws on a zero width or height,
        // which a view not yet laid out has.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A new bitmap is transparent, so the white ground makes the view's transparent parts come
        // out white in the saved picture.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /** Like getBitmapFromView; a view not laid out yet is measured and laid out first. */
    public static Bitmap convertViewToBitmap(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            // UNSPECIFIED lets the view take the size it wants, and the layout at 0,0 then gives
            // it that width and height so draw has something to paint. A view with only one side
            // at zero is laid out again too.
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        return getBitmapFromView(view);
    }

    /**
     * Saves the picture as &lt;external storage&gt;/&lt;name&gt;.png, where the share handlers read
     * it, and tells the gallery about it.
     */
    public static void saveBiteMap(Context context, Bitmap bitmap, String name) {
        if (bitmap == null) {
            return;
        }
        File file = new File(Environment.getExternalStorageDirectory(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is ignored for PNG, which is lossless. An existing file of the same name
            // is overwritten, and if the write fails the scanner is not told.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
