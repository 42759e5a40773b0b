/*
 * Adapts one caller-owned list to both a RecyclerView and a ListView, choosing each row's layout
 * and binding from a list of delegates. The view type of a row is the index of the delegate that
 * accepts it. On the RecyclerView path, getItemViewType picks the delegate, onCreateViewHolder
 * inflates that delegate's layout, and onBindViewHolder fills the row. On the ListView path,
 * getView resolves the delegate again on each call and reuses the row's tagged ViewHolder. Both
 * paths read the same data list, and change notices are bridged from RecyclerView observers to
 * ListView observers.
 */
package com.telvolia.mcsappframework.adapter;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.telvolia.mcsappframework.adapter.delegate.ItemViewDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter with one row type per added delegate: the first delegate whose isForViewType accepts an
 * item draws it. It serves a RecyclerView and, as a ListAdapter, a ListView; notifyDataSetChanged
 * reaches both.
 */
public class MultiItemAdapter<T> extends RecyclerView.Adapter<ViewHolder> implements ListAdapter {
    private final Context context;
    private final List<T> data;
    /**
     * Order matters: a delegate's index here is its view type, and the earlier of two delegates
     * that both accept an item wins.
     */
    private final List<ItemViewDelegate<T>> delegates = new ArrayList<>();
    /**
     * Holds the observers that a ListView registers through the ListAdapter methods; these are
     * kept apart from RecyclerView's own observer list.
     */
    private final DataSetObservable listObservers = new DataSetObservable();

    public MultiItemAdapter(Context context, List<T> data) {
        this.context = context;
        // The list is stored as given, so replaceData and the caller share and change the same
        // list.
        this.data = data;
        // Only onChanged is forwarded, so range notices such as notifyItemInserted reach
        // RecyclerView observers but not ListView observers.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                listObservers.notifyChanged();
            }
        });
    }

    public void addItemViewDelegate(ItemViewDelegate<T> delegate) {
        delegates.add(delegate);
    }

    public List<T> getData() {
        return data;
    }

    public void replaceData(List<T> items) {
        // Because clear runs first, passing getData() itself leaves the list empty.
        data.clear();
        data.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with delegates [text, image], an item only image accepts gets type 1, and an
        // item both accept gets type 0.
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isForViewType(data.get(position), position))
                return i;
        }
        // Thrown when no delegate accepts the item, which includes the case where no delegates
        // have been added.
        throw new IllegalArgumentException("No ItemViewDelegate matches position " + position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the delegate index returned by getItemViewType, so it can index delegates
        // directly.
        return new ViewHolder(LayoutInflater.from(context).inflate(delegates.get(viewType).getItemViewLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Uses the holder's stored type instead of asking the delegates again, so the delegate
        // that inflated the layout is the one that binds it.
        delegates.get(holder.getItemViewType()).convert(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // ViewHolder.get reuses convertView's layout as it is, which relies on ListView passing
        // back a row of the same view type.
        ItemViewDelegate<T> delegate = delegates.get(getItemViewType(position));
        ViewHolder holder = ViewHolder.get(context, convertView, parent, delegate.getItemViewLayoutId());
        delegate.convert(holder, data.get(position), position);
        return holder.getConvertView();
    }

    @Override
    public int getViewTypeCount() {
        // A ListView needs at least one view type, so an adapter with no delegates still reports
        // 1.
        return Math.max(1, delegates.size());
    }

    @Override
    public boolean isEmpty() {
        return data.isEmpty();
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        listObservers.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        listObservers.unregisterObserver(observer);
    }
}
