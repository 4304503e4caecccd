/*
 * Runs the main activity's startup steps in order: sets up device paths and image loaders, reports
 * a stats event, handles the launch intent, then sets the log tag and starts app setup with a
 * Callback that holds this runnable.
 */
package io.dcloud;

import android.os.Bundle;

import io.dcloud.common.adapter.util.DeviceInfo;
import io.dcloud.common.adapter.util.Logger;
import io.dcloud.common.util.ImageLoaderUtil;
import io.dcloud.feature.internal.splash.SplashManager;

class StartupRunnable implements Runnable {
    final MainActivity activity;
    final Bundle bundle;

    StartupRunnable(MainActivity activity, Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        DeviceInfo.initPath(this.activity.that);
        ImageLoaderUtil.initImageLoader(this.activity.that);
        ImageLoaderUtil.initImageLoaderL(this.activity.that);
        StatsReporter.report(this.activity, null, "ba_pull", null);
        this.activity.handleIntent(this.activity.getIntent());
        // Built after handleIntent, so the tag uses appId as it stands once the intent is handled.
        this.activity.logTag = "Main_Path_" + this.activity.appId;
        SplashManager.markStage("Main_App");
        Logger.d(this.activity.logTag, "onCreate appid=" + this.activity.appId);
        this.activity.initApp(new Callback(this));
    }
}
