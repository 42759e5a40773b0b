/*
 * Renders an inspection question whose fill mode is 5 as a yes/no switch, with a label showing 是
 * or 否 and a remark field that appears only when the answer is Y and the item needs an extra
 * remark. convert shows the group header and heading, seeds a blank answer from the item's default
 * value, and then syncs the remark field and frame. After that it attaches the switch listener and
 * sets the switch state from the stored value. The text watcher is attached once per remark field
 * and always writes to the item currently bound to that holder. The answer and the remark both
 * feed setFrameStyle, which marks a required Y answer with an empty remark in red.
 */
package com.telvolia.ylsfa.displaycheck;

import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.telvolia.mcsappframework.adapter.delegate.ItemViewDelegate;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.InspectTemplate_Item;

import java.util.ArrayList;

public class InspectSwitchDelegate implements ItemViewDelegate<InspectTemplate_Item> {

    /**
     * Used for the previous row's group and by the remark watcher, which finds its item by adapter
     * position, so it must be the adapter's own list.
     */
    private ArrayList<InspectTemplate_Item> items;

    public InspectSwitchDelegate(ArrayList<InspectTemplate_Item> items) {
        this.items = items;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.activity_vst_inspecttemplate_list_switch_item;
    }

    @Override
    public boolean isForViewType(InspectTemplate_Item item, int pos) {
        return item.getItem().getFillMode() == 5;
    }

    @Override
    public void convert(ViewHolder holder, final InspectTemplate_Item item, final int pos) {

        final TextView tv_group = (TextView) holder.getView(R.id.tv_group);

        // Same header rule as the other delegates: row 0 shows a non-empty group; later rows show
        // it only when it differs from the previous row's group.
        if (pos == 0) {
            if (!TextUtils.isEmpty(item.getItemGroup())) {
                tv_group.setVisibility(View.VISIBLE);
                holder.setVisible(R.id.v_group, true);
                tv_group.setText(item.getItemGroup());
            } else {
                tv_group.setVisibility(View.GONE);
                holder.setVisible(R.id.v_group, false);
            }
        } else {
            if (!TextUtils.isEmpty(item.getItemGroup()) && !item.getItemGroup().equals(items.get(pos - 1).getItemGroup())) {
                tv_group.setVisibility(View.VISIBLE);
                holder.setVisible(R.id.v_group, true);
                tv_group.setText(item.getItemGroup());
            } else {
                tv_group.setVisibility(View.GONE);
                holder.setVisible(R.id.v_group, false);
            }
        }

        holder.setText(R.id.tv_question, Html.fromHtml((pos + 1) + ". " + item.getItem().getName() + (TextUtils.isEmpty(item.getItem().getUnit()) ? "" : "(" + item.getItem().getUnit() + ")") + (item.getIsMustFill() == 1 ? " <font  color=\"#FF0000\">*</font>" : "") + (TextUtils.isEmpty(item.getItem().getSubTitle()) ? "" : "<br/> <font color=\"#8D8D8D\" ><small>" + item.getItem().getSubTitle() + "</small></font>")));

        // Every item except the one with ID 11436 gets the remark hint here.
        if(item.getItem().getID() != 11436){
            ((EditText) holder.getView(R.id.et_answer)).setHint("备注");
        }
        //有默认值且未作答时，需要初始化fillValue、fillName
        if(!item.getItem().getDefaultValue().equals("")){
            // An item whose value or name is blank after trimming starts as Y/是 when the default
            // value is Y, otherwise as N/否.
            if(item.getFillValue().trim().equals("")||item.getFillName().trim().equals("")){
                // Any default other than "Y" seeds N/否, so "N" and "x" behave the same.
                boolean defaultYes = item.getItem().getDefaultValue().equals("Y");
                item.setFillName(defaultYes ? "是" : "否");
                item.setFillValue(defaultYes ? "Y" : "N");
            }
        }
        final LinearLayout answerLayout = ((LinearLayout) holder.getView(R.id.ll_answer));
        Switch answerSW = ((Switch) holder.getView(R.id.sw_answer));
        EditText answerET = ((EditText) holder.getView(R.id.et_answer));
        final TextView answerView = (TextView) holder.getView(R.id.tv_answer);
        // This runs before setFrameStyle because it may clear the remark, which the frame check
        // reads.
        updateRemarkField(item,answerET);
        setFrameStyle(item, answerLayout);
        answerView.setText(item.getFillName());

        // Replacing the listener before setChecked matters: the old listener from an earlier
        // binding would otherwise write into the previous item.
        answerSW.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    item.setFillValue("Y");
                    item.setFillName("是");
                }else{
                    item.setFillValue("N");
                    item.setFillName("否");
                }
                answerView.setText(item.getFillName());
                // Switching to N clears and hides the remark, so switching back to Y shows an
                // empty box.
                updateRemarkField(item,answerET);
                setFrameStyle(item, answerLayout);
            }
        });

        // The listener is already attached, so if the recycled switch's state differs, this call
        // fires it and rewrites the item. For example, a stored "N" on a previously checked switch
        // rewrites N/否 and hides the remark.
        answerSW.setChecked(item.getFillValue().equals("Y"));

        answerET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Moves focus to the next focusable view below; returning true consumes the
                // action.
                View view = v.focusSearch(View.FOCUS_DOWN);
                if (view != null) {
                    view.requestFocus(View.FOCUS_DOWN);
                }
                return true;
            }
        });

        // 每个输入框只注册一次监听，按当前位置写回备注
        if(!holder.hasTextWatcher(answerET)){
            holder.addTextWatcher(answerET, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The watcher outlives this binding, so it resolves the item from the holder's
                    // current adapter position instead of using the captured item.
                    items.get(holder.getAdapterPosition()).setRemark(s.toString());
                    setFrameStyle( items.get(holder.getAdapterPosition()), answerLayout);
                }
            });
        }
    }

    /**
     * The remark is kept and shown only when the fill value is "Y" and needExtRemark is "Y". Every
     * other case, for example Y with N, clears the item's remark to "" and hides the field.
     * setText also fires the watcher, which writes the same text back.
     */
    private void updateRemarkField(InspectTemplate_Item item,EditText answerET){
        if(item.getFillValue().equals("Y")){
            if(item.getItem().getNeedExtRemark().equals("Y")){
                answerET.setVisibility(View.VISIBLE);
                answerET.setText(item.getRemark());
            }else{
                item.setRemark("");
                answerET.setVisibility(View.GONE);
                answerET.setText(item.getRemark());
            }
        }else{
            item.setRemark("");
            answerET.setVisibility(View.GONE);
            answerET.setText(item.getRemark());
        }
    }

    // 必填且需要补充备注而备注为空时显示红框
    private void setFrameStyle(InspectTemplate_Item item, LinearLayout answerLayout) {
        // Unlike the other delegates, an empty fill name plays no part here; a required N answer
        // is never red.
        answerLayout.setBackgroundResource(item.getIsMustFill() == 1 && item.getFillValue().equals("Y") && item.getItem().getNeedExtRemark().equals("Y") && (item.getRemark().length() == 0) ? R.drawable.bg_ll_frame_red : R.drawable.bg_ll_frame);
    }
}
