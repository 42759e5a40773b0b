package com.telvolia.mcsappframework.expandable;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telvolia.ylsfa.AppTestBase;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.adapter.ProductAdapter3;
import com.telvolia.ylsfa.model.entity.Product;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The inventory count's product list: products grouped by category, groups in order of first appearance. */
public class GroupedExpandableAdapterTest extends AppTestBase {

    @Test
    public void groupsFollowTheListInPlace() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Product> items = new ArrayList<>();
        for (String name : new String[]{"Milk/1", "Yogurt/2", "Milk/3", "Powder/4", "Yogurt/5"})
            items.add(product(name));
        ProductAdapter3 adapter = new ProductAdapter3(activity, R.layout.layout_group_item, R.layout.activity_checkinventory_item, items);
        assertEquals("Milk[1, 3] Yogurt[2, 5] Powder[4]", groups(adapter));
        TextView header = adapter.getGroupView(1, false, null, new FrameLayout(activity)).findViewById(R.id.tv_brand);
        assertEquals("Yogurt(2)", header.getText().toString());

        items.remove(0);
        items.add(0, product("Cheese/6"));
        items.add(product("Milk/7"));
        adapter.notifyDataSetChanged();
        assertEquals("Cheese[6] Yogurt[2, 5] Milk[3, 7] Powder[4]", groups(adapter));
    }

    private static Product product(String categoryAndId) {
        Product p = new Product();
        p.setCategoryName(categoryAndId.split("/")[0]);
        p.setID(Integer.parseInt(categoryAndId.split("/")[1]));
        return p;
    }

    private static String groups(GroupedExpandableAdapter<Product> adapter) {
        StringBuilder out = new StringBuilder();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            List<Integer> ids = new ArrayList<>();
            for (int c = 0; c < adapter.getChildrenCount(g); c++) ids.add(adapter.getChild(g, c).getID());
            out.append(g > 0 ? " " : "").append(adapter.getGroup(g).get(0).getGroupName()).append(ids);
        }
        return out.toString();
    }
}
