/*
 * Binds one row of a RecyclerView to a display-check record whose display type and brand type are
 * both 1, and writes the user's edits straight back into that same record object. Each convert
 * call fills the row's views from the record and attaches click handlers: dropdowns for display
 * type, brand and equipment purity, dialogs for product classify, equipment code and tier count,
 * switches for check and power state. Display-type and brand changes report to the change listener
 * with null, and deleting a row reports the removed record. Taking a photo or scanning a code
 * starts another activity with request code 1 or 2 and the row position, so the host activity must
 * handle those results.
 */
package com.telvolia.ylsfa.displaycheck;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.telvolia.mcsappframework.qrcode.QRCodeActivity;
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
 * Row delegate for records where isForViewType holds; all state below is shared by every row it
 * binds.
 */
public class DisplayCheckBinder implements ItemViewDelegate<VisitWorkItem_DisplayCheck> {

    private Activity               activity;
    /**
     * Shared with the host; the delete handler removes a record from this list before telling the
     * listener.
     */
    private ArrayList<VisitWorkItem_DisplayCheck> checks;
    /**
     * Matched by ID against the record's display type; each item's remark is passed as the image
     * URI for the example picture.
     */
    private ArrayList<DicDataItem> displayTypes;
    private ArrayList<DicDataItem> brands;
    /**
     * Filtered per brand by comparing each item's value with the brand ID as a string; the
     * classify handler sets "Y" in the remark of matching items.
     */
    private ArrayList<DicDataItem> classifies;
    private ArrayList<CharSequence> equipmentPurities;
    /**
     * One reusable buffer for every row, cleared and refilled on each classify tap before being
     * handed to the dialog.
     */
    private ArrayList<DicDataItem> selectedClassifies;
    /**
     * Called with null after a display-type or brand change, and with the removed record after a
     * deletion.
     */
    private Converter<Void, VisitWorkItem_DisplayCheck> changeListener;

    /**
     * Used, along with employeeCode, only in the photo watermark text.
     */
    private String                 address;
    private String                 employeeCode;
    private DisplayImageOptions imageOptions;

    public DisplayCheckBinder(Activity activity, ArrayList<VisitWorkItem_DisplayCheck> checks,
            ArrayList<DicDataItem> displayTypes, ArrayList<DicDataItem> brands,
            ArrayList<DicDataItem> classifies, ArrayList<CharSequence> equipmentPurities,
            Converter<Void, VisitWorkItem_DisplayCheck> listener, String address, String employeeCode) {
        this.activity = activity;
        this.checks = checks;
        this.displayTypes = displayTypes;
        this.brands = brands;
        this.classifies = classifies;
        this.selectedClassifies = new ArrayList<>();
        this.equipmentPurities = equipmentPurities;
        this.changeListener = listener;
        this.address = address;
        this.employeeCode = employeeCode;
        // The same placeholder is used while loading, for an empty URI and on failure; images are
        // cached in memory and on disk and decoded as RGB_565.
        imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.emptyphoto)
                .showImageForEmptyUri(R.mipmap.emptyphoto).showImageOnFail(R.mipmap.emptyphoto).cacheInMemory(true).bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisk(true).considerExifParams(true).build();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.activity_vst_checkdisplay_our_1_item;
    }

    @Override
    public boolean isForViewType(VisitWorkItem_DisplayCheck item, int position) {
        // Both conditions must hold, so a record with display type 1 and brand type 2 is not bound
        // here.
        return item.getDisplayType() == 1 &&
               item.getBrandType() == 1;
    }

    /**
     * Rows are recycled, so each branch that sets a listener or visibility has an else that resets
     * it; otherwise an asset row could keep a previous row's handlers.
     */
    @Override
    public void convert(ViewHolder holder, final VisitWorkItem_DisplayCheck check, final int position) {
        //设置陈列方案
        final Button btn_DisplayType = (Button) holder.getView(R.id.bt_DisplayType);
        // No break, so with duplicate IDs the last match wins; if nothing matches, this call
        // leaves the text and example image unchanged.
        for (DicDataItem d : displayTypes) {
            if (d.getID() == check.getDisplayType()) {
                btn_DisplayType.setText(d.getName());
                ZoomImageView iv_DisplayExample = (ZoomImageView) holder.getView(R.id.iv_example);
                iv_DisplayExample.displayImage(d.getRemark(), imageOptions);
            }
        }
        // Non-asset rows can change display type and be deleted; asset rows get neither.
        if (!check.isAsset()) {
            btn_DisplayType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DropDownPopup<DicDataItem> popup = new DropDownPopup<>(activity, "Name", displayTypes, new DropDownPopup.OnItemSelectedListener() {

                        @Override
                        public void onItemSelected(int parent) {
                            // Reselecting the current type does nothing; the button label is not
                            // set here and only changes when convert runs again.
                            if (displayTypes.get(parent).getID() != check.getDisplayType()) {
                                check.setDisplayType(displayTypes.get(parent).getID());
                                changeListener.apply(null);
                            }
                        }
                    });
                    popup.showAsDropDown(v);
                }
            });
            holder.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
            holder.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Photo files are deleted first, while the record still holds its GUID string,
                    // then the record leaves the shared list.
                    PictureUtils.deletePicturesByGuids(check.getPhotosGUID());//同时删除图片文件
                    checks.remove(check);
                    changeListener.apply(check);
                }
            });
        } else {
            btn_DisplayType.setOnClickListener(null);
            holder.getView(R.id.iv_delete).setVisibility(View.INVISIBLE);
        }
        //设置产品品牌
        final Button btn_Brand = (Button) holder.getView(R.id.bt_Brand);
        for (DicDataItem d : brands) {
            // Same lookup as for display types: last matching ID wins, and no match leaves the
            // text as it was.
            if (d.getID() == check.getBrand()) {
                btn_Brand.setText(d.getName());
            }
        }
        btn_Brand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DropDownPopup<DicDataItem> popup = new DropDownPopup<>(activity, "Name", brands, new DropDownPopup.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(int parent) {
                        if (brands.get(parent).getID() != check.getBrand()) {
                            check.setBrand(brands.get(parent).getID());
                            btn_Brand.setText(brands.get(parent).getName());
                            // Classify options depend on the brand, so the old classify string is
                            // cleared when the brand changes.
                            check.setPDTClassify("")
                            ;
                            changeListener.apply(null);
                        }
                    }
                });
                popup.showAsDropDown(v);
            }
        });
        //设置产品分类
        final TextView tv_Classify = (TextView) holder.getView(R.id.tv_Classify);
        tv_Classify.setText(check.getPDTClassify());
        tv_Classify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取选定的分类，初始化已选定的标记
                selectedClassifies.clear();
                // The stored classify string is a comma-separated list of names, for example "A,B"
                // gives the names A and B.
                List<String> selectedNames = Arrays.asList(check.getPDTClassify().split(","));
                for (DicDataItem item : classifies) {
                    // Keeps only classifies belonging to the current brand, for example brand 7
                    // keeps items whose value is "7".
                    if (item.getValue().equals(check.getBrand() + ""))
                    {
                        if (selectedNames != null && selectedNames.size() > 0 && selectedNames.contains(item.getName())) {
                            item.setRemark("Y");
                        }
                        selectedClassifies.add(item);
                    }
                }
                // The dialog gets the filtered list and the current string; its result is written
                // to the record and the label without calling the change listener.
                ProductClassifyDialog dialog = new ProductClassifyDialog(activity, selectedClassifies,
                        check.getPDTClassify(), new ProductClassifyDialog.OnSelectListener() {

                    @Override
                    public void onSelected(String classifies) {
                        check.setPDTClassify(classifies);
                        tv_Classify.setText(classifies);
                    }
                });
                dialog.show();
            }
        });
        //设置照片
        final ArrayList<Picture> list = PictureUtils.parsePictures(check.getPhotosGUID());
        // At most six photos per record: with six or more the take-photo button is hidden.
        if (list.size() >= 6) holder.getView(R.id.ibt_takephoto).setVisibility(View.GONE);
        else holder.getView(R.id.ibt_takephoto).setVisibility(View.VISIBLE);
        RecyclerView pictureList = (RecyclerView) holder.getView(R.id.RV_photoList);
        // A new layout manager and adapter are created on every bind, over the list parsed from
        // the record.
        pictureList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        PictureAdapter pictureAdapter = new PictureAdapter(activity, R.layout.activity_signin_photoitem, list);
        pictureList.setAdapter(pictureAdapter);
        pictureAdapter.setDeleteListener(new Converter<Void, Integer>() {
            @Override
            public Void apply(Integer input) {
                // Applies the same limit of six to the integer the adapter reports, then rebuilds
                // the GUID string from the list object given to the adapter.
                if (input >= 6) holder.getView(R.id.ibt_takephoto).setVisibility(View.GONE);
                else holder.getView(R.id.ibt_takephoto).setVisibility(View.VISIBLE);
                check.setPhotosGUID(PictureUtils.joinGuids(list));
                return null;
            }
        });
        //拍照按钮
        holder.setOnClickListener(R.id.ibt_takephoto, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(activity, TakePhotoActivity.class);
                // The position lets the host's result handler find which record the photo belongs
                // to.
                intent.putExtra("position", position);
                final CameraParam param = new CameraParam();
                // Watermark lines: capture time, capture address and employee code.
                param.setWatermark("拍摄时间：" + DateUtil.formatNow(DateUtil.dateTimePattern) + "\n拍摄地址：" + address + "\n员工编码：" + employeeCode);
                // The intent only starts once a quality button is pressed; dismissing the dialog
                // starts nothing.
                new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT).setMessage("请选择照片品质")
                        .setPositiveButton("高清", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // High quality: height 1280 at quality 60.
                                param.setPicHight(1280);
                                param.setPicQuality(60);
                                intent.putExtra("CameraParam", param);
                                activity.startActivityForResult(intent, 1);
                            }
                        }).setNegativeButton("普通", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Normal quality: height 800 at quality 40.
                        param.setPicHight(800);
                        param.setPicQuality(40);
                        intent.putExtra("CameraParam", param);
                        activity.startActivityForResult(intent, 1);
                    }
                }).show();
            }
        });
        //设置设备纯度
        final Button btn_EquipmentPurity = (Button) holder.getView(R.id.bt_EquipmentPurity);
        btn_EquipmentPurity.setText(check.getEquipmentPurity());
        btn_EquipmentPurity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DropDownPopup<CharSequence> popup = new DropDownPopup<>(activity, null, equipmentPurities, new DropDownPopup.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(int parent) {
                        // Only a different value is stored, converted to a String; the change
                        // listener is not called.
                        if (!btn_EquipmentPurity.getText().equals(equipmentPurities.get(parent))) {
                            check.setEquipmentPurity(equipmentPurities.get(parent) + "");
                            btn_EquipmentPurity.setText(equipmentPurities.get(parent) + "");
                        }
                    }
                });
                popup.showAsDropDown(v);
            }
        });
        //设置设备编码
        final TextView tv_EquipmentCode = (TextView) holder.getView(R.id.tv_EquipmentCode);
        tv_EquipmentCode.setText(check.getEquipmentCode());
        // Non-asset rows can type a code or scan one; for asset rows the code is read-only and the
        // scan button is removed.
        if (!check.isAsset()) {
            tv_EquipmentCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Mode 1 is passed to the dialog for the code; the record changes only when
                    // the submitted text differs.
                    EditTextDialog dlg = new EditTextDialog(activity, 1, tv_EquipmentCode.getText().toString(), new EditTextDialog.OnTextSubmitListener() {

                        @Override
                        public void onSubmit(String text) {
                            if (!tv_EquipmentCode.getText().toString().equals(text)) {
                                tv_EquipmentCode.setText(text);
                                check.setEquipmentCode(text);
                            }
                        }
                    });
                    dlg.show();
                }
            });
            holder.getView(R.id.ibtn_ScanCode).setVisibility(View.VISIBLE);
            holder.setOnClickListener(R.id.ibtn_ScanCode, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Intent intent = new Intent(activity, QRCodeActivity.class);
                    intent.putExtra("position", position);
                    // Request code 2 separates scan results from photo results (code 1); the
                    // position identifies the row.
                    activity.startActivityForResult(intent, 2);
                }
            });
        } else {
            tv_EquipmentCode.setOnClickListener(null);
            holder.getView(R.id.ibtn_ScanCode).setVisibility(View.GONE);
        }
        //陈列层数
        final TextView tv_TierCount = (TextView) holder.getView(R.id.tv_TierCount);
        // A count of 0 is shown as empty text.
        tv_TierCount.setText(check.getTierCount() == 0 ? "": check.getTierCount() + "");
        tv_TierCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditTextDialog dlg = new EditTextDialog(activity, 2, tv_TierCount.getText().toString(), new EditTextDialog.OnTextSubmitListener() {

                    @Override
                    public void onSubmit(String text) {
                        // The parsed value is stored even when it is not positive, but the label
                        // shows it only when it is above 0, for example 3 shows "3".
                        int i_text = NumberUtil.toInt(text);
                        if (check.getTierCount() != i_text) {
                            tv_TierCount.setText(i_text > 0 ? i_text + "" : "");
                            check.setTierCount(i_text);
                        }
                    }
                });
                dlg.show();
            }
        });
        //设置设备检查状态
        if (check.getEquipmentCheckState() == 0) {
            check.setEquipmentCheckState(2);//默认为无
        }
        final SwitchButton sw_EquipmentCheckState = (SwitchButton) holder.getView(R.id.sw_EquipmentCheckState);
        sw_EquipmentCheckState.setChecked(check.getEquipmentCheckState() == 1);
        sw_EquipmentCheckState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On asset rows a tap just turns the switch back on and leaves the stored state
                // unchanged; otherwise on is stored as 1 and off as 2.
                if (check.isAsset()) sw_EquipmentCheckState.setChecked(true);
                else check.setEquipmentCheckState(((SwitchButton) v).isChecked() ? 1
                        : 2);
            }
        });

        //设置设备是否开机
        if (check.getEquipmentPowerOn() == 0) {
            // Same encoding as the check state: 0 becomes 2, and 1 means on.
            check.setEquipmentPowerOn(2);//默认为无
        }
        final SwitchButton sw_EquipmentPowerOn = (SwitchButton) holder.getView(R.id.sw_EquipmentPowerOn);
        sw_EquipmentPowerOn.setChecked(check.getEquipmentPowerOn() == 1);
        sw_EquipmentPowerOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the check-state switch, this one has no asset lock, so every row can
                // change it.
                check.setEquipmentPowerOn(((SwitchButton) v).isChecked() ? 1
                        : 2);
            }
        });
    }
}
