/*
 * Builds category tabs from products' "->" category paths and reports the products in a tapped
 * tab. setProducts must run first: it groups products by first path segment, collects each
 * product's category code into that tab's list, and prepends a checked "全部" tab. Tapping a tab
 * checks only that tab, redraws, and passes the filtered products to the callback.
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
import com.telvolia.ylsfa.model.entity.Product;

import java.util.ArrayList;

public class ProductCategoryAdapter extends SingleLayoutAdapter<Category> {
    public ProductCategoryAdapter(Context context, int layoutId) {
        super(context, layoutId, new ArrayList<Category>());
    }
    private ArrayMap<String,Category> categoryMap=new ArrayMap<>();
    /**
     * Cast from getData() once, after the superclass constructor has run; setProducts clears and
     * refills it.
     */
    private ArrayList<Category> categories=(ArrayList<Category>) getData();
    private ArrayList<Product> products;
    private Converter<Void, ArrayList<Product>> listener;

    @Override
    protected void convert(ViewHolder viewHolder, final Category category, int position) {
        TextView textView=((TextView)viewHolder.getView(R.id.tv_categroy));
        textView.setText(category.getCategoryName());
        textView.setBackgroundColor(category.isCheck()?0xFFCCCCCC: Color.WHITE);
        textView.setTextColor(category.isCheck()?0xFFFF0000: Color.BLACK);
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loop variable shadows the clicked category, so all tabs are unchecked and
                // then the clicked one is checked.
                for ( Category category:categories) { category.setCheck(false);}
                category.setCheck(true);
                notifyDataSetChanged();
                if(listener!=null) listener.apply(filterProducts(category));
            }
        });
    }

    public void setProducts(ArrayList<Product> products, Converter<Void, ArrayList<Product>> listener) {
        this.products = products;
        this.listener=listener;
        categoryMap.clear();
        categories.clear();
        for(Product item:products){
            String[] cates=item.getCategoryName().split("->");
            // Only a name made solely of separators, such as "->", splits into no segments and is
            // skipped. "Food->Snacks" goes under the tab "Food".
            if(cates.length==0){
                continue;
            }

            Category category=categoryMap.get(cates[0]);
            if(category==null){
                category=new Category();
                category.setCategoryName(cates[0]);
                categoryMap.put(cates[0],category);
            }
            // A code is appended once per product, so a code shared by several products appears
            // several times. The contains() check used in filtering is unaffected by this.
            category.getCategory().add(item.getCategory());
        }

        categories.addAll(categoryMap.values());
        if(categories.size()>0){
            Category category=new Category();
            category.setCategoryName("全部");
            category.setCheck(true);
            categories.add(0,category);
        }
        this.notifyDataSetChanged();
    }

    private ArrayList<Product> filterProducts(Category category){
        ArrayList<Product> searched;
        // The "全部" tab gets no codes added here, so filtering by it returns the stored product
        // list itself, not a copy.
        if(category.getCategory().size()==0){
            searched=products;
        }else{
            searched=new ArrayList<Product>();
            for (Product product: products) {
                if(category.getCategory().contains(product.getCategory())){
                    searched.add(product);
                }
            }
        }
        return searched;
    }
}
