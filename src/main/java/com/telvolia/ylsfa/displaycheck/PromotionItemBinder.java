/*
 * Binds one promotion row for items whose brand type is 1, filling a layout from a
 * VisitWorkItem_Promotion and writing every edit straight back into that item. Dictionary lists
 * from the constructor map stored IDs to names and supply the drop-down choices. Dates, brand,
 * product classify, promotion type, activity classify, remark, photos and chosen products each
 * have a control wired to a popup, a dialog or the camera screen. Brand, classify and
 * activity-classify changes call the change listener with null, and deletions call it with the
 * removed item; the other edits change the item without calling it. One Calendar field is shared
 * by the date pickers of every row.
 */
package com.telvolia.ylsfa.displaycheck;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import com.google.android.activity.TakePhotoActivity;
import com.google.android.entity.CameraParam;
import com.telvolia.mcsappframework.adapter.delegate.ItemViewDelegate;
import com.telvolia.mcsappframework.dialog.DropDownPopup;
import com.telvolia.mcsappframework.dialog.EditTextDialog;
import com.telvolia.mcsappframework.util.Converter;
import com.telvolia.mcsappframework.util.DateUtil;
import com.telvolia.mcsappframework.util.DialogUtil;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.adapter.PictureAdapter;
import com.telvolia.ylsfa.dialog.ProductClassifyDialog;
import com.telvolia.ylsfa.dialog.PromotionProductDialog;
import com.telvolia.ylsfa.model.entity.DicDataItem;
import com.telvolia.ylsfa.model.entity.Picture;
import com.telvolia.ylsfa.model.entity.VisitWorkItem_Promotion;
import com.telvolia.ylsfa.util.PictureUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class PromotionItemBinder implements ItemViewDelegate<VisitWorkItem_Promotion> {

    private Activity activity;
    /**
     * Shared list of promotions; the delete handler removes the bound item from it before calling
     * the listener.
     */
    private ArrayList<VisitWorkItem_Promotion> promotions;
    private ArrayList<DicDataItem> promotionTypes;
    private ArrayList<DicDataItem> activityClassifies;
    private ArrayList<DicDataItem> brands;
    /**
     * All classifies. Each one's value holds a brand ID as a string, and only those equal to the
     * item's brand are offered.
     */
    private ArrayList<DicDataItem> classifyItems;
    /**
     * Scratch list reused by every row, cleared and refilled each time a classify field is tapped.
     */
    private ArrayList<DicDataItem> selectedClassifies;
    private Converter<Void, VisitWorkItem_Promotion> changeListener;
    /**
     * Single calendar shared by all rows. Blank dates default to its value and the pickers open on
     * it, and a date picked in any row moves it, so later defaults and pickers start from the last
     * pick.
     */
    private Calendar calendar = Calendar.getInstance();
    private String shootAddress;
    /**
     * Shoot address and staff code are used only in the photo watermark.
     */
    private String staffCode;

    public PromotionItemBinder(Activity activity, ArrayList<VisitWorkItem_Promotion> promotions,
                               ArrayList<DicDataItem> promotionTypes, ArrayList<DicDataItem> activityClassifies,
                               ArrayList<DicDataItem> brands, ArrayList<DicDataItem> classifies,
                               Converter<Void, VisitWorkItem_Promotion> changeListener,String shootAddress,String staffCode) {
        this.activity = activity;
        this.promotions = promotions;
        this.promotionTypes = promotionTypes;
        this.activityClassifies = activityClassifies;
        this.brands = brands;
        this.classifyItems = classifies;
        this.changeListener = changeListener;
        this.selectedClassifies = new ArrayList<>();
        this.shootAddress=shootAddress;
        this.staffCode=staffCode;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.activity_vst_promotion_our_item;
    }

    @Override
    public boolean isForViewType(VisitWorkItem_Promotion item, int position) {
        // Every item with brand type 1 is taken, whatever its promotion type; the position is not
        // consulted.
        return item.getBrandType() == 1;
    }

    @Override
    public void convert(final com.telvolia.mcsappframework.adapter.ViewHolder holder, final VisitWorkItem_Promotion item, final int position) {

        // "1900-01-01" or blank means no date yet: default to the current calendar date
        final TextView beginDate = (TextView) holder.getView(R.id.tv_BeginDate);
        // The default is written back into the item, so binding alone fills in a blank date.
        if(item.getBeginDate().equals("1900-01-01") || item.getBeginDate().trim().equals(""))
        {
            beginDate.setText(DateUtil.formatCalendar(calendar, DateUtil.datePattern));
            item.setBeginDate(DateUtil.formatCalendar(calendar, DateUtil.datePattern));
        }
        else
        {
            beginDate.setText(item.getBeginDate());
        }

        beginDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DatePickerDialog(activity, DatePickerDialog.THEME_HOLO_LIGHT,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int i, int j, int k) {
                                // The picker reports year, zero-based month and day, which
                                // Calendar.set takes in the same form; the shared calendar keeps
                                // this date for later rows and pickers.
                                calendar.set(i, j, k);
                                beginDate.setText(DateUtil.formatCalendar(calendar, DateUtil.datePattern));
                                item.setBeginDate(DateUtil.formatCalendar(calendar, DateUtil.datePattern));
                            }
                        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();
            }
        });

        final TextView endDate = (TextView) holder.getView(R.id.tv_EndDate);
        // The end date follows the same rule, using the shared calendar's current value, which a
        // date pick in this or another row may have moved.
        if(item.getEndDate().equals("1900-01-01") || item.getEndDate().trim().equals(""))
        {
            endDate.setText(DateUtil.formatCalendar(calendar, DateUtil.datePattern));
            item.setEndDate(DateUtil.formatCalendar(calendar, DateUtil.datePattern));
        }
        else
        {
            endDate.setText(item.getEndDate());
        }

        endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DatePickerDialog(activity, DatePickerDialog.THEME_HOLO_LIGHT,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int i, int j, int k) {
                                calendar.set(i, j, k);
                                endDate.setText(DateUtil.formatCalendar(calendar, DateUtil.datePattern));
                                item.setEndDate(DateUtil.formatCalendar(calendar, DateUtil.datePattern));
                            }
                        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();
            }
        });

        final Button bt_Brand = (Button) holder.getView(R.id.bt_Brand);
        // With no matching brand ID, the button keeps whatever text it had.
        for (DicDataItem b: brands) {
            if(b.getID()==item.getBrand())
                bt_Brand.setText(b.getName());
        }
        bt_Brand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DropDownPopup<DicDataItem>(activity, "Name", brands, new DropDownPopup.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position) {
                        // picking the current brand again does nothing. A new brand clears
                        // PDTClassify and the products chosen in it, because classifies are
                        // offered per brand, and then tells the listener
                        if(brands.get(position).getID()!=item.getBrand()) {
                            item.setBrand(brands.get(position).getID());
                            bt_Brand.setText(brands.get(position).getName());
                            item.setPDTClassify("");
                            item.getProducts().clear();
                            changeListener.apply(null);
                        }
                    }
                }).showAsDropDown(view);
            }
        });

        final TextView tv_Classify = (TextView) holder.getView(R.id.tv_Classify);
        tv_Classify.setText(item.getPDTClassify());
        tv_Classify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedClassifies.clear();
                List<String> selected= Arrays.asList(item.getPDTClassify().split(","));
                // offer the classifies of the current brand, marking the chosen ones with "Y"
                for (DicDataItem c: classifyItems) {
                    if(c.getValue().equals(""+item.getBrand()))
                    {
                        // The Y mark is set on the shared dictionary item objects themselves.
                        // Selected is never null here, and an empty PDTClassify splits to one
                        // empty string.
                        if(selected!=null&&selected.size()>0&&selected.contains(c.getName()))
                            c.setRemark("Y");
                        selectedClassifies.add(c);
                    }
                }
                // The selection is stored and shown, products chosen under the old classifies are
                // cleared, and the listener is called with null. There is no equality check, so
                // resubmitting the same string still clears the products.
                new ProductClassifyDialog(activity, selectedClassifies, item.getPDTClassify(), new ProductClassifyDialog.OnSelectListener() {
                    @Override
                    public void onSelected(String selected) {
                        item.setPDTClassify(selected);
                        tv_Classify.setText(selected);
                        item.getProducts().clear();
                        changeListener.apply(null);
                    }
                }).show();
            }
        });

        // Every promotion row can be deleted. Photos go first by GUID, then the item leaves the
        // shared list, then the listener gets the removed item.
        holder.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PictureUtils.deletePicturesByGuids(item.getPhotosGUID());
                promotions.remove(item);
                changeListener.apply(item);
            }
        });

        // Six or more photos hide the take-photo button.
        final ArrayList<Picture> pictures =  PictureUtils.parsePictures(item.getPhotosGUID());
        if (pictures.size() >= 6 ) {
            holder.getView(R.id.ibt_takephoto).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.ibt_takephoto).setVisibility(View.VISIBLE);
        }
        RecyclerView rv_photoList = (RecyclerView)holder.getView(R.id.RV_photoList);
        rv_photoList.setLayoutManager(new LinearLayoutManager(activity,  LinearLayoutManager.HORIZONTAL, false));
        PictureAdapter pictureAdapter=new PictureAdapter(activity, R.layout.activity_signin_photoitem,pictures);
        rv_photoList.setAdapter(pictureAdapter);
        // After a removal the adapter reports a count n, which decides the button's visibility
        // again. The GUID string is then rebuilt from the pictures list given to the adapter.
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
                // Position and camera settings travel in the intent, and the result returns to the
                // host activity under request code 1.
                final Intent intent = new Intent(activity, TakePhotoActivity.class);
                intent.putExtra("position", position);
                final CameraParam param =new CameraParam();
                param.setWatermark("拍摄时间："+ DateUtil.formatNow(DateUtil.dateTimePattern)+
                        "\n"+"拍摄地址："+shootAddress+
                        "\n"+"员工编码："+staffCode);
                // The positive button asks for height 1280 at quality 60 and the negative one for
                // 800 at quality 40. The camera starts only from a button, so dismissing the
                // dialog takes no photo.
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

        final Button bt_Promotion = (Button) holder.getView(R.id.bt_Promotion);
        // Shows the promotion type name; with no match the button keeps its old text.
        for (DicDataItem b: promotionTypes) {
            if(b.getID()==item.getPromotionType())
                bt_Promotion.setText(b.getName());
        }
        bt_Promotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DropDownPopup<DicDataItem>(activity, "Name", promotionTypes, new DropDownPopup.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position) {
                        // A new promotion type is stored and shown but does not call the listener.
                        if(promotionTypes.get(position).getID()!=item.getPromotionType()) {
                            item.setPromotionType(promotionTypes.get(position).getID());
                            bt_Promotion.setText(promotionTypes.get(position).getName());
                        }
                    }
                }).showAsDropDown(view);
            }
        });

        final Button bt_ActivityClassify = (Button) holder.getView(R.id.bt_ActivityClassify);
        // Cleared first, so an ID with no dictionary match shows blank instead of earlier text.
        bt_ActivityClassify.setText("");
        for (DicDataItem c: activityClassifies) {
            if(c.getID()==item.getActivityClassify())
                bt_ActivityClassify.setText(c.getName());
        }
        bt_ActivityClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DropDownPopup<DicDataItem>(activity, "Name", activityClassifies, new DropDownPopup.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position) {
                        // A new activity classify is stored, shown and reported to the listener
                        // with null.
                        if(activityClassifies.get(position).getID()!=item.getActivityClassify()) {
                            item.setActivityClassify(activityClassifies.get(position).getID());
                            bt_ActivityClassify.setText(activityClassifies.get(position).getName());
                            changeListener.apply(null);
                        }
                    }
                }).showAsDropDown(view);
            }
        });

        final TextView tv_remark = (TextView) holder.getView(R.id.tv_remark);
        tv_remark.setText(item.getRemark());
        tv_remark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new EditTextDialog(activity, InputType.TYPE_CLASS_TEXT, tv_remark.getText().toString(), new EditTextDialog.OnTextSubmitListener() {
                    @Override
                    public void onSubmit(String text) {
                        // Compares with the text on screen rather than the item's remark; an equal
                        // submission is ignored.
                        if(!tv_remark.getText().toString().equals(text)) {
                            tv_remark.setText(text);
                            item.setRemark(text);
                        }
                    }
                }).show();
            }
        });

        final TextView et_Products = (TextView) holder.getView(R.id.tv_Products);
        // Only the first product's remark is shown, followed by " ..."; an empty product list
        // shows blank.
        if(item.getProducts().size()>0)
            et_Products.setText(item.getProducts().get(0).getRemark()+" ...");
        else
            et_Products.setText("");
        et_Products.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The product dialog is given PDTClassify, so a blank classify stops here with a
                // toast and no dialog.
                if(item.getPDTClassify().trim().equals(""))
                {
                    DialogUtil.showLongToast("请先选择产品品类!");
                    return;
                }
                // The dialog gets the item's own product list. On confirm the summary text is
                // recomputed from that list, and the listener is not called.
                new PromotionProductDialog(activity, item.getProducts(), item.getPDTClassify(),new PromotionProductDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        if(item.getProducts().size()>0)
                            et_Products.setText(item.getProducts().get(0).getRemark()+" ...");
                        else
                            et_Products.setText("");
                    }
                }).show();
            }
        });
    }
}
