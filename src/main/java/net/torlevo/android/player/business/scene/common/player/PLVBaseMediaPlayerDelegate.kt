/*
 * Wraps a swappable core player behind one stable player object. Each setter records its value in
 * configStorage and forwards it to the current internal player, if there is one. When
 * setInternalPlayer attaches a new core, it replays the stored values, rebinds the auxiliary
 * player and repoints the three listener registry delegates. start, pause, seek, screenShot and
 * getStartTraceContent go through a dynamic proxy over the same MutableValue, so they always
 * target whichever core is current. Business-level calls reach the core only when it also
 * implements IPLVMediaPlayer.
 */
package net.torlevo.android.player.business.scene.common.player

import android.graphics.Bitmap
import java.lang.ref.WeakReference
import net.torlevo.android.player.business.scene.auxiliary.player.IPLVAuxiliaryMediaPlayer
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaBitRate
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaOutputMode
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaResource
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaRoute
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaSubtitle
import net.torlevo.android.player.business.scene.common.player.listener.IPLVMediaPlayerBusinessListenerRegistry
import net.torlevo.android.player.business.scene.common.player.listener.PLVMediaPlayerBusinessListenerRegistryDelegate
import net.torlevo.android.player.core.api.IPLVMediaPlayerControl
import net.torlevo.android.player.core.api.IPLVMediaPlayerCore
import net.torlevo.android.player.core.api.config.PLVMediaPlayerConfigStorage
import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerEventListenerRegistry
import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerStateListenerRegistry
import net.torlevo.android.player.core.api.listener.PLVMediaPlayerEventListenerRegistryDelegate
import net.torlevo.android.player.core.api.listener.PLVMediaPlayerStateListenerRegistryDelegate
import net.torlevo.android.player.core.api.media.PLVMediaTrackInfo
import net.torlevo.android.player.core.api.option.PLVMediaPlayerOption
import net.torlevo.android.player.core.api.render.IPLVMediaPlayerRenderView
import net.torlevo.android.player.core.api.render.PLVMediaPlayerAspectRatio
import net.torlevo.android.player.core.api.vo.PLVMediaDataSource
import net.torlevo.android.player.core.api.vo.PLVMediaPlayerLogLevel
import net.torlevo.android.player.sdk.foundation.lang.MutableValue
import net.torlevo.android.player.sdk.foundation.lang.PLVDynamicProxy

/**
 * 描述：属性委托给内部播放器
 */
class PLVBaseMediaPlayerDelegate(
    private val internalPlayerMutable: MutableValue<IPLVMediaPlayerCore?> = MutableValue(),
) : IPLVMediaPlayer, IPLVMediaPlayerControl {
    /** 委托给playerControl的函数 */
    private val playerControl: IPLVMediaPlayerControl = PLVDynamicProxy.forClass(IPLVMediaPlayerControl::class.java)
        .delegateToMutable(internalPlayerMutable)

    /**
     * Holds the last value given to each setter, so a core attached later can be brought to the
     * same state in setInternalPlayer.
     */
    val configStorage: PLVMediaPlayerConfigStorage = PLVMediaPlayerConfigStorage()

    /**
     * This object is returned as eventListenerRegistry; only its inner delegate target changes on
     * a player swap, so callers keep the same registry reference.
     */
    private val eventListenerDelegate = PLVMediaPlayerEventListenerRegistryDelegate()

    private val stateListenerDelegate = PLVMediaPlayerStateListenerRegistryDelegate()

    private val businessListenerDelegate = PLVMediaPlayerBusinessListenerRegistryDelegate()

    /**
     * Reads the same MutableValue that backs playerControl, so direct calls and proxied calls
     * always see the same core.
     */
    val internalPlayer: IPLVMediaPlayerCore?
        get() = internalPlayerMutable.current

    /** 销毁标记 */
    @Volatile
    var isDestroy = false

    /** 辅助播放器弱引用 */
    private var auxiliaryPlayerRef: WeakReference<IPLVAuxiliaryMediaPlayer>? = null

    /**
     * Always throws; this class has no way to load a data source itself.
     */
    override fun setDataSource(dataSource: PLVMediaDataSource) {
        throw NotImplementedError("delegate not implemented, must be implemented by subclass")
    }

    /**
     * Stores the value first and forwards it only if a core exists, so calling this with no core
     * still takes effect once one is attached.
     */
    override fun setLoopCount(loopCount: Int) {
        configStorage.setLoopCount(loopCount)
        internalPlayer?.setLoopCount(loopCount)
    }

    override fun setRenderView(renderView: IPLVMediaPlayerRenderView?) {
        configStorage.setRenderView(renderView)
        internalPlayer?.setRenderView(renderView)
    }

    override fun setAspectRatio(aspectRatio: PLVMediaPlayerAspectRatio) {
        configStorage.setAspectRatio(aspectRatio)
        internalPlayer?.setAspectRatio(aspectRatio)
    }

    override fun setVolume(volume: Int) {
        configStorage.setVolume(volume)
        internalPlayer?.setVolume(volume)
    }

    override fun setSpeed(speed: Float) {
        configStorage.setSpeed(speed)
        internalPlayer?.setSpeed(speed)
    }

    override fun setLogLevel(logLevel: PLVMediaPlayerLogLevel) {
        configStorage.setLogLevel(logLevel)
        internalPlayer?.setLogLevel(logLevel)
    }

    /**
     * Options are keyed by option.option, so a later option with the same key replaces the earlier
     * one; the current core receives only this call's list, not the merged store.
     */
    override fun setPlayerOption(options: List<PLVMediaPlayerOption>) {
        options.forEach { option ->
            configStorage.externalPlayerOptionStorage[option.option] = option
        }
        internalPlayer?.setPlayerOption(options)
    }

    /**
     * 设置内部播放器
     */
    fun setInternalPlayer(value: IPLVMediaPlayerCore?) {
        // The new value must be set first, because internalPlayer and the proxy both read it.
        internalPlayerMutable.set(value)
        // Map.plus lets internal options win on a duplicate key: if both stores hold key K, the
        // core receives only the internal option for K.
        internalPlayer?.let { newPlayer ->
            newPlayer.setPlayerOption(
                configStorage.externalPlayerOptionStorage.plus(configStorage.internalPlayerOptionStorage).values.toList()
            )
            newPlayer.setLogLevel(configStorage.logLevel)
            newPlayer.setRenderView(configStorage.renderView)
            newPlayer.setAspectRatio(configStorage.aspectRatio)
            newPlayer.setSpeed(configStorage.speed)
            newPlayer.setVolume(configStorage.volume)
            newPlayer.setLoopCount(configStorage.loopCount)

            // Runs only if the weakly held auxiliary player has not been collected; it re-wraps
            // the reference and forwards it to the new core.
            auxiliaryPlayerRef?.get()?.let { bindAuxiliaryPlayer(it) }
        }
        // Runs even when the value is null, so the stored auto-continue flag is always rewritten
        // and reapplied.
        setAutoContinue(configStorage.enableAutoContinue)
        // A null core sets each delegate's target to null.
        eventListenerDelegate.delegate.set(internalPlayer?.eventListenerRegistry)
        stateListenerDelegate.delegate.set(internalPlayer?.stateListenerRegistry)
        // The business registry is linked only when the core also implements IPLVMediaPlayer;
        // otherwise the target is set to null.
        businessListenerDelegate.delegate.set((internalPlayer as? IPLVMediaPlayer)?.businessListenerRegistry)
    }

    /**
     * Returns 0 when no core is attached.
     */
    override fun getTrafficStatisticByteCount(): Long = internalPlayer?.trafficStatisticByteCount ?: 0L

    override val eventListenerRegistry: IPLVMediaPlayerEventListenerRegistry
        get() = eventListenerDelegate

    override val stateListenerRegistry: IPLVMediaPlayerStateListenerRegistry
        get() = stateListenerDelegate

    override val businessListenerRegistry: IPLVMediaPlayerBusinessListenerRegistry
        get() = businessListenerDelegate

    override fun setMediaResource(mediaResource: PLVMediaResource) {
        throw NotImplementedError("delegate not implemented, must be implemented by subclass")
    }

    override fun bindAuxiliaryPlayer(auxiliaryPlayer: IPLVAuxiliaryMediaPlayer) {
        // A weak reference keeps the auxiliary player collectable, and it is stored even without a
        // core so setInternalPlayer can bind it later.
        auxiliaryPlayerRef = WeakReference(auxiliaryPlayer)
        (internalPlayer as? IPLVMediaPlayer)?.bindAuxiliaryPlayer(auxiliaryPlayer)
    }

    /**
     * Subtitles are not stored, so they are dropped if there is no core and are not replayed after
     * a swap.
     */
    override fun setShowSubtitles(subtitles: List<PLVMediaSubtitle>) {
        (internalPlayer as? IPLVMediaPlayer)?.setShowSubtitles(subtitles)
    }

    override fun identifier(): String =
        throw NotImplementedError("delegate not implemented, must be implemented by subclass")

    /**
     * Reports 0 when no core is attached.
     */
    override val currentPosition: Long
        get() = internalPlayer?.currentPosition ?: 0L

    override fun start() = playerControl.start()

    /**
     * Acts only if the core implements IPLVMediaPlayer; otherwise it does nothing.
     */
    override fun restart() {
        (internalPlayer as? IPLVMediaPlayer)?.restart()
    }

    override fun pause() = playerControl.pause()

    override fun seek(position: Long) = playerControl.seek(position)

    override fun screenShot(): Bitmap? = playerControl.screenShot()

    /**
     * Returns an empty list when no core is attached.
     */
    override val trackInfo: List<PLVMediaTrackInfo>
        get() = internalPlayer?.trackInfo ?: emptyList()

    /**
     * Marks the object destroyed, tears down storage and listener delegates, destroys the current
     * core, then clears the shared reference through setInternalPlayer(null).
     */
    override fun destroy() {
        this.isDestroy = true
        configStorage.destroy()
        businessListenerDelegate.resetListeners()
        businessListenerDelegate.destroy()
        eventListenerDelegate.destroy()
        stateListenerDelegate.destroy()
        internalPlayer?.destroy()
        setInternalPlayer(null)
    }

    /**
     * Stored so that setInternalPlayer can reapply it to every newly attached core.
     */
    override fun setAutoContinue(autoContinue: Boolean) {
        configStorage.setEnableAutoContinue(autoContinue)
        (internalPlayer as? IPLVMediaPlayer)?.setAutoContinue(autoContinue)
    }

    /**
     * The output mode is not stored, so it is lost if the core is later replaced.
     */
    override fun changeMediaOutputMode(outputMode: PLVMediaOutputMode) {
        (internalPlayer as? IPLVMediaPlayer)?.changeMediaOutputMode(outputMode)
    }

    /**
     * The bit rate is not stored or replayed after a swap.
     */
    override fun changeBitRate(bitRate: PLVMediaBitRate) {
        (internalPlayer as? IPLVMediaPlayer)?.changeBitRate(bitRate)
    }

    /**
     * The route is not stored or replayed after a swap.
     */
    override fun changeRoute(route: PLVMediaRoute) {
        (internalPlayer as? IPLVMediaPlayer)?.changeRoute(route)
    }

    /**
     * Goes through the proxy, like start and pause.
     */
    override fun getStartTraceContent(): String = playerControl.getStartTraceContent()
}
