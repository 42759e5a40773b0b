/*
 * Tests the history screen reached from a form's function button. The screen searches past results
 * over a date range and opens the chosen one in a read-only viewer. history opens it and waits for
 * its first search; open taps a list row by position and returns the activity it starts. One test
 * uses a questionnaire task and a date-range change, and the other checks which viewer class opens
 * for two product forms.
 */
package com.telvolia.ylsfa.ui.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.telvolia.ylsfa.AppTestBase;
import com.telvolia.ylsfa.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

import static com.telvolia.ylsfa.ui.activity.QuestionNaireActivityTest.taskForm;
import static com.telvolia.ylsfa.ui.activity.QuestionNaireActivityTest.tasks;
import static com.telvolia.ylsfa.ui.activity.Vst_InspectTemplate2ActivityTest.enter;
import static com.telvolia.ylsfa.ui.activity.Vst_InspectTemplate2ActivityTest.product;
import static com.telvolia.ylsfa.ui.activity.Vst_InspectTemplate2ActivityTest.salesDate;
import static com.telvolia.ylsfa.ui.activity.Vst_InspectTemplateActivityTest.click;
import static com.telvolia.ylsfa.ui.activity.Vst_InspectTemplateActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Past results by date range, each opened in the read-only viewer of its kind. */
public class Vst_InspectTemplateHistoryActivityTest extends AppTestBase {

    /** 查看历史 on form: the history screen with its first search done. */
    static Activity history(Activity form) {
        form.findViewById(R.id.funBtn).performClick();
        Activity history = next(form);
        idle(Duration.ofSeconds(1));
        return history;
    }

    static Activity open(Activity history, int position) {
        ((ListView) history.findViewById(R.id.lv_list)).performItemClick(null, position, 0);
        return next(history);
    }

    @Test
    public void listsTheTasksResultsInTheRangeAndShowsOne() {
        Activity tasks = tasks();
        Activity form = taskForm(tasks);
        // The answer is saved first so the history has one result from today to list.
        click(row(form, 0), "不知道");
        form.findViewById(R.id.bt_Save).performClick();
        idle(Duration.ofSeconds(1));

        Activity history = history(taskForm(tasks));
        assertTrue(describe(history), describe(history).contains("新品认知问卷\n  李娜\n  " + LocalDate.now()));
        assertTrue(describe(open(history, 0)).contains("1. 顾客是否知道新品\n    不知道"));

        // Moving the begin date to tomorrow puts today's result outside the range.
        history.findViewById(R.id.tv_BeginDate).performClick();
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(Duration.ZERO);
        history.findViewById(R.id.bt_Search).performClick();
        idle(Duration.ofSeconds(1));
        // An empty search both toasts and clears the list, which held one row before.
        assertEquals("未查询到历史记录！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) history.findViewById(R.id.lv_list)).getCount());
    }

    @Test
    public void opensTheProductViewers() {
        Activity main = login("daogou1");
        Activity form = openModule(main, "销量上报");
        idle(Duration.ofSeconds(1));
        enter(form, "纯牛奶250ml", "120");
        salesDate(form, LocalDate.now());
        form.findViewById(R.id.bt_Save).performClick();
        idle(Duration.ofSeconds(1));
        // History is opened from a new form of the same module, and row 0 is the result just
        // saved.
        Activity viewer = open(history(openModule(main, "销量上报")), 0);
        // A sales-volume result opens in Vst_InspectTemplate2_XL_DPActivity, which shows the
        // quantity with its unit.
        assertTrue(viewer instanceof Vst_InspectTemplate2_XL_DPActivity);
        assertTrue(describe(viewer), describe(viewer).contains("纯牛奶250ml\n  120 件"));

        form = openModule(main, "商品反馈");
        idle(Duration.ofSeconds(1));
        Dialog dialog = product(form, "高钙奶250ml");
        ((EditText) ((RecyclerView) dialog.findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.et_answer)).setText("4");
        dialog.findViewById(R.id.funBtn).performClick();
        form.findViewById(R.id.bt_Save).performClick();
        idle(Duration.ofSeconds(1));
        viewer = open(history(openModule(main, "商品反馈")), 0);
        // A feedback result opens in the other viewer, Vst_InspectTemplate2DPActivity.
        assertTrue(viewer instanceof Vst_InspectTemplate2DPActivity);
        assertTrue(describe(viewer), describe(viewer).contains("商品反馈\n  高钙奶250ml"));
    }
}
