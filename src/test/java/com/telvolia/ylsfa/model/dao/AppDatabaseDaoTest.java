/*
 * Checks the app's database through its DAOs: rows are inserted, some are read back by ID, changed
 * and written again, and then the app's list queries and the group objects' getChilds results are
 * compared with expected text. The builders product, detail and group create entities with just
 * the fields these queries use. join, names and sorted turn a result list into one space-separated
 * string, so a whole result and its order can be checked in one assertEquals.
 */
package com.telvolia.ylsfa.model.dao;

import com.telvolia.ylsfa.AppTestBase;
import com.telvolia.ylsfa.db.AppDatabase;
import com.telvolia.ylsfa.model.entity.ExpandeablePDT;
import com.telvolia.ylsfa.model.entity.ExpandeablePDTDetail;
import com.telvolia.ylsfa.model.entity.FreshScope;
import com.telvolia.ylsfa.model.entity.Product;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import static org.junit.Assert.assertEquals;

/** The local database as the app opens it: rows written by the DAOs read back by the app's own queries. */
public class AppDatabaseDaoTest extends AppTestBase {
    private AppDatabase db;

    @Before
    public void open() {
        // Taken from the app's shared accessor rather than built here, so the tests exercise the
        // database the app itself opens.
        db = AppDatabase.getInstance();
    }

    /** Products keep their freshness bands and sign-in quantity; a group (DataClassify 6) lists its category's products by name. */
    @Test
    public void productsKeepFreshnessAndSignIn() {
        // Inserted out of ID order, with product 3 in another category (6) and a check quantity of
        // 0, so the ID sort and the category filter below each have something to reorder or leave
        // out.
        db.productDao().insertAll(Arrays.asList(product(2, "B", 5, 7), product(1, "A", 5, 3), product(3, "C", 6, 0)));
        List<Product> found = db.productDao().find(new Integer[]{1, 2});
        // Only IDs 1 and 2 were fetched, so only they get SignIn = ID × 10 (10 and 20); product 3
        // keeps 0, which gives "3:0:0".
        for (Product p : found) p.setSignIn(p.getID() * 10);
        db.productDao().update(found);
        // findAllList's order is not asserted, so the ID:SignIn:CheckQuantity strings are sorted
        // first; the last field shows that each product's first freshness band came back with its
        // check quantity (3, 7, 0).
        assertEquals("1:10:3 2:20:7 3:0:0", sorted(join(db.productDao().findAllList(),
                p -> p.getID() + ":" + p.getSignIn() + ":" + p.getFreshScopes().get(0).getCheckQuantity())));
        // A classify-6 group for category 5 is expected to list A and B but not C (category 6),
        // with A first although B was inserted first.
        ExpandeablePDT group = new ExpandeablePDT();
        group.setDataClassify(6);
        group.setCategory(5);
        assertEquals("A B", names(group.getChilds()));
    }

    /** The groups of the product screens: by category, with stock or expiring stock, by category name. */
    @Test
    public void productDetailsByCategoryAndStock() {
        ExpandeablePDTDetailDao dao = db.expandeablePDTDetailDao();
        dao.insertAll(Arrays.asList(detail(1, "B", 10, "02", 3, 0), detail(2, "A", 10, "01", 0, 2),
                detail(3, "C", 10, "01", 0, 0), detail(4, "D", 20, "01", 1, 0)));
        // Classify 2 lists all of category 10, and the expected order puts sort code 01 (A, C)
        // before 02 (B).
        assertEquals("A C B", names(group(2, 10).getChilds()));
        // Classify 7 keeps B (3 in stock) and A (2 expiring); C has 0 of both and is left out.
        assertEquals("A B", names(group(7, 10).getChilds()));
        assertEquals("D", names(group(8, 20).getChilds()));
        // B is read back, set to 0 in stock and written again, so it has neither stock nor
        // expiring stock and drops out of classify 7.
        ExpandeablePDTDetail b = dao.findByPDTID(1);
        b.setInQuantity(0);
        dao.update(b);
        assertEquals("A", names(group(7, 10).getChilds()));
        // After deleteAll the group is empty, and join of an empty list gives "".
        dao.deleteAll();
        assertEquals("", names(group(2, 10).getChilds()));
    }

    /**
     * add is called straight on getFreshScopes, so a new Product must already hold a non-null
     * list.
     */
    private static Product product(int id, String name, int category, int checked) {
        Product p = new Product();
        p.setID(id);
        p.setShortName(name);
        p.setCategory(category);
        FreshScope scope = new FreshScope();
        scope.setCheckQuantity(checked);
        p.getFreshScopes().add(scope);
        return p;
    }

    /**
     * The category name "C" + category is built the same way in group(), so a group and its
     * details agree on both the category number and the name.
     */
    private static ExpandeablePDTDetail detail(int id, String name, int category, String sort, int in, int expiring) {
        ExpandeablePDTDetail d = new ExpandeablePDTDetail();
        d.setPDTID(id);
        d.setPDTName(name);
        d.setCategory(category);
        d.setCategoryName("C" + category);
        d.setCategorySortCode(sort);
        d.setInQuantity(in);
        d.setExpiringQuantity(expiring);
        return d;
    }

    private static ExpandeablePDT group(int classify, int category) {
        ExpandeablePDT g = new ExpandeablePDT();
        g.setDataClassify(classify);
        g.setCategory(category);
        g.setCategoryName("C" + category);
        return g;
    }

    /**
     * Every row is cast to ExpandeablePDTDetail, so a list of any other type fails with
     * ClassCastException.
     */
    private static String names(List<?> rows) {
        return join(rows, r -> ((ExpandeablePDTDetail) r).getPDTName());
    }

    /**
     * A space is written only when something is already in the buffer: for ["A", "B"] the buffer
     * goes "", then "A", then "A B".
     */
    private static <T> String join(List<T> rows, Function<T, Object> field) {
        StringBuilder out = new StringBuilder();
        for (T row : rows) out.append(out.length() > 0 ? " " : "").append(field.apply(row));
        return out.toString();
    }

    /**
     * Sorting is by string, so "10:…" would come before "2:…"; the IDs here are single digits, so
     * string order and number order agree.
     */
    private static String sorted(CharSequence words) {
        String[] parts = words.toString().trim().split(" ");
        Arrays.sort(parts);
        return String.join(" ", parts);
    }
}
