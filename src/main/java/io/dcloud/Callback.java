/*
 * Handles the ready signal of an app MainActivity starts: onReady marks the App_Ready splash stage
 * and logs the app id, with restored true only when a saved bundle came in.
 */
package io.dcloud;

import android.os.Bundle;

import io.dcloud.common.adapter.util.Logger;
import io.dcloud.feature.internal.splash.SplashManager;

class Callback {
    final MainActivity activity;
    final Bundle bundle;

    Callback(StartupRunnable runnable) {
        this.activity = runnable.activity;
        this.bundle = runnable.bundle;
    }

    void onReady() {
        SplashManager.markStage("App_Ready");
        Logger.d(this.activity.logTag, "app " + this.activity.appId + " ready, restored=" + (this.bundle != null));
    }
}
