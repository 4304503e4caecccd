/*
 * Starts the app named by the launch intent: onCreate runs StartupRunnable synchronously with the
 * saved state, and initApp reports readiness straight back through the given Callback.
 */
package io.dcloud;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

public class MainActivity extends Activity {
    final Activity that = this;
    String appId;
    String logTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new StartupRunnable(this, savedInstanceState).run();
    }

    void handleIntent(Intent intent) {
        // A null intent, a missing extra or "" all leave appId unchanged, so a first launch with
        // "" keeps it null.
        String id = intent == null ? null : intent.getStringExtra("appid");
        if (!TextUtils.isEmpty(id)) {
            this.appId = id;
        }
    }

    void initApp(Callback callback) {
        // Stands in for the app runtime, an engine not rebuilt here, which would load the pages of
        // the app named by appId: the app counts as ready at once.
        callback.onReady();
    }
}
