/*
 * Binds one display-check row for items whose display type is 11 and brand type is 1. It fills a
 * row layout from a VisitWorkItem_DisplayCheck and wires every control to write user edits
 * straight back into that item. Dictionary lists passed to the constructor supply the names shown
 * for stored IDs and the choices offered in drop-downs and dialogs. Display-type and brand changes
 * call the change listener with null, and deletions remove the item from the shared checks list
 * and then call it with that item. Classify, width, tier count, payment flag and photos are
 * updated on the item without calling it, and photos per item are capped at six.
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

public class DisplayCheckItemBinder implements ItemViewDelegate<VisitWorkItem_DisplayCheck> {
    private Activity activity;
    /**
     * Shared list of checks; the delete handler removes the bound item from it before calling the
     * listener.
     */
    private ArrayList<VisitWorkItem_DisplayCheck> checks;
    private ArrayList<DicDataItem> displayTypes;
    private ArrayList<DicDataItem> brands;
    private ArrayList<DicDataItem> classifies;
    /**
     * Scratch list reused by every row. Each tap on a classify field clears it, refills it with
     * the current brand's classifies and hands it to the dialog.
     */
    private ArrayList<DicDataItem> selectedClassifies;
    /**
     * Called with null after a display type or brand edit, and with the removed item after a
     * deletion; its return value is ignored.
     */
    private Converter<Void, VisitWorkItem_DisplayCheck> changeListener;
    private DisplayImageOptions imageOptions;
    /**
     * Shoot address and staff code are used only to build the photo watermark text.
     */
    private String shootAddress;
    private String staffCode;

    public DisplayCheckItemBinder(Activity activity, ArrayList<VisitWorkItem_DisplayCheck> checks,
                                  ArrayList<DicDataItem> displayTypes, ArrayList<DicDataItem> brands, ArrayList<DicDataItem> classifies,
                                  Converter<Void, VisitWorkItem_DisplayCheck> changeListener,String shootAddress,String staffCode) {
        this.activity = activity;
        this.checks = checks;
        this.displayTypes = displayTypes;
        this.brands = brands;
        this.classifies = classifies;
        this.selectedClassifies = new ArrayList<DicDataItem>();
        this.changeListener = changeListener;
        this.shootAddress=shootAddress;
        this.staffCode=staffCode;
        // Shared options for the example image. The empty-photo drawable is shown while loading,
        // for an empty source and on failure, and loaded bitmaps are cached in memory and on disk
        // in RGB_565 with EXIF orientation respected.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.emptyphoto)
                .showImageForEmptyUri(R.mipmap.emptyphoto)
                .showImageOnFail(R.mipmap.emptyphoto)
                .cacheInMemory(true).bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisk(true).considerExifParams(true).build();

    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.activity_vst_checkdisplay_our_11_item;
    }

    @Override
    public boolean isForViewType(VisitWorkItem_DisplayCheck item, int position) {
        // Only items with display type 11 and brand type 1 are handled by this delegate; the
        // position is not consulted.
        return (item.getDisplayType() == 11 && item.getBrandType() == 1);
    }

    @Override
    public void convert(final com.telvolia.mcsappframework.adapter.ViewHolder holder, final VisitWorkItem_DisplayCheck item, final int position) {

        final Button bt_DisplayType = (Button) holder.getView(R.id.bt_DisplayType);
        // Finds the dictionary entry for the stored type ID, shows its name and loads its remark
        // as the example image. If no entry matches, both views keep what they held before; if IDs
        // repeat, the last match wins.
        for (DicDataItem t : displayTypes) {
            if (t.getID() == item.getDisplayType()) {
                bt_DisplayType.setText(t.getName());
                ZoomImageView iv_example = (ZoomImageView) holder.getView(R.id.iv_example);
                iv_example.displayImage(t.getRemark(), imageOptions);
            }
        }
        // asset displays can be neither retyped nor deleted
        if(!item.isAsset()) {
            bt_DisplayType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new DropDownPopup<DicDataItem>(activity, "Name", displayTypes, new DropDownPopup.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int position) {
                            // Picking the type already set does nothing. Otherwise the new ID is
                            // stored and the listener is called with null; the button text is not
                            // changed here.
                            if (displayTypes.get(position).getID() != item.getDisplayType()) {
                                item.setDisplayType(displayTypes.get(position).getID());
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
                    // Order matters: the item's photos are deleted by their GUIDs, then the item
                    // leaves the shared list, then the removed item goes to the listener, so the
                    // listener sees a list without it.
                    PictureUtils.deletePicturesByGuids(item.getPhotosGUID());
                    checks.remove(item);
                    changeListener.apply(item);
                }
            });
        }
        else {
            // If this row view is reused, the type listener and delete icon left by an earlier
            // non-asset item are cleared here.
            bt_DisplayType.setOnClickListener(null);
            holder.getView(R.id.iv_delete).setVisibility(View.INVISIBLE);
        }

        final Button bt_Brand = (Button) holder.getView(R.id.bt_Brand);
        // Shows the brand name for the stored brand ID; with no match the button keeps its
        // previous text.
        for (DicDataItem b : brands) {
            if (b.getID() == item.getBrand())
                bt_Brand.setText(b.getName());
        }
        bt_Brand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DropDownPopup<DicDataItem>(activity, "Name", brands, new DropDownPopup.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position) {
                        // A new brand clears PDTClassify because classifies are offered per brand,
                        // and the listener is then called with null.
                        if (brands.get(position).getID() != item.getBrand()) {
                            item.setBrand(brands.get(position).getID());
                            bt_Brand.setText(brands.get(position).getName());
                            item.setPDTClassify("");
                            changeListener.apply(null);
                        }
                    }
                }).showAsDropDown(v);
            }
        });

        final TextView tv_Classify = (TextView) holder.getView(R.id.tv_Classify);
        tv_Classify.setText(item.getPDTClassify());
        tv_Classify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedClassifies.clear();
                // Splits the stored comma list, e.g. "A,B" becomes [A, B]. An empty value yields
                // one empty string, which matches no non-empty name.
                List<String> selected = Arrays.asList(item.getPDTClassify().split(","));
                // offer the classifies of the current brand, marking the chosen ones with "Y"
                for (DicDataItem c : classifies) {
                    if (c.getValue().equals("" + item.getBrand())) {
                        // The Y mark is set on the dictionary item objects in classifies
                        // themselves; selected is never null here.
                        if (selected != null && selected.size() > 0 && selected.contains(c.getName()))
                            c.setRemark("Y");
                        selectedClassifies.add(c);
                    }
                }
                // The dialog returns the chosen classifies as one string, which is stored and
                // shown as is. Unlike a brand change, this does not call the listener.
                new ProductClassifyDialog(activity, selectedClassifies, item.getPDTClassify(), new ProductClassifyDialog.OnSelectListener() {
                    @Override
                    public void onSelected(String selected) {
                        item.setPDTClassify(selected);
                        tv_Classify.setText(selected);
                    }
                }).show();
            }
        });

        // Parses the GUID string into picture records; once six or more are present, the
        // take-photo button is hidden.
        final ArrayList<Picture> pictures = PictureUtils.parsePictures(item.getPhotosGUID());
        if (pictures.size() >= 6) {
            holder.getView(R.id.ibt_takephoto).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.ibt_takephoto).setVisibility(View.VISIBLE);
        }

        RecyclerView rv_photoList = (RecyclerView) holder.getView(R.id.RV_photoList);
        rv_photoList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        PictureAdapter pictureAdapter = new PictureAdapter(activity, R.layout.activity_signin_photoitem, pictures);
        rv_photoList.setAdapter(pictureAdapter);

        // After a removal the adapter reports a count n, which decides the take-photo button's
        // visibility again. The GUID string is then rebuilt from the pictures list given to the
        // adapter.
        pictureAdapter.setDeleteListener(new Converter<Void, Integer>() {
            @Override
            public Void apply(Integer n) {
                if (n >= 6) {
                    holder.getView(R.id.ibt_takephoto).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.ibt_takephoto).setVisibility(View.VISIBLE);
                }
                item.setPhotosGUID(PictureUtils.joinGuids(pictures));
                return null;
            }
        });

        holder.setOnClickListener(R.id.ibt_takephoto, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row position travels in the intent, and the result returns to the host
                // activity under request code 1, not to this binder.
                final Intent intent = new Intent(activity, TakePhotoActivity.class);
                intent.putExtra("position", position);
                final CameraParam param =new CameraParam();
                // The watermark has three lines: the current time, the shoot address and the staff
                // code.
                param.setWatermark("拍摄时间："+ DateUtil.formatNow(DateUtil.dateTimePattern)+
                        "\n"+"拍摄地址："+shootAddress+
                        "\n"+"员工编码："+staffCode);
                // The positive button asks for pictures 1280 high at quality 60 and the negative
                // one 800 high at quality 40. The camera starts only from a button, so dismissing
                // the dialog takes no photo.
                new AlertDialog.Builder(activity,AlertDialog.THEME_HOLO_LIGHT).setMessage("请选择照片品质").setPositiveButton("高清", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        param.setPicHight(1280);
                        param.setPicQuality(60);
                        intent.putExtra("CameraParam", param);
                        activity.startActivityForResult(intent, 1);
                    }
                }).setNegativeButton("普通", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        param.setPicHight(800);
                        param.setPicQuality(40);
                        intent.putExtra("CameraParam", param);
                        activity.startActivityForResult(intent, 1);
                    }
                }).show();

            }
        });

        final TextView et_DisplayWidth = (TextView) holder.getView(R.id.tv_DisplayWidth);
        // A zero width is shown as blank.
        et_DisplayWidth.setText((item.getDisplayWidth() == 0 ? "" : item.getDisplayWidth() + ""));
        et_DisplayWidth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new EditTextDialog(activity, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, et_DisplayWidth.getText().toString(), new EditTextDialog.OnTextSubmitListener() {
                    @Override
                    public void onSubmit(String text) {
                        // The text is parsed to a double, and an unchanged value is ignored. A
                        // non-positive value is stored but shown blank, and a positive one shows
                        // in double form, e.g. input 3 shows as 3.0; neither calls the listener.
                        double v = NumberUtil.toDouble(text);
                        if (item.getDisplayWidth() != v) {
                            et_DisplayWidth.setText(v > 0 ? v + "" : "");
                            item.setDisplayWidth(v);
                        }
                    }
                }).show();
            }
        });

        final TextView tv_TierCount = (TextView) holder.getView(R.id.tv_TierCount);
        tv_TierCount.setText((item.getTierCount() == 0 ? "" : item.getTierCount() + ""));
        tv_TierCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new EditTextDialog(activity, InputType.TYPE_CLASS_NUMBER, tv_TierCount.getText().toString(), new EditTextDialog.OnTextSubmitListener() {
                    @Override
                    public void onSubmit(String text) {
                        // Parsed as an int: e.g. input 4 is stored and shown as 4, while 0 is
                        // stored and shown blank. The listener is not called.
                        int v = NumberUtil.toInt(text);
                        if (item.getTierCount() != v) {
                            tv_TierCount.setText(v > 0 ? v + "" : "");
                            item.setTierCount(v);
                        }
                    }
                }).show();
            }
        });

        // A blank payment flag is set to N on the item itself during binding, so the switch below
        // starts unchecked.
        if(item.getIsOurCompanyPay().equals(""))
            item.setIsOurCompanyPay("N");

        SwitchButton sw_IsOurCompanyPay = (SwitchButton) holder.getView(R.id.sw_IsOurCompanyPay);
        sw_IsOurCompanyPay.setChecked((item.getIsOurCompanyPay().equals("Y") ? true : false));
        sw_IsOurCompanyPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the switch's checked state at click time and stores Y or N.
                item.setIsOurCompanyPay((((SwitchButton)view).isChecked() ? "Y" : "N"));
            }
        });
    }

}
