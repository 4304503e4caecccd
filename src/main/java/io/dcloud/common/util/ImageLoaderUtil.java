/*
 * Sets up Universal Image Loader on demand: initImageLoader configures the shared singleton with
 * defaults unless already done, and initImageLoaderL builds imageLoaderL once the same way.
 */
package io.dcloud.common.util;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class ImageLoaderUtil {
    /** A second loader, separate from the shared instance. */
    private static ImageLoader imageLoaderL;

    /**
     * Both methods lock the class, so racing first calls still initialise each loader only once.
     */
    public static synchronized void initImageLoader(Context context) {
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
        }
    }

    public static synchronized void initImageLoaderL(Context context) {
        if (imageLoaderL == null) {
            imageLoaderL = new ImageLoader() {};
            imageLoaderL.init(ImageLoaderConfiguration.createDefault(context));
        }
    }
}
