/*
 * Shows the top-level categories of a set of dictionary items as a tab list and reports the items
 * that match a tapped tab. setDicItems must run first: it stores the items and the callback,
 * rebuilds one tab per first "->" segment of each item's CategoryName, and prepends a checked "全部"
 * tab. Tapping a row moves the check to that row, redraws, and passes the filtered items to the
 * callback.
 */
package com.telvolia.ylsfa.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import com.telvolia.mcsappframework.adapter.SingleLayoutAdapter;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.mcsappframework.util.Converter;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.Category;
import com.telvolia.ylsfa.model.entity.DicDataItem;

import java.util.ArrayList;
import java.util.List;

public class DicDataCategoryAdapter extends SingleLayoutAdapter<Category> {
    public DicDataCategoryAdapter(Context context, int layoutId) {
        super(context, layoutId, new ArrayList<Category>());
    }

    /**
     * Keyed by the first path segment, so each segment yields a single Category however many items
     * share it.
     */
    private ArrayMap<String,Category> categoryMap=new ArrayMap<>();
    /**
     * Read from getData() once, after the superclass constructor has run; setDicItems clears and
     * refills this list before notifyDataSetChanged.
     */
    private List<Category> categories=getData();
    private ArrayList<DicDataItem> dicItems;
    private Converter<Void, ArrayList<DicDataItem>> listener;

    @Override
    protected void convert(ViewHolder viewHolder, final Category category, int position) {
        TextView textView=((TextView)viewHolder.getView(R.id.tv_categroy));
        textView.setText(category.getCategoryName());
        textView.setBackgroundColor(category.isCheck()?0xffcccccc: Color.WHITE);
        textView.setTextColor(category.isCheck()?0xffff0000: Color.BLACK);
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loop variable shadows the clicked row's category, so every tab is unchecked
                // first and then only the clicked one is checked again.
                for ( Category category:categories) { category.setCheck(false);}
                category.setCheck(true);
                notifyDataSetChanged();
                if(listener!=null) listener.apply(filterDicItems(category));
            }
        });
    }

    public void setDicItems(ArrayList<DicDataItem> dicItems, Converter<Void, ArrayList<DicDataItem>> listener) {
        this.dicItems = dicItems;
        this.listener=listener;
        categoryMap.clear();
        categories.clear();
        for(DicDataItem item:dicItems){
            // split drops trailing empty strings, so a name made only of separators such as "->"
            // gives no segments and is skipped. "Tea->Green" yields the tab "Tea".
            String[] cates=item.getExtInfo().get("CategoryName").split("->");
            if(cates.length==0){
                continue;
            }

            Category category=categoryMap.get(cates[0]);
            if(category==null){
                category=new Category();
                category.setCategoryName(cates[0]);
                categoryMap.put(cates[0],category);
            }
        }

        // Tab order follows the map's iteration order, not the order the items arrived in. With no
        // tabs, "全部" is not added and the list stays empty.
        categories.addAll(categoryMap.values());
        if(categories.size()>0){
            Category category=new Category();
            category.setCategoryName("全部");
            category.setCheck(true);
            categories.add(0,category);
        }
        this.notifyDataSetChanged();
    }

    private ArrayList<DicDataItem> filterDicItems(Category category){
        ArrayList<DicDataItem> searched;
        if("全部".equals(category.getCategoryName())){
            searched=dicItems;
        }else{
            searched=new ArrayList<DicDataItem>();
            for (DicDataItem item: dicItems) {
                // This matches the first "->" segment of the path, the same segment that became
                // the tab, so tab "A" keeps only items under "A".
                String[] cates=item.getExtInfo().get("CategoryName").split("->");
                if(cates.length>0&&cates[0].equals(category.getCategoryName())){
                    searched.add(item);
                }
            }
        }
        return searched;
    }
}
