/*
 * Renders fill mode 9 rows as a photo strip with a take-photo button. The item's fill name is
 * passed to MessageUtils.loadPictures. Its callback builds a horizontal PictureAdapter over the
 * returned list, hides the button once 6 photos are present, and on each delete rewrites the fill
 * name and value from the list through MessageUtils.joinGuids. The button asks for a photo
 * quality, then starts TakePhotoActivity for a result with request code 1, the row position and a
 * watermarked CameraParam; the result is delivered to that activity. convert needs the row's
 * context to be an Activity and stops after the header, label and frame otherwise.
 */
package com.telvolia.ylsfa.displaycheck;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.activity.TakePhotoActivity;
import com.google.android.entity.CameraParam;
import com.telvolia.mcsappframework.adapter.delegate.ItemViewDelegate;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.mcsappframework.util.Converter;
import com.telvolia.mcsappframework.util.DateUtil;
import com.telvolia.mcsappframework.util.PreferenceCache;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.adapter.PictureAdapter;
import com.telvolia.ylsfa.model.entity.InspectTemplate_Item;
import com.telvolia.ylsfa.model.entity.Picture;
import com.telvolia.ylsfa.model.entity.UserInfo;
import com.telvolia.ylsfa.ui.view.Callback;
import com.telvolia.ylsfa.data.MessageUtils;

import java.util.ArrayList;

public class InspectPictureDelegate implements ItemViewDelegate<InspectTemplate_Item> {

    private String location = PreferenceCache.getInstance().getString("vstLocation");
    /**
     * Read once when the delegate is built, so construction requires a UserInfo object cached
     * under USERINFO.
     */
    private String userName = ((UserInfo) PreferenceCache.getInstance().getObject("USERINFO")).getUserName();
    private ArrayList<InspectTemplate_Item> items;

    public InspectPictureDelegate(ArrayList<InspectTemplate_Item> items) {
        this.items = items;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.activity_vst_inspecttemplate_list_picture_item;
    }

    // Fill mode 9: photos
    @Override
    public boolean isForViewType(InspectTemplate_Item item, int position) {
        return item.getItem().getFillMode() == 9;
    }

    @Override
    public void convert(final ViewHolder holder, final InspectTemplate_Item item, final int position) {
        final Activity activity;
        TextView tv_group = (TextView) holder.getView(R.id.tv_group);
        // The group header follows the shared rule: it shows on the first row when a group is set,
        // and on later rows only when the group differs from the previous row's group.
        if (position == 0) {
            if (!TextUtils.isEmpty(item.getItemGroup())) {
                tv_group.setVisibility(View.VISIBLE);
                holder.setViewVisible(R.id.v_group, true);
                tv_group.setText(item.getItemGroup());
            } else {
                tv_group.setVisibility(View.GONE);
                holder.setViewVisible(R.id.v_group, false);
            }
        } else {
            if (!TextUtils.isEmpty(item.getItemGroup()) && !item.getItemGroup().equals(items.get(position - 1).getItemGroup())) {
                tv_group.setVisibility(View.VISIBLE);
                holder.setViewVisible(R.id.v_group, true);
                tv_group.setText(item.getItemGroup());
            } else {
                tv_group.setVisibility(View.GONE);
                holder.setViewVisible(R.id.v_group, false);
            }
        }
        holder.setText(R.id.tv_question, Html.fromHtml((position + 1) + ". " + item.getItem().getName() +
                (!TextUtils.isEmpty(item.getItem().getUnit()) ? "(" + item.getItem().getUnit() + ")" : "") +
                (item.getIsMustFill() == 1 ? " <font  color=\"#FF0000\">*</font>" : "") +
                (TextUtils.isEmpty(item.getItem().getSubTitle()) ? "" : "<br/> <font color=\"#8D8D8D\" ><small>" + item.getItem().getSubTitle() + "</small></font>")));
        final LinearLayout ll_answer = (LinearLayout) holder.getView(R.id.ll_answer);
        updateBackground(item, ll_answer);

        try {
            // The cast fails when the row's context is not an Activity; the row then keeps its
            // header, label and frame but gets no photo strip and no button handler.
            activity = (Activity) holder.getItemView().getContext();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // The callback replaces the layout manager and adapter on every result, so each rebind
        // builds a fresh strip.
        Callback<ArrayList<Picture>> callback = new Callback<ArrayList<Picture>>() {
            @Override
            public void onResult(final ArrayList<Picture> list) {
                // At most 6 photos per item
                if (list.size() >= 6) {
                    holder.getView(R.id.ibt_takephoto).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.ibt_takephoto).setVisibility(View.VISIBLE);
                }
                RecyclerView rv_photoList = (RecyclerView) holder.getView(R.id.RV_photoList);
                rv_photoList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                final PictureAdapter adapter = new PictureAdapter(activity, R.layout.activity_image_item, list);
                rv_photoList.setAdapter(adapter);
                adapter.setDeleteListener(new Converter<Void, Integer>() {
                    @Override
                    public Void apply(Integer count) {
                        // The delete listener receives the remaining count and applies the same
                        // limit of 6 as the initial list.
                        if (count >= 6) {
                            holder.getView(R.id.ibt_takephoto).setVisibility(View.GONE);
                        } else {
                            holder.getView(R.id.ibt_takephoto).setVisibility(View.VISIBLE);
                        }
                        // The fill value is set to a copy of the fill name, so both hold the
                        // joined guid string afterwards.
                        item.setFillName(MessageUtils.joinGuids(list));
                        item.setFillValue(item.getFillName());
                        updateBackground(item, ll_answer);
                        return null;
                    }
                });
            }
        };
        // Loading is driven by the fill name, the same string that joinGuids writes after a
        // delete.
        MessageUtils.loadPictures(item.getFillName(), callback);

        holder.setOnClickListener(R.id.ibt_takephoto, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(activity, TakePhotoActivity.class);
                // The row position travels with the intent as the "position" extra.
                intent.putExtra("position", position);

                final CameraParam param = new CameraParam();
                // The watermark has three lines: the capture time, the vstLocation value read from
                // the cache at click time, and the user name read at construction.
                final String watermark = "拍摄时间：" + DateUtil.formatNow(DateUtil.dateTimePattern) +
                        "\n拍摄地址：" + PreferenceCache.getInstance().getString("vstLocation") +
                        "\n员工编码：" + userName;
                param.setWatermark(watermark);
                new AlertDialog.Builder(activity, 3)
                        .setMessage("请选择照片品质")
                        .setPositiveButton("高清", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // High quality asks for picture height 1280 and quality 60, while
                                // the normal button below uses 800 and 40; both reuse the same
                                // intent, the same CameraParam and request code 1.
                                param.setPicHight(1280);
                                param.setPicQuality(60);
                                intent.putExtra("CameraParam", param);
                                activity.startActivityForResult(intent, 1);
                            }
                        })
                        .setNegativeButton("普通", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                param.setPicHight(800);
                                param.setPicQuality(40);
                                intent.putExtra("CameraParam", param);
                                activity.startActivityForResult(intent, 1);
                            }
                        })
                        .show();
            }
        });
    }

    private void updateBackground(InspectTemplate_Item item, LinearLayout ll_answer) {
        // Red frame only when the fill name is empty and the item is required (isMustFill 1).
        ll_answer.setBackgroundResource(item.getFillName().length() == 0 && item.getIsMustFill() == 1 ? R.drawable.bg_ll_frame_red : R.drawable.bg_ll_frame);
    }
}
