/*
 * A compound view that holds a take-photo button and a horizontal list of pictures. Clicking the
 * button launches TakePhotoActivity for a result when the list is below the maximum count. Delete
 * events from the adapter are passed on to the registered OnPictureDeleteListener. The photo limit
 * and the album flag are static fields, so every CameraView shares them. Only the constructor that
 * takes attributes inflates the layout and binds listeners; the one-argument constructor only
 * stores the context.
 */
package com.telvolia.ylsfa.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.activity.TakePhotoActivity;
import com.google.android.entity.CameraParam;
import com.telvolia.mcsappframework.util.Converter;
import com.telvolia.mcsappframework.util.DialogUtil;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.adapter.PictureAdapter;
import com.telvolia.ylsfa.model.entity.Picture;

import java.util.ArrayList;
import java.util.List;

public class CameraView extends LinearLayout implements View.OnClickListener {
    /**
     * Static, so one value holds for every CameraView. onClick compares pictures.size() against
     * it: with the default 6 and six pictures present, a toast is shown instead of opening the
     * camera.
     */
    private static int maxPictureCount = 6;
    private static boolean isNeedChooseFromAlbum = true;
    private View rootView;
    private ImageButton takePhotoButton;
    private RecyclerView photoList;
    /**
     * Sent as the "position" extra of the capture intent, and exposed both directly and through
     * setPosition and getPosition.
     */
    public int position = 0;
    /**
     * The adapter is built on this exact list instance, so setPictures changes it in place rather
     * than replacing the reference.
     */
    private List<Picture> pictures = new ArrayList<>();
    private PictureAdapter imageAdapter;
    private OnPictureDeleteListener onPictureDeleteListener;
    private String waterParams;
    private Context context;

    public CameraView(Context context) {
        super(context);
        this.context = context;
    }

    public CameraView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
        bindListeners();
    }

    private void initViews() {
        // Passing this as the root attaches the inflated layout directly to this LinearLayout.
        rootView = LayoutInflater.from(context).inflate(R.layout.camera_view, this);
        takePhotoButton = (ImageButton) rootView.findViewById(R.id.ibt_takephoto);
        photoList = (RecyclerView) rootView.findViewById(R.id.RV_photoList);
        photoList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = new PictureAdapter(context, R.layout.activity_image_item, pictures);
        photoList.setAdapter(imageAdapter);
    }

    private void bindListeners() {
        takePhotoButton.setOnClickListener(this);
        // The adapter reports the index of the deleted item. It is forwarded only if a listener
        // has been set, and the Converter must return null because its result type is Void.
        imageAdapter.setDeleteListener(new Converter<Void, Integer>() {
            @Override
            public Void apply(Integer i) {
                if (onPictureDeleteListener != null)
                    onPictureDeleteListener.onDelete(i);
                return null;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibt_takephoto:
                if (pictures.size() < maxPictureCount) {
                    Intent i = new Intent(context, TakePhotoActivity.class);
                    i.putExtra("position", position);
                    i.putExtra("IsNeedChooseFromAlbum", isNeedChooseFromAlbum);
                    CameraParam param = new CameraParam();
                    // The watermark is applied only when one has been set and it is non-empty.
                    if (waterParams != null && !"".equals(waterParams)) {
                        param.setWatermark(waterParams);
                    }
                    param.setPicHight(1280);
                    param.setPicQuality(100);
                    i.putExtra("CameraParam", param);
                    ((Activity) context).startActivityForResult(i, 2);
                    break;
                } else {
                    DialogUtil.showLongToast("图片已达最大数量");
                    break;
                }
        }
    }

    /**
     * 设置图片列表
     */
    public void setPictures(List<Picture> pictures) {
        // Clearing and refilling keeps the list the adapter holds, so notifyDataSetChanged sees
        // the new contents.
        this.pictures.clear();
        this.pictures.addAll(pictures);
        imageAdapter.notifyDataSetChanged();
    }

    public void setPictureMaxCount(int maxCount) {
        // Zero or negative values show a toast and keep the previous limit. A valid value changes
        // the limit for every instance, because the field is static.
        if (maxCount <= 0) {
            DialogUtil.showToast("请输入有效数值");
            return;
        }
        maxPictureCount = maxCount;
    }

    public void setIsNeedChooseFromAlbum(boolean isNeedChooseFromAlbum) {
        // The field is static even though it is written through this, so the flag holds for all
        // instances.
        this.isNeedChooseFromAlbum = isNeedChooseFromAlbum;
    }

    /**
     * 获取图片列表
     */
    public List<Picture> getPictures() {
        // Returns the live list the adapter displays, not a copy.
        return pictures;
    }

    /**
     * 设置水印参数
     */
    public void setWaterParams(String water) {
        this.waterParams = water;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    /**
     * 设置图片删除监听
     */
    public void setOnPictureDelete(OnPictureDeleteListener listener) {
        this.onPictureDeleteListener = listener;
    }

    public interface OnPictureDeleteListener {
        void onDelete(int position);
    }

    public PictureAdapter getImageAdapter() {
        return this.imageAdapter;
    }
}
