/*
 * Binds one list row for a display check item whose display type is 5 and brand type is 1. It
 * shows display type, brand, product classify and photos, plus equipment purity and equipment code
 * with a scan button. Edits are written straight into the bound VisitWorkItem_DisplayCheck. A
 * display type or brand change calls changeListener with null, and a delete calls it with the
 * removed item. For asset items only the display type button and the delete button are locked;
 * brand, classify, purity and code stay editable. The camera uses request code 1 and the scanner
 * request code 2, and both pass the row position as an extra.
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
import com.telvolia.mcsappframework.widget.ZoomImageView;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.adapter.PictureAdapter;
import com.telvolia.ylsfa.dialog.ProductClassifyDialog;
import com.telvolia.ylsfa.model.entity.DicDataItem;
import com.telvolia.ylsfa.model.entity.VisitWorkItem_DisplayCheck;
import com.telvolia.ylsfa.util.PictureUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Row delegate picked by isForViewType; convert rebinds every listener of a recycled row on each
 * call.
 */
public class DisplayCheckOur5Delegate implements ItemViewDelegate<VisitWorkItem_DisplayCheck> {

    private Activity activity;
    private ArrayList<VisitWorkItem_DisplayCheck> checkList;
    private ArrayList<DicDataItem> displayTypes;
    private ArrayList<DicDataItem> brands;
    //品类
    private ArrayList<DicDataItem> classifies;
    private ArrayList<DicDataItem> selectedClassifies;
    /**
     * Plain text purity choices shown in a popup; the chosen entry is stored on the item as a
     * string.
     */
    private ArrayList<CharSequence> equipmentPurityOptions;
    private Converter<Void, VisitWorkItem_DisplayCheck> changeListener;
    private String shopAddress;
    private String employeeCode;
    /**
     * The same placeholder covers loading, empty URI and failure, with memory and disk caching and
     * RGB_565 bitmaps.
     */
    private DisplayImageOptions imageOptions;

    public DisplayCheckOur5Delegate(Activity activity, ArrayList<VisitWorkItem_DisplayCheck> checkList,
                                    ArrayList<DicDataItem> displayTypes, ArrayList<DicDataItem> brands, ArrayList<DicDataItem> classifies, ArrayList<CharSequence> equipmentPurityOptions, Converter<Void, VisitWorkItem_DisplayCheck> changeListener,
                                    String shopAddress, String employeeCode) {
        this.activity = activity;
        this.checkList = checkList;
        this.displayTypes = displayTypes;
        this.brands = brands;
        this.classifies = classifies;
        this.selectedClassifies = new ArrayList<DicDataItem>();
        this.equipmentPurityOptions = equipmentPurityOptions;
        this.changeListener = changeListener;
        this.shopAddress = shopAddress;
        this.employeeCode = employeeCode;
        this.imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.emptyphoto)
                .showImageForEmptyUri(R.mipmap.emptyphoto)
                .showImageOnFail(R.mipmap.emptyphoto).cacheInMemory(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheOnDisk(true)
                .considerExifParams(true).build();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.activity_vst_checkdisplay_our_5_item;
    }

    @Override
    public boolean isForViewType(VisitWorkItem_DisplayCheck item, int position) {
        // A display type change through the popup stops this delegate from matching, so that
        // change notifies the owner.
        return item.getDisplayType() == 5 && item.getBrandType() == 1;
    }

    @Override
    public void convert(final ViewHolder holder, final VisitWorkItem_DisplayCheck check, final int position) {

        final Button displayTypeButton = (Button) holder.getView(R.id.bt_DisplayType);
        // There is no break: the last matching entry sets the text and the example image, taken
        // from its Remark.
        for (DicDataItem item : displayTypes) {
            if (item.getID() == check.getDisplayType()) {
                displayTypeButton.setText(item.getName());
                ZoomImageView example = (ZoomImageView) holder.getView(R.id.iv_example);
                example.displayImage(item.getRemark(), imageOptions);
            }
        }
        // Only this block depends on the asset flag; everything bound after it applies to asset
        // and non-asset items alike.
        if (!check.isAsset()) {
            displayTypeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new DropDownPopup<>(activity, "Name", displayTypes, new DropDownPopup.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int position) {
                            // Only a real change updates the item and fires changeListener(null).
                            if (displayTypes.get(position).getID() != check.getDisplayType()) {
                                check.setDisplayType(displayTypes.get(position).getID());
                                changeListener.apply(null);
                            }

                        }
                    }).showAsDropDown(v);
                }
            });
            // Made visible explicitly because a recycled row may have hidden it.
            holder.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
            holder.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Photos are deleted by GUID before the item leaves checkList, and the removed
                    // item is then reported to changeListener.
                    PictureUtils.deletePicturesByGuids(check.getPhotosGUID());
                    checkList.remove(check);
                    changeListener.apply(check);
                }
            });
        } else {
            // The listener is cleared so a recycled row cannot keep the editable handler.
            displayTypeButton.setOnClickListener(null);
            holder.getView(R.id.iv_delete).setVisibility(View.INVISIBLE);
        }

        // Bound outside the asset check, so the brand stays editable for asset items too; if no
        // entry matches, the previous text is kept.
        final Button brandButton = (Button) holder.getView(R.id.bt_Brand);
        for (DicDataItem item : brands) {
            if (item.getID() == check.getBrand()) {
                brandButton.setText(item.getName());

            }
        }
        brandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DropDownPopup<>(activity, "Name", brands, new DropDownPopup.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position) {
                        // A brand change clears the classify string, since classifies are filtered
                        // by brand ID.
                        if (brands.get(position).getID() != check.getBrand()) {
                            check.setBrand(brands.get(position).getID());
                            brandButton.setText(brands.get(position).getName());
                            check.setPDTClassify("");
                            changeListener.apply(null);
                        }

                    }
                }).showAsDropDown(v);
            }
        });
        final TextView classifyView = (TextView) holder.getView(R.id.tv_Classify);
        classifyView.setText(check.getPDTClassify());
        classifyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared candidate list is refilled for each click.
                selectedClassifies.clear();
                List<String> strList = Arrays.asList(check.getPDTClassify().split(","));
                // offer only the classifies of the current brand, marking the already chosen ones
                for (DicDataItem classify : classifies) {
                    // The Value text must equal the brand ID, e.g. brand 7 needs Value "7"; names
                    // already in the comma list get Remark "Y".
                    if (classify.getValue().equals("" + check.getBrand())) {
                        if (strList != null && strList.size() > 0 && strList.contains(classify.getName()))
                            classify.setRemark("Y");
                        selectedClassifies.add(classify);
                    }
                }
                new ProductClassifyDialog(activity, selectedClassifies, check.getPDTClassify(), new ProductClassifyDialog.OnSelectListener() {
                    @Override
                    public void onSelected(String result) {
                        // Only the item and the view change; changeListener is not called.
                        check.setPDTClassify(result);
                        classifyView.setText(result);
                    }
                }).show();
            }
        });
        // The parsed photo list is shared with the adapter and the delete listener, which rebuilds
        // the item's GUID string from it.
        final ArrayList pictures = PictureUtils.parsePictures(check.getPhotosGUID());
        // at most 6 photos per item
        if (pictures.size() >= 6)
            holder.getView(R.id.ibt_takephoto).setVisibility(View.GONE);

        else
            holder.getView(R.id.ibt_takephoto).setVisibility(View.VISIBLE);

        final RecyclerView photoList = (RecyclerView) holder.getView(R.id.RV_photoList);
        photoList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        final PictureAdapter adapter = new PictureAdapter(activity, R.layout.activity_signin_photoitem, pictures);
        photoList.setAdapter(adapter);
        // The number from the adapter is tested against 6 to toggle the camera button, then the
        // GUIDs are rejoined.
        adapter.setDeleteListener(new Converter<Void, Integer>() {
            @Override
            public Void apply(Integer integer) {
                if (integer >= 6) {
                    holder.getView(R.id.ibt_takephoto).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.ibt_takephoto).setVisibility(View.VISIBLE);
                }
                check.setPhotosGUID(PictureUtils.joinGuids(pictures));
                return null;
            }
        });


        holder.setOnClickListener(R.id.ibt_takephoto, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row position goes with the intent so the photo result can be tied back to
                // this item.
                final Intent intent = new Intent(activity, TakePhotoActivity.class);
                intent.putExtra("position", position);
                final CameraParam cp = new CameraParam();
                // The watermark joins capture time, shop address and employee code on separate
                // lines.
                cp.setWatermark("拍摄时间：" + DateUtil.formatNow(DateUtil.dateTimePattern) + "\n拍摄地址：" + shopAddress
                        + "\n员工编码：" + employeeCode);
                // Both buttons launch with request code 1: the positive button uses 1280 and 60,
                // the negative one 800 and 40.
                new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT)
                        .setMessage("请选择照片品质")
                        .setPositiveButton("高清", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                cp.setPicHight(1280);
                                cp.setPicQuality(60);
                                intent.putExtra("CameraParam", cp);
                                activity.startActivityForResult(intent, 1);
                            }
                        }).setNegativeButton("普通", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cp.setPicHight(800);
                        cp.setPicQuality(40);
                        intent.putExtra("CameraParam", cp);
                        activity.startActivityForResult(intent, 1);
                    }
                }).show();
            }
        });
        final Button equipmentPurityButton = (Button) holder.getView(R.id.bt_EquipmentPurity);
        // The button shows the stored purity text as is.
        equipmentPurityButton.setText(check.getEquipmentPurity());
        equipmentPurityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No field name is passed here, unlike the DicDataItem popups that pass "Name".
                new DropDownPopup<>(activity, null, equipmentPurityOptions, new DropDownPopup.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position) {
                        // Only a choice that differs from the shown text is stored, and its string
                        // form goes both to the item and to the button.
                        if (!equipmentPurityButton.getText().equals(equipmentPurityOptions.get(position))) {
                            check.setEquipmentPurity(equipmentPurityOptions.get(position) + "");
                            equipmentPurityButton.setText(equipmentPurityOptions.get(position) + "");
                        }

                    }
                }).showAsDropDown(v);
            }
        });

        final TextView equipmentCodeView = (TextView) holder.getView(R.id.tv_EquipmentCode);
        equipmentCodeView.setText(check.getEquipmentCode());
        equipmentCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prefilled with the current code; on submit the item and the view change only
                // when the text differs, with no owner notification.
                new EditTextDialog(activity, 1, equipmentCodeView.getText().toString(), new EditTextDialog.OnTextSubmitListener() {
                    @Override
                    public void onSubmit(String text) {
                        if (!equipmentCodeView.getText().toString().equals(text)) {
                            equipmentCodeView.setText(text);
                            check.setEquipmentCode(text);
                        }
                    }
                }).show();
            }
        });

        // The scan uses request code 2 so its result can be told apart from the photo result on
        // request code 1; the position extra identifies the row.
        holder.setOnClickListener(R.id.ibtn_ScanCode, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, QRCodeActivity.class);
                intent.putExtra("position", position);
                activity.startActivityForResult(intent, 2);
            }
        });
    }
}
