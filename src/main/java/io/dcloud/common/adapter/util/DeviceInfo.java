/*
 * Makes sure the apps folder exists under private files; mkdirs also creates parents, and repeat
 * calls change nothing.
 */
package io.dcloud.common.adapter.util;

import android.content.Context;

import java.io.File;

public class DeviceInfo {
    /** Creates the apps' base folder in the files dir when it is missing. */
    public static void initPath(Context context) {
        new File(context.getFilesDir(), "apps").mkdirs();
    }
}
