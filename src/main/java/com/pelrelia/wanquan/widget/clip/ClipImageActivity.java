package com.pelrelia.wanquan.widget.clip;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.widget.photo.FileUtils;
import com.pelrelia.wanquan.widget.photo.TouchImageView;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 图片裁剪（正方形）：shows the picture from the "path" extra under a clip window; the user
 * moves and zooms it, and 确定 saves what lies inside the window as a JPEG and returns its file
 * Uri as the result's data. 取消 returns nothing. Subclasses change only the window's shape.
 */
public class ClipImageActivity extends BaseActivity {

    private TouchImageView ivClip;
    private ClipView clipView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip_image);
        ivClip = (TouchImageView) findViewById(R.id.iv_clip);
        clipView = (ClipView) findViewById(R.id.clip_view);
        clipView.setClipType(getClipType());
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);

        Bitmap bitmap = decodeBitmap(getIntent().getStringExtra("path"));
        if (bitmap == null) {
            ToastUtils.showShortToast("图片读取失败");
            finish();
            return;
        }
        ivClip.setImageBitmap(bitmap);
    }

    protected int getClipType() {
        return ClipView.TYPE_SQUARE;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            finish();
        } else if (id == R.id.tv_confirm) {
            saveClip();
        }
    }

    /**
     * Draws the picture as it is shown, cuts out the clip window and saves it in
     * FileUtils.getCachePath().
     */
    private void saveClip() {
        Rect rect = clipView.getClipRect();
        if (!rect.intersect(0, 0, ivClip.getWidth(), ivClip.getHeight())) {
            return;
        }
        Bitmap shown = Bitmap.createBitmap(ivClip.getWidth(), ivClip.getHeight(), Bitmap.Config.ARGB_8888);
        ivClip.draw(new Canvas(shown));
        Bitmap clip = Bitmap.createBitmap(shown, rect.left, rect.top, rect.width(), rect.height());
        File file = new File(FileUtils.getCachePath() + "clip_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            clip.compress(Bitmap.CompressFormat.JPEG, 90, fos);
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
            ToastUtils.showShortToast("图片保存失败");
            return;
        }
        Intent intent = new Intent();
        intent.setData(Uri.fromFile(file));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Decodes at most twice the screen width on the long side and turns the picture upright by its
     * EXIF orientation, as a camera photo may be stored on its side.
     */
    private Bitmap decodeBitmap(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int maxSide = ClipView.getScreenWidth(this) * 2;
        int longSide = Math.max(options.outWidth, options.outHeight);
        options.inSampleSize = 1;
        while (longSide / options.inSampleSize > maxSide) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int degree = 0;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degree = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degree = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                degree = 270;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (degree != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return bitmap;
    }
}
