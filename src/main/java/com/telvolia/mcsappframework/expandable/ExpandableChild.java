package com.telvolia.mcsappframework.expandable;

/**
 * An item that GroupedExpandableAdapter puts under the group of its name.
 */
public interface ExpandableChild {
    String getGroupName();
}
