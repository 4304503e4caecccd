/*
 * Checks MainActivity startup under Robolectric by reading back the activity fields, the shared
 * image loader and the debug lines that ShadowLog captured from Logger.
 */
package io.dcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup drives create, start and resume with no saved state, so restored is false.
     */
    private static MainActivity start(String appId) {
        Intent intent = new Intent().putExtra("appid", appId);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void startsTheAppOfTheLaunchIntent() {
        MainActivity activity = start("HelloApp");

        assertEquals("HelloApp", activity.appId);
        assertEquals("Main_Path_HelloApp", activity.logTag);
        assertTrue(ImageLoader.getInstance().isInited());
        // Index 0 is the onCreate line and index 1 the ready line that Callback.onReady logs.
        assertEquals("onCreate appid=HelloApp", ShadowLog.getLogsForTag("Main_Path_HelloApp").get(0).msg);
        assertEquals("app HelloApp ready, restored=false", ShadowLog.getLogsForTag("Main_Path_HelloApp").get(1).msg);
    }

    @Test
    public void startsWithoutAnAppIdWhenTheIntentGivesAnEmptyOne() {
        // An empty extra leaves appId null, and the log tag then carries "null" in its place.
        assertNull(start("").appId);
        assertEquals("app null ready, restored=false", ShadowLog.getLogsForTag("Main_Path_null").get(1).msg);
    }
}
