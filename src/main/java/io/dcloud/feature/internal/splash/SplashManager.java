/*
 * Logs startup stages timed from the first one marked in the process, using the monotonic
 * elapsedRealtime clock.
 */
package io.dcloud.feature.internal.splash;

import android.os.SystemClock;

import io.dcloud.common.adapter.util.Logger;

public class SplashManager {
    private static long firstStageAt = -1;

    /** Logs the stage with the time since the first stage marked. */
    public static synchronized void markStage(String stage) {
        long now = SystemClock.elapsedRealtime();
        // -1 means unset, so the first stage logs +0ms; one marked 250 ms later logs +250ms.
        if (firstStageAt < 0) {
            firstStageAt = now;
        }
        Logger.d("SplashManager", "stage " + stage + " +" + (now - firstStageAt) + "ms");
    }
}
