// Stand-in for AwesomeQRCode (com.github.sumimakito.awesomeqr.AwesomeQRCode): the QR matrix comes from
// zxing core; this draws it.
package com.github.sumimakito.awesomeqr;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

public final class AwesomeQRCode {
    private AwesomeQRCode() {
    }

    /**
     * A size x size QR code of contents, margin px of quiet zone on each side (colorLight when whiteMargin,
     * else transparent), each module drawn at dataDotScale of its cell, over background (may be null).
     * Null when contents cannot be encoded (e.g. empty).
     */
    public static Bitmap create(String contents, int size, int margin, float dataDotScale, int colorDark,
                                int colorLight, Bitmap background, boolean whiteMargin) {
        BitMatrix m;
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 0);
            m = new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, 0, 0, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        RectF inner = new RectF(margin, margin, size - margin, size - margin);
        paint.setColor(colorLight);
        if (whiteMargin) {
            canvas.drawColor(colorLight);
        } else {
            canvas.drawRect(inner, paint);
        }
        if (background != null) {
            canvas.drawBitmap(background, null, inner, null);
        }
        float cell = inner.width() / m.getWidth();
        float inset = cell * (1 - dataDotScale) / 2;
        paint.setColor(colorDark);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                // Every dark module, finder patterns included, is shrunk by dataDotScale here; the
                // library draws the position patterns at full size and scales only the data dots.
                if (m.get(x, y)) {
                    float l = margin + x * cell, t = margin + y * cell;
                    canvas.drawRect(l + inset, t + inset, l + cell - inset, t + cell - inset, paint);
                }
            }
        }
        return out;
    }
}
