/*
 * Builds list rows as SlideViews for SingleLayoutAdapter subclasses. Each new row gets the item
 * layout as its first child and the slide layout as its second, and one ViewHolder for the whole
 * row is kept in the row's tag. Recycled rows reuse that holder, and the subclass fills it in
 * convert.
 */
package com.telvolia.mcsappframework.slide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvolia.mcsappframework.adapter.SingleLayoutAdapter;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.mcsappframework.pulltorefresh.view.SlideView;

import java.util.List;

/**
 * List adapter whose rows are SlideViews: the item layout with the slide layout (e.g. a delete
 * button) beside it, shown by sliding the row.
 */
public abstract class SlideAdapter<T> extends SingleLayoutAdapter<T> {
    private final int layoutId;
    private final int slideLayoutId;

    public SlideAdapter(Context context, int layoutId, int slideLayoutId, List<T> data) {
        super(context, layoutId, data);
        this.layoutId = layoutId;
        this.slideLayoutId = slideLayoutId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            SlideView slideView = new SlideView(context);
            LayoutInflater inflater = LayoutInflater.from(context);
            // Child order matters here: SlideView sizes the first child to the row width and
            // reveals the second as the menu when the row slides.
            slideView.addView(inflater.inflate(layoutId, slideView, false));
            slideView.addView(inflater.inflate(slideLayoutId, slideView, false));
            holder = new ViewHolder(slideView);
            slideView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }
}
