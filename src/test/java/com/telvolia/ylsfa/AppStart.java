package com.telvolia.ylsfa;

import android.app.Activity;

import org.junit.Test;

/**
 * The start command of the README: boots MCApplication and the launcher InitActivity under
 * Robolectric against the web service stand-in and prints the screen the app reaches.
 * Run with: mvn -q test -Dtest=AppStart
 */
public class AppStart extends AppTestBase {
    @Test
    public void start() {
        Activity screen = launch();
        System.out.println("Screen reached: " + describe(screen));
    }
}
