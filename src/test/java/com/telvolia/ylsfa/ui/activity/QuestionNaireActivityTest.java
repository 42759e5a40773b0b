/*
 * Tests the inspection task screen. tasks() logs in, places the host at the store and opens the
 * task module. taskForm() taps the first entry of the first grid and returns the form it starts.
 * The test reads the tasks in both grids, answers the form's first question, saves, and checks the
 * first inspectResults row on the server for the task id and the answer.
 */
package com.telvolia.ylsfa.ui.activity;

import android.app.Activity;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.telvolia.ylsfa.AppTestBase;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.InspectTask;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.telvolia.ylsfa.ui.activity.Vst_InspectTemplateActivityTest.answers;
import static com.telvolia.ylsfa.ui.activity.Vst_InspectTemplateActivityTest.click;
import static com.telvolia.ylsfa.ui.activity.Vst_InspectTemplateActivityTest.hostAtStore;
import static com.telvolia.ylsfa.ui.activity.Vst_InspectTemplateActivityTest.row;
import static org.junit.Assert.assertEquals;

/** The staff's inspection tasks, and a task's form filled and saved against the task. */
public class QuestionNaireActivityTest extends AppTestBase {

    /** daogou1's task list, opened from the main screen. */
    public static Activity tasks() {
        Activity main = login("daogou1");
        // The host's position is set after login and before the module opens.
        hostAtStore();
        Activity tasks = openModule(main, "问卷调查");
        idle(Duration.ofSeconds(1));
        return tasks;
    }

    /** The form of the first task in the first grid, after a tap on it. */
    public static Activity taskForm(Activity tasks) {
        ((GridView) tasks.findViewById(R.id.gv_module)).performItemClick(null, 0, 0);
        // next(tasks) gives the activity that the tap started; the one-second idle lets it finish
        // loading before callers read it.
        Activity form = next(tasks);
        idle(Duration.ofSeconds(1));
        return form;
    }

    @Test
    public void listsTheTasksAndAnswersOne() {
        Activity tasks = tasks();
        GridView national = tasks.findViewById(R.id.gv_module);
        GridView local = tasks.findViewById(R.id.gv_module1);
        assertEquals(1, national.getCount());
        assertEquals("新品认知问卷", ((InspectTask) national.getItemAtPosition(0)).getName());
        assertEquals("门店形象调查", ((InspectTask) local.getItemAtPosition(0)).getName());

        Activity form = taskForm(tasks);
        click(row(form, 0), "知道");
        form.findViewById(R.id.bt_Save).performClick();
        idle(Duration.ofSeconds(1));
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // Index 0 takes the first row in the server's table, which here is the form just saved.
        JsonObject result = server.state.table("inspectResults").get(0).getAsJsonObject();
        assertEquals(1, result.get("InspectTask").getAsInt());
        assertEquals("知道", answers(result).get(0));
    }
}
