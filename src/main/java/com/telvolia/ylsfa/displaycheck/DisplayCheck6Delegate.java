/*
 * Binds one display-check row for display type 6 with brand type 1, turning a
 * VisitWorkItem_DisplayCheck into editable controls for display type, brand, product classify, up
 * to six photos, display width and tier count. The adapter asks isForViewType whether this
 * delegate fits a row, then calls convert each time that row is bound, and every click handler
 * writes straight into the check object. Display type and brand changes call the Converter
 * listener with null and a deletion passes it the removed check, while classify, photo, width and
 * tier edits do not call it. The caller's checks list and dictionary lists are used directly, and
 * selectedClassifies is reused by every row.
 */
package com.telvolia.ylsfa.displaycheck;

import android.app.Activity;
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
 * 本品陈列检查项：陈列类型 6
 */

public class DisplayCheck6Delegate implements ItemViewDelegate<VisitWorkItem_DisplayCheck>
{

    private Activity activity;
    /**
     * The caller's own list reference; the delete handler removes entries from it, so the caller's
     * list changes too.
     */
    private ArrayList<VisitWorkItem_DisplayCheck> checks;
    /**
     * Display type dictionary, matched by ID to label the button; an entry's remark is used as the
     * example image URL.
     */
    private ArrayList<DicDataItem> displayTypes;
    private ArrayList<DicDataItem> brands;
    /**
     * Product classifies for all brands; an entry belongs to a brand when its value equals the
     * brand ID as text, e.g. value "3" for brand 3.
     */
    private ArrayList<DicDataItem> classifies;
    /**
     * Scratch list shared by all rows, cleared and refilled on each classify click before it is
     * passed to the dialog.
     */
    private ArrayList<DicDataItem> selectedClassifies;

    private Converter<Void, VisitWorkItem_DisplayCheck> listener;
    private DisplayImageOptions imageOptions;
    /**
     * Address and employee code are used only in the photo watermark.
     */
    private String address;
    private String employeeCode;

    public DisplayCheck6Delegate(Activity activity, ArrayList<VisitWorkItem_DisplayCheck> checks, ArrayList<DicDataItem> displayTypes
            , ArrayList<DicDataItem> brands, ArrayList<DicDataItem> classifies, Converter<Void, VisitWorkItem_DisplayCheck> listener, String address, String employeeCode)
    {
        this.activity = activity;
        this.checks = checks;
        this.displayTypes = displayTypes;
        this.brands = brands;
        this.classifies = classifies;
        this.selectedClassifies = new ArrayList<>();
        this.listener = listener;
        this.address = address;
        this.employeeCode = employeeCode;
        // One options object serves every example image: the emptyphoto placeholder shows while
        // loading, for an empty URL and on failure; RGB_565 uses 2 bytes per pixel instead of 4,
        // images are cached in memory and on disk, and EXIF orientation is respected.
        imageOptions = new DisplayImageOptions.Builder().
                showImageOnLoading(R.mipmap.emptyphoto).showImageForEmptyUri(R.mipmap.emptyphoto).showImageOnFail(R.mipmap.emptyphoto).
                cacheInMemory(true).bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisk(true).considerExifParams(true).build();

    }


    @Override
    public int getItemViewLayoutId()
    {
        return R.layout.activity_vst_checkdisplay_our_6_item;
    }

    @Override
    public boolean isForViewType(VisitWorkItem_DisplayCheck item, int position)
    {
        // Both conditions must hold; a type 6 check with any other brand type is not drawn here.
        return item.getDisplayType() == 6 && item.getBrandType() == 1;
    }

    @Override
    public void convert(final ViewHolder holder, final VisitWorkItem_DisplayCheck check, final int position)
    {
        final Button displayTypeButton = (Button) holder.getView(R.id.bt_DisplayType);
        // If several dictionary entries share the ID, the last one sets the label and example
        // image.
        for (DicDataItem item : displayTypes)
        {
            if (item.getID() == check.getDisplayType())
            {
                displayTypeButton.setText(item.getName());
                ((ZoomImageView) holder.getView(R.id.iv_example)).displayImage(item.getRemark(), imageOptions);
            }
        }

        // Only non-asset checks get the display type picker and the delete icon; asset checks keep
        // their type and cannot be removed here.
        if (!check.isAsset())
        {
            displayTypeButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    new DropDownPopup<>(activity, "Name", displayTypes, new DropDownPopup.OnItemSelectedListener()
                    {
                        @Override
                        public void onItemSelected(int index)
                        {
                            // Picking the current type does nothing. The button text is not
                            // changed here; it is set from displayTypes the next time convert runs
                            // for this check.
                            if (displayTypes.get(index).getID() != check.getDisplayType())
                            {
                                check.setDisplayType(displayTypes.get(index).getID());
                                listener.apply(null);
                            }
                        }
                    }).showAsDropDown(v);
                }
            });
            holder.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
            holder.setOnClickListener(R.id.iv_delete, new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The check's stored photos are deleted by GUID first, then the check leaves
                    // the shared list and is handed to the listener.
                    PictureUtils.deletePicturesByGuids(check.getPhotosGUID());
                    checks.remove(check);
                    listener.apply(check);
                }
            });
        } else
        {
            // Rows are recycled by RecyclerView, so the click listener must be cleared or an asset
            // check would inherit a picker from an earlier non-asset row; INVISIBLE keeps the
            // icon's space so the layout does not shift.
            displayTypeButton.setOnClickListener(null);
            holder.getView(R.id.iv_delete).setVisibility(View.INVISIBLE);
        }


        final Button brandButton = (Button) holder.getView(R.id.bt_Brand);
        for (DicDataItem item : brands)
        {
            // As with display types, the last brand with a matching ID sets the label.
            if (item.getID() == check.getBrand()) brandButton.setText(item.getName());
        }

        brandButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                new DropDownPopup<>(activity, "Name", brands, new DropDownPopup.OnItemSelectedListener()
                {
                    @Override
                    public void onItemSelected(int index)
                    {
                        // A new brand empties the classify string, since classify options are
                        // filtered by brand and names chosen under the old brand would not fit the
                        // new one.
                        if (brands.get(index).getID() != check.getBrand())
                        {
                            check.setBrand(brands.get(index).getID());
                            brandButton.setText(brands.get(index).getName());
                            check.setPDTClassify("");
                            listener.apply(null);
                        }
                    }
                }).showAsDropDown(v);
            }
        });

        final TextView classifyView = (TextView) holder.getView(R.id.tv_Classify);
        classifyView.setText(check.getPDTClassify());
        classifyView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Builds the options for the current brand only. The stored string is split on
                // commas, e.g. "A,B" gives [A, B], and each brand classify whose name is in that
                // list gets remark "Y" before the dialog opens; an empty string splits into one
                // empty element, so the size test passes and matching rests on contains.
                selectedClassifies.clear();
                List<String> sels = Arrays.asList(check.getPDTClassify().split(","));
                for (DicDataItem item : classifies)
                {
                    if (item.getValue().equals("" + check.getBrand()))
                    {
                        if (sels != null && sels.size() > 0 && sels.contains(item.getName()))
                            item.setRemark("Y");
                        selectedClassifies.add(item);
                    }
                }
                // The dialog gets the filtered list and the current string; the value it returns
                // replaces both the stored classify and the label.
                new ProductClassifyDialog(activity, selectedClassifies, check.getPDTClassify(), new ProductClassifyDialog.OnSelectListener()
                {
                    @Override
                    public void onSelected(String value)
                    {
                        check.setPDTClassify(value);
                        classifyView.setText(value);
                    }
                }).show();
            }
        });

        // Photos come from the check's GUID string; six or more hide the take-photo button, e.g.
        // five leave it visible and six hide it.
        final ArrayList<Picture> photos = PictureUtils.parsePictures(check.getPhotosGUID());
        if (photos.size() >= 6)
            holder.getView(R.id.ibt_takephoto).setVisibility(View.GONE);
        else
            holder
                    .getView(R.id.ibt_takephoto).
                    setVisibility(View.VISIBLE);
        RecyclerView photoList = (RecyclerView) holder.getView(R.id.RV_photoList);
        photoList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // A new adapter and layout manager are created on every bind, over the same photos list
        // that the delete callback joins back into the check.
        PictureAdapter pictureAdapter = new PictureAdapter(activity, R.layout.activity_signin_photoitem, photos);
        photoList.setAdapter(pictureAdapter);
        pictureAdapter.setDeleteListener(new Converter<Void, Integer>()
        {
            @Override
            public Void apply(Integer selected)
            {
                // Applies the same six-photo limit to the Integer the adapter passes, then
                // rewrites the check's GUID string from the photos list.
                if (selected >= 6)
                    holder.getView(R.id.ibt_takephoto).setVisibility(View.GONE);
                else
                    holder.getView(R.id.ibt_takephoto).setVisibility(View.VISIBLE);
                check.setPhotosGUID(PictureUtils.joinGuids(photos));
                return null;
            }
        });
        holder.setOnClickListener(R.id.ibt_takephoto, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The row position goes into the intent extras beside the camera settings; the
                // watermark stamps the current time, the address and the employee code.
                final Intent intent = new Intent(activity, TakePhotoActivity.class);
                intent.putExtra("position", position);
                final CameraParam cameraParam = new CameraParam();
                cameraParam.setWatermark("拍摄时间：" + DateUtil.formatNow(DateUtil.dateTimePattern)
                        + "\n拍摄地址：" + address + "\n员工编码：" + employeeCode);
                // Camera settings are chosen before launch: the high-definition button uses height
                // 1280 at quality 60 and the normal button 800 at quality 40, and both start the
                // activity with request code 1, so dismissing the dialog without a button takes no
                // photo.
                new android.app.AlertDialog.Builder(activity, android.app.AlertDialog.THEME_HOLO_LIGHT)
                        .setMessage("请选择照片品质").setPositiveButton("高清", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        cameraParam.setPicHight(1280.0f);
                        cameraParam.setPicQuality(60);
                        intent.putExtra("CameraParam", cameraParam);
                        activity.startActivityForResult(intent, 1);
                    }
                }).setNegativeButton("普通", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        cameraParam.setPicHight(800.0f);
                        cameraParam.setPicQuality(40);
                        intent.putExtra("CameraParam", cameraParam);
                        activity.startActivityForResult(intent, 1);

                    }
                }).show();
            }
        });

        final TextView widthView = (TextView) holder.getView(R.id.tv_DisplayWidth);
        // Zero is shown as blank, so an unset width and a width of 0 look the same.
        widthView.setText(check.getDisplayWidth() == 0 ? "" : "" + check.getDisplayWidth());
        widthView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Width accepts decimals. The dialog opens with the shown text; on submit the text
                // is parsed to a double and only a different value is stored, e.g. "1.5" stores
                // 1.5 and shows "1.5", while a value of 0 or less is stored but leaves the label
                // blank.
                new EditTextDialog(activity, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, widthView.getText().toString(),
                        new EditTextDialog.OnTextSubmitListener()
                        {
                            @Override
                            public void onSubmit(String text)
                            {
                                double width = NumberUtil.toDouble(text);
                                if (check.getDisplayWidth() != width)
                                {
                                    widthView.setText(width > 0 ? "" + width : "");
                                    check.setDisplayWidth(width);
                                }
                            }
                        }
                ).show();
            }
        });


        final TextView tierView = (TextView) holder.getView(R.id.tv_TierCount);
        tierView.setText(check.getTierCount() == 0 ? "" : "" + check.getTierCount());
        tierView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Tier count accepts whole numbers only and follows the same rule: a changed value
                // is stored, and e.g. 3 shows "3" while 0 shows blank.
                new EditTextDialog(activity, InputType.TYPE_CLASS_NUMBER, tierView.getText().toString(),
                        new EditTextDialog.OnTextSubmitListener()
                        {
                            @Override
                            public void onSubmit(String text)
                            {
                                int count = NumberUtil.toInt(text);
                                if (check.getTierCount() != count)
                                {
                                    tierView.setText(count > 0 ? "" + count : "");
                                    check.setTierCount(count);
                                }
                            }
                        }
                ).show();
            }
        });


    }
}
