/*
 * Builds share images by rendering a QR code for the given content with AwesomeQRCode, then
 * drawing it and a referrer label onto a background bitmap. There are two paths. makeQrCode feeds
 * combinePics, which draws on an editable copy of the background with a QR code 35% of its width
 * and the label centred under it. makeNewQrCode feeds NewBitMap, which draws on a new blank bitmap
 * with a QR code 30% of the width and the label starting at the QR code's left edge. Both paths
 * place the top of the QR code at three fifths of the background height. Both return null when QR
 * creation returns null.
 */
package com.app.guocheng.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.Log;

import com.github.sumimakito.awesomeqr.AwesomeQRCode;

public class QrcodeUtils {

    /**
     * 生成二维码并与推荐人一起合成到背景图上
     */
    public static Bitmap makeQrCode(Context context, String content, String referrerName, Bitmap mBitmap) {

        //二维码尺寸为背景图宽度的35%
        int QR_WIDTH = (int) (mBitmap.getWidth() * 0.35);
        // The QR size follows the background width; for example, a 1000 px wide background gives
        // QR_WIDTH = 350.
        final Bitmap qrBitmap = AwesomeQRCode.create(content, QR_WIDTH, 10, 1.0f, Color.BLACK, Color.WHITE,
                null, true);
        // A null result from the QR library is passed back to the caller as null.
        return qrBitmap == null ? null : combinePics(context, mBitmap, qrBitmap, referrerName);
    }

    /**
     * 把二维码和推荐人文字画到背景图上
     *
     * @param bipmap 背景图
     * @param scanPng 二维码图
     * @return 合成后的位图
     */
    public static Bitmap combinePics(Context context, Bitmap bipmap, Bitmap scanPng, String referrerName) {

        //如果出现需要合并的图片为空的情况，或者已经被回收，直接返回null
        if (bipmap == null || bipmap.isRecycled() || scanPng == null || scanPng.isRecycled()) {
            // Null is returned both for missing inputs and for bitmaps that have already been
            // recycled, because drawing a recycled bitmap fails.
            return null;
        }

        //复制背景图作为可编辑的位图
        Bitmap comBitmap = bipmap.copy(Bitmap.Config.ARGB_8888, true);
        // The copy is ARGB_8888 and mutable, so the caller's background bitmap is never drawn on.
        Log.e("bitmap的宽高", comBitmap.getWidth() + "高度" + comBitmap.getHeight());


        //创建同样大小的画布
        Canvas canvas = new Canvas(comBitmap);
        //载入图像，参数为源图，每一个源图在画布上的位置，从左上角坐标开始，原图的哪一个位置开始画
        canvas.drawBitmap(bipmap, 0, 0, null);

        //获取背景图片的宽高
        double picWidth = bipmap.getWidth();
        double picHeight = bipmap.getHeight();
        Log.e("背景图的宽高", picWidth + "高度：" + picHeight);


        //获取二维码图片的宽高
        double QRWidth = scanPng.getWidth();
        double QRHeight = scanPng.getHeight();

        //计算二维码需要到的X,Y的坐标
        int QR_X = (int) (picWidth - QRWidth) >> 1;
        // The cast applies before the shift, so for a 1000x1600 background and a 350 px QR code,
        // QR_X = (1000-350)>>1 = 325 and QR_Y = (int)(1600*0.60) = 960.
        int QR_Y = (int) (picHeight * 0.60);
        Log.d("qrcode", "二维码起始坐标 = " + QR_X + " * " + QR_Y);

        //画出二维码
        canvas.drawBitmap(scanPng, QR_X, QR_Y, null);
        //保存画布
        canvas.save();
        canvas.restore();

        // The text size is a tenth of the QR width; a 350 px QR code gives 35 px text.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);

        //设置文字大小
        paint.setTextSize((float) (QRWidth / 10));
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // 抗锯齿
        paint.setAntiAlias(true);
        // The alpha set below is replaced by the later setColor(BLACK), which sets the full ARGB
        // value, so the label is drawn in opaque black with a light grey shadow.
        paint.setStrokeWidth(2);
        //透明度（新版API才有，使用alpha设置颜色时，alpha的值对画上的字无效，这里效果一样）
        paint.setAlpha(10);
        //设置字体样式（空心(stroke)还是实心（fill））
        // 实心
        paint.setStyle(Paint.Style.FILL);
        // 设置文字颜色
        paint.setColor(Color.BLACK);
        //以(0,3)为基点产生阴影，半径1.0f
        paint.setShadowLayer(1.0F, 0.0F, 3, Color.LTGRAY);

        //开始绘制文字
        String text="推荐人:"+referrerName;
        Rect targetRect = new Rect();
        // The measured bounds centre the label: x = QR_X + (QRWidth - textWidth)/2, and the
        // baseline sits textHeight + 30 px below the bottom of the QR code.
        paint.getTextBounds(text, 0, text.length(), targetRect);
        // With QR_X 325, a 350 px QR code and text 200 px wide, x = 325 + 75 = 400 and y = 960 +
        // 350 + textHeight + 30.
        canvas.drawText(text, QR_X + (float) ((QRWidth - targetRect.width()) / 2.0), (float) (QR_Y + QRHeight + targetRect.height() + 30),
                paint);              //画上水印 pick_center

        //保存画布
        canvas.save();

        canvas.restore();

        // The edited copy is returned; its size matches the background.
        return comBitmap;


    }


    /**
     * Unlike makeQrCode, no Context is needed, and the QR code is smaller: a 1000 px background
     * gives QR_WIDTH = 300.
     */
    public static Bitmap makeNewQrCode(String content, String referrerName, Bitmap mBitmap) {

        //二维码尺寸为背景图宽度的30%
        int QR_WIDTH = (int) (mBitmap.getWidth() * 0.3);
        final Bitmap qrBitmap = AwesomeQRCode.create(content, QR_WIDTH, 10, 1.0f, Color.BLACK, Color.WHITE,
                null, true);
        return qrBitmap == null ? null : NewBitMap(mBitmap, qrBitmap, referrerName);

    }

    public static Bitmap NewBitMap(Bitmap bmringbg, Bitmap resizeBitmap,
                                      String content) {

        Bitmap bitmap = Bitmap.createBitmap(bmringbg.getWidth(),
                bmringbg.getHeight(), Bitmap.Config.ARGB_8888);
        // The new bitmap has the background's size, and the background is drawn at the origin. The
        // QR code is then drawn at x = width/2 - qrWidth/2, y = height/5*3 using integer math; for
        // example, 1000x1601 with a 300 px QR code gives (350, 960).
        Canvas cv = new Canvas(bitmap);
        // 首先绘制背景大图
        cv.drawBitmap(bmringbg, 0, 0, null);
        // 将二维码水平居中绘制在背景图3/5高度处

        cv.drawBitmap(resizeBitmap, bmringbg.getWidth() / 2 - resizeBitmap.getWidth() / 2, bmringbg.getHeight() / 5 * 3, null);

        //设置文字大小
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        paint.setTextSize(resizeBitmap.getWidth() / 10);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // 抗锯齿
        paint.setAntiAlias(true);
        // This fixed 30 px replaces the size taken from the QR width above, so the label does not
        // scale with the image.
        paint.setTextSize(30);
        paint.setStrokeWidth(2);
        // White is replaced by the later setColor(BLACK), which also resets the alpha, so the
        // label ends up opaque black.
        paint.setColor(Color.WHITE);
        //透明度（新版API才有，使用alpha设置颜色时，alpha的值对画上的字无效，这里效果一样）
        paint.setAlpha(10);
        //设置字体样式（空心(stroke)还是实心（fill））
        // 实心
        paint.setStyle(Paint.Style.FILL);
        // 设置文字颜色
        paint.setColor(Color.BLACK);
        //以(0,3)为基点产生阴影，半径1.0f
        paint.setShadowLayer(1.0F, 0.0F, 3, Color.LTGRAY);

        Rect targetRect = new Rect();
        paint.getTextBounds(content, 0, content.length(), targetRect);

        //画文字
        cv.drawText("推荐人：" + content, bmringbg.getWidth() / 2 - resizeBitmap.getWidth() / 2, (float) (bmringbg.getHeight() / 5 * 3 + resizeBitmap.getHeight() + 35), paint);              //画上水印 pick_center

        // 可以调用Canvas的save()和restore()方法来保持Canvas的状态。save()方法把之前所有已经绘制的图像保存起来，然后可以在上面继续绘制。而restore()则是把save()方法保存的内容从Canvas中删除，并把Canvas的画布和状态恢复到save()方法执行之前的样子
        //保存画布
        cv.save();

        cv.restore();
        // The label is drawn as "推荐人：" plus the content, left edge aligned with the QR code's left
        // edge, baseline 35 px below the bottom of the QR code.
        return bitmap;
    }

}
