/*
 * Scans a barcode from the camera preview and returns the decoded text to the starting activity.
 * onResume opens the camera and registers for preview frames. Preview starts once both the camera
 * and the surface exist, whichever arrives last. Each frame goes to ZXing, and the first frame
 * that decodes sets the result and finishes. onPause releases the camera, so it is opened again on
 * every resume.
 */
package com.telvolia.mcsappframework.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫码：解码相机预览帧，结果以 "results"（列表）、"result"（首个）返回，并带回请求的 "position"。
 */
public class QRCodeActivity extends Activity implements Camera.PreviewCallback, SurfaceHolder.Callback {
    private Camera camera;
    /**
     * Read during onResume. onPreviewFrame uses it to interpret the raw frame bytes, so it must
     * match the frames being delivered.
     */
    private Camera.Size previewSize;
    private SurfaceHolder surface;
    private final MultiFormatReader reader = new MultiFormatReader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 预览帧为横向，横屏时一维码与帧同向
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        SurfaceView preview = new SurfaceView(this);
        preview.getHolder().addCallback(this);
        setContentView(preview);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            camera = Camera.open();
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Continuous focus is set only when the device lists it; otherwise the camera keeps
            // its default focus mode.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            previewSize = parameters.getPreviewSize();
            camera.setPreviewCallback(this);
            // When the surface already exists, as on a resume after pause, preview starts here;
            // otherwise surfaceCreated starts it.
            if (surface != null) startPreview();
        } catch (Exception e) {
            // Any failure while opening or configuring the camera closes the scanner without
            // setting a result.
            releaseCamera();
            finish();
        }
    }

    @Override
    protected void onPause() {
        releaseCamera();
        super.onPause();
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(surface);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surface = holder;
        if (camera != null) startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surface = null;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        // Frames that still arrive while finishing are ignored, so only one result is set.
        if (isFinishing() || data == null) return;
        Result result;
        try {
            // The luminance source reads the first width*height bytes of the frame as brightness
            // and covers the whole frame, with no crop or rotation.
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(data,
                    previewSize.width, previewSize.height, 0, 0, previewSize.width, previewSize.height, false))));
        } catch (ReaderException e) {
            return; // 本帧无码，等下一帧
        } finally {
            reader.reset();
        }
        ArrayList<String> results = new ArrayList<>();
        results.add(result.getText());
        Intent intent = new Intent();
        intent.putStringArrayListExtra("results", results);
        intent.putExtra("result", result.getText());
        // The position extra is passed back unchanged from the starting intent, or 0 when absent,
        // so the caller can match the result to its request.
        intent.putExtra("position", getIntent().getIntExtra("position", 0));
        setResult(RESULT_OK, intent);
        finish();
    }
}
