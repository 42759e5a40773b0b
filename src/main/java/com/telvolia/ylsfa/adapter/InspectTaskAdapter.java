package com.telvolia.ylsfa.adapter;

import android.content.Context;
import android.graphics.Bitmap;

import com.c.a.b.c_2;
import com.telvolia.mcsappframework.adapter.SingleLayoutAdapter;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.InspectTask;

import java.util.ArrayList;

public class InspectTaskAdapter extends SingleLayoutAdapter<InspectTask> {

    Context context;

    private c_2 imageOptions;

    public InspectTaskAdapter(Context context, int layoutResId, ArrayList<InspectTask> data) {
        super(context, layoutResId, data);
        this.context = context;
        // Built once here so every row reuses the same options rather than rebuilding them on each
        // bind.
        imageOptions = new c_2.a_2()
                .a(R.mipmap.emptyphoto)
                .b(R.mipmap.emptyphoto)
                .c(R.mipmap.emptyphoto)
                .a(true).a(Bitmap.Config.RGB_565)
                .b(true)
                .c(true).a();
    }

    @Override
    protected void convert(ViewHolder holder, InspectTask task, int position) {
        holder.setText2(R.id.textview, task.getName());
        holder.setImageUrl(R.id.imageview, task.getRemark(), imageOptions);
    }
}
