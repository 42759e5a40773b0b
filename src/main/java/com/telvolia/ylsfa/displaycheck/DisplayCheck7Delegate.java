/*
 * Binds display-check rows with brand type 1 whose display type is 7, is not in the display type
 * dictionary, or is above 18, so it also draws types that no other layout covers. convert wires
 * the same kinds of controls as the type 6 row (display type, brand, product classify, up to six
 * photos) but records column and tier counts instead of a width. Every edit goes straight into the
 * VisitWorkItem_DisplayCheck; display type and brand changes call the listener with null, a
 * deletion passes the removed check, and classify, photo and count edits do not call it. The
 * caller's checks and dictionary lists are used directly, and selectedClassifies is reused by
 * every row.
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
 * 本品陈列检查项：陈列类型 7，以及不在陈列类型列表中或大于 18 的类型
 */

public class DisplayCheck7Delegate implements ItemViewDelegate<VisitWorkItem_DisplayCheck>
{
    /**
     * IDs copied from displayTypes once in the constructor; later changes to the displayTypes list
     * are not seen by isForViewType.
     */
    private ArrayList<Integer> displayTypeIds;

    private Activity activity;
    /**
     * The caller's list reference; deleting a check removes it from this same list.
     */
    private ArrayList<VisitWorkItem_DisplayCheck> checks;
    /**
     * Display type dictionary used for the picker, the button label and, via each entry's remark,
     * the example image URL.
     */
    private ArrayList<DicDataItem> displayTypes;
    private ArrayList<DicDataItem> brands;
    /**
     * Classifies for every brand; an entry is offered only when its value equals the current brand
     * ID as text.
     */
    private ArrayList<DicDataItem> classifies;
    /**
     * Scratch list reused across rows, emptied and refilled each time a classify view is clicked.
     */
    private ArrayList<DicDataItem> selectedClassifies;

    private Converter<Void, VisitWorkItem_DisplayCheck> listener;
    private DisplayImageOptions imageOptions;
    /**
     * Address and employee code only feed the photo watermark text.
     */
    private String address;
    private String employeeCode;

    public DisplayCheck7Delegate(Activity activity, ArrayList<VisitWorkItem_DisplayCheck> checks, ArrayList<DicDataItem> displayTypes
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
        this.displayTypeIds = new ArrayList<>();
        for (int i=0;i<displayTypes.size();i++) this.displayTypeIds.add(displayTypes.get(i).getID());
        // Every example image shares these options: the emptyphoto placeholder while loading, for
        // an empty URL and on failure, 2-byte RGB_565 pixels, memory and disk caching, and EXIF
        // orientation respected.
        imageOptions = new DisplayImageOptions.Builder().
                showImageOnLoading(R.mipmap.emptyphoto).showImageForEmptyUri(R.mipmap.emptyphoto).showImageOnFail(R.mipmap.emptyphoto).
                cacheInMemory(true).bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisk(true).considerExifParams(true).build();

    }


    @Override
    public int getItemViewLayoutId()
    {
        return R.layout.activity_vst_checkdisplay_our_7_item;
    }

    /**
     * Worked cases with brand type 1: type 7 matches; type 20 matches through the >18 test; a type
     * with no dictionary entry matches; type 6 listed in the dictionary fails all three tests. Any
     * other brand type never matches.
     */
    @Override
    public boolean isForViewType(VisitWorkItem_DisplayCheck item, int position)
    {
        // 类型 7，或没有单独布局的类型
        return (item.getDisplayType() == 7 || !displayTypeIds.contains(item.getDisplayType()) || item.getDisplayType() > 18) && item.getBrandType() == 1;
    }

    @Override
    public void convert(final ViewHolder holder, final VisitWorkItem_DisplayCheck check, final int position)
    {
        final Button displayTypeButton = (Button) holder.getView(R.id.bt_DisplayType);
        // The last matching entry wins. With no match, which is common for the fallback types, the
        // label is left empty and the example image is not updated.
        displayTypeButton.setText("");
        for (DicDataItem item : displayTypes)
        {
            if (item.getID() == check.getDisplayType())
            {
                displayTypeButton.setText(item.getName());
                ((ZoomImageView) holder.getView(R.id.iv_example)).displayImage(item.getRemark(), imageOptions);
            }
        }

        // Only non-asset checks can change display type or be deleted; asset checks get neither.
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
                            // Reselecting the current type is ignored. The label is not updated
                            // here; convert sets it from displayTypes when this check is bound
                            // again.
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
                    // Photos listed in the check's GUID string are deleted before the check is
                    // removed from the shared list and passed to the listener.
                    PictureUtils.deletePicturesByGuids(check.getPhotosGUID());
                    checks.remove(check);
                    listener.apply(check);
                }
            });
        } else
        {
            // Because RecyclerView reuses views, the old click listener must be cleared for asset
            // rows; INVISIBLE keeps the icon's space in the layout.
            displayTypeButton.setOnClickListener(null);
            holder.getView(R.id.iv_delete).setVisibility(View.INVISIBLE);
        }


        final Button brandButton = (Button) holder.getView(R.id.bt_Brand);
        for (DicDataItem item : brands)
        {
            // The last brand whose ID matches sets the label.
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
                        // Changing brand empties the classify string, because the classify options
                        // depend on the brand and the old names would not belong to the new one.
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
                // Offers only classifies of the current brand. The stored string is split on
                // commas, e.g. "A,B" gives [A, B], and listed names get remark "Y"; an empty
                // string yields one empty element, so matching depends only on contains.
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
                // The returned value replaces the stored classify and the label directly.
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

        // At six or more parsed photos the take-photo button is hidden, e.g. 6 hides it and 5
        // shows it.
        final ArrayList<Picture> photos = PictureUtils.parsePictures(check.getPhotosGUID());
        if (photos.size() >= 6)
            holder.getView(R.id.ibt_takephoto).setVisibility(View.GONE);
        else
            holder
                    .getView(R.id.ibt_takephoto).
                    setVisibility(View.VISIBLE);
        RecyclerView photoList = (RecyclerView) holder.getView(R.id.RV_photoList);
        photoList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        PictureAdapter pictureAdapter = new PictureAdapter(activity, R.layout.activity_signin_photoitem, photos);
        photoList.setAdapter(pictureAdapter);
        // The delete callback applies the same limit to the Integer it receives and then joins the
        // photos list back into the check's GUID string.
        pictureAdapter.setDeleteListener(new Converter<Void, Integer>()
        {
            @Override
            public Void apply(Integer selected)
            {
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
                // Camera launch carries the row position and a watermark of the current time,
                // address and employee code.
                final Intent intent = new Intent(activity, TakePhotoActivity.class);
                intent.putExtra("position", position);
                final CameraParam cameraParam = new CameraParam();
                cameraParam.setWatermark("拍摄时间：" + DateUtil.formatNow(DateUtil.dateTimePattern)
                        + "\n拍摄地址：" + address + "\n员工编码：" + employeeCode);
                // The quality is chosen before launch: the high-definition button sets height 1280
                // and quality 60, the normal button 800 and 40, and both start the activity with
                // request code 1; dismissing the dialog without a button starts nothing.
                new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT)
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

        final TextView columnView = (TextView) holder.getView(R.id.tv_ColumnCount);
        // Zero is shown as blank, so an unset column count and 0 look alike.
        columnView.setText(check.getColumnCount() == 0 ? "" : "" + check.getColumnCount());
        columnView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Columns accept whole numbers. On submit the text is parsed to an int and stored
                // only if it differs, e.g. "4" stores 4 and shows "4", while 0 is stored but
                // leaves the label blank.
                new EditTextDialog(activity, InputType.TYPE_CLASS_NUMBER, columnView.getText().toString(),
                        new EditTextDialog.OnTextSubmitListener()
                        {
                            @Override
                            public void onSubmit(String text)
                            {
                                int count = NumberUtil.toInt(text);
                                if (check.getColumnCount() != count)
                                {
                                    columnView.setText(count > 0 ? "" + count : "");
                                    check.setColumnCount(count);
                                }
                            }
                        }
                ).show();
            }
        });


        final TextView tierView = (TextView) holder.getView(R.id.tv_TierCount);
        // The tier count follows the same blank-for-zero display as the column count.
        tierView.setText(check.getTierCount() == 0 ? "" : "" + check.getTierCount());
        tierView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Tier input is integer-only; a changed value is stored and shown, and any value
                // of 0 or less leaves the label empty.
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
