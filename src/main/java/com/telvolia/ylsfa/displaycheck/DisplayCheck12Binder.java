/*
 * Binds one list row for display-check items whose display type is 12 and brand type is 1, filling
 * each control from a VisitWorkItem_DisplayCheck and writing user edits straight back into that
 * item. The list framework picks this binder through isForViewType and then calls convert for each
 * row it shows. Changing the display type, changing the brand or deleting the row also calls the
 * shared callback; other edits touch only the item and its views. Photos live on the item as a
 * GUID string, which is parsed into a list for display and joined back after deletions, and new
 * photos are taken through TakePhotoActivity with request code 1.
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
 * 陈列检查第12类数据绑定器
 */
public class DisplayCheck12Binder implements ItemViewDelegate<VisitWorkItem_DisplayCheck> {
    private DisplayImageOptions imageOptions;
    private Activity activity;
    /**
     * The owner's list of items; the delete handler removes a row's item from this list in place,
     * so anyone holding the same list sees the removal.
     */
    private ArrayList<VisitWorkItem_DisplayCheck> checks;
    private ArrayList<DicDataItem> displayTypes;
    private ArrayList<DicDataItem> brands;
    private ArrayList<DicDataItem> pdtClassifies;
    private ArrayList<DicDataItem> displayLevels;
    /**
     * Scratch list that each classify click refills with the current brand's classify entries; one
     * instance is shared by every row this binder draws.
     */
    private ArrayList<DicDataItem> selectedClassifies;
    /**
     * Called with null after a display-type or brand change and with the removed item after a
     * delete; its return value is ignored.
     */
    private Converter<Void, VisitWorkItem_DisplayCheck> callback;
    private String address;
    /**
     * Used with address only to build the photo watermark text.
     */
    private String employeeCode;

    public DisplayCheck12Binder(Activity activity, ArrayList<VisitWorkItem_DisplayCheck> checks, ArrayList<DicDataItem> displayTypes, ArrayList<DicDataItem> brands, ArrayList<DicDataItem> pdtClassifies, ArrayList<DicDataItem> displayLevels, Converter<Void, VisitWorkItem_DisplayCheck> callback, String address, String employeeCode) {
        this.activity = activity;
        this.checks = checks;
        this.displayTypes = displayTypes;
        this.brands = brands;
        this.pdtClassifies = pdtClassifies;
        this.displayLevels = displayLevels;
        this.selectedClassifies = new ArrayList<>();

        this.callback = callback;
        this.address = address;
        this.employeeCode = employeeCode;

        // The same placeholder shows while the example image loads, when its URI is empty and when
        // loading fails; RGB_565 stores 2 bytes per pixel instead of the 4 of ARGB_8888.
        imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.emptyphoto)
                .showImageForEmptyUri(R.mipmap.emptyphoto)
                .showImageOnFail(R.mipmap.emptyphoto).cacheInMemory(true).bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisk(true).considerExifParams(true).build();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.activity_vst_checkdisplay_our_12_item;
    }

    @Override
    public boolean isForViewType(VisitWorkItem_DisplayCheck item, int position) {
        // Only type 12 with brand type 1 matches here; types 13 to 18 with brand type 1 match
        // DisplayCheck13To18Binder instead.
        return item.getDisplayType() == 12 && item.getBrandType() == 1;
    }

    @Override
    public void convert(ViewHolder holder, final VisitWorkItem_DisplayCheck item, final int position) {
        final Button bt_DisplayType = (Button) holder.getView(R.id.bt_DisplayType);
        // The loop has no break, so if several entries share the item's ID the last one sets the
        // text and the example image; the image URI is taken from the entry's remark.
        for (DicDataItem i : displayTypes) {
            if (i.getID() == item.getDisplayType()) {
                bt_DisplayType.setText(i.getName());
                ZoomImageView iv = (ZoomImageView) holder.getView(R.id.iv_example);
                iv.displayImage(i.getRemark(), imageOptions);
            }
        }

        // Only items that are not assets may change display type or be deleted; asset rows have
        // both controls turned off in the else branch.
        if (!item.isAsset()) {
            bt_DisplayType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new DropDownPopup<>(activity, "Name", displayTypes, new DropDownPopup.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int position) {
                            // Picking the current type does nothing. A new type is stored on the
                            // item without touching the button text, and the callback is left to
                            // react, since the new type can make a different binder claim this
                            // row.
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
                    // Photo files are deleted by their GUIDs before the item leaves the list, and
                    // the callback then receives the removed item.
                    PictureUtils.deletePicturesByGuids(item.getPhotosGUID());

                    checks.remove(item);

                    callback.apply(item);
                }
            });
        } else {
            // Views are reused across rows, so a listener set for an earlier non-asset row is
            // cleared here; INVISIBLE keeps the delete icon's space in the layout.
            bt_DisplayType.setOnClickListener(null);
            holder.getView(R.id.iv_delete).setVisibility(View.INVISIBLE);
        }

        final Button bt_Brand = (Button) holder.getView(R.id.bt_Brand);
        // As with the display type, the last brand whose ID matches sets the text.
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
                        // A new brand clears the item's classify value because classify entries
                        // are filtered by brand ID; the callback then gets null.
                        if (brands.get(position).getID() != item.getBrand()) {
                            item.setBrand(brands.get(position).getID());
                            bt_Brand.setText(brands.get(position).getName());
                            item.setPDTClassify("");

                            callback.apply(null);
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
                // Emptied first so entries from an earlier click or another row's brand do not
                // carry over.
                selectedClassifies.clear();
                // Splits the stored names; for example "A,B" gives [A, B], and an empty value
                // gives one empty string, so the size check below passes even then.
                List<String> currentClassify = Arrays.asList(item.getPDTClassify().split(","));
                for (DicDataItem i : pdtClassifies) {
                    // An entry belongs to the current brand when its value equals the brand ID as
                    // text; for example brand 3 matches value "3".
                    if (i.getValue().equals(item.getBrand() + "")) {
                        if (null != currentClassify && currentClassify.size() > 0 && currentClassify.contains(i.getName())) {
                            // Marks already chosen names on the shared dictionary entries
                            // themselves; this loop only sets "Y" and never clears a mark.
                            i.setRemark("Y");
                        }
                        selectedClassifies.add(i);
                    }
                }

                // The dialog gets the filtered entries plus the current string, and its result is
                // stored on the item and shown as given.
                new ProductClassifyDialog(activity, selectedClassifies, item.getPDTClassify(), new ProductClassifyDialog.OnSelectListener() {
                    @Override
                    public void onSelected(String value) {
                        item.setPDTClassify(value);
                        tv_Classify.setText(value);
                    }
                }).show();
            }
        });


        // Six photos is the cap: at six or more the take-photo button is hidden, below six it is
        // shown again, because the view may be reused.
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
        // Runs after the adapter deletes a photo. The integer is checked against the same cap of
        // six, and the GUID string is rebuilt from the photos list that was handed to the adapter.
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
                // The row position goes with the intent next to request code 1; the photo result
                // is handled by the activity, not by this binder.
                intent.putExtra("position", position);
                //默认水印
                final CameraParam param = new CameraParam();
                // The watermark holds the capture time, the address and the employee code given to
                // the constructor.
                param.setWatermark("拍摄时间：" + DateUtil.formatNow(DateUtil.dateTimePattern) + "\n拍摄地址：" + address + "\n员工编码：" + employeeCode);

                // High quality sets height 1280 and quality 60, normal sets 800 and 40; the camera
                // starts only from a button, so closing the dialog another way takes no photo.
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

        // A display level change is kept on the item and the button only; the callback is not
        // called.
        final Button Inspection = (Button) holder.getView(R.id.bt_DisplayLevel);
        for (DicDataItem i : displayLevels) {
            if (i.getID() == item.getDisplayLevel()) {
                Inspection.setText(i.getName());
            }
        }
        Inspection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DropDownPopup<>(activity, "Name", displayLevels, new DropDownPopup.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position) {
                        if (displayLevels.get(position).getID() != item.getDisplayLevel()) {
                            item.setDisplayLevel(displayLevels.get(position).getID());
                            Inspection.setText(displayLevels.get(position).getName());
                        }
                    }
                }).showAsDropDown(v);
            }
        });

        final TextView tv_ColumnTotalCount = (TextView) holder.getView(R.id.tv_ColumnTotalCount);
        // Zero is shown as an empty field, so an unset count and an entered 0 look the same.
        tv_ColumnTotalCount.setText(item.getColumnTotalCount() == 0 ? "" : (item.getColumnTotalCount() + ""));
        tv_ColumnTotalCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new EditTextDialog(activity, InputType.TYPE_CLASS_NUMBER, tv_ColumnTotalCount.getText().toString(), new EditTextDialog.OnTextSubmitListener() {
                    @Override
                    public void onSubmit(String value) {
                        // NumberUtil.toInt parses the text, and the item changes only when the
                        // value differs; for example entering 0 over a stored 5 stores 0 and
                        // blanks the field.
                        int i = NumberUtil.toInt(value);
                        if (item.getColumnTotalCount() != i) {
                            tv_ColumnTotalCount.setText(i > 0 ? i + "" : "");
                            item.setColumnTotalCount(i);
                        }
                    }
                }).show();
            }
        });

        final TextView tv_ColumnCount = (TextView) holder.getView(R.id.tv_ColumnCount);
        tv_ColumnCount.setText(item.getColumnCount() == 0 ? "" : (item.getColumnCount() + ""));
        tv_ColumnCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new EditTextDialog(activity, InputType.TYPE_CLASS_NUMBER, tv_ColumnCount.getText().toString(), new EditTextDialog.OnTextSubmitListener() {
                    @Override
                    public void onSubmit(String value) {
                        int i = NumberUtil.toInt(value);
                        if (item.getColumnCount() != i) {
                            tv_ColumnCount.setText(i > 0 ? i + "" : "");
                            item.setColumnCount(i);
                        }
                    }
                }).show();
            }
        });

        final TextView tv_DisplayWidth = (TextView) holder.getView(R.id.tv_DisplayWidth);
        // The width is a double, so for example 2 is shown as "2.0" and 0.0 as an empty field.
        tv_DisplayWidth.setText(item.getDisplayWidth() == 0.0 ? "" : (item.getDisplayWidth() + ""));
        tv_DisplayWidth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new EditTextDialog(activity, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, tv_DisplayWidth.getText().toString(), new EditTextDialog.OnTextSubmitListener() {
                    @Override
                    public void onSubmit(String value) {
                        double i = NumberUtil.toDouble(value);
                        if (item.getDisplayWidth() != i) {
                            tv_DisplayWidth.setText(i > 0 ? i + "" : "");
                            item.setDisplayWidth(i);
                        }
                    }
                }).show();
            }
        });

        final TextView tv_TierCount = (TextView) holder.getView(R.id.tv_TierCount);
        // The tier count follows the same rule as the column counts: 0 shows empty and only a
        // changed value is written back.
        tv_TierCount.setText(item.getTierCount() == 0 ? "" : (item.getTierCount() + ""));
        tv_TierCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new EditTextDialog(activity, InputType.TYPE_CLASS_NUMBER, tv_TierCount.getText().toString(), new EditTextDialog.OnTextSubmitListener() {
                    @Override
                    public void onSubmit(String value) {
                        int i = NumberUtil.toInt(value);
                        if (item.getTierCount() != i) {
                            tv_TierCount.setText(i > 0 ? i + "" : "");
                            item.setTierCount(i);
                        }
                    }
                }).show();
            }
        });

        // An empty value is set to "N" on the item itself while binding, so the item changes just
        // by being shown and the checks below only see Y or N.
        if (item.getIsOurCompanyPay().equals("")) {
            item.setIsOurCompanyPay("N");
        }
        final SwitchButton sw_IsOurCompanyPay = (SwitchButton) holder.getView(R.id.sw_IsOurCompanyPay);
        sw_IsOurCompanyPay.setChecked(item.getIsOurCompanyPay().equals("Y"));
        sw_IsOurCompanyPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the switch's checked state when it is clicked and stores it as "Y" or "N".
                item.setIsOurCompanyPay(((SwitchButton) v).isChecked() ? "Y" : "N");
            }
        });
    }
}
