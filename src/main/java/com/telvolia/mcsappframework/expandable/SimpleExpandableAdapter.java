/*
 * Shows a list of group objects as an expandable list, taking each group's children from the group
 * itself through getChilds. Nothing is copied or cached: every count and lookup goes through the
 * list and the group at call time. Subclasses fill the rows, and the group object is passed along
 * with each child.
 */
package com.telvolia.mcsappframework.expandable;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.mcsappframework.expandable.model.ExpandableItem;

import java.util.List;

/**
 * Expandable list over group objects that hold their own children.
 */
public abstract class SimpleExpandableAdapter<G extends ExpandableItem<C>, C> extends BaseExpandableListAdapter {
    private final Context context;
    private final int groupLayoutId;
    private final int childLayoutId;
    /**
     * Kept by reference, so changes to the groups or their child lists show after
     * notifyDataSetChanged.
     */
    private final List<G> groups;

    public SimpleExpandableAdapter(Context context, int groupLayoutId, int childLayoutId, List<G> groups) {
        this.context = context;
        this.groupLayoutId = groupLayoutId;
        this.childLayoutId = childLayoutId;
        this.groups = groups;
    }

    protected abstract void convertGroup(ViewHolder holder, int groupPosition, G group, boolean isExpanded);

    protected abstract void convertChild(ViewHolder holder, int groupPosition, G group, int childPosition, C child, boolean isLastChild);

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // getChilds must not return null, since its size is read directly; this holds for getChild
        // as well.
        return groups.get(groupPosition).getChilds().size();
    }

    @Override
    public G getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public C getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getChilds().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are only the child position, so children in different groups share ids;
        // hasStableIds reports false to match.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The group and child layouts are recycled separately, and each relies on
        // ExpandableListView passing back a convertView of the matching kind.
        ViewHolder holder = ViewHolder.get(context, convertView, parent, groupLayoutId);
        convertGroup(holder, groupPosition, getGroup(groupPosition), isExpanded);
        return holder.getConvertView();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(context, convertView, parent, childLayoutId);
        convertChild(holder, groupPosition, getGroup(groupPosition), childPosition, getChild(groupPosition, childPosition), isLastChild);
        return holder.getConvertView();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
