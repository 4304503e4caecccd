/*
 * Holds player settings so they can be replayed onto each new internal player; the option maps are
 * returned live, not copied, so callers edit them in place. destroy drops only the render view and
 * options, while the scalar settings keep their last values.
 */
package net.torlevo.android.player.core.api.config;

import java.util.LinkedHashMap;
import java.util.Map;

import net.torlevo.android.player.core.api.option.PLVMediaPlayerOption;
import net.torlevo.android.player.core.api.render.IPLVMediaPlayerRenderView;
import net.torlevo.android.player.core.api.render.PLVMediaPlayerAspectRatio;
import net.torlevo.android.player.core.api.vo.PLVMediaPlayerLogLevel;

/**
 * 播放器配置存储，播放器设置后再交给新的内部播放器
 */
public class PLVMediaPlayerConfigStorage {
    /** 播放次数，1为只播一次 */
    private int loopCount = 1;
    private IPLVMediaPlayerRenderView renderView;
    /**
     * Defaults: FIT_PARENT, volume 100, speed 1 and INFO logging; enableAutoContinue starts false
     * as an unset boolean.
     */
    private PLVMediaPlayerAspectRatio aspectRatio = PLVMediaPlayerAspectRatio.FIT_PARENT;
    private int volume = 100;
    private float speed = 1F;
    private PLVMediaPlayerLogLevel logLevel = PLVMediaPlayerLogLevel.INFO;
    private boolean enableAutoContinue;
    /**
     * Keyed by option name in insertion order: putting a=1, b=2 then a=3 keeps the order a, b with
     * a now 3.
     */
    private final Map<String, PLVMediaPlayerOption> externalPlayerOptionStorage = new LinkedHashMap<>();
    /**
     * A separate map with the same keying; nothing in this class merges the two.
     */
    private final Map<String, PLVMediaPlayerOption> internalPlayerOptionStorage = new LinkedHashMap<>();

    public int getLoopCount() { return loopCount; }
    public void setLoopCount(int loopCount) { this.loopCount = loopCount; }
    public IPLVMediaPlayerRenderView getRenderView() { return renderView; }
    public void setRenderView(IPLVMediaPlayerRenderView renderView) { this.renderView = renderView; }
    public PLVMediaPlayerAspectRatio getAspectRatio() { return aspectRatio; }
    public void setAspectRatio(PLVMediaPlayerAspectRatio aspectRatio) { this.aspectRatio = aspectRatio; }
    public int getVolume() { return volume; }
    public void setVolume(int volume) { this.volume = volume; }
    public float getSpeed() { return speed; }
    public void setSpeed(float speed) { this.speed = speed; }
    public PLVMediaPlayerLogLevel getLogLevel() { return logLevel; }
    public void setLogLevel(PLVMediaPlayerLogLevel logLevel) { this.logLevel = logLevel; }
    public boolean getEnableAutoContinue() { return enableAutoContinue; }
    public void setEnableAutoContinue(boolean enableAutoContinue) { this.enableAutoContinue = enableAutoContinue; }

    public Map<String, PLVMediaPlayerOption> getExternalPlayerOptionStorage() {
        return externalPlayerOptionStorage;
    }

    public Map<String, PLVMediaPlayerOption> getInternalPlayerOptionStorage() {
        return internalPlayerOptionStorage;
    }

    /** Lets go of the render view and the options. */
    public void destroy() {
        // Loop count, aspect ratio, volume, speed, log level and auto-continue are left as they
        // were.
        renderView = null;
        externalPlayerOptionStorage.clear();
        internalPlayerOptionStorage.clear();
    }
}
