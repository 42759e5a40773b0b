package com.thirdparty.core;

import android.content.Context;

/**
 * Stand-in for an outside SDK's initialiser that no registry serves: the app calls init once at
 * start and uses nothing else of it, so this does nothing.
 */
public class CoreInitializer {
    public static void init(Context context) {
    }
}
