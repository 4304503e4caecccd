/*
 * Logs one debug line per reported event under the StatsReporter tag; a null appId or extra prints
 * as "null".
 */
package io.dcloud;

import android.content.Context;

import io.dcloud.common.adapter.util.Logger;

/**
 * Stands in for the statistics service, which is not here: each report is written to the log.
 */
class StatsReporter {
    static void report(Context context, String appId, String event, String extra) {
        Logger.d("StatsReporter", "event=" + event + " appid=" + appId + " extra=" + extra);
    }
}
