package com.telvolia.mcsappframework.adapter.delegate;

import com.telvolia.mcsappframework.adapter.ViewHolder;

/**
 * One row type of a MultiItemAdapter: its layout, which items it draws, and how.
 */
public interface ItemViewDelegate<T> {
    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T item, int position);
}
