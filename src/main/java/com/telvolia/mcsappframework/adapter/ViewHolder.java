/*
 * Wraps one row view so it can be used in both kinds of adapter. RecyclerView adapters construct
 * it directly. AdapterView adapters go through get, which stores the holder as the row's tag so a
 * recycled row can find it again. Each setter looks up its child through getView, which finds the
 * child once and caches it by id, and then casts it to the type the setter needs. It also records
 * which TextViews already carry a watcher, so a reused row does not stack listeners.
 */
package com.telvolia.mcsappframework.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashSet;
import java.util.Set;

/**
 * Row holder for list, expandable and recycler adapters: caches the row's views by id. The
 * "2" setters and setViewVisible, getItemView and setImage are other names callers use for the
 * same calls.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * A missing id is stored as null, which reads as a cache miss, so that id is searched for
     * again on every call.
     */
    private final SparseArray<View> views = new SparseArray<>();
    /**
     * Filled by addTextWatcher and never cleared, because a watcher stays attached to its view for
     * as long as the row exists.
     */
    private final Set<TextView> watched = new HashSet<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Returns the holder tagged on convertView, or inflates layoutId into a new tagged row.
     */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        // The layoutId argument is ignored when a row is reused, and convertView must carry a
        // ViewHolder tag made here.
        if (convertView != null)
            return (ViewHolder) convertView.getTag();
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The tag is the only link from a recycled row back to its holder.
        view.setTag(holder);
        return holder;
    }

    public View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            // Only the first lookup of an id walks the view hierarchy; later lookups come from the
            // cache.
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    public View getConvertView() {
        return itemView;
    }

    public View getItemView() {
        return itemView;
    }

    /**
     * Like the other typed setters, this cast throws ClassCastException if viewId names a view of
     * the wrong type.
     */
    public void setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
    }

    public void setTextColor(int viewId, int color) {
        ((TextView) getView(viewId)).setTextColor(color);
    }

    public void setTextColorRes(int viewId, int colorRes) {
        // The colour resource is resolved with the row's own context.
        setTextColor(viewId, ContextCompat.getColor(itemView.getContext(), colorRes));
    }

    public void setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
    }

    public void setChecked(int viewId, boolean checked) {
        ((Checkable) getView(viewId)).setChecked(checked);
    }

    public void setSelected(int viewId, boolean selected) {
        getView(viewId).setSelected(selected);
    }

    public void setImageResource(int viewId, int resId) {
        ((ImageView) getView(viewId)).setImageResource(resId);
    }

    public void setImageDrawable(int viewId, Drawable drawable) {
        ((ImageView) getView(viewId)).setImageDrawable(drawable);
    }

    public void setImageUrl(int viewId, String url, DisplayImageOptions options) {
        // The image is loaded asynchronously through the loader instance that BaseApplication
        // initialises when the app starts.
        ImageLoader.getInstance().displayImage(url, (ImageView) getView(viewId), options);
    }

    public void setImage(int viewId, String url, DisplayImageOptions options) {
        setImageUrl(viewId, url, options);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }

    public void setVisible(int viewId, boolean visible) {
        // Hiding uses GONE, not INVISIBLE, so a hidden view takes no space; isVisible is true only
        // for VISIBLE.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setViewVisible(int viewId, boolean visible) {
        setVisible(viewId, visible);
    }

    public boolean isVisible(int viewId) {
        return getView(viewId).getVisibility() == View.VISIBLE;
    }

    /**
     * True once addTextWatcher has run for this view, so a recycled row gets one watcher only.
     */
    public boolean hasTextWatcher(TextView view) {
        return watched.contains(view);
    }

    public void addTextWatcher(TextView view, TextWatcher watcher) {
        // This method does not check hasTextWatcher itself, so each call adds one more listener to
        // the view.
        view.addTextChangedListener(watcher);
        watched.add(view);
    }
}
