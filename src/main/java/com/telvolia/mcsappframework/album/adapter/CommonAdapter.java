package com.telvolia.mcsappframework.album.adapter;

import android.content.Context;

import com.telvolia.mcsappframework.adapter.SingleLayoutAdapter;
import com.telvolia.mcsappframework.adapter.ViewHolder;

import java.util.List;

/**
 * SingleLayoutAdapter taking its arguments in the album's order, with a convert that ignores the
 * position.
 */
public abstract class CommonAdapter<T> extends SingleLayoutAdapter<T> {
    public CommonAdapter(Context context, List<T> data, int layoutId) {
        super(context, layoutId, data);
    }

    public abstract void convert(ViewHolder holder, T item);

    @Override
    protected void convert(ViewHolder holder, T item, int position) {
        convert(holder, item);
    }
}
