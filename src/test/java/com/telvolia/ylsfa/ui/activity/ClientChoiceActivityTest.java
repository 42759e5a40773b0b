/*
 * An account with several stores lands on the store list after login; choosing the second row and
 * pressing next opens the main screen with that store shown as the working store.
 */
package com.telvolia.ylsfa.ui.activity;

import android.app.Activity;
import android.widget.ListView;

import com.telvolia.ylsfa.AppTestBase;
import com.telvolia.ylsfa.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An account with several stores picks the store of the day. */
public class ClientChoiceActivityTest extends AppTestBase {
    @Test
    public void picksTheStoreOfTheDay() {
        Activity choice = login("daogou2");
        assertTrue(describe(choice), describe(choice).contains("物美超市双井店\n  京客隆超市和平里店"));
        ListView list = (ListView) choice.findViewById(R.id.lv_client);
        // getView builds row 1, the second store, and clicking it stands in for a tap on that row.
        list.getAdapter().getView(1, null, list).performClick();
        choice.findViewById(R.id.bt_next).performClick();
        Activity main = next(choice);
        // The main screen is expected to show a shorter label for the store than the list row
        // shows.
        assertTrue(describe(main), describe(main).contains("上班门店:京客隆和平里"));
    }
}
