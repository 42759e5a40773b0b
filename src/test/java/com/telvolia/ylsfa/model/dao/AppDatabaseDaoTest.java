package com.telvolia.ylsfa.model.dao;

import com.telvolia.ylsfa.AppTestBase;
import com.telvolia.ylsfa.db.AppDatabase;
import com.telvolia.ylsfa.model.entity.DicDataItem;
import com.telvolia.ylsfa.model.entity.ExpandeablePDT;
import com.telvolia.ylsfa.model.entity.ExpandeablePDTDetail;
import com.telvolia.ylsfa.model.entity.FreshScope;
import com.telvolia.ylsfa.model.entity.OrganizeCity;
import com.telvolia.ylsfa.model.entity.Picture;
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
        db = AppDatabase.getInstance();
    }

    /** Products keep their freshness bands and sign-in quantity; a group (DataClassify 6) lists its category's products by name. */
    @Test
    public void productsKeepFreshnessAndSignIn() {
        db.productDao().insertAll(Arrays.asList(product(2, "B", 5, 7), product(1, "A", 5, 3), product(3, "C", 6, 0)));
        List<Product> found = db.productDao().find(new Integer[]{1, 2});
        for (Product p : found) p.setSignIn(p.getID() * 10);
        db.productDao().update(found);
        assertEquals("1:10:3 2:20:7 3:0:0", sorted(join(db.productDao().findAllList(),
                p -> p.getID() + ":" + p.getSignIn() + ":" + p.getFreshScopes().get(0).getCheckQuantity())));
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
        assertEquals("A C B", names(group(2, 10).getChilds()));
        assertEquals("A B", names(group(7, 10).getChilds()));
        assertEquals("D", names(group(8, 20).getChilds()));
        ExpandeablePDTDetail b = dao.findByPDTID(1);
        b.setInQuantity(0);
        dao.update(b);
        assertEquals("A", names(group(7, 10).getChilds()));
        dao.deleteAll();
        assertEquals("", names(group(2, 10).getChilds()));
    }

    /** Dictionary items by table and by ids; deleted by table, or all but the tables kept. */
    @Test
    public void dictionaryItems() {
        DicDataItemDao dao = db.dicDataItemDao();
        dao.insert(Arrays.asList(dic(1, "RTCHANNEL"), dic(2, "RTCHANNEL"), dic(1, "VST_AttendanceClassify"),
                dic(2, "VST_AttendanceClassify"), dic(3, "VST_AttendanceClassify")));
        assertEquals(2, dao.find("RTCHANNEL").size());
        assertEquals("VST_AttendanceClassify1 VST_AttendanceClassify3", names(dao.findByIds(new String[]{"1", "3"}, "VST_AttendanceClassify")));
        dao.delete("RTCHANNEL");
        assertEquals(0, dao.find("RTCHANNEL").size());
        assertEquals(3, dao.find("VST_AttendanceClassify").size());
        dao.insert(Arrays.asList(dic(1, "RTCHANNEL")));
        dao.deleteNotIn(new String[]{"RTCHANNEL"});
        assertEquals(1, dao.find("RTCHANNEL").size());
        assertEquals(0, dao.find("VST_AttendanceClassify").size());
    }

    /** The levels the city popup walks: provinces of the root, cities, areas two levels down, and back up from an area. */
    @Test
    public void organizeCityLevels() {
        OrganizeCityDao dao = db.organizeCityDao();
        dao.insert(Arrays.asList(city(10, 1, 2, 1), city(11, 1, 2, 1), city(12, 2, 2, 2), city(100, 10, 3, 1),
                city(101, 10, 3, 1), city(1000, 100, 4, 1), city(1001, 100, 4, 1), city(1010, 101, 4, 1),
                city(10000, 1000, 5, 1), city(10001, 1001, 5, 1), city(10100, 1010, 5, 1)));
        assertEquals("10 11", ids(dao.findByLevel(2, 1)));
        assertEquals("100 101", ids(dao.findByLS(3, 10)));
        assertEquals("10000 10001", ids(dao.findByL4S(5, 100)));
        assertEquals("10000 10001", ids(dao.findByPPID(5, 10001)));
        assertEquals(100, dao.find(dao.find(10000).getSuperID()).getSuperID());
        assertEquals("100 101", ids(dao.findByLSI(3, 101)));
    }

    /** A picture counts as to be uploaded once it belongs to a saved record, and no longer once uploaded. */
    @Test
    public void picturesPendingUpload() {
        UploadInfoDao count = db.uploadInfoDao();
        db.pictureDao().insert(picture("p1", 0, "v1"), picture("p2", 0, "v1"), picture("p3", 5, "v2"));
        assertEquals(1, (int) count.getNeedUploadCount().blockingFirst());
        db.pictureDao().update(7, "v1");
        assertEquals(3, (int) count.getNeedUploadCount().blockingFirst());
        Picture p = db.pictureDao().find("p1");
        p.setIsUpload(1);
        db.pictureDao().update(p);
        assertEquals(2, (int) count.getNeedUploadCount().blockingFirst());
        assertEquals(2, db.pictureDao().find(0).size());
        db.pictureDao().delete("p2", "p3");
        assertEquals(0, (int) count.getNeedUploadCount().blockingFirst());
    }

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

    private static DicDataItem dic(int id, String table) {
        DicDataItem d = new DicDataItem();
        d.setID(id);
        d.setName(table + id);
        d.setDicTableName(table);
        return d;
    }

    private static OrganizeCity city(int id, int superId, int level, int owner) {
        OrganizeCity c = new OrganizeCity();
        c.setID(id);
        c.setSuperID(superId);
        c.setLevel(level);
        c.setOwnerClient(owner);
        return c;
    }

    private static Picture picture(String guid, int relateId, String visit) {
        Picture p = new Picture();
        p.setGuid(guid);
        p.setRelateType(1);
        p.setRelateID(relateId);
        p.setVisitGuid(visit);
        return p;
    }

    private static String names(List<?> rows) {
        return join(rows, r -> r instanceof DicDataItem ? ((DicDataItem) r).getName() : ((ExpandeablePDTDetail) r).getPDTName());
    }

    private static String ids(List<OrganizeCity> rows) {
        return sorted(join(rows, OrganizeCity::getID));
    }

    private static <T> String join(List<T> rows, Function<T, Object> field) {
        StringBuilder out = new StringBuilder();
        for (T row : rows) out.append(out.length() > 0 ? " " : "").append(field.apply(row));
        return out.toString();
    }

    private static String sorted(CharSequence words) {
        String[] parts = words.toString().trim().split(" ");
        Arrays.sort(parts);
        return String.join(" ", parts);
    }
}
