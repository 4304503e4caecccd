/*
 * Basic playback commands and readings that IPLVMediaPlayerCore, and through it every player,
 * extends.
 */
package net.torlevo.android.player.core.api;

import android.graphics.Bitmap;

/**
 * 播放控制
 */
public interface IPLVMediaPlayerControl {
    void start();

    void pause();

    void seek(long position);

    Bitmap screenShot();

    String getStartTraceContent();

    long getTrafficStatisticByteCount();
}
