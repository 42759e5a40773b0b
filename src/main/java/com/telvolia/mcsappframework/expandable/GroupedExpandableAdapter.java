/*
 * Shows a flat list of items as an expandable list by grouping them on the name each item reports.
 * The grouping is built once in the constructor and again in each notifyDataSetChanged; every
 * count and lookup reads the two derived structures instead of the item list. A group's position
 * is its index in groupNames, and its children keep their original relative order. Subclasses fill
 * group and child rows, and receive the group name and its child list along with the positions.
 */
package com.telvolia.mcsappframework.expandable;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.telvolia.mcsappframework.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Expandable list over a flat item list: items are grouped by getGroupName, groups in the order
 * their first item appears. notifyDataSetChanged regroups the list, so callers can refill it in
 * place.
 */
public abstract class GroupedExpandableAdapter<T extends ExpandableChild> extends BaseExpandableListAdapter {
    private final Context context;
    private final int groupLayoutId;
    private final int childLayoutId;
    /**
     * Kept by reference and read only by group(), so edits to it show only after
     * notifyDataSetChanged.
     */
    private final List<T> items;
    /**
     * Group names in order of first appearance; a group position indexes this list.
     */
    private final List<String> groupNames = new ArrayList<>();
    /**
     * Maps each name to its children; HashMap accepts a null key, so items with a null name form
     * one group of their own.
     */
    private final Map<String, List<T>> groups = new HashMap<>();

    public GroupedExpandableAdapter(Context context, int groupLayoutId, int childLayoutId, List<T> items) {
        this.context = context;
        this.groupLayoutId = groupLayoutId;
        this.childLayoutId = childLayoutId;
        this.items = items;
        group();
    }

    protected abstract void convertGroup(ViewHolder holder, int groupPosition, String groupName, List<T> children, boolean isExpanded);

    protected abstract void convertChild(ViewHolder holder, int groupPosition, String groupName, int childPosition, T child, boolean isLastChild);

    private void group() {
        // Both structures are rebuilt from scratch, so groups whose items are gone disappear.
        groupNames.clear();
        groups.clear();
        for (T item : items) {
            // Example: items A(x), B(y), C(x) give groupNames [x, y], with x holding [A, C] and y
            // holding [B].
            List<T> children = groups.get(item.getGroupName());
            if (children == null) {
                children = new ArrayList<>();
                // getGroupName is called up to three times per item, so it must return the same
                // value on each call.
                groups.put(item.getGroupName(), children);
                groupNames.add(item.getGroupName());
            }
            children.add(item);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Regrouping comes before the notice so that listeners which re-query the counts see the
        // new groups.
        group();
        super.notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groupNames.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return getGroup(groupPosition).size();
    }

    @Override
    public List<T> getGroup(int groupPosition) {
        return groups.get(groupNames.get(groupPosition));
    }

    @Override
    public T getChild(int groupPosition, int childPosition) {
        return getGroup(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Ids are positions, so they change on regrouping; reporting unstable ids matches that.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(context, convertView, parent, groupLayoutId);
        // The whole child list is passed so the group row can use it, for example to show a count.
        convertGroup(holder, groupPosition, groupNames.get(groupPosition), getGroup(groupPosition), isExpanded);
        return holder.getConvertView();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(context, convertView, parent, childLayoutId);
        convertChild(holder, groupPosition, groupNames.get(groupPosition), childPosition, getChild(groupPosition, childPosition), isLastChild);
        return holder.getConvertView();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
