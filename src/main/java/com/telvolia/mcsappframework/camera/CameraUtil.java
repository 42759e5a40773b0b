/*
 * Static helpers for the camera screen: choosing a picture or preview size from a supported list,
 * reading an activity's display metrics, and switching the torch on or off through camera
 * parameters.
 */
package com.telvolia.mcsappframework.camera;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.util.DisplayMetrics;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CameraUtil {
    // Sorts the sizes (width descending) and returns the one whose width is closest to the given width
    public static Camera.Size getOptimalSize(List<Camera.Size> sizes, int width) {
        // Sorts the caller's list in place. Wider sizes come first, and among equal widths the
        // shorter height comes first, for example 1920x1080 before 1920x1440.
        Collections.sort(sizes, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareSizes((Camera.Size) o1, (Camera.Size) o2);
            }

            public int compareSizes(Camera.Size first, Camera.Size last) {
                if (first.width >= last.width) {
                    if (first.width != last.width)
                        return -1;
                    else if (first.height >= last.height) {
                        if (first.height != last.height)
                            return 1;
                        else
                            return 0;
                    } else
                        return -1;
                } else
                    return 1;
            }
        });
        Camera.Size target;
        // An empty list makes get(0) throw. Because the scan uses a strict comparison, the
        // earliest of equally close widths is kept: for a target of 1500 with widths 2000 and
        // 1000, both 500 away, the wider 2000 wins.
        target = sizes.get(0);
        for (Camera.Size current : sizes) {
            if (Math.abs(current.width - width) < Math.abs(target.width - width))
                target = current;
        }
        return target;
    }

    public static DisplayMetrics getScreenMetrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    /**
     * Returns true when the torch is on afterwards, whether it was already set or newly set.
     * Returns false for a null camera, null parameters, no listed flash modes, or no torch
     * support.
     */
    public static boolean turnOnFlash(Camera mCamera) {
        boolean result = false;
        if (null == mCamera) {
            return result;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        if (null == parameters) {
            return result;
        }

        List<String> flashModes = parameters.getSupportedFlashModes();
        // Check if camera flash exists
        if (null == flashModes) {
            return result;
        }
        String flashMode = parameters.getFlashMode();
        if (null == flashModes) {
            return result;
        }
        if (!Camera.Parameters.FLASH_MODE_TORCH.equals(flashMode)) {

            // Turn on the flash
            if (flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                mCamera.setParameters(parameters);
                result = true;
            }
        } else {
            result = true;
        }
        return result;

    }

    /**
     * Mirrors turnOnFlash for FLASH_MODE_OFF. Returns true when the flash is off afterwards, and
     * false for a null camera, null parameters, no listed flash modes, or no off mode.
     */
    public static boolean turnOffFlash(Camera mCamera) {
        boolean result = false;
        if (mCamera != null) {
            Camera.Parameters parameters = mCamera.getParameters();
            if (parameters == null) {
                return result;
            }

            List<String> flashModes = parameters.getSupportedFlashModes();
            String flashMode = parameters.getFlashMode();
            if (flashModes == null) {
                return result;
            }
            if (!Camera.Parameters.FLASH_MODE_OFF.equals(flashMode)) {
                if (flashModes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                    mCamera.setParameters(parameters);
                    result = true;
                }
            } else {
                result = true;
            }
        }
        return result;

    }
}
