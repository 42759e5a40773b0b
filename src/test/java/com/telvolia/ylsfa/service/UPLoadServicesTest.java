/*
 * Runs a saved questionnaire task with a photo through the background upload service.
 * saveWithPhoto fills the task form with helpers from other activity tests, saves it, checks that
 * one item is waiting, and takes the UPLoadServices start intent out of the queue of started
 * services. upload then runs that service under Robolectric and polls for the toast that reports
 * the result. One test expects the photo stored on the stub server and nothing left waiting. The
 * other clears the server's sessions first and expects the picture to stay waiting, with the error
 * text saved on it.
 */
package com.telvolia.ylsfa.service;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.telvolia.ylsfa.AppTestBase;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.db.AppDatabase;
import com.telvolia.ylsfa.model.entity.Picture;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.telvolia.ylsfa.ui.activity.QuestionNaireActivityTest.taskForm;
import static com.telvolia.ylsfa.ui.activity.QuestionNaireActivityTest.tasks;
import static com.telvolia.ylsfa.ui.activity.Vst_InspectTemplateActivityTest.click;
import static com.telvolia.ylsfa.ui.activity.Vst_InspectTemplateActivityTest.row;
import static com.telvolia.ylsfa.ui.activity.Vst_InspectTemplateActivityTest.takePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The pictures of a saved inspection are uploaded in the background. */
public class UPLoadServicesTest extends AppTestBase {

    /** Answers the questionnaire task with a photo and saves it: the upload service is asked for. */
    private static Intent saveWithPhoto() {
        Activity form = taskForm(tasks());
        click(row(form, 0), "知道");
        takePhoto(form, 2);
        form.findViewById(R.id.bt_Save).performClick();
        idle(Duration.ofSeconds(1));
        assertEquals(1, pending());
        Intent start;
        // Drains started services in order, skipping any other service the save started; the loop
        // stops on null, so a missing start fails at assertNotNull instead of looping forever.
        do {
            start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (start != null && !start.getComponent().getClassName().equals(UPLoadServices.class.getName()));
        assertNotNull(start);
        return start;
    }

    /** What MainTabActivity counts as still to upload. */
    private static int pending() {
        // blockingFirst waits for the first value the count stream emits and returns it.
        return AppDatabase.getInstance().uploadInfoDao().getNeedUploadCount().blockingFirst();
    }

    /** Runs the service as the host does and waits for its report. */
    private static void upload(Intent start) {
        // Cleared so that the poll below sees only a toast from this run.
        ShadowToast.reset();
        Robolectric.buildService(UPLoadServices.class, start).create().startCommand(0, 0);
        // Polls at most 20 × 100 ms, that is two seconds of simulated time, and stops at the first
        // toast.
        for (int i = 0; i < 20 && ShadowToast.getTextOfLatestToast() == null; i++)
            idle(Duration.ofMillis(100));
    }

    @Test
    public void sendsThePhotoAndMarksItUploaded() {
        Intent start = saveWithPhoto();
        upload(start);
        assertEquals("上传信息：已上传1张图片", ShadowToast.getTextOfLatestToast());
        assertEquals(0, pending());
        Picture photo = AppDatabase.getInstance().pictureDao().findAll().get(0);
        // The photo's GUID links the local Picture row to both the server's record and its stored
        // file.
        JsonObject stored = server.state.find("inspectPictures", "GUID", photo.getGuid());
        assertEquals(1, stored.get("ResultID").getAsInt());
        assertNotNull(server.state.files.get(photo.getGuid()));
    }

    @Test
    public void aFailedUploadStaysPending() {
        Intent start = saveWithPhoto();
        // With no sessions left, the server rejects the AuthKey, and the test expects the
        // login-expired message to be stored on the picture.
        server.state.sessions.clear();
        upload(start);
        assertEquals("上传信息：登录已过期，请重新登录！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, pending());
        assertEquals("登录已过期，请重新登录！", AppDatabase.getInstance().pictureDao().findAll().get(0).getUpError());
    }
}
