package com.telvolia.ylsfa.ui.activity;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.telvolia.ylsfa.AppTestBase;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.Notice;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** From the drawer: the notice list and its keyword search. */
public class NoticeListActivityTest extends AppTestBase {

    /** A keyword keeps the notices whose topic or keyword holds it; an empty one brings all back. */
    @Test
    public void keywordSearch() {
        Activity main = login("daogou1");
        main.findViewById(R.id.ll_notice).performClick();
        Activity list = next(main);
        awaitLoading();
        ListView notices = list.findViewById(R.id.lv_notice);
        assertEquals(3, notices.getCount());
        list.findViewById(R.id.ll_search).performClick();
        ((EditText) list.findViewById(R.id.et_key)).setText("规范");
        list.findViewById(R.id.queryBtn).performClick();
        assertEquals(1, notices.getCount());
        assertEquals("冷柜陈列规范更新", ((Notice) notices.getItemAtPosition(0)).getTopic());
        ((EditText) list.findViewById(R.id.et_key)).setText("");
        list.findViewById(R.id.queryBtn).performClick();
        assertEquals(3, notices.getCount());
    }
}
