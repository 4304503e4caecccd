/*
 * Runs MainActivity on the JVM through Robolectric's full setup lifecycle, launching the app named
 * by the appid system property; it asserts nothing.
 */
package io.dcloud;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app with the "appid" system property as its app id: see README. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() {
        Intent intent = new Intent().putExtra("appid", System.getProperty("appid"));
        Robolectric.buildActivity(MainActivity.class, intent).setup();
    }
}
