/*
 * Stand-in for the media engine, which is not rebuilt here: it decodes and renders nothing. It keeps
 * what it is given, answers from it and tells its listeners of start, pause and seek; its media has
 * the trackInfo and took the trafficBytes it is built with.
 */
package net.torlevo.android.player.core.standin

import android.graphics.Bitmap
import java.util.concurrent.CopyOnWriteArrayList
import net.torlevo.android.player.business.scene.auxiliary.player.IPLVAuxiliaryMediaPlayer
import net.torlevo.android.player.business.scene.common.model.vo.*
import net.torlevo.android.player.business.scene.common.player.IPLVMediaPlayer
import net.torlevo.android.player.business.scene.common.player.listener.IPLVMediaPlayerBusinessListenerRegistry
import net.torlevo.android.player.core.api.listener.*
import net.torlevo.android.player.core.api.media.PLVMediaTrackInfo
import net.torlevo.android.player.core.api.option.PLVMediaPlayerOption
import net.torlevo.android.player.core.api.render.*
import net.torlevo.android.player.core.api.vo.*

class StandInMediaPlayer(
    override val trackInfo: List<PLVMediaTrackInfo> = emptyList(),
    private val trafficBytes: Long = 0L,
) : IPLVMediaPlayer {

    /** Serves as the event, state and business registry. */
    class Listeners : IPLVMediaPlayerEventListenerRegistry, IPLVMediaPlayerStateListenerRegistry,
        IPLVMediaPlayerBusinessListenerRegistry {
        private val listeners = CopyOnWriteArrayList<(String) -> Unit>()

        override fun addListener(listener: (String) -> Unit) {
            listeners.add(listener)
        }

        override fun removeListener(listener: (String) -> Unit) {
            listeners.remove(listener)
        }

        override fun resetListeners() = listeners.clear()

        fun tell(value: String) = listeners.forEach { it(value) }
    }

    override val eventListenerRegistry = Listeners()
    override val stateListenerRegistry = Listeners()
    override val businessListenerRegistry = Listeners()

    /** What the player was given, named by its setter less "set" or "change". */
    val settings = mutableMapOf<String, Any?>()
    var state = "idle"
        private set
    override var currentPosition = 0L
        private set
    private val events = mutableListOf<String>()

    private fun event(name: String) {
        events.add(name)
        eventListenerRegistry.tell(name)
    }

    private fun change(newState: String, eventName: String? = null) {
        state = newState
        stateListenerRegistry.tell(newState)
        eventName?.let(::event)
    }

    private fun business(name: String, value: Any?) {
        settings[name] = value
        businessListenerRegistry.tell(name)
    }

    override fun setDataSource(dataSource: PLVMediaDataSource) { settings["dataSource"] = dataSource }
    override fun setLoopCount(loopCount: Int) { settings["loopCount"] = loopCount }
    override fun setRenderView(renderView: IPLVMediaPlayerRenderView?) { settings["renderView"] = renderView }
    override fun setAspectRatio(aspectRatio: PLVMediaPlayerAspectRatio) { settings["aspectRatio"] = aspectRatio }
    override fun setVolume(volume: Int) { settings["volume"] = volume }
    override fun setSpeed(speed: Float) { settings["speed"] = speed }
    override fun setLogLevel(logLevel: PLVMediaPlayerLogLevel) { settings["logLevel"] = logLevel }
    override fun setPlayerOption(options: List<PLVMediaPlayerOption>) { settings["playerOption"] = options }
    override fun setMediaResource(mediaResource: PLVMediaResource) { settings["mediaResource"] = mediaResource }
    override fun bindAuxiliaryPlayer(auxiliaryPlayer: IPLVAuxiliaryMediaPlayer) = business("auxiliaryPlayer", auxiliaryPlayer)
    override fun setShowSubtitles(subtitles: List<PLVMediaSubtitle>) = business("showSubtitles", subtitles)
    override fun setAutoContinue(autoContinue: Boolean) = business("autoContinue", autoContinue)
    override fun changeMediaOutputMode(outputMode: PLVMediaOutputMode) = business("mediaOutputMode", outputMode)
    override fun changeBitRate(bitRate: PLVMediaBitRate) = business("bitRate", bitRate)
    override fun changeRoute(route: PLVMediaRoute) = business("route", route)
    override fun identifier(): String = "stand-in"

    override fun start() = change("playing", "start")

    override fun restart() {
        currentPosition = 0L
        start()
    }

    override fun pause() = change("paused", "pause")

    override fun seek(position: Long) {
        currentPosition = position
        event("seek")
    }

    /** Renders nothing, so there is no frame to capture. */
    override fun screenShot(): Bitmap? = null

    override fun getStartTraceContent(): String = events.joinToString(",")

    override fun getTrafficStatisticByteCount(): Long = trafficBytes

    override fun destroy() = change("destroyed")
}
