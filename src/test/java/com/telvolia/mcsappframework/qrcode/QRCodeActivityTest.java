package com.telvolia.mcsappframework.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.widget.ExpandableListView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.telvolia.ylsfa.AppTestBase;
import com.telvolia.ylsfa.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The scan screen reads a bar code off the camera's preview and hands it to the screen that asked. */
public class QRCodeActivityTest extends AppTestBase {

    /** A 640x480 NV21 preview frame showing the bar code of code (none when code is null). */
    static byte[] frame(String code) {
        byte[] nv21 = new byte[640 * 480 * 3 / 2];
        Arrays.fill(nv21, (byte) 0xFF);
        Arrays.fill(nv21, 640 * 480, nv21.length, (byte) 128);
        if (code != null) {
            BitMatrix bars = new Code128Writer().encode(code, BarcodeFormat.CODE_128, 480, 160);
            for (int y = 0; y < bars.getHeight(); y++)
                for (int x = 0; x < bars.getWidth(); x++)
                    if (bars.get(x, y))
                        nv21[(160 + y) * 640 + 80 + x] = 0;
        }
        return nv21;
    }

    /** Taps the scan button of caller, shows the camera code, and hands the scan screen's result back. */
    public static Intent scan(Activity caller, String code) {
        caller.findViewById(R.id.ibt_scan).performClick();
        return answer(caller, code);
    }

    /** Shows the camera code to the scan screen caller started, and hands its result back. */
    public static Intent answer(Activity caller, String code) {
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        Activity scanner = Robolectric.buildActivity(QRCodeActivity.class, request.intent).setup().get();
        Camera camera = ReflectionHelpers.getField(scanner, "camera");
        shadowOf(camera).invokePreviewCallback(frame(null));
        assertFalse("a frame without a code ends the scan", scanner.isFinishing());
        shadowOf(camera).invokePreviewCallback(frame(code));
        assertTrue(scanner.isFinishing());
        Intent result = shadowOf(scanner).getResultIntent();
        shadowOf(caller).receiveResult(request.intent, shadowOf(scanner).getResultCode(), result);
        idle(Duration.ZERO);
        return result;
    }

    @Test
    public void returnsTheScannedCodeToTheSalesReport() {
        Activity list = openModule(login("daogou1"), "销量提报");
        list.findViewById(R.id.funBtn).performClick();
        Activity report = next(list);
        idle(Duration.ofSeconds(1));

        Intent result = scan(report, "6907992100027");
        assertEquals(Arrays.asList("6907992100027"), result.getStringArrayListExtra("results"));
        assertEquals("6907992100027", result.getStringExtra("result"));
        ExpandableListView products = report.findViewById(R.id.el_pdt);
        products.performItemClick(products.getChildAt(0), 0, 0);
        idle(Duration.ZERO);
        String shown = describe(report);
        assertTrue(shown, shown.contains("纯牛奶(1)\n  高钙奶250ml") && !shown.contains("酸奶"));

        scan(report, "6901234567892");
        assertEquals("未找到6901234567892对应的品项", ShadowToast.getTextOfLatestToast());
    }
}
