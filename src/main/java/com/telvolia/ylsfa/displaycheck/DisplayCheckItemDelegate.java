/*
 * Renders one display-check record whose brand type is 2 and lets the user set its display type,
 * brand, photos and remark in place. Each edit writes straight into the bound
 * VisitWorkItem_DisplayCheck. Display-type changes and deletions also notify the owner through
 * onChangeListener, with null for a change and with the removed record for a delete. Photos live
 * on the record as a GUID string that PictureUtils parses into a list for a horizontal
 * PictureAdapter and joins back after a photo is deleted. The camera button starts
 * TakePhotoActivity for result with request code 1 and this row's position.
 */
package com.telvolia.ylsfa.displaycheck;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.activity.TakePhotoActivity;
import com.google.android.entity.CameraParam;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.mcsappframework.adapter.delegate.ItemViewDelegate;
import com.telvolia.mcsappframework.dialog.DropDownPopup;
import com.telvolia.mcsappframework.dialog.EditTextDialog;
import com.telvolia.mcsappframework.util.Converter;
import com.telvolia.mcsappframework.util.DateUtil;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.adapter.PictureAdapter;
import com.telvolia.ylsfa.model.entity.DicDataItem;
import com.telvolia.ylsfa.model.entity.Picture;
import com.telvolia.ylsfa.model.entity.VisitWorkItem_DisplayCheck;
import com.telvolia.ylsfa.util.PictureUtils;

import java.util.ArrayList;

/**
 * 陈列检核子Item:其他
 */
public class DisplayCheckItemDelegate implements ItemViewDelegate<VisitWorkItem_DisplayCheck> {
    private Activity activity;
    private ArrayList<VisitWorkItem_DisplayCheck> checkList;
    private ArrayList<DicDataItem> displayTypes;
    private ArrayList<DicDataItem> brands;
    /**
     * Called with null after a display-type change and with the removed record after a delete;
     * brand and remark edits do not call it.
     */
    private Converter<Void, VisitWorkItem_DisplayCheck> onChangeListener;
    /**
     * address and staffCode are used only in the photo watermark.
     */
    private String address;
    private String staffCode;

    /**
     * @param activity       当前activity实例
     * @param checkList      相应的维护结果item数组
     * @param displayTypes   陈列类型数据来源
     * @param brands         品牌类型对照表
     * @param onChangeListener 修改或删除后的回调
     */
    public DisplayCheckItemDelegate(Activity activity, ArrayList<VisitWorkItem_DisplayCheck> checkList, ArrayList<DicDataItem> displayTypes, ArrayList<DicDataItem> brands, Converter<Void, VisitWorkItem_DisplayCheck> onChangeListener, String address, String staffCode) {
        this.activity = activity;
        this.checkList = checkList;
        this.displayTypes = displayTypes;
        this.brands = brands;
        this.onChangeListener = onChangeListener;
        this.address = address;
        this.staffCode = staffCode;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.activity_vst_checkdisplay_other_item;
    }

    @Override
    public boolean isForViewType(VisitWorkItem_DisplayCheck item, int position) {
        return item.getBrandType() == 2;
    }

    @Override
    public void convert(final ViewHolder holder, final VisitWorkItem_DisplayCheck check, final int position) {
        // Cleared first because a recycled view keeps the previous row's text, and the loop below
        // may find no matching ID.
        final Button displayType = (Button) holder.getView(R.id.bt_DisplayType);
        //设置陈列类型文本
        displayType.setText("");
        for (DicDataItem type : displayTypes) {
            // If no display type matches the item's ID, the button text stays empty.
            if (type.getID() == check.getDisplayType())
                displayType.setText(type.getName());
        }
        // A new listener is set on each bind so it captures this bind's record.
        displayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出下拉选择框
                DropDownPopup<DicDataItem> popup = new DropDownPopup<DicDataItem>(activity, "Name", displayTypes, new DropDownPopup.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(int index) {
                        //更新拍摄item内容
                        if (displayTypes.get(index).getID() != check.getDisplayType()) {
                            check.setDisplayType(displayTypes.get(index).getID());
                            onChangeListener.apply(null);
                        }

                    }
                });
                popup.showAsDropDown(v);
            }
        });
        //设置删除按钮
        holder.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
        // Deletes the record's local photo files, removes the record from checkList by equals,
        // then passes the removed record to the callback.
        holder.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除本地照片
                PictureUtils.deletePicturesByGuids(check.getPhotosGUID());
                //移除item
                checkList.remove(check);
                //回调通知数据改变
                onChangeListener.apply(check);
            }
        });
        //设置陈列品牌
        final Button brandbt = (Button) holder.getView(R.id.bt_Brand);
        //设置陈列品牌文本
        for (DicDataItem brand : brands) {
            // The text is not reset before this loop, so with no matching brand ID the button
            // keeps the text it already had.
            if (brand.getID() == check.getBrand())
                brandbt.setText(brand.getName());
        }
        brandbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出下拉选择框
                DropDownPopup<DicDataItem> popup = new DropDownPopup<DicDataItem>(activity, "Name", brands, new DropDownPopup.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        // A brand change updates the record and the button text directly, without
                        // calling onChangeListener.
                        if (brands.get(index).getID() != check.getBrand()) {
                            check.setBrand(brands.get(index).getID());
                            brandbt.setText(brands.get(index).getName());
                        }
                    }
                });
                popup.showAsDropDown(v);
            }
        });
        //设置照片列表
        final ArrayList<Picture> photos = PictureUtils.parsePictures(check.getPhotosGUID());
        //照片没有添加完，显示拍照按钮
        if (photos.size() >= 6)
            holder.getView(R.id.ibt_takephoto).setVisibility(View.GONE);

        else
            holder.getView(R.id.ibt_takephoto).setVisibility(View.VISIBLE);

        // A new layout manager and adapter are set on every bind. The adapter is built over the
        // photos list parsed above, and the delete listener joins that same list back into the
        // record.
        RecyclerView rv_photoList = (RecyclerView) holder.getView(R.id.RV_photoList);
        rv_photoList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        PictureAdapter pictureAdapter = new PictureAdapter(activity, R.layout.activity_signin_photoitem, photos);
        rv_photoList.setAdapter(pictureAdapter);
        // The index passed by the adapter is checked against the same limit of 6 to show or hide
        // the camera button. The record's GUID string is then rebuilt from the photos list the
        // adapter was built on.
        pictureAdapter.setDeleteListener(new Converter<Void, Integer>() {
            @Override
            public Void apply(Integer index) {
                //照片没有添加完，显示拍照按钮
                if (index >= 6)
                    holder.getView(R.id.ibt_takephoto).setVisibility(View.GONE);

                else
                    holder.getView(R.id.ibt_takephoto).setVisibility(View.VISIBLE);
                //将删除后的照片保存
                check.setPhotosGUID(PictureUtils.joinGuids(photos));
                return null;
            }
        });

        //设置拍照按钮
        holder.setOnClickListener(R.id.ibt_takephoto, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拍照
                final Intent intent = new Intent(activity, TakePhotoActivity.class);
                intent.putExtra("position", position);
                final CameraParam param = new CameraParam();
                // The watermark has three lines: the current time in dateTimePattern, the
                // constructor's address and the staff code.
                param.setWatermark("拍摄时间：" + DateUtil.formatNow(DateUtil.dateTimePattern) + "\n拍摄地址：" + address + "\n员工编码：" + staffCode);
                // The user picks a quality before the camera starts: 高清 sets height 1280 and
                // quality 60, 普通 sets 800 and 40. Both buttons fill the same param and intent and
                // start the activity with request code 1.
                new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT)
                        .setMessage("请选择照片品质")
                        .setPositiveButton("高清", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                param.setPicHight(1280.0f);
                                param.setPicQuality(60);
                                intent.putExtra("CameraParam", param);
                                activity.startActivityForResult(intent, 1);
                            }
                        })
                        .setNegativeButton("普通", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                param.setPicHight(800.0f);
                                param.setPicQuality(40);
                                intent.putExtra("CameraParam", param);
                                activity.startActivityForResult(intent, 1);
                            }
                        })
                        .show();
            }
        });

        //设置备注
        final TextView tv_Remark = (TextView)holder.getView(R.id.tv_remark);
        tv_Remark.setText(check.getRemark());
        tv_Remark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens with the text now shown. A submitted string equal to it changes
                // nothing; any other string is set on both the label and the record's remark.
                EditTextDialog dialog = new EditTextDialog(activity,1,tv_Remark.getText().toString(), new EditTextDialog.OnTextSubmitListener() {
                        @Override
                        public void onSubmit(String str) {
                            if(!tv_Remark.getText().toString().equals(str))
                            {
                                tv_Remark.setText(str);
                                check.setRemark(str);
                            }
                        }
                    });
                dialog.show();
            }
        });
    }
}
