/*
 * Binds one editable row of a display check list, but only for checks with display type 2 and
 * brand type 1. convert reads the VisitWorkItem_DisplayCheck, fills the row's views and installs
 * click handlers that write the user's choices straight back into that same object. The handlers
 * cover display type, brand, product classify, photos and column count. Display type edits, brand
 * edits and deletions also call changeListener, so the owner can react. The list of checks and the
 * dictionary lists are references kept from the constructor. filteredClassifies is one scratch
 * list that every row reuses.
 */
package com.telvolia.ylsfa.displaycheck;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.google.android.activity.TakePhotoActivity;
import com.google.android.entity.CameraParam;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.mcsappframework.adapter.delegate.ItemViewDelegate;
import com.telvolia.mcsappframework.dialog.DropDownPopup;
import com.telvolia.mcsappframework.dialog.EditTextDialog;
import com.telvolia.mcsappframework.util.Converter;
import com.telvolia.mcsappframework.util.NumberUtil;
import com.telvolia.mcsappframework.widget.ZoomImageView;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.adapter.PictureAdapter;
import com.telvolia.ylsfa.dialog.ProductClassifyDialog;
import com.telvolia.ylsfa.model.entity.DicDataItem;
import com.telvolia.ylsfa.model.entity.VisitWorkItem_DisplayCheck;
import com.telvolia.ylsfa.util.PictureUtils;
import com.telvolia.mcsappframework.util.DateUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DisplayCheckOur2Delegate implements ItemViewDelegate<VisitWorkItem_DisplayCheck> {
    private Activity activity;
    /**
     * The list reference passed in by the owner, not a copy; the delete handler removes the bound
     * check from it directly.
     */
    private ArrayList<VisitWorkItem_DisplayCheck> checks;
    private ArrayList<DicDataItem> displayTypes;
    private ArrayList<DicDataItem> brands;
    private ArrayList<DicDataItem> classifies;
    /**
     * Scratch list shared by every row. It is cleared and refilled on each classify click, so it
     * only holds the choices for the dialog opened most recently.
     */
    private ArrayList<DicDataItem> filteredClassifies;
    /**
     * Called with null after a display type or brand change, and with the removed check after a
     * delete.
     */
    private Converter<Void, VisitWorkItem_DisplayCheck> changeListener;
    private DisplayImageOptions photoOptions;
    /**
     * address and staffCode are used only to build the photo watermark.
     */
    private String address;
    private String staffCode;

    /**
     * Keeps the given lists and builds one set of image options for the example picture. The empty
     * photo placeholder covers loading, an empty URI and failure. Decoding uses RGB_565 (2 bytes
     * per pixel instead of the 4 of ARGB_8888), images are cached in memory and on disk, and EXIF
     * orientation is applied.
     */
    public DisplayCheckOur2Delegate(Activity activity, ArrayList<VisitWorkItem_DisplayCheck> checks, ArrayList<DicDataItem> displayTypes,
                                    ArrayList<DicDataItem> brands, ArrayList<DicDataItem> classifies, Converter<Void, VisitWorkItem_DisplayCheck> changeListener,
                                    String address, String staffCode) {
        this.activity = activity;
        this.checks = checks;
        this.displayTypes = displayTypes;
        this.brands = brands;
        this.classifies = classifies;
        this.filteredClassifies = new ArrayList<>();
        this.changeListener = changeListener;
        this.address = address;
        this.staffCode = staffCode;
        //示例图片的显示选项
        photoOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.emptyphoto)
                .showImageForEmptyUri(R.mipmap.emptyphoto)
                .showImageOnFail(R.mipmap.emptyphoto)
                .cacheInMemory(true)
                .bitmapConfig(Bitmap.Config.RGB_565)        //图片的解码类型
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.activity_vst_checkdisplay_our_2_item;
    }

    @Override
    public boolean isForViewType(final VisitWorkItem_DisplayCheck check, int position) {
        // Accepts only the combination display type 2 with brand type 1; every other check is
        // rejected by this delegate.
        return check.getDisplayType() == 2 && check.getBrandType() == 1;
    }

    @Override
    public void convert(final ViewHolder holder, final VisitWorkItem_DisplayCheck check, final int position) {
        // Finds the dictionary entry whose ID equals the check's display type, shows its name and
        // uses its remark as the example image URI; if no entry matches, neither view is touched.
        final Button displayType = (Button) holder.getView(R.id.bt_DisplayType);
        for (DicDataItem ddi : displayTypes) {
            if (ddi.getID() == check.getDisplayType()) {
                displayType.setText(ddi.getName());
                ZoomImageView iv_example = (ZoomImageView) holder.getView(R.id.iv_example);
                iv_example.displayImage(ddi.getRemark(), photoOptions);
            }
        }

        // Asset checks keep a fixed display type and cannot be deleted. The else branch clears the
        // listener and hides the icon because a recycled holder may still carry handlers from a
        // non-asset row; INVISIBLE keeps the icon's space, so the layout does not shift.
        if (!check.isAsset()) {
            displayType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    new DropDownPopup<DicDataItem>(activity, "Name", displayTypes, new DropDownPopup.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int pos) {
                            // Only a real change is written. isForViewType depends on the display
                            // type, so after this change the row may no longer match this
                            // delegate; the owner is told with a null argument.
                            if (displayTypes.get(pos).getID() != check.getDisplayType()) {
                                check.setDisplayType(displayTypes.get(pos).getID());
                                changeListener.apply(null);
                            }
                        }
                    }).showAsDropDown(v);
                }
            });
            holder.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
            holder.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stored pictures are deleted before the check leaves the list, and the
                    // removed check itself, not null, goes to the listener.
                    PictureUtils.deletePicturesByGuids(check.getPhotosGUID());
                    checks.remove(check);
                    changeListener.apply(check);
                }
            });
        } else {
            displayType.setOnClickListener(null);
            holder.getView(R.id.iv_delete).setVisibility(View.INVISIBLE);
        }
        final Button brand = (Button) holder.getView(R.id.bt_Brand);
        // Same lookup as for display type, but only the name is shown.
        for (DicDataItem ddi : brands) {
            if (ddi.getID() == check.getBrand())
                brand.setText(ddi.getName());
        }
        brand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DropDownPopup<DicDataItem>(activity, "Name", brands, new DropDownPopup.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int pos) {
                        // A new brand clears the product classifies, because classify choices are
                        // filtered by brand ID and the old selection would not belong to the new
                        // brand.
                        if (brands.get(pos).getID() != check.getBrand()) {
                            check.setBrand(brands.get(pos).getID());
                            brand.setText(brands.get(pos).getName());
                            check.setPDTClassify("");
                            changeListener.apply(null);
                        }
                    }
                }).showAsDropDown(v);
            }
        });

        final TextView classify = (TextView) holder.getView(R.id.tv_Classify);
        classify.setText(check.getPDTClassify());
        classify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds the choices for the current brand: an entry qualifies when its value
                // equals the brand ID as text, e.g. brand 5 matches value "5". The stored string
                // is split on commas, so "A,B" marks the entries named A and B with remark "Y"
                // before the dialog opens.
                filteredClassifies.clear();
                List<String> selected = Arrays.asList(check.getPDTClassify().split(","));
                for (DicDataItem item : classifies) {
                    if (item.getValue().equals("" + check.getBrand())) {
                        if (selected != null && selected.size() > 0 && selected.contains(item.getName()))
                            item.setRemark("Y");
                        filteredClassifies.add(item);
                    }
                }

                // The dialog's result replaces the stored classify string and the label;
                // changeListener is not called for this edit.
                ProductClassifyDialog dialog = new ProductClassifyDialog(activity, filteredClassifies, check.getPDTClassify(), new ProductClassifyDialog.OnSelectListener() {
                    @Override
                    public void onSelected(String selected) {
                        check.setPDTClassify(selected);
                        classify.setText(selected);
                    }
                });
                dialog.show();
            }
        });

        // Turns the stored GUID string into the photo list. Six or more photos hide the take-photo
        // button; for example, 5 photos keep it visible and 6 hide it.
        final ArrayList photos = PictureUtils.parsePictures(check.getPhotosGUID());
        if (photos.size() >= 6)
            holder.getView(R.id.ibt_takephoto).setVisibility(View.GONE);
        else
            holder.getView(R.id.ibt_takephoto).setVisibility(View.VISIBLE);

        RecyclerView RV_photoList = (RecyclerView) holder.getView(R.id.RV_photoList);
        RV_photoList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        final PictureAdapter adapter = new PictureAdapter(activity, R.layout.activity_signin_photoitem, photos);
        RV_photoList.setAdapter(adapter);
        // Called by the adapter with the remaining count after a photo is deleted. It applies the
        // same six-photo limit and writes photos back into the check as one joined GUID string.
        adapter.setDeleteListener(new Converter<Void, Integer>() {
            @Override
            public Void apply(Integer count) {
                if (count >= 6)
                    holder.getView(R.id.ibt_takephoto).setVisibility(View.GONE);
                else
                    holder.getView(R.id.ibt_takephoto).setVisibility(View.VISIBLE);
                check.setPhotosGUID(PictureUtils.joinGuids(photos));
                return null;
            }
        });
        holder.setOnClickListener(R.id.ibt_takephoto, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries the row position. The watermark has three lines: capture
                // time, address and staff code. The remaining camera parameters are set only once
                // the user picks a quality, and then the activity starts with request code 1.
                final Intent intent = new Intent(activity, TakePhotoActivity.class);
                intent.putExtra("position", position);
                final CameraParam param = new CameraParam();
                StringBuilder sbWatermark = new StringBuilder();
                sbWatermark.append("拍摄时间：").append(DateUtil.formatNow(DateUtil.dateTimePattern)).append("\n");
                sbWatermark.append("拍摄地址：").append(address).append("\n");
                sbWatermark.append("员工编码：").append(staffCode);
                param.setWatermark(sbWatermark.toString());
                new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT)
                        .setMessage("请选择照片品质")
                        .setPositiveButton("高清", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // High quality uses height 1280 and quality 60; the normal choice
                                // below uses 800 and 40.
                                param.setPicHight(1280F);
                                param.setPicQuality(60);
                                intent.putExtra("CameraParam", param);
                                activity.startActivityForResult(intent, 1);
                            }
                        })
                        .setNegativeButton("普通", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                param.setPicHight(800F);
                                param.setPicQuality(40);
                                intent.putExtra("CameraParam", param);
                                activity.startActivityForResult(intent, 1);
                            }
                        }).show();
            }
        });
        final TextView columnCount = (TextView) holder.getView(R.id.tv_ColumnCount);
        // A column count of zero is shown as an empty field rather than "0".
        columnCount.setText(check.getColumnCount() == 0 ? "" : (check.getColumnCount() + ""));
        columnCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new EditTextDialog(activity, InputType.TYPE_CLASS_NUMBER, columnCount.getText().toString(), new EditTextDialog.OnTextSubmitListener() {
                    @Override
                    public void onSubmit(String text) {
                        // NumberUtil.toInt converts the submitted text. The model changes only
                        // when the value differs, a count of zero or less is shown as empty, and
                        // changeListener is not called.
                        int count = NumberUtil.toInt(text);
                        if (check.getColumnCount() != count) {
                            columnCount.setText(count > 0 ? (count + "") : "");
                            check.setColumnCount(count);
                        }
                    }
                }).show();
            }
        });
    }
}
