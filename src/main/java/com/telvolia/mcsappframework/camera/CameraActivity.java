/*
 * Runs a custom camera screen that previews, captures, rotates, watermarks and saves photos, then
 * hands the saved file paths back to the caller. onCreate reads a TakePhotoParam from the
 * launching intent and fills in defaults. The surface callback opens the camera through
 * switchCamera once the preview surface exists, and releases it when the surface goes away. A
 * shutter tap calls takePicture; its callback decodes and rotates the JPEG using the
 * OrientationListener's quarter turn and shows it on the preview page, and save or cancel then
 * returns to live preview. picPaths is shared by savePhoto, the thumbnail adapter and
 * onBackPressed, which returns it as the result.
 */
package com.telvolia.mcsappframework.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.telvolia.mcsappframework.R;
import com.telvolia.mcsappframework.adapter.SingleLayoutAdapter;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.mcsappframework.util.BitmapUtil;
import com.telvolia.mcsappframework.util.DateUtil;
import com.telvolia.mcsappframework.util.DialogUtil;
import com.telvolia.mcsappframework.entity.TakePhotoParam;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CameraActivity extends Activity implements View.OnClickListener {
    private RelativeLayout takePhotoLayout;     // 拍照页面
    private RelativeLayout prePhotoLayout;      // 预览页面
    private SurfaceView previewSurface;         // 相机预览视图
    private ImageView previewImage;             // 预览图片
    private ImageView shutterButton;          // 快门
    private ImageView switchCameraButton;     // 切换前后摄像头
    private Gallery gallery;                  // 照片缩略图
    private TextView confirmText;
    private TextView titleText;
    private Bitmap capturedBitmap;              // 拍摄的照片
    private OrientationListener orientationListener; // 方向传感器监听
    private TakePhotoParam takePhotoParam;      // 拍照参数对象


    private Camera camera;                  // Native相机
    private int cameraFacing = 1;           // 前置（1）或后置（0）摄像头
    private int cameraId = 0;               // 摄像头Id
    private int screenWidth;                // 屏幕宽度
    private int screenHeight;               // 屏幕高度
    private ArrayList<String> picPaths = new ArrayList<>();    // 缩略图列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        initParams();
        initViews();
        initListeners();
        screenHeight = CameraUtil.getScreenMetrics(this).heightPixels;
        screenWidth = CameraUtil.getScreenMetrics(this).widthPixels;
    }

    /**
     * Fills a default into each unset TakePhotoParam field, where zero or null means unset: at
     * most 100 photos, a target picture height of 1920, JPEG quality 80, an empty file-name
     * prefix, and a folder named from the app_code string under the app's external Pictures
     * directory. A missing extra yields a fresh TakePhotoParam that takes all of these defaults.
     */
    private void initParams() {
        takePhotoParam = (TakePhotoParam) getIntent().getSerializableExtra("TakePhotoParam");
        if (takePhotoParam == null)
            takePhotoParam = new TakePhotoParam();
        if (takePhotoParam.getMaxMember() == 0)
            takePhotoParam.setMaxMember(100);
        if (takePhotoParam.getPicHight() == 0)
            takePhotoParam.setPicHight(1920);
        if (takePhotoParam.getPicQuality() == 0)
            takePhotoParam.setPicQuality(80);

        // A path made only of whitespace also counts as unset, so the default folder replaces it.
        if (takePhotoParam.getPicPath() == null || takePhotoParam.getPicPath().trim().equals(""))
            takePhotoParam.setPicPath(getExternalFilesDir(Environment.DIRECTORY_PICTURES)+"/"+getResources().getString(R.string.app_code)+"/TakePhoto/");
        if (takePhotoParam.getPicPre() == null)
            takePhotoParam.setPicPre("");
    }

    private void initViews() {
        takePhotoLayout = (RelativeLayout) findViewById(R.id.rl_takephoto);
        prePhotoLayout = (RelativeLayout) findViewById(R.id.rl_prephoto);
        previewSurface = (SurfaceView) findViewById(R.id.sv_camera);
        previewImage = (ImageView) findViewById(R.id.iv_preview);
        shutterButton = (ImageView) findViewById(R.id.iv_shutter);
        gallery = (Gallery) findViewById(R.id.gy_pic);

        // The confirm text, the title (used as the light toggle) and the camera-switch icon live
        // in the included title bar, so they are looked up inside that view.
        confirmText = (TextView) findViewById(R.id.include).findViewById(R.id.titlebar_left_text);
        titleText = (TextView) findViewById(R.id.include).findViewById(R.id.titlebar_title_text);
        switchCameraButton = (ImageView) findViewById(R.id.include).findViewById(R.id.titlebar_right_pic);
    }

    private void initListeners() {
        confirmText.setText(R.string.titlebar_confirm);
        titleText.setText(R.string.turn_on_lights);
        switchCameraButton.setImageResource(R.mipmap.ic_switch_camera);

        confirmText.setOnClickListener(this);
        titleText.setOnClickListener(this);
        shutterButton.setOnClickListener(this);
        switchCameraButton.setOnClickListener(this);
        findViewById(R.id.iv_cancel).setOnClickListener(this);
        findViewById(R.id.iv_save).setOnClickListener(this);

        takePhotoLayout.setVisibility(View.VISIBLE);
        prePhotoLayout.setVisibility(View.GONE);

        previewSurface.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        previewSurface.getHolder().setKeepScreenOn(true);
        previewSurface.getHolder().addCallback(surfaceCallback);

        // The adapter is backed by picPaths itself, so changing that list and calling
        // notifyDataSetChanged is enough to refresh the thumbnails.
        gallery.setAdapter(picAdapter);
    }

    // 相机预览Surface回调
    private SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        // 创建Surface
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // A new listener is created, and enabled by its constructor, each time the surface is
            // created. It keeps the shutter, switch, confirm and title views upright and later
            // supplies the quarter turn used to rotate captured photos.
            orientationListener = new OrientationListener(CameraActivity.this);
            List<View> views = new ArrayList<>();
            views.add(shutterButton);
            views.add(switchCameraButton);
            views.add(confirmText);
            views.add(titleText);
            orientationListener.setViews(views);
            // switchCamera flips this value before choosing a camera, so setting it to 1 here
            // makes the first camera opened the one with facing 0, the rear camera per the field
            // comment.
            cameraFacing = 1;
            switchCamera();
        }

        // 更新Surface
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            try {
                // Re-applies picture and preview sizes whenever the surface changes. Any failure
                // shows a toast and closes the screen through onBackPressed, which still returns
                // the paths saved so far.
                configureCamera();
            } catch (Exception e) {
                e.printStackTrace();
                DialogUtil.showToast("\u6253\u5f00\u76f8\u673a\u5931\u8d25\uff01\u8bf7\u68c0\u67e5\u76f8\u673a\u8bbe\u5907\u6216\u76f8\u673a\u6743\u9650");
                onBackPressed();
            }
        }

        // 释放Surface
        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            try {
                // The camera is released whenever the surface is destroyed; surfaceCreated opens
                // it again when a new surface is created.
                releaseCamera();
            } catch (Exception ex) {
                ex.printStackTrace();
                DialogUtil.showToast("\u6253\u5f00\u76f8\u673a\u5931\u8d25\uff01\u8bf7\u68c0\u67e5\u76f8\u673a\u8bbe\u5907\u6216\u76f8\u673a\u6743\u9650");
                onBackPressed();
            }
        }
    };

    // 切换前后摄像头
    public void switchCamera() {
        // Toggles cameraFacing between 0 and 1, then picks the camera whose facing matches. If
        // several cameras match, the last index wins; if none match, cameraId keeps its previous
        // value. The current camera is released before opening, so only one instance is held.
        if (cameraFacing == 0) {
            cameraFacing = 1;
        } else {
            cameraFacing = 0;
        }
        int cameraCount = Camera.getNumberOfCameras();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        for (int i = 0; i < cameraCount; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == cameraFacing) {
                cameraId = i;
            }
        }
        try {
            releaseCamera();
            camera = Camera.open(cameraId);
            // The live preview is turned 90 degrees for the portrait layout. This does not change
            // the JPEG bytes, which is why onPictureTaken rotates the photo itself.
            camera.setDisplayOrientation(90);
            configureCamera();
            // Parameters are applied before the preview display is attached and the preview is
            // started.
            camera.setPreviewDisplay(previewSurface.getHolder());
            camera.startPreview();
        } catch (Exception ex) {
            ex.printStackTrace();
            DialogUtil.showToast("\u6253\u5f00\u76f8\u673a\u5931\u8d25\uff01\u8bf7\u68c0\u67e5\u76f8\u673a\u8bbe\u5907\u6216\u76f8\u673a\u6743\u9650");
            onBackPressed();
        }
    }

    // 设置相机参数
    public void configureCamera() {
        // Does nothing when no camera is open.
        if (camera != null) {
            // 设置照片格式与质量
            Camera.Parameters parameters = camera.getParameters();
            parameters.setPictureFormat(ImageFormat.JPEG);
            // The camera delivers JPEGs at quality 100; the configured quality is applied only
            // when savePhoto writes the file.
            parameters.setJpegQuality(100);

            // 设置照片尺寸
            Camera.Size size = CameraUtil.getOptimalSize(parameters.getSupportedPictureSizes(), takePhotoParam.getPicHight());
            parameters.setPictureSize(size.width, size.height);

            // 自动聚焦
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
            camera.cancelAutoFocus();
            // 设置预览尺寸
            try {
                // 预览拉伸式填充
                parameters.setPreviewSize(screenHeight, screenWidth);
                camera.setParameters(parameters);
                previewSurface.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, screenHeight));
            } catch (Exception e) {
                e.printStackTrace();
                // 预览等比例截图
                Camera.Size previewSize = CameraUtil.getOptimalSize(parameters.getSupportedPreviewSizes(), screenHeight);
                parameters.setPreviewSize(previewSize.width, previewSize.height);
                camera.setParameters(parameters);
                int heightScale = screenHeight / previewSize.width;
                int widthScale = screenWidth / previewSize.height;
                // The larger factor is used. For a 640x480 preview on 1080x1920, the factors are 3
                // and 2, so the scale is 3 and the surface is 1440x1920, extending past the screen
                // width.
                int scale = heightScale < widthScale ? widthScale : heightScale;
                previewSurface.setLayoutParams(new RelativeLayout.LayoutParams(previewSize.height * scale, previewSize.width * scale));
            }
        }
    }

    // 保存照片
    public void savePhoto() {
        // Names the file with the prefix plus the current time to the second. A null watermark
        // stamps that name on the photo, a blank one adds no watermark, and any other text is
        // stamped as given. A null file or an IOException shows a toast and closes the screen.
        String imgName = takePhotoParam.getPicPre() + DateUtil.formatNow("yyyyMMddHHmmss");
        if (takePhotoParam.getWatermark() == null)
            capturedBitmap = BitmapUtil.addWatermark(capturedBitmap, imgName);
        else if (!takePhotoParam.getWatermark().trim().equals(""))
            capturedBitmap = BitmapUtil.addWatermark(capturedBitmap, takePhotoParam.getWatermark());

        File primaryImage;
        try {
            primaryImage = BitmapUtil.saveBitmap(capturedBitmap, takePhotoParam.getPicQuality(), takePhotoParam.getPicPath(), imgName);
            if (primaryImage == null) {
                DialogUtil.showToast("\u4fdd\u5b58\u5931\u8d25\uff01\u8bf7\u68c0\u67e5\u5b58\u50a8\u8bbe\u5907");
                onBackPressed();
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
            DialogUtil.showToast("\u4fdd\u5b58\u5931\u8d25\uff01");
            onBackPressed();
            return;
        }

        // Both the thumbnails and the returned result read picPaths, so appending here updates
        // both.
        picPaths.add(primaryImage.getAbsolutePath());
        picAdapter.notifyDataSetChanged();
        this.gallery.setSelection(picPaths.size() - 1);
    }

    // 按键监听回调
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.titlebar_left_text)    // 确定
            onBackPressed();

        if (v.getId() == R.id.titlebar_title_text)      // 照明
        {
            // The light state is tracked by the title text rather than queried from the camera,
            // and the boolean returned by CameraUtil is not used.
            if (((TextView) v).getText().toString().equals(getResources().getString(R.string.turn_on_lights))) {
                ((TextView) v).setText(getResources().getString(R.string.turn_off_lights));
                CameraUtil.turnOnFlash(camera);
            } else {
                ((TextView) v).setText(getResources().getString(R.string.turn_on_lights));
                CameraUtil.turnOffFlash(camera);
            }
        }

        if (v.getId() == R.id.titlebar_right_pic)    // 切换前后摄像头
            switchCamera();
        if (v.getId() == R.id.iv_shutter) {            // 快门拍照
            if (camera != null) {
                // Only the JPEG callback is passed. The shutter stays hidden until save or cancel,
                // so no second capture can start while the preview page is showing.
                camera.takePicture(null, null, pictureCallback);
                findViewById(R.id.iv_shutter).setVisibility(View.INVISIBLE);
            }
        }
        if (v.getId() == R.id.iv_save) {    // 保存
            savePhoto();      // 保存图片
            // savePhoto has already appended the path, so the count includes the new photo. With
            // the default maximum of 100, the 100th save returns to the caller instead of
            // reopening the preview.
            if (picPaths.size() < takePhotoParam.getMaxMember()) {// 返回拍照页面并重新预览
                takePhotoLayout.setVisibility(View.VISIBLE);
                prePhotoLayout.setVisibility(View.GONE);
                // The preview stops after takePicture, so it is restarted when going back to the
                // capture page.
                camera.startPreview();
            } else
                onBackPressed();  // 已达照片最大数量，返回上一页
            findViewById(R.id.iv_shutter).setVisibility(View.VISIBLE);
        }
        if (v.getId() == R.id.iv_cancel) {   // 取消
            takePhotoLayout.setVisibility(View.VISIBLE);
            prePhotoLayout.setVisibility(View.GONE);
            camera.startPreview();
            findViewById(R.id.iv_shutter).setVisibility(View.VISIBLE);

        }
    }

    // 屏幕触摸监听回调
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch that reaches the activity starts an autofocus pass with an empty callback.
        // Any exception, including one from a null camera, is ignored.
        try {
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                }
            });
        } catch (Exception e) {
        }
        return super.onTouchEvent(event);
    }

    // 拍照回调
    private Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            try {
                // 切换预览页面
                prePhotoLayout.setVisibility(View.VISIBLE);
                takePhotoLayout.setVisibility(View.GONE);
                // 处理照片
                capturedBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                Matrix matrix = new Matrix();
                if (cameraFacing == 0)
                    matrix.setRotate(90 * (orientationListener.getOrientation() + 1));
                if (cameraFacing == 1)
                    matrix.setRotate(-90 * (orientationListener.getOrientation() + 1));
                capturedBitmap = Bitmap.createBitmap(capturedBitmap, 0, 0, capturedBitmap.getWidth(), capturedBitmap.getHeight(), matrix, true);
                // 显示预览
                previewImage.setImageBitmap(capturedBitmap);
            } catch (Exception ex) {
                ex.printStackTrace();
                DialogUtil.showToast("\u9884\u89c8\u7167\u7247\u5931\u8d25\uff01\u8bf7\u68c0\u67e5\u76f8\u673a\u8bbe\u5907\u6216\u76f8\u673a\u6743\u9650");
                onBackPressed();
            }
        }
    };

    private SingleLayoutAdapter<String> picAdapter = new SingleLayoutAdapter<String>(CameraActivity.this, R.layout.list_pic_item, picPaths) {
        @Override
        protected void convert(ViewHolder holder, String item, int position) {
            holder.setImageUrl(R.id.iv_pic, "file://" + item, new DisplayImageOptions.Builder().build());
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            // The delete button removes the file from storage and its path from picPaths, using
            // the position captured when the row was built, and then refreshes the list.
            view.findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File file = new File(picPaths.get(position));
                    if (file.exists())
                        file.delete();
                    picPaths.remove(position);
                    picAdapter.notifyDataSetChanged();
                }
            });
            return view;
        }
    };

    @Override
    public void onBackPressed() {
        // Whenever the screen closes through here, including after errors, the collected paths are
        // returned under "results" with RESULT_OK by reusing the launching intent. The orientation
        // sensor is then stopped.
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("results", picPaths);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        orientationListener.disable();
        super.onBackPressed();
    }

    // 释放照相机资源
    private void releaseCamera() {
        // Clearing the callback and nulling the field let later calls, such as configureCamera,
        // treat the camera as closed.
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
