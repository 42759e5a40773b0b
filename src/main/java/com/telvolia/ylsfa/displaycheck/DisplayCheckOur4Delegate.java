/*
 * Binds one list row for a display check item whose display type is 4 and brand type is 1. It
 * shows the display type, brand, product classify, photos, column count and tier count, and writes
 * every edit straight back into the same VisitWorkItem_DisplayCheck. Edits that can change how the
 * row is rendered call changeListener so the owner can refresh: a display type or brand change
 * passes null, and a deletion passes the removed item. Classify, count and photo edits only change
 * the item and its views. Asset rows get read-only display type, brand and classify and no delete
 * button. Photo capture is started on the activity with request code 1 and the row position as an
 * extra.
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
import com.telvolia.mcsappframework.util.Converter;
import com.telvolia.mcsappframework.util.DateUtil;
import com.telvolia.mcsappframework.util.NumberUtil;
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
 * Row delegate chosen through isForViewType; convert fully rebinds a recycled row each time, so
 * every listener and visibility it touches is set on both the asset and non-asset paths.
 */
public class DisplayCheckOur4Delegate implements ItemViewDelegate<VisitWorkItem_DisplayCheck> {
    private Activity activity;
    private String shopAddress;
    private String employeeCode;
    /**
     * The owner's list of check items; the delete button removes the bound item from it directly
     * before notifying changeListener.
     */
    private ArrayList<VisitWorkItem_DisplayCheck> checkList;
    /**
     * Display type entries: an entry whose ID equals the item's display type supplies the button
     * text, and its Remark is used as the example image URI.
     */
    private ArrayList<DicDataItem> displayTypes;
    private ArrayList<DicDataItem> brands;
    //品类
    private ArrayList<DicDataItem> classifies;
    /**
     * Scratch list rebuilt on every classify click and shared by all rows bound by this delegate,
     * so it only holds the candidates of the dialog being opened.
     */
    private ArrayList<DicDataItem> selectedClassifies;
    /**
     * Called with null after a display type or brand change, and with the removed item after a
     * delete; the return value is ignored.
     */
    private Converter<Void, VisitWorkItem_DisplayCheck> changeListener;
    /**
     * The same placeholder covers loading, empty URI and failure; RGB_565 uses 2 bytes per pixel
     * instead of 4, and images are cached in memory and on disk.
     */
    private DisplayImageOptions imageOptions;

    public DisplayCheckOur4Delegate(Activity activity, ArrayList<VisitWorkItem_DisplayCheck> checkList,
                                    ArrayList<DicDataItem> displayTypes, ArrayList<DicDataItem> brands, ArrayList<DicDataItem> classifies,
                                    Converter<Void, VisitWorkItem_DisplayCheck> changeListener, String shopAddress, String employeeCode) {
        this.activity = activity;
        this.checkList = checkList;
        this.displayTypes = displayTypes;
        this.brands = brands;
        this.classifies = classifies;
        this.selectedClassifies = new ArrayList<DicDataItem>();
        this.changeListener = changeListener;
        this.shopAddress = shopAddress;
        this.employeeCode = employeeCode;
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.emptyphoto)
                .showImageForEmptyUri(R.mipmap.emptyphoto)
                .showImageOnFail(R.mipmap.emptyphoto).cacheInMemory(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheOnDisk(true)
                .considerExifParams(true).build();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.activity_vst_checkdisplay_our_4_item;
    }

    @Override
    public boolean isForViewType(VisitWorkItem_DisplayCheck item, int position) {
        // Both conditions must hold, so once the user picks another display type in the popup this
        // delegate no longer matches, which is why that change fires changeListener.
        return item.getDisplayType() == 4 && item.getBrandType() == 1;
    }

    @Override
    public void convert(final ViewHolder holder, final VisitWorkItem_DisplayCheck check, final int position) {
        final Button displayTypeButton = (Button) holder.getView(R.id.bt_DisplayType);

        // There is no break, so if several entries share the ID the last one wins; if none
        // matches, the button text and example image are left as they were.
        for (DicDataItem item : displayTypes) {
            if (item.getID() == check.getDisplayType()) {
                displayTypeButton.setText(item.getName());
                ZoomImageView example = (ZoomImageView) holder.getView(R.id.iv_example);
                example.displayImage(item.getRemark(), imageOptions);
            }
        }
        // Only non-asset items get editable display type, brand and classify and a visible delete
        // button.
        if (!check.isAsset()) {
            displayTypeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new DropDownPopup<>(activity, "Name", displayTypes, new DropDownPopup.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int position) {
                            // Re-picking the current type does nothing, so the owner is not
                            // refreshed without need.
                            if (displayTypes.get(position).getID() != check.getDisplayType()) {
                                check.setDisplayType(displayTypes.get(position).getID());
                                changeListener.apply(null);
                            }

                        }
                    }).showAsDropDown(v);
                }
            });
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
                            // A new brand clears the classify string, because classifies are
                            // offered per brand (see the Value check below) and the old choices
                            // would belong to another brand.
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
                    // Cleared first because the list is shared across rows and clicks.
                    selectedClassifies.clear();
                    // The stored classify names are comma-joined, e.g. "A,B" splits into [A, B]
                    // for the match below.
                    List<String> strList = Arrays.asList(check.getPDTClassify().split(","));
                    // offer only the classifies of the current brand, marking the already chosen ones
                    for (DicDataItem classify : classifies) {
                        // A classify's Value holds its brand ID as text, e.g. brand 3 matches
                        // Value "3"; every matching classify is offered, and those already chosen
                        // are marked with Remark "Y".
                        if (classify.getValue().equals("" + check.getBrand())) {
                            if (strList != null && strList.size() > 0 && strList.contains(classify.getName()))
                                classify.setRemark("Y");
                            selectedClassifies.add(classify);
                        }
                    }
                    // The dialog gets the filtered candidates plus the current string, and its
                    // result string is stored unchanged.
                    new ProductClassifyDialog(activity, selectedClassifies, check.getPDTClassify(), new ProductClassifyDialog.OnSelectListener() {
                        @Override
                        public void onSelected(String result) {
                            // Only the item and the view are updated here; the owner is not
                            // notified.
                            check.setPDTClassify(result);
                            classifyView.setText(result);
                        }
                    }).show();
                }
            });
            // Set explicitly because a recycled view may come from an asset row where it was
            // hidden.
            holder.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
            holder.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item's photos are deleted by GUID, then the item is removed from the
                    // list, and the removed item is passed to changeListener.
                    PictureUtils.deletePicturesByGuids(check.getPhotosGUID());
                    checkList.remove(check);
                    changeListener.apply(check);
                }
            });
        } else {
            // Listeners are cleared because a recycled view may still carry the click handlers of
            // an editable row.
            displayTypeButton.setOnClickListener(null);
            final Button brandButton = (Button) holder.getView(R.id.bt_Brand);
            brandButton.setOnClickListener(null);
            // Cleared first, so a brand ID with no matching entry shows blank.
            brandButton.setText("");
            for (DicDataItem item : brands) {
                if (item.getID() == check.getBrand()) {
                    brandButton.setText(item.getName());
                }
            }
            final TextView classifyView = (TextView) holder.getView(R.id.tv_Classify);
            classifyView.setOnClickListener(null);
            classifyView.setText(check.getPDTClassify());
            // INVISIBLE rather than GONE keeps the layout space of the delete icon.
            holder.getView(R.id.iv_delete).setVisibility(View.INVISIBLE);
        }
        // The photo list is parsed from the item's GUID string and is shared by the adapter and
        // the delete listener below, so the listener can rebuild the GUID string from it.
        final ArrayList pictures = PictureUtils.parsePictures(check.getPhotosGUID());
        // at most 6 photos per item
        if (pictures.size() >= 6)
            holder.getView(R.id.ibt_takephoto).setVisibility(View.GONE);

        else
            holder.getView(R.id.ibt_takephoto).setVisibility(View.VISIBLE);

        final RecyclerView photoList = (RecyclerView) holder.getView(R.id.RV_photoList);
        // A new layout manager and adapter are built on every bind, so the adapter always reflects
        // the current item.
        photoList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        final PictureAdapter adapter = new PictureAdapter(activity, R.layout.activity_signin_photoitem, pictures);
        photoList.setAdapter(adapter);
        // The integer from the adapter is checked against the same limit of 6 to show or hide the
        // camera button, then the item's GUID string is rebuilt from the shared pictures list.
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
                // The row position is sent as an extra so the returned photo can be matched to
                // this item.
                final Intent intent = new Intent(activity, TakePhotoActivity.class);
                intent.putExtra("position", position);
                final CameraParam cp = new CameraParam();
                // The watermark has three newline-separated lines: the current time, the shop
                // address and the employee code.
                cp.setWatermark("拍摄时间：" + DateUtil.formatNow(DateUtil.dateTimePattern) + "\n拍摄地址：" + shopAddress
                        + "\n员工编码：" + employeeCode);
                // Both choices start the same intent with request code 1; they differ only in size
                // and quality: 1280 and 60 for the positive button, 800 and 40 for the negative
                // one.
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

        final TextView columnView = (TextView) holder.getView(R.id.tv_ColumnCount);
        // A count of 0 is shown as blank.
        columnView.setText(check.getColumnCount() == 0 ? "" : (check.getColumnCount() + ""));
        columnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is prefilled with the text currently shown.
                new EditTextDialog(activity, 2, columnView.getText().toString(), new EditTextDialog.OnTextSubmitListener() {
                    @Override
                    public void onSubmit(String text) {
                        // The value is stored only if it differs from the item; a count of 0 or
                        // below shows blank, e.g. submitting "0" stores 0 and clears the text.
                        int count = NumberUtil.toInt(text);
                        if (check.getColumnCount() != count) {
                            columnView.setText(count > 0 ? (count + "") : "");
                            check.setColumnCount(count);
                        }

                    }
                }).show();
            }
        });


        final TextView tierView = (TextView) holder.getView(R.id.tv_TierCount);
        // Same display rule as the column count: 0 shows blank.
        tierView.setText(check.getTierCount() == 0 ? "" : (check.getTierCount() + ""));
        tierView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new EditTextDialog(activity, 2, tierView.getText().toString(), new EditTextDialog.OnTextSubmitListener() {
                    @Override
                    public void onSubmit(String text) {
                        // Same rule as the column count: stored only if changed, and shown blank
                        // when 0 or below.
                        int count = NumberUtil.toInt(text);
                        if (check.getTierCount() != count) {
                            tierView.setText(count > 0 ? (count + "") : "");
                            check.setTierCount(count);
                        }

                    }
                }).show();
            }
        });

    }
}
