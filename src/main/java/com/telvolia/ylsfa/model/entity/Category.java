/*
 * Holds a category name, a checked flag and a list of integer ids.
 */
package com.telvolia.ylsfa.model.entity;

import java.util.ArrayList;
import java.util.List;

public class Category {
    private String CategoryName = "";
    private boolean Check;
    /**
     * Has no setter and starts empty; callers change it through the list the getter returns.
     */
    private List<Integer> Category = new ArrayList<>();

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public boolean isCheck() {
        return Check;
    }

    public void setCheck(boolean check) {
        Check = check;
    }

    public List<Integer> getCategory() {
        return Category;
    }
}
