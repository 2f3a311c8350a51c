/*
 * Shows toasts through a lazily created singleton that holds the application Context, a
 * main-looper Handler and two reused Toasts. The short toast is centered and uses the my_toast
 * layout, with an icon chosen by a type code, while the long toast is the default makeText view
 * near the bottom. The static show methods resolve the singleton and pass text or resource ids to
 * the impl methods. The impl methods post the work to the main thread, so any thread may call
 * them. Showing one kind cancels the other, so at most one of the two shared toasts is visible.
 * The short toast's window params are also changed through reflection on fields of the Toast
 * object.
 */
package com.pelrelia.wanquan.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseApplication;

import java.lang.reflect.Field;

/**
 * Toast统一管理类
 */
public class ToastUtils {

    /**
     * Created on the first getInstance call and kept for the process, and it holds only the
     * application context.
     */
    private static ToastUtils instance;
    /**
     * Static lock taken by the posted runnables around all use of mToast and mLongToast.
     */
    private static Object mLock = new Object();

    private ToastUtils(Context context) {
        mApplicationContext = context;
    }

    /**
     * Created once and reused. Each short show replaces its content view.
     */
    private Toast mToast;
    private Toast mLongToast;


    private Context mApplicationContext;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whatever thread calls the
     * static methods.
     */
    private Handler mUiHandler = new Handler(Looper.getMainLooper());
    /**
     * Adds nothing while it is 0, but it is added to the default y offset of both the long toast
     * and the deprecated toast.
     */
    private static final int Y_OFFSET = 0;//根据具体的需求添加增量

    /**
     * Type codes passed to implShowShortToast. Each code other than TYPE_NORMAL shows a different
     * success icon.
     */
    private static final int TYPE_NORMAL = 0;
    private static final  int TYPE_PRISE = 1;
    private static final int TYPE_PAY = 2;
    private static final int TYPE_COMMENT = 3;

    /**
     * The context passed on later calls is ignored once the instance exists. A null context on the
     * first call falls back to BaseApplication's context.
     */
    public static ToastUtils getInstance(Context context) {
        if (instance == null) {

            if (context == null) {
                instance = new ToastUtils(BaseApplication.getContext());
            } else {
                instance = new ToastUtils(context.getApplicationContext());
            }
        }
        return instance;
    }

    // 网络未连接提示
    public static void showNetFailToast() {

        ToastUtils.showShortToast(BaseApplication.getContext(), "网络未连接");
    }

    // 存储空间不足提示
    public static void showSDCardUnAvaiableToast() {

        ToastUtils.showShortToast(BaseApplication.getContext(), "存储空间不足，请清理后重新尝试");
    }

    public static void showShortToast(Context appCtx, int resId, String s) {

        // Formats the string resource with s as its single format argument.
        String text = appCtx.getString(resId, s);
        ToastUtils.getInstance(appCtx).implShowShortToast(appCtx, text, TYPE_NORMAL);
    }

    public static void showPriseToast(){

        ToastUtils.getInstance(BaseApplication.getContext()).implShowShortToast(BaseApplication.getContext(), "点赞成功\n万圈将会奖励作者0.1元",TYPE_PRISE);
    }

    public static void showPagePriseToast(){

        ToastUtils.getInstance(BaseApplication.getContext()).implShowShortToast(BaseApplication.getContext(), "点赞成功", TYPE_PRISE);
    }

    public static void showPayToast(){
        ToastUtils.getInstance(BaseApplication.getContext()).implShowShortToast(BaseApplication.getContext(),"谢谢你的鼓励", TYPE_PAY);
    }

    public static void showCommentToast(){
        ToastUtils.getInstance(BaseApplication.getContext()).implShowShortToast(BaseApplication.getContext(),"评论成功",TYPE_COMMENT);
    }

    /**
     * The resource id is resolved with the singleton's stored context, not with appCtx.
     */
    public static void showShortToast(Context appCtx, int resId) {
        ToastUtils.getInstance(appCtx).implShowShortToast(appCtx, resId);
    }

    public static void showShortToast(Context appCtx, String text) {

        ToastUtils.getInstance(appCtx).implShowShortToast(appCtx, text, TYPE_NORMAL);
    }

    public static void showShortToast(int resId) {
        ToastUtils.showShortToast(BaseApplication.getContext(), resId);
    }

    public static void showShortToast(String text) {
        ToastUtils.showShortToast(BaseApplication.getContext(), text);
    }

    public static void showLongToast(Context appCtx, int resId) {
        ToastUtils.getInstance(appCtx).implShowLongToast(appCtx, resId);
    }

    public static void showLongToast(Context appCtx, String text) {
        ToastUtils.getInstance(appCtx).implShowLongToast(appCtx, text);
    }

    public static void showLongToast(int resId) {
        ToastUtils.showLongToast(BaseApplication.getContext(), resId);
    }

    public static void showLongToast(String text) {
        ToastUtils.showLongToast(BaseApplication.getContext(), text);
    }


    /**
     * No icon is shown.
     */
    private void implShowShortToast(Context appCtx, int resId) {
        implShowShortToast(appCtx, mApplicationContext.getString(resId), TYPE_NORMAL);
    }

    /**
     * Null or empty text returns before anything is posted, so no toast appears and the other
     * toast is not cancelled.
     */
    private void implShowShortToast(Context appCtx, final String text, final int type) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (mLock) {

                    // A fresh view is inflated on every call, so nothing from the previous text or
                    // icon carries over.
                    View view = LayoutInflater.from(mApplicationContext).inflate(R.layout.my_toast, null);
                    TextView tv = (TextView) view.findViewById(R.id.tv);
                    tv.setText(text);
                    ImageView imageView = (ImageView) view.findViewById(R.id.img);
                    // A type code outside the four constants leaves the ImageView with the
                    // visibility set in the layout.
                    if (type == TYPE_NORMAL){

                        imageView.setVisibility(View.GONE);
                    }else if (type == TYPE_PRISE){

                        imageView.setVisibility(View.VISIBLE);
                        imageView.setImageResource(R.mipmap.dianzanchenggong);
                    }else if (type == TYPE_PAY){

                        imageView.setVisibility(View.VISIBLE);
                        imageView.setImageResource(R.mipmap.gulichenggong);
                    }else if (type == TYPE_COMMENT){

                        imageView.setVisibility(View.VISIBLE);
                        imageView.setImageResource(R.mipmap.pinglunchenggong);
                    }

                    if (mToast == null) {
                        // The makeText text is not what gets shown, because setView replaces the
                        // default view with the inflated layout. The duration stays LENGTH_SHORT
                        // for the life of this Toast.
                        mToast = Toast.makeText(mApplicationContext, text, Toast.LENGTH_SHORT);
                        mToast.setGravity(Gravity.CENTER, 0, Y_OFFSET);
                        mToast.setView(view);
                    } else {
                        mToast.setView(view);
                    }

                    // Cancelling the long toast keeps the two from queuing one after the other.
                    if (null != mLongToast) {
                        mLongToast.cancel();
                    }
                    try {
                        // The reflection depends on Toast having fields named mTN and mParams. If
                        // getDeclaredField throws, the catch below logs the error and the toast
                        // still shows with default window params.
                        Object mTN = getField(mToast, "mTN");
                        if (mTN != null) {
                            Object mParams = getField(mTN, "mParams");
                            if (mParams != null && mParams instanceof WindowManager.LayoutParams) {
                                WindowManager.LayoutParams params = (WindowManager.LayoutParams) mParams;
                                //显示隐藏时候的动画，即进入和退出的动画
                                params.windowAnimations = R.style.ClickToast;
                                // This assignment replaces the existing flags rather than adding
                                // to them.
                                params.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                                //设置宽高
                                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mToast.show();
                }
            }
        });
    }

    /**
     * getDeclaredField searches only the runtime class of object, not its superclasses, and it
     * throws NoSuchFieldException when the field is absent.
     */
    private static Object getField(Object object, String fieldName) throws NoSuchFieldException, IllegalAccessException {
        Field declaredField = object.getClass().getDeclaredField(fieldName);
        if (null != declaredField) {
            declaredField.setAccessible(true);
            return declaredField.get(object);
        }
        return null;
    }




    private void implShowLongToast(Context appCtx, int resId) {
        // Resolves the text, then goes back through the static String overload, which calls the
        // String version of implShowLongToast.
        showLongToast(appCtx, mApplicationContext.getString(resId));
    }




    private void implShowLongToast(Context appCtx, final String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (mLock) {
                    // The long toast is created once with the default view, which is why later
                    // calls can update it with setText.
                    if (mLongToast == null) {
                        mLongToast = Toast.makeText(mApplicationContext, text, Toast.LENGTH_LONG);
                        final int xOffset = mLongToast.getXOffset();
                        final int yOffset = mLongToast.getYOffset() + Y_OFFSET;
                        mLongToast.setGravity(Gravity.BOTTOM | Gravity.CENTER, xOffset, yOffset);
                    } else {
                        mLongToast.setText(text);
                    }
                    // Cancels the short toast, mirroring what the short path does to the long one.
                    if (null != mToast) {
                        mToast.cancel();
                    }
                    mLongToast.show();
                }
            }
        });
    }

    @Deprecated
    void showTextToast(String msg, int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (mToast == null) {

            mToast = Toast.makeText(mApplicationContext, msg, duration);
            final int xOffset = mToast.getXOffset();
            final int yOffset = mToast.getYOffset() + Y_OFFSET;
            mToast.setGravity(Gravity.BOTTOM | Gravity.CENTER, xOffset, yOffset);
        } else {
            mToast.setText(msg);
        }
        if (null != mLongToast) {
            mLongToast.cancel();
        }
        mToast.show();
    }

    /**
     * Builds a new, separate Toast each time with an image as its whole view, so it neither
     * cancels nor reuses the two shared toasts.
     */
    public static void showImageToast(Context context, int resId) {
        Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(resId);
        toast.setView(imageView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();

    }
}
