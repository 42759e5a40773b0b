/*
 * Binds list rows for display-check items with display types 13 through 18 and brand type 1, all
 * through one layout. convert fills the display type, brand, product classify, photos, column
 * count and company-pay switch from a VisitWorkItem_DisplayCheck and writes user edits straight
 * back into that item. Display-type changes, brand changes and row deletion also go through the
 * shared callback; other edits touch only the item and its views. Photos are kept on the item as a
 * GUID string, and new ones are taken through TakePhotoActivity with request code 1 and a
 * watermark built from the constructor's address and employee code.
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
import com.telvolia.mcsappframework.util.DateUtil;
import com.telvolia.mcsappframework.util.NumberUtil;
import com.telvolia.mcsappframework.widget.SwitchButton;
import com.telvolia.mcsappframework.widget.ZoomImageView;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.adapter.PictureAdapter;
import com.telvolia.ylsfa.dialog.ProductClassifyDialog;
import com.telvolia.ylsfa.model.entity.DicDataItem;
import com.telvolia.ylsfa.model.entity.Picture;
import com.telvolia.ylsfa.model.entity.VisitWorkItem_DisplayCheck;
import com.telvolia.ylsfa.util.PictureUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 陈列检查第13至18类数据绑定器
 */

public class DisplayCheck13To18Binder implements ItemViewDelegate<VisitWorkItem_DisplayCheck> {
    private DisplayImageOptions imageOptions;
    private Activity activity;
    /**
     * The owner's list; deleting a row removes its item from this list in place.
     */
    private ArrayList<VisitWorkItem_DisplayCheck> checks;
    private ArrayList<DicDataItem> displayTypes;
    private ArrayList<DicDataItem> brands;
    private ArrayList<DicDataItem> pdtClassifies;
    /**
     * Scratch list refilled with the current brand's classify entries on each classify click; one
     * instance serves every row.
     */
    private ArrayList<DicDataItem> selectedClassifies;
    /**
     * Called with null after a display-type change and with the item after a brand change or a
     * delete; its return value is ignored.
     */
    private Converter<Void, VisitWorkItem_DisplayCheck> callback;
    private String address;
    private String employeeCode;

    public DisplayCheck13To18Binder(Activity activity, ArrayList<VisitWorkItem_DisplayCheck> checks, ArrayList<DicDataItem> displayTypes, ArrayList<DicDataItem> brands, ArrayList<DicDataItem> pdtClassifies, Converter<Void, VisitWorkItem_DisplayCheck> callback, String address, String employeeCode) {
        this.activity = activity;
        this.checks = checks;
        this.displayTypes = displayTypes;
        this.brands = brands;
        this.pdtClassifies = pdtClassifies;
        this.selectedClassifies = new ArrayList<>();

        this.callback = callback;
        this.address = address;
        this.employeeCode = employeeCode;

        // One placeholder covers loading, an empty URI and a failed load; RGB_565 halves memory
        // per pixel compared with ARGB_8888.
        imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.emptyphoto)
                .showImageForEmptyUri(R.mipmap.emptyphoto)
                .showImageOnFail(R.mipmap.emptyphoto).cacheInMemory(true).bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisk(true).considerExifParams(true).build();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.activity_vst_checkdisplay_our_13_item;
    }

    @Override
    public boolean isForViewType(VisitWorkItem_DisplayCheck item, int position) {
        // Both bounds are exclusive, so 13 to 18 match while 12 and 19 do not; type 12 with brand
        // type 1 goes to DisplayCheck12Binder.
        return item.getDisplayType() > 12 && item.getDisplayType() < 19 && item.getBrandType() == 1;
    }

    @Override
    public void convert(final ViewHolder holder, final VisitWorkItem_DisplayCheck item, final int position) {
        final Button bt_DisplayType = (Button) holder.getView(R.id.bt_DisplayType);
        // No break, so the last entry with a matching ID sets the text and the example image,
        // whose URI is the entry's remark.
        for (DicDataItem i : displayTypes) {
            if (i.getID() == item.getDisplayType()) {
                bt_DisplayType.setText(i.getName());
                ZoomImageView iv = (ZoomImageView) holder.getView(R.id.iv_example);
                iv.displayImage(i.getRemark(), imageOptions);
            }
        }

        // Only non-asset items may change type or be deleted; the else branch turns both off for
        // asset rows.
        if (!item.isAsset()) {
            bt_DisplayType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new DropDownPopup<>(activity, "Name", displayTypes, new DropDownPopup.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int position) {
                            // Only a different type is stored; the button text is left alone and
                            // the callback reacts, as the new type may move the row to another
                            // binder.
                            if (displayTypes.get(position).getID() != item.getDisplayType()) {
                                item.setDisplayType(displayTypes.get(position).getID());

                                callback.apply(null);
                            }
                        }
                    }).showAsDropDown(v);
                }
            });

            holder.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
            holder.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Photo files go first, then the item leaves the list, then the callback
                    // receives the removed item.
                    PictureUtils.deletePicturesByGuids(item.getPhotosGUID());

                    checks.remove(item);

                    callback.apply(item);
                }
            });
        } else {
            // Rows are reused, so a listener left by an earlier non-asset row is cleared;
            // INVISIBLE keeps the icon's space.
            bt_DisplayType.setOnClickListener(null);
            holder.getView(R.id.iv_delete).setVisibility(View.INVISIBLE);
        }

        final Button bt_Brand = (Button) holder.getView(R.id.bt_Brand);
        for (DicDataItem i : brands) {
            if (i.getID() == item.getBrand()) {
                bt_Brand.setText(i.getName());
            }
        }
        bt_Brand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DropDownPopup<>(activity, "Name", brands, new DropDownPopup.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position) {
                        // A new brand clears the classify value, since classify entries are
                        // filtered by brand ID; the callback then receives the item.
                        if (brands.get(position).getID() != item.getBrand()) {
                            item.setBrand(brands.get(position).getID());
                            bt_Brand.setText(brands.get(position).getName());
                            item.setPDTClassify("");

                            callback.apply(item);
                        }
                    }
                }).showAsDropDown(v);
            }
        });

        final TextView tv_Classify = (TextView) holder.getView(R.id.tv_Classify);
        tv_Classify.setText(item.getPDTClassify());
        tv_Classify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedClassifies.clear();

                // For example "A,B" splits into [A, B]; an empty value yields one empty string, so
                // the size check below still passes.
                List<String> currentClassify = Arrays.asList(item.getPDTClassify().split(","));
                for (DicDataItem i : pdtClassifies) {
                    // Entries match when their value equals the brand ID as text, e.g. brand 3
                    // matches "3".
                    if (i.getValue().equals(item.getBrand() + "")) {
                        if (null != currentClassify && currentClassify.size() > 0 && currentClassify.contains(i.getName())) {
                            // Sets "Y" on the shared dictionary entries themselves; nothing here
                            // clears the mark again.
                            i.setRemark("Y");
                        }
                        selectedClassifies.add(i);
                    }
                }

                // The chosen string from the dialog is stored on the item and shown unchanged.
                new ProductClassifyDialog(activity, selectedClassifies, item.getPDTClassify(), new ProductClassifyDialog.OnSelectListener() {
                    @Override
                    public void onSelected(String value) {
                        item.setPDTClassify(value);
                        tv_Classify.setText(value);
                    }
                }).show();
            }
        });


        // At six photos or more the take-photo button is hidden, and below six it is shown again
        // for reused views.
        final ArrayList<Picture> photos = PictureUtils.parsePictures(item.getPhotosGUID());
        if (photos.size() >= 6) {
            holder.getView(R.id.ibt_takephoto).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.ibt_takephoto).setVisibility(View.VISIBLE);
        }
        RecyclerView photoList = (RecyclerView) holder.getView(R.id.RV_photoList);
        photoList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

        PictureAdapter adapter = new PictureAdapter(activity, R.layout.activity_signin_photoitem, photos);
        photoList.setAdapter(adapter);
        // After the adapter deletes a photo the count is checked against six and the GUID string
        // is rebuilt from the list the adapter holds.
        adapter.setDeleteListener(new Converter<Void, Integer>() {
            @Override
            public Void apply(Integer value) {
                if (value >= 6) {
                    holder.getView(R.id.ibt_takephoto).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.ibt_takephoto).setVisibility(View.VISIBLE);
                }
                item.setPhotosGUID(PictureUtils.joinGuids(photos));
                return null;
            }
        });

        holder.setOnClickListener(R.id.ibt_takephoto, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(activity, TakePhotoActivity.class); //创建Intent，准备拍照
                // The position travels as an extra with request code 1; the activity handles the
                // result.
                intent.putExtra("position", position);
                //默认水印
                final CameraParam param = new CameraParam();
                param.setWatermark("拍摄时间：" + DateUtil.formatNow(DateUtil.dateTimePattern) + "\n拍摄地址：" + address + "\n员工编码：" + employeeCode);

                // High quality means height 1280 and quality 60, normal means 800 and 40; the
                // camera only starts from one of the two buttons.
                new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT).setMessage("请选择照片品质").setPositiveButton("高清", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        param.setPicHight(1280.0F);
                        param.setPicQuality(60);

                        intent.putExtra("CameraParam", param);

                        activity.startActivityForResult(intent, 1);
                    }
                }).setNegativeButton("普通", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        param.setPicHight(800.0F);
                        param.setPicQuality(40);

                        intent.putExtra("CameraParam", param);

                        activity.startActivityForResult(intent, 1);
                    }
                }).show();
            }
        });

        final TextView tv_ColumnCount = (TextView) holder.getView(R.id.tv_ColumnCount);
        // Zero shows as an empty field.
        tv_ColumnCount.setText(item.getColumnCount() == 0 ? "" : (item.getColumnCount() + ""));
        tv_ColumnCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new EditTextDialog(activity, InputType.TYPE_CLASS_NUMBER, tv_ColumnCount.getText().toString(), new EditTextDialog.OnTextSubmitListener() {
                    @Override
                    public void onSubmit(String value) {
                        // Only a changed value is written; 0 or less is stored but shown empty.
                        int i = NumberUtil.toInt(value);
                        if (item.getColumnCount() != i) {
                            tv_ColumnCount.setText(i > 0 ? i + "" : "");
                            item.setColumnCount(i);
                        }
                    }
                }).show();
            }
        });

        // An empty value becomes "N" on the item during binding, so the switch state below is
        // always read from Y or N.
        if (item.getIsOurCompanyPay().equals("")) {
            item.setIsOurCompanyPay("N");
        }
        final SwitchButton sw_IsOurCompanyPay = (SwitchButton) holder.getView(R.id.sw_IsOurCompanyPay);
        sw_IsOurCompanyPay.setChecked(item.getIsOurCompanyPay().equals("Y"));
        sw_IsOurCompanyPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch's checked state at click time is stored as "Y" or "N".
                item.setIsOurCompanyPay(((SwitchButton) v).isChecked() ? "Y" : "N");
            }
        });
    }
}
