/*
 * Tracks the device's rotation in quarter turns and counter-rotates the registered views so they
 * stay upright; CameraActivity reads the quarter turn when rotating captured photos.
 */
package com.telvolia.mcsappframework.camera;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

// 相机方向传感器
public class OrientationListener extends OrientationEventListener {
    private int orientation = 0;
    private List<View> views = new ArrayList<>();

    public OrientationListener(Context context) {
        super(context);
        this.enable();
    }

    @Override
    public void onOrientationChanged(int orie) {
        if (ORIENTATION_UNKNOWN == orie) {
            return;
        }
        if ((315 < orie && orie < 360) || (0 <= orie && orie <= 45)) {
            orientation = 0;
        }
        if (45 < orie && orie <= 135) {
            orientation = 1;
        }
        if (135 < orie && orie <= 225) {
            orientation = 2;
        }
        if (225 < orie && orie <= 315) {
            orientation = 3;
        }

        for (View view : views)
            view.setRotation(-orientation * 90);
    }

    public int getOrientation() {
        return orientation;
    }

    public void setViews(List<View> views) {
        this.views = views;
    }
}
