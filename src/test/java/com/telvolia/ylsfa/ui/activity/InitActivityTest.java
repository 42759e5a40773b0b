package com.telvolia.ylsfa.ui.activity;

import android.app.Activity;

import com.telvolia.ylsfa.AppTestBase;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** Job 1: the splash opens the login screen on a fresh install. */
public class InitActivityTest extends AppTestBase {
    @Test
    public void freshInstallLandsOnLogin() {
        Activity screen = launch();
        assertTrue(describe(screen), screen instanceof LoginActivity);
    }
}
