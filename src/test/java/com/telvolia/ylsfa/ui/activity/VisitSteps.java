package com.telvolia.ylsfa.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.activity.TakePhotoActivity;
import com.telvolia.mcsappframework.qrcode.QRCodeActivity;
import com.telvolia.mcsappframework.util.PreferenceCache;
import com.telvolia.ylsfa.AppTestBase;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.ClientInfo;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The visit flow's start of a step (outside this tree), and the camera and scanner its screens open. */
class VisitSteps {

    /** Starts screen as the visit flow does: step code of visit at the store of the day. */
    static Activity open(Activity from, Class<? extends Activity> screen, String code, String visit) {
        Intent intent = new Intent(from, screen).putExtra("Code", code).putExtra("VISITGUID", visit)
                .putExtra("RT", (ClientInfo) PreferenceCache.getInstance().getObject("ClientInfo"));
        Activity step = Robolectric.buildActivity(screen, intent).setup().get();
        AppTestBase.awaitLoading();
        AppTestBase.idle(Duration.ZERO);
        return step;
    }

    /** Takes a photo with the camera the screen's photo button opens. */
    static void takePhoto(Activity screen) {
        forget(screen);
        screen.findViewById(R.id.ibt_takephoto).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppTestBase.idle(Duration.ZERO);
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity photo = Robolectric.buildActivity(TakePhotoActivity.class, camera).create().get();
        shadowOf(screen).receiveResult(camera, shadowOf(photo).getResultCode(), shadowOf(photo).getResultIntent());
        AppTestBase.idle(Duration.ZERO);
    }

    /** Scans code with the scanner button opens, which returns it as QRCodeActivity does. */
    static void scan(Activity screen, int button, String code) {
        forget(screen);
        screen.findViewById(button).performClick();
        Intent scanner = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(QRCodeActivity.class.getName(), scanner.getComponent().getClassName());
        Intent result = new Intent().putExtra("result", code).putExtra("position", scanner.getIntExtra("position", 0));
        shadowOf(screen).receiveResult(scanner, Activity.RESULT_OK, result);
        AppTestBase.idle(Duration.ZERO);
    }

    /** Drops the record of the activities started so far (the app's one list of them). */
    private static void forget(Activity screen) {
        while (shadowOf(screen).getNextStartedActivityForResult() != null) {
        }
    }

    /** Picks the entry showing text in list (of a dialog or popup): its item click, or else its own. */
    static void pick(AdapterView<?> list, String text) {
        AppTestBase.idle(Duration.ZERO);
        for (int i = 0; i < list.getChildCount(); i++)
            if (Taps.shows(list.getChildAt(i), text)) {
                View row = list.getChildAt(i);
                if (!list.performItemClick(row, list.getPositionForView(row), 0))
                    row.performClick();
                AppTestBase.idle(Duration.ZERO);
                return;
            }
        throw new AssertionError("no entry " + text);
    }
}
