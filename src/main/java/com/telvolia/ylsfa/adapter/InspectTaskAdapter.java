/*
 * Shows inspection tasks as rows with the task name and an image loaded from the URL held in the
 * task's remark. One set of image options is built once per adapter and reused for every row.
 */
package com.telvolia.ylsfa.adapter;

import android.content.Context;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.telvolia.mcsappframework.adapter.SingleLayoutAdapter;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.InspectTask;

import java.util.ArrayList;

public class InspectTaskAdapter extends SingleLayoutAdapter<InspectTask> {

    Context context;

    private DisplayImageOptions imageOptions;

    public InspectTaskAdapter(Context context, int layoutResId, ArrayList<InspectTask> data) {
        super(context, layoutResId, data);
        this.context = context;
        // The same placeholder image is shown while loading, for an empty URI and on failure.
        // Images are cached in memory and on disk and decoded as RGB_565, which takes two bytes
        // per pixel instead of four.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.emptyphoto)
                .showImageForEmptyUri(R.mipmap.emptyphoto)
                .showImageOnFail(R.mipmap.emptyphoto)
                .cacheInMemory(true).bitmapConfig(Bitmap.Config.RGB_565)
                .cacheOnDisk(true)
                .considerExifParams(true).build();
    }

    @Override
    protected void convert(ViewHolder holder, InspectTask task, int position) {
        holder.setText(R.id.textview, task.getName());
        // The remark field is passed as the image URL, so a task with no remark shows the
        // placeholder.
        holder.setImageUrl(R.id.imageview, task.getRemark(), imageOptions);
    }
}
