package com.telvolia.ylsfa.ui.activity;

import android.app.Activity;

import com.telvolia.ylsfa.AppTestBase;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** The splash opens the login screen, or the main screen while a login is still valid. */
public class InitActivityTest extends AppTestBase {
    @Test
    public void freshInstallLandsOnLogin() {
        Activity screen = launch();
        assertTrue(describe(screen), screen instanceof LoginActivity);
    }

    /** A stored 36-character AuthKey with a stored password and nothing under "sly". */
    @Test
    public void validLoginOpensMainScreen() {
        login("daogou1");
        Activity screen = launch();
        assertTrue(describe(screen), screen instanceof MainTabActivity);
    }
}
