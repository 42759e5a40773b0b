/*
 * Fills each app module cell with a badge showing the module's message count, the module name, and
 * an icon loaded from a URL by Universal Image Loader. The display options are built once in the
 * constructor and reused for every bind, so all rows share the same placeholder and caching
 * settings.
 */
package com.telvolia.ylsfa.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.telvolia.mcsappframework.adapter.SingleLayoutAdapter;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.mcsappframework.widget.BadgeView;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.AppModule;

import java.util.ArrayList;

public class AppModuleAdapter extends SingleLayoutAdapter<AppModule> {
    /**
     * Kept so that convert can attach a BadgeView to the icon view of each row.
     */
    Context context;
    private DisplayImageOptions displayOptions;

    public AppModuleAdapter(Context context, int layoutId, ArrayList<AppModule> dataList) {
        super(context, layoutId, dataList);
        this.context = context;
        // One placeholder covers loading, an empty URI and a failed load. RGB_565 uses two bytes
        // per pixel with no alpha. Images are cached in memory and on disk, and EXIF orientation
        // is applied.
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.emptyphoto).showImageForEmptyUri(R.mipmap.emptyphoto)
                .showImageOnFail(R.mipmap.emptyphoto).cacheInMemory(true)
                .bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisk(true)
                .considerExifParams(true).build();
    }

    @Override
    protected void convert(ViewHolder holder, AppModule item, int position) {
        BadgeView badgeView = BadgeView.attachTo(context, holder.getView(R.id.imageview));
        // Only the exact string "0" hides the badge; any other value is set as the badge text, and
        // writing the comparison this way round avoids a NullPointerException on a null count.
        if ("0".equals(item.MessageCount)) {
            badgeView.hide(false);
        } else {
            badgeView.setBadgeText(item.MessageCount);
        }
        holder.setText(R.id.textview, item.getName());
        holder.setImageUrl(R.id.imageview, item.getDefaultIcon(), displayOptions);
        // A module with ID 0 has its image cleared after the URL was handed to the loader.
        if (item.getID() == 0)
            holder.setImageDrawable(R.id.imageview, (Drawable) null);
    }
}
