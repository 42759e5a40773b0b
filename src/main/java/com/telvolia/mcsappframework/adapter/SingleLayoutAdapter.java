/*
 * Backs an AdapterView with a list in which every row inflates the same layout. getView obtains or
 * reuses a tagged ViewHolder and hands it to the subclass's convert together with the item at that
 * position.
 */
package com.telvolia.mcsappframework.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter whose rows all use one layout; subclasses fill a row in convert.
 */
public abstract class SingleLayoutAdapter<T> extends BaseAdapter {
    protected final Context context;
    private final int layoutId;
    /**
     * The list is kept by reference, so replaceData also changes the caller's list.
     */
    private final List<T> data;

    public SingleLayoutAdapter(Context context, int layoutId, List<T> data) {
        this.context = context;
        this.layoutId = layoutId;
        this.data = data;
    }

    protected abstract void convert(ViewHolder holder, T item, int position);

    public List<T> getData() {
        return data;
    }

    /**
     * Refills the adapter's own list with the given items and redraws.
     */
    public void replaceData(List<T> items) {
        data.clear();
        data.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so a given item's id changes whenever the data is replaced or
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A non-null convertView is reused through its tag, so a row is inflated only when the
        // list has none to recycle.
        ViewHolder holder = ViewHolder.get(context, convertView, parent, layoutId);
        convert(holder, data.get(position), position);
        return holder.getConvertView();
    }
}
