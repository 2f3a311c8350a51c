/*
 * Runs the sign-in scanner. The camera opens only once the preview surface exists and camera
 * permission is granted, whichever of surfaceCreated, onResume or the permission result comes
 * last. Frames arrive one at a time through one-shot preview callbacks, and each callback is
 * re-armed after a pause on the main-thread handler. Every frame is decoded by a single reused
 * zxing reader limited to QR codes. The handled flag stops the loop once a sign-in code is
 * accepted, and onPause drops pending re-arms and releases the camera.
 */
package com.pelrelia.wanquan.zxing.android;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.moudle.my_active.activity.SignOwnerActivity;
import com.pelrelia.wanquan.utils.ToastUtils;

import org.json.JSONObject;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * 扫码签到：shows the camera preview and reads a QR code from its frames with zxing. The code is
 * the JSON voucher drawn by SignParticipantActivity; its uid, activity_content_id and
 * activity_enter_id open SignOwnerActivity, which signs the participant in, and this screen
 * closes. Any other code is reported and scanning goes on.
 * <p>
 * Frames reach decodeFrame from the camera's preview callback, one at a time; anything else that
 * holds a frame in the camera's NV21 layout (Y plane first) may hand it in the same way.
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * Request code matched again in onRequestPermissionsResult.
     */
    private static final int REQUEST_CAMERA = 1;
    /**
     * Milliseconds between the end of one frame's decode and the request for the next frame.
     */
    private static final long FRAME_INTERVAL = 300;

    private SurfaceHolder surfaceHolder;
    /**
     * The camera needs the surface for its preview, so the camera is opened only while this is
     * true.
     */
    private boolean hasSurface = false;
    private Camera camera;
    /**
     * Set once a sign-in code is accepted; from then on, decodeFrame returns at once and no
     * further frame is requested.
     */
    private boolean handled = false;
    /**
     * Limits the permission request to once per instance; after that, a missing permission just
     * leaves the camera closed.
     */
    private boolean permissionRequested = false;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MultiFormatReader reader = new MultiFormatReader();

    public static void skipTo(Context context) {
        context.startActivity(new Intent(context, CaptureActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // The hints are set once and hold for every frame: QR codes only, text read as UTF-8, and
        // the slower, more thorough search.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        findViewById(R.id.tv_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_back) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (hasSurface) {
            // After a pause the surface may still exist, so the camera is reopened here; on first
            // start, surfaceCreated opens it instead.
            openCamera();
        }
    }

    @Override
    protected void onPause() {
        // Pending re-arm requests are dropped first, so none of them fires while the camera is
        // being released.
        handler.removeCallbacksAndMessages(null);
        closeCamera();
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            openCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera itself is released in onPause.
        hasSurface = false;
    }

    private void openCamera() {
        // Already open: both surfaceCreated and onResume can call this, and the second call does
        // nothing.
        if (camera != null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (!permissionRequested) {
                permissionRequested = true;
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            }
            return;
        }
        try {
            camera = Camera.open();
            // Camera.open() returns null on a device without a back-facing camera; throwing here
            // sends that case to the same cleanup and message.
            if (camera == null) {
                throw new RuntimeException("no camera");
            }
            // Turns the on-screen preview for portrait; the frame bytes passed to onPreviewFrame
            // stay in the sensor's orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
            // Delivers a single frame; onPreviewFrame re-arms the callback.
            camera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            e.printStackTrace();
            closeCamera();
            ToastUtils.showShortToast("无法打开相机，请检查相机权限");
        }
    }

    private void closeCamera() {
        if (camera != null) {
            // Clears the callback before release, so no frame arrives for a released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA) {
            // An empty result means the request was interrupted, and it is treated like a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // If the surface does not exist yet, surfaceCreated opens the camera later.
                if (hasSurface) {
                    openCamera();
                }
            } else {
                ToastUtils.showShortToast("无法打开相机，请检查相机权限");
            }
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The frame size comes from the camera's current preview setting; at 640 x 480, the first
        // 307200 bytes are the luminance plane.
        Camera.Size size = camera.getParameters().getPreviewSize();
        decodeFrame(data, size.width, size.height);
        // Not re-armed once a code has been accepted, since the screen is closing.
        if (!handled) {
            requestNextFrame();
        }
    }

    // 隔一会儿再取下一帧
    private void requestNextFrame() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (camera != null && !handled) {
                    camera.setOneShotPreviewCallback(CaptureActivity.this);
                }
            }
        }, FRAME_INTERVAL);
    }

    /**
     * Looks for a QR code in one preview frame (NV21: width x height luminance bytes first) and
     * hands its text on. Returns true when a QR code was found, whether or not it was a sign-in
     * code.
     */
    public boolean decodeFrame(byte[] data, int width, int height) {
        if (handled || data == null) {
            // Once handled is set, every further call reports true without decoding.
            return handled;
        }
        Result result;
        try {
            // Reads the whole frame, with no crop and no mirroring; only the first width x height
            // bytes are used, as grey levels.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height,
                    0, 0, width, height, false);
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // No QR code was found in this frame, so it returns false and a later frame is tried.
            return false;
        } catch (IllegalArgumentException e) {
            // Any argument zxing rejects is also treated as a frame without a code.
            return false;
        } finally {
            // decodeWithState keeps state between calls, so the reader is cleared after every
            // frame, whether a code was found or not.
            reader.reset();
        }
        handleResult(result.getText());
        return true;
    }

    /**
     * 签到码内容：{"uid":…, "activity_content_id":…, "activity_enter_id":…}.
     */
    private void handleResult(String text) {
        String uid = null;
        String contentId = null;
        String enterId = null;
        try {
            JSONObject object = new JSONObject(text);
            // optString gives an empty string for a missing key, and text that is not JSON leaves
            // all three values null; either way, the check below rejects the code.
            uid = object.optString("uid");
            contentId = object.optString("activity_content_id");
            enterId = object.optString("activity_enter_id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(contentId) || TextUtils.isEmpty(enterId)) {
            ToastUtils.showShortToast("无法识别的二维码");
            return;
        }
        // Set before leaving the screen, so no later frame starts a second sign-in.
        handled = true;
        SignOwnerActivity.skipTo(this, uid, contentId, enterId);
        finish();
    }
}
