/*
 * Binds an editable promotion row with begin and end dates, three dictionary pickers, a remark and
 * a horizontal photo strip capped at six pictures. Every edit is written straight into that row's
 * VisitWorkItem_Promotion, and the views only mirror it. Deleting a row removes it from the shared
 * promotions list and calls changeListener with the removed item. Changing the activity
 * classification calls changeListener with null instead. Photo capture is started through the host
 * activity with request code 1, and the row position is passed as an intent extra.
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
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.mcsappframework.adapter.delegate.ItemViewDelegate;
import com.telvolia.mcsappframework.dialog.DropDownPopup;
import com.telvolia.mcsappframework.dialog.EditTextDialog;
import com.telvolia.mcsappframework.util.Converter;
import com.telvolia.mcsappframework.util.DateUtil;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.adapter.PictureAdapter;
import com.telvolia.ylsfa.model.entity.DicDataItem;
import com.telvolia.ylsfa.model.entity.VisitWorkItem_Promotion;
import com.telvolia.ylsfa.util.PictureUtils;

import java.util.ArrayList;
import java.util.Calendar;

public class PromotionItemDelegate implements ItemViewDelegate<VisitWorkItem_Promotion> {

    private Activity activity;
    private ArrayList<DicDataItem> brands;
    private ArrayList<DicDataItem> promotionTypes;
    private ArrayList<DicDataItem> activityClassifies;
    private ArrayList<VisitWorkItem_Promotion> promotions;
    /**
     * Used only in the photo watermark text.
     */
    private String address, employeeCode;
    /**
     * Called with the removed promotion on delete and with null after an activity classification
     * change; its return value is ignored.
     */
    private Converter<Void, VisitWorkItem_Promotion> changeListener;

    /**
     * One calendar serves the whole delegate: every row and both date fields. Each date pick moves
     * it, so a later unset date defaults to the most recently picked date rather than necessarily
     * today, and both pickers open at that date.
     */
    private Calendar calendar = Calendar.getInstance();

    public PromotionItemDelegate(Activity activity, ArrayList<VisitWorkItem_Promotion> promotions, ArrayList<DicDataItem> promotionTypes, ArrayList<DicDataItem> activityClassifies, ArrayList<DicDataItem> brands, Converter<Void, VisitWorkItem_Promotion> changeListener, String address, String employeeCode) {
        this.activity = activity;
        this.promotions = promotions;
        this.promotionTypes = promotionTypes;
        this.activityClassifies = activityClassifies;
        this.brands = brands;
        this.changeListener = changeListener;
        this.address = address;
        this.employeeCode = employeeCode;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.activity_vst_promotion_other_item;
    }

    @Override
    public boolean isForViewType(VisitWorkItem_Promotion item, int position) {
        // Only promotions whose brand type is 2 use this layout.
        return item.getBrandType() == 2;
    }

    @Override
    public void convert(final ViewHolder holder, final VisitWorkItem_Promotion promotion, final int position) {

        final TextView beginDateView = (TextView) holder.getView(R.id.tv_BeginDate);
        // A "1900-01-01" placeholder or a blank string counts as unset. The default shown is also
        // written into the model, so binding can change the data.
        if (promotion.getBeginDate().equals("1900-01-01") || promotion.getBeginDate().trim().equals("")) {
            beginDateView.setText(DateUtil.formatCalendar(calendar, DateUtil.datePattern));
            promotion.setBeginDate(DateUtil.formatCalendar(calendar, DateUtil.datePattern));
        } else {
            beginDateView.setText(promotion.getBeginDate());
        }
        // Listeners are attached again on every bind because views are recycled; each closure
        // captures this row's promotion and views.
        beginDateView.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                new DatePickerDialog(activity, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // The shared calendar is updated before formatting, so the view and the
                        // model receive the same string.
                        calendar.set(year, monthOfYear, dayOfMonth);
                        beginDateView.setText(DateUtil.formatCalendar(calendar, DateUtil.datePattern));
                        promotion.setBeginDate(DateUtil.formatCalendar(calendar, DateUtil.datePattern));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        // Same placeholder rule and shared calendar as the begin date.
        final TextView endDateView = (TextView) holder.getView(R.id.tv_EndDate);
        if (promotion.getEndDate().equals("1900-01-01") || promotion.getEndDate().trim().equals("")) {
            endDateView.setText(DateUtil.formatCalendar(calendar, DateUtil.datePattern));
            promotion.setEndDate(DateUtil.formatCalendar(calendar, DateUtil.datePattern));
        } else {
            endDateView.setText(promotion.getEndDate());
        }
        endDateView.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                new DatePickerDialog(activity, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        calendar.set(year, monthOfYear, dayOfMonth);
                        endDateView.setText(DateUtil.formatCalendar(calendar, DateUtil.datePattern));
                        promotion.setEndDate(DateUtil.formatCalendar(calendar, DateUtil.datePattern));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        holder.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored pictures are deleted first, then the row leaves the shared list and the
                // listener gets the removed item. This handler does not notify the adapter itself.
                PictureUtils.deletePicturesByGuids(promotion.getPhotosGUID());
                promotions.remove(promotion);
                changeListener.apply(promotion);
            }
        });

        // 获取图片列表
        final ArrayList pictures = PictureUtils.parsePictures(promotion.getPhotosGUID());
        // Six pictures is the cap: at six or more the camera button is hidden, below six it is
        // shown again, which also resets recycled rows.
        if (pictures.size() >= 6) {
            holder.getView(R.id.ibt_takephoto).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.ibt_takephoto).setVisibility(View.VISIBLE);
        }
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.RV_photoList);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // The adapter gets the parsed pictures list, and the delete listener below joins that same
        // list back into the GUID string.
        PictureAdapter pictureAdapter = new PictureAdapter(activity, R.layout.activity_signin_photoitem, pictures);
        recyclerView.setAdapter(pictureAdapter);
        pictureAdapter.setDeleteListener(new Converter<Void, Integer>() {
            @Override
            public Void apply(Integer i) {
                // Applies the same six-picture cap to the number the adapter passes, then stores
                // the joined GUIDs of the remaining pictures on the promotion.
                if (i >= 6) {
                    holder.getView(R.id.ibt_takephoto).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.ibt_takephoto).setVisibility(View.VISIBLE);
                }
                promotion.setPhotosGUID(PictureUtils.joinGuids(pictures));
                return null;
            }
        });

        holder.setOnClickListener(R.id.ibt_takephoto, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(activity, TakePhotoActivity.class);
                // Request code 1 is used for both quality choices, so the position extra is what
                // ties the capture to a row.
                intent.putExtra("position", position);
                //设置水印
                final CameraParam param = new CameraParam();
                // The watermark has three lines: capture time, the constructor's address and the
                // employee code.
                String watermark = "拍摄时间：" + DateUtil.formatNow(DateUtil.dateTimePattern) + "\n拍摄地址："
                        + address + "\n员工编码：" + employeeCode;
                param.setWatermark(watermark);

                // The intent is sent only when a quality button is pressed; dismissing the dialog
                // starts no capture.
                new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT).setMessage("请选择照片品质")
                        .setPositiveButton("高清", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // High quality uses height 1280 at quality 60; the other button
                                // uses 800 at 40.
                                param.setPicHight(1280);
                                param.setPicQuality(60);
                                intent.putExtra("CameraParam", param);
                                activity.startActivityForResult(intent, 1);
                            }
                        }).setNegativeButton("普通", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        param.setPicHight(800);
                        param.setPicQuality(40);
                        intent.putExtra("CameraParam", param);
                        activity.startActivityForResult(intent, 1);
                    }
                }).show();
            }
        });

        final Button brandButton = (Button) holder.getView(R.id.bt_Brand);
        // Only a matching ID sets the label, and the loop does not stop, so with duplicate IDs the
        // last match wins. With no match the button keeps whatever text it already had.
        for (DicDataItem item : brands) {
            if (item.getID() == promotion.getBrand()) {
                brandButton.setText(item.getName());
            }
        }
        brandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DropDownPopup<DicDataItem>(activity, "Name", brands, new DropDownPopup.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
	    		// Picking the current brand again changes nothing.
	    		if(brands.get(index).getID() != promotion.getBrand()){
	    		    promotion.setBrand(brands.get(index).getID());
			    brandButton.setText(brands.get(index).getName());
			}
                    }
                }).showAsDropDown(v);
            }
        });

        // The promotion type label and picker follow the same pattern as the brand button.
        final Button promotionButton = (Button) holder.getView(R.id.bt_Promotion);
        for (DicDataItem item : promotionTypes) {
            if (item.getID() == promotion.getPromotionType()) {
                promotionButton.setText(item.getName());
            }
        }
        promotionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DropDownPopup<DicDataItem>(activity, "Name", promotionTypes, new DropDownPopup.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
	    		// Only a different ID is written to the model and the label.
	    		if(promotionTypes.get(index).getID() != promotion.getPromotionType()){
	    		    promotion.setPromotionType(promotionTypes.get(index).getID());
			    promotionButton.setText(promotionTypes.get(index).getName());
	    		}
                    }
                }).showAsDropDown(v);
            }
        });

        final Button activityClassifyButton = (Button) holder.getView(R.id.bt_ActivityClassify);
        // Same lookup rule as the brand button; with no match the label stays empty.
        activityClassifyButton.setText("");
        for (DicDataItem item : activityClassifies) {
            if (item.getID() == promotion.getActivityClassify()) {
                activityClassifyButton.setText(item.getName());
            }
        }
        activityClassifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DropDownPopup<DicDataItem>(activity, "Name", activityClassifies, new DropDownPopup.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
    		    // Unlike brand and promotion type, a real change here also calls changeListener,
    		    // with null as the argument.
    		    if(activityClassifies.get(index).getID() != promotion.getActivityClassify()){
    			promotion.setActivityClassify(activityClassifies.get(index).getID());
                            activityClassifyButton.setText(activityClassifies.get(index).getName());
                            changeListener.apply(null);
                        }
    		}
                }).showAsDropDown(v);
            }
        });

        final TextView remarkView = (TextView) holder.getView(R.id.tv_remark);
        // The remark view shows the model value directly; the dialog below starts from this
        // displayed text.
        remarkView.setText(promotion.getRemark());
        remarkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new EditTextDialog(activity, InputType.TYPE_CLASS_TEXT, remarkView.getText().toString(), new EditTextDialog.OnTextSubmitListener() {
                    @Override
                    public void onSubmit(String text) {
                        // Unchanged text is ignored; otherwise both the view and the model take
                        // the new remark.
                        if(!remarkView.getText().toString().equals(text)){
                            remarkView.setText(text);
                            promotion.setRemark(text);
                        }
                    }
                }).show();
            }
        });
    }
}
