/*
 * Engine-level player contract: data source and playback settings, the current position and
 * tracks, event and state listener registries, and destroy. Its setters match the fields of
 * PLVMediaPlayerConfigStorage, which keeps these values so they can be handed to a new internal
 * player.
 */
package net.torlevo.android.player.core.api

import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerEventListenerRegistry
import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerStateListenerRegistry
import net.torlevo.android.player.core.api.media.PLVMediaTrackInfo
import net.torlevo.android.player.core.api.option.PLVMediaPlayerOption
import net.torlevo.android.player.core.api.render.IPLVMediaPlayerRenderView
import net.torlevo.android.player.core.api.render.PLVMediaPlayerAspectRatio
import net.torlevo.android.player.core.api.vo.PLVMediaDataSource
import net.torlevo.android.player.core.api.vo.PLVMediaPlayerLogLevel

/**
 * 描述：内部播放器
 */
interface IPLVMediaPlayerCore : IPLVMediaPlayerControl {
    val eventListenerRegistry: IPLVMediaPlayerEventListenerRegistry

    val stateListenerRegistry: IPLVMediaPlayerStateListenerRegistry

    val currentPosition: Long

    val trackInfo: List<PLVMediaTrackInfo>

    fun setDataSource(dataSource: PLVMediaDataSource)

    fun setLoopCount(loopCount: Int)

    /**
     * Nullable, so a render view can be detached.
     */
    fun setRenderView(renderView: IPLVMediaPlayerRenderView?)

    fun setAspectRatio(aspectRatio: PLVMediaPlayerAspectRatio)

    fun setVolume(volume: Int)

    fun setSpeed(speed: Float)

    fun setLogLevel(logLevel: PLVMediaPlayerLogLevel)

    /**
     * Options are keyed by their option name in PLVMediaPlayerConfigStorage.
     */
    fun setPlayerOption(options: List<PLVMediaPlayerOption>)

    fun destroy()
}
