package com.telvolia.mcsappframework.expandable.model;

import java.util.List;

/**
 * A group row of SimpleExpandableAdapter that holds its own children.
 */
public interface ExpandableItem<C> {
    List<C> getChilds();

    void setChilds(List<C> childs);
}
