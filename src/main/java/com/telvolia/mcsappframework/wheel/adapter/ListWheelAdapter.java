/*
 * Supplies the count and label text a wheel shows, plus the text size in sp it applies; labels of
 * non-text items come from a public no-argument getter found by reflection.
 */
package com.telvolia.mcsappframework.wheel.adapter;

import android.content.Context;

import java.util.List;

/**
 * Wheel items from a list; each label is the item's get&lt;labelField&gt;() value, or the item
 * itself when it is text.
 */
public class ListWheelAdapter<T> {
    private List<T> items;
    private String labelField;
    /**
     * Text size in sp; the wheel reads it only in setViewAdapter, so later changes do not reach a
     * wheel that already holds the adapter.
     */
    private int textSize = 18;

    public ListWheelAdapter(Context context, List<T> items, String labelField) {
        this.items = items;
        this.labelField = labelField;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    public String getItemText(int index) {
        T item = items.get(index);
        if (item instanceof CharSequence) {
            return item.toString();
        }
        try {
            // getMethod finds only public methods; any failure, such as a missing getter, falls
            // back to the item's toString.
            Object value = item.getClass().getMethod("get" + labelField).invoke(item);
            return value == null ? "" : String.valueOf(value);
        } catch (Exception e) {
            return String.valueOf(item);
        }
    }
}
