package com.telvolia.ylsfa.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.telvolia.ylsfa.AppTestBase;
import com.telvolia.ylsfa.R;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Taps on list rows and entries in the app's dialogs, as the stock, order and sales screens need them. */
class Taps {

    /** The row of list listId showing text. */
    static View row(Activity activity, int listId, String text) {
        ViewGroup list = activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++)
            if (shows(list.getChildAt(i), text))
                return list.getChildAt(i);
        throw new AssertionError("no row " + text + " in " + AppTestBase.describe(activity));
    }

    /** Taps the row of list listId showing text, as the list's item click. */
    static void tapRow(Activity activity, int listId, String text) {
        AdapterView<?> list = activity.findViewById(listId);
        View row = row(activity, listId, text);
        list.performItemClick(row, list.getPositionForView(row), 0);
        AppTestBase.idle(Duration.ZERO);
    }

    /** Opens every group of the product list el_pdt. */
    static void expandAll(Activity activity) {
        ExpandableListView list = activity.findViewById(R.id.el_pdt);
        for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++)
            list.expandGroup(g);
        AppTestBase.idle(Duration.ZERO);
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()))
            return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            if (shows(((ViewGroup) view).getChildAt(i), text))
                return true;
        return false;
    }

    /** Types text into the open text dialog and saves it. */
    static void type(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog)).setText(text);
        dialog.findViewById(R.id.bt_save).performClick();
        AppTestBase.idle(Duration.ZERO);
    }

    /** Enters big and small units into the open number dialog and confirms them. */
    static void pick(int big, int small) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_T)).setText(String.valueOf(big));
        ((EditText) dialog.findViewById(R.id.et_p)).setText(String.valueOf(small));
        dialog.findViewById(R.id.btn_OK).performClick();
        AppTestBase.idle(Duration.ZERO);
    }

    /** Presses button which of the open question dialog, after checking its message. */
    static void answer(String message, int which) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        dialog.getButton(which).performClick();
        AppTestBase.idle(Duration.ZERO);
    }
}
