package com.pelrelia.wanquan.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;

import java.io.File;

/**
 * 图片加载。Server images are named by a file id, which may carry size parameters such as
 * "abc&type=tiny"; they are read from Global.FILE_DOWNLOAD + "?fileID=" + id. Other methods take
 * a full URL or a local path.
 */
public class ImageUtil {

    /**
     * A finished or destroyed activity cannot start a load, so such calls are dropped.
     */
    private static boolean canLoad(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return false;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
                return false;
            }
        }
        return context != null;
    }

    private static String getFileUrl(String fileId) {
        return Global.FILE_DOWNLOAD + "?fileID=" + fileId;
    }

    // 服务器图片（文件id）
    public static void loadImageWithView(Context context, String fileId, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(getFileUrl(fileId))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.drawable.ic_photo_default)
                .error(R.drawable.ic_photo_default)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * The image is stretched to the view's bounds, so a caller that sized the view to the
     * image's ratio shows it whole.
     */
    public static void loadImageWithViewFitXY(Context context, String fileId, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(context).load(getFileUrl(fileId))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.drawable.ic_photo_default)
                .error(R.drawable.ic_photo_default)
                .dontTransform()
                .dontAnimate()
                .into(imageView);
    }

    // 加载中的动画图
    public static void loadImageWithRes(ImageView imageView, Context context) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(R.drawable.image_loading)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(imageView);
    }

    // 本地图片
    public static void loadLocalImage(Context context, String path, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(new File(path))
                .placeholder(R.drawable.ic_photo_default)
                .error(R.drawable.ic_photo_default)
                .centerCrop()
                .dontAnimate()
                .into(imageView);
    }

    /**
     * A full image URL, for example one with an image-host resize query, cropped to fill the
     * view.
     */
    public static void loadPhotoImage(Context context, String url, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.drawable.ic_photo_default)
                .error(R.drawable.ic_photo_default)
                .centerCrop()
                .dontAnimate()
                .into(imageView);
    }

    /**
     * A full image URL shown whole inside the view, as for an album cover.
     */
    public static void loadPhotosImage(Context context, String url, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.drawable.ic_photo_default)
                .error(R.drawable.ic_photo_default)
                .fitCenter()
                .dontAnimate()
                .into(imageView);
    }

    // 网络地址图片（链接图、微信头像）
    public static void setUrlImageWithUrl(ImageView imageView, String url) {
        loadPhotoImage(imageView.getContext(), url, imageView);
    }

    // 高斯模糊背景（文件id）
    public static void setBlurImageWithUrl(ImageView imageView, String fileId) {
        Context context = imageView.getContext();
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(getFileUrl(fileId))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .bitmapTransform(new BlurTransformation(context))
                .dontAnimate()
                .into(imageView);
    }

    /**
     * The school name must already be URL-encoded. A school without a logo shows the default.
     */
    public static void setSchoolLogoImageWithUrl(ImageView imageView, String school) {
        loadLogo(imageView, Global.ADDRESS_HOST_API + "tool/schoollogo?name=" + school);
    }

    /**
     * The company name must already be URL-encoded. A company without a logo shows the default.
     */
    public static void setWorkLogoImageWithUrl(ImageView imageView, String company) {
        loadLogo(imageView, Global.ADDRESS_HOST_API + "tool/companylogo?name=" + company);
    }

    private static void loadLogo(ImageView imageView, String url) {
        if (!canLoad(imageView.getContext())) {
            return;
        }
        Glide.with(imageView.getContext()).load(url)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.drawable.logo_default)
                .error(R.drawable.logo_default)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * Scales the bitmap down by SAMPLING and runs a box blur of RADIUS over it three times, which
     * comes close to a Gaussian blur. The view scales the small result back up.
     */
    private static class BlurTransformation extends BitmapTransformation {

        private static final int SAMPLING = 8;
        private static final int RADIUS = 4;

        BlurTransformation(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            int width = Math.max(1, toTransform.getWidth() / SAMPLING);
            int height = Math.max(1, toTransform.getHeight() / SAMPLING);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.scale(1f / SAMPLING, 1f / SAMPLING);
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            canvas.drawBitmap(toTransform, 0, 0, paint);

            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            for (int i = 0; i < 3; i++) {
                boxBlur(pixels, width, height, true);
                boxBlur(pixels, width, height, false);
            }
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        }

        /**
         * One pass along rows (horizontal) or columns; each pixel becomes the mean of the pixels
         * within RADIUS of it on that line.
         */
        private static void boxBlur(int[] pixels, int width, int height, boolean horizontal) {
            int lines = horizontal ? height : width;
            int length = horizontal ? width : height;
            int[] line = new int[length];
            for (int l = 0; l < lines; l++) {
                for (int i = 0; i < length; i++) {
                    line[i] = pixels[horizontal ? l * width + i : i * width + l];
                }
                for (int i = 0; i < length; i++) {
                    int a = 0, r = 0, g = 0, b = 0, n = 0;
                    for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++) {
                        int c = line[k];
                        a += (c >>> 24);
                        r += (c >> 16) & 0xff;
                        g += (c >> 8) & 0xff;
                        b += c & 0xff;
                        n++;
                    }
                    pixels[horizontal ? l * width + i : i * width + l] =
                            ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
                }
            }
        }

        @Override
        public String getId() {
            return "BlurTransformation(" + SAMPLING + "," + RADIUS + ")";
        }
    }
}
