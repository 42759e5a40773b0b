/*
 * Binds inspection results to rows showing the template name, the creating staff, the insert time
 * and the pre-improve date, with the pre-improve row shown for only one module name.
 */
package com.telvolia.ylsfa.adapter;

import android.content.Context;

import com.telvolia.mcsappframework.adapter.SingleLayoutAdapter;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.mcsappframework.util.DateUtil;
import com.telvolia.mcsappframework.widget.ZoomImageView;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.InspectResult;

import java.util.ArrayList;

public class InspectResultAdapter extends SingleLayoutAdapter<InspectResult> {
    private Context context;
    private String moduleName;

    public InspectResultAdapter(Context context, int layoutId, ArrayList<InspectResult> list,String moduleName) {
        super(context, layoutId, list);
        this.context = context;
        this.moduleName=moduleName;
    }

    @Override
    protected void convert(ViewHolder holder, InspectResult item, int position) {
        holder.setText(R.id.tv_ClientName, item.getInspectTemplateName());
        holder.setText(R.id.tv_BeginTime, item.getInsertStaffName());
        // Both dates pass through DateUtil.parseDefault first; this one uses the formatter's
        // default output and the next uses datePattern.
        holder.setText(R.id.tv_EndTime, DateUtil.formatDate(DateUtil.parseDefault(item.getInsertTime())));
        holder.setText(R.id.tv_PreImproveDate, DateUtil.formatDateWithPattern(DateUtil.parseDefault(item.getPreImproveDate()),DateUtil.datePattern));
        // Putting the constant first means a null moduleName hides the row instead of throwing.
        holder.setVisible(R.id.ll_PreImproveDate,"SalesVolumn_YNSFA".equals(moduleName));

        ZoomImageView picture = (ZoomImageView) holder.getView(R.id.ziv_RTImage);
        // Only a placeholder image is set here; no photo is loaded for the row.
        picture.setDefaultImageResource(R.mipmap.emptyphoto);
    }
}
