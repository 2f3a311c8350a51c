package com.pelrelia.wanquan.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.pelrelia.wanquan.widget.photo.FileUtils;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 证件照水印：draws a diagonal, half-transparent line of text over the whole picture, so an
 * uploaded ID photo cannot be reused elsewhere.
 */
public class WaterImageTools {

    private static final String WATER_TEXT = "仅供万圈实名认证使用";

    /**
     * Decodes the picture at path (at most 1920 px on its long side), repeats the watermark text
     * across it at -30 degrees and saves it as a new JPEG in FileUtils.getCachePath(). Returns the
     * new path, or path itself when the picture cannot be read or written.
     */
    public static String createWaterMaskImage(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        options.inSampleSize = 1;
        while (longSide / options.inSampleSize > 1920) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inMutable = true;
        Bitmap source = BitmapFactory.decodeFile(path, options);
        if (source == null) {
            return path;
        }
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        source.recycle();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setAlpha(110);
        // Text height is 1/20 of the shorter side, so the mark reads the same on any picture size.
        paint.setTextSize(Math.max(12 * context.getResources().getDisplayMetrics().density, Math.min(width, height) / 20f));
        float textWidth = paint.measureText(WATER_TEXT);
        float step = paint.getTextSize() * 4;

        canvas.save();
        canvas.rotate(-30, width / 2f, height / 2f);
        int diagonal = (int) Math.sqrt(width * width + height * height);
        for (float y = -diagonal; y < diagonal * 2; y += step) {
            for (float x = -diagonal; x < diagonal * 2; x += textWidth + step) {
                canvas.drawText(WATER_TEXT, x, y, paint);
            }
        }
        canvas.restore();

        File file = new File(FileUtils.getCachePath() + "water_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception ignored) {
                }
            }
            return path;
        } finally {
            bitmap.recycle();
        }
        return file.getAbsolutePath();
    }
}
