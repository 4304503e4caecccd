/*
 * Checks PLVBaseMediaPlayerDelegate with StandInMediaPlayer instances, which record every setting
 * in their settings map. Settings made before a player is attached must reach each player attached
 * later; control calls and reads go to the attached player or give defaults when there is none;
 * listeners stay with the player attached when they were added; destroy clears storage and
 * detaches.
 */
package net.torlevo.android.player.business.scene.common.player

import net.torlevo.android.player.business.scene.auxiliary.player.IPLVAuxiliaryMediaPlayer
import net.torlevo.android.player.business.scene.common.model.vo.*
import net.torlevo.android.player.core.api.media.PLVMediaTrackInfo
import net.torlevo.android.player.core.api.option.PLVMediaPlayerOption
import net.torlevo.android.player.core.api.render.*
import net.torlevo.android.player.core.api.vo.PLVMediaPlayerLogLevel
import net.torlevo.android.player.core.standin.StandInMediaPlayer
import org.junit.Assert.*
import org.junit.Test

class PLVBaseMediaPlayerDelegateTest {
    /**
     * JUnit builds a new instance per test, so each test starts with a fresh delegate and fresh
     * players.
     */
    private val delegate = PLVBaseMediaPlayerDelegate()
    private val first = StandInMediaPlayer(listOf(PLVMediaTrackInfo("video")), trafficBytes = 2048L)
    private val second = StandInMediaPlayer()

    @Test
    fun settingsAreReplayedToEachPlayerAndPassedToTheAttachedOne() {
        val renderView = object : IPLVMediaPlayerRenderView {}
        delegate.setLoopCount(3)
        delegate.setRenderView(renderView)
        delegate.setAspectRatio(PLVMediaPlayerAspectRatio.FILL_PARENT)
        delegate.setSpeed(1.5F)
        delegate.setLogLevel(PLVMediaPlayerLogLevel.ERROR)
        // The later call replaces a=1 with a=3, and the direct write to internal storage puts b=4,
        // which the test expects to win over the external b=2.
        delegate.setPlayerOption(listOf(PLVMediaPlayerOption("a", "1"), PLVMediaPlayerOption("b", "2")))
        delegate.setPlayerOption(listOf(PLVMediaPlayerOption("a", "3")))
        delegate.configStorage.internalPlayerOptionStorage["b"] = PLVMediaPlayerOption("b", "4")
        delegate.setInternalPlayer(first)
        // Set while first is attached, so first gets 40 at once and second gets it on attach,
        // which makes both maps equal.
        delegate.setVolume(40)
        delegate.setInternalPlayer(second)

        val expected = mapOf(
            "playerOption" to listOf(PLVMediaPlayerOption("a", "3"), PLVMediaPlayerOption("b", "4")),
            "logLevel" to PLVMediaPlayerLogLevel.ERROR, "renderView" to renderView,
            "aspectRatio" to PLVMediaPlayerAspectRatio.FILL_PARENT, "speed" to 1.5F, "volume" to 40,
            "loopCount" to 3, "autoContinue" to false,
        )
        assertEquals(listOf(expected, expected), listOf(first.settings, second.settings))
    }

    @Test
    fun controlAndReadsGoToTheAttachedPlayerOrGiveDefaults() {
        // With no player this seek goes nowhere, so it is missing from first's trace later.
        delegate.seek(1000L)
        assertEquals(listOf(0L, emptyList<Any>(), 0L, null),
            listOf(delegate.currentPosition, delegate.trackInfo, delegate.trafficStatisticByteCount, delegate.screenShot()))

        delegate.setInternalPlayer(first)
        delegate.start()
        delegate.seek(5000L)
        delegate.pause()
        // The trace "start,seek,pause" comes from first's own event list, and 5000 is the position
        // its seek stored.
        assertEquals(listOf(5000L, first.trackInfo, 2048L, "start,seek,pause"),
            listOf(delegate.currentPosition, delegate.trackInfo, delegate.trafficStatisticByteCount, delegate.getStartTraceContent()))
    }

    @Test
    fun businessCallsReachThePlayerAndAreReboundAfterASwap() {
        val auxiliary = object : IPLVAuxiliaryMediaPlayer {}
        val subtitles = listOf(PLVMediaSubtitle("en", "en.srt"))
        // Both are set before any player exists; the last assertion expects them on first and
        // again on second after the swap.
        delegate.setAutoContinue(true)
        delegate.bindAuxiliaryPlayer(auxiliary)
        delegate.setInternalPlayer(first)
        delegate.restart()
        delegate.setShowSubtitles(subtitles)
        delegate.changeMediaOutputMode(PLVMediaOutputMode.AUDIO_ONLY)
        delegate.changeBitRate(PLVMediaBitRate("HD"))
        delegate.changeRoute(PLVMediaRoute(2))
        delegate.setInternalPlayer(second)

        // first reaches "playing" only through restart, as start is never called in this test.
        assertEquals("playing", first.state)
        assertEquals(listOf(subtitles, PLVMediaOutputMode.AUDIO_ONLY, PLVMediaBitRate("HD"), PLVMediaRoute(2)),
            listOf("showSubtitles", "mediaOutputMode", "bitRate", "route").map { first.settings[it] })
        assertEquals(listOf(true, auxiliary, true, auxiliary),
            listOf(first, second).flatMap { listOf(it.settings["autoContinue"], it.settings["auxiliaryPlayer"]) })
    }

    @Test
    fun listenersAddedThroughTheDelegateHearThePlayerAttachedThen() {
        val heard = mutableListOf<String>()
        delegate.setInternalPlayer(first)
        delegate.eventListenerRegistry.addListener { heard.add("event:$it") }
        delegate.stateListenerRegistry.addListener { heard.add("state:$it") }
        delegate.businessListenerRegistry.addListener { heard.add("business:$it") }
        delegate.start()
        delegate.changeRoute(PLVMediaRoute(1))
        delegate.setInternalPlayer(second)
        delegate.pause()

        // The state listener hears "playing" before the "start" event because the player changes
        // state first; pause on second is heard by no one.
        assertEquals(listOf("state:playing", "event:start", "business:route"), heard)
    }

    @Test
    fun destroyTearsDownAndDetachesThePlayer() {
        val heard = mutableListOf<String>()
        delegate.setPlayerOption(listOf(PLVMediaPlayerOption("a", "1")))
        delegate.setInternalPlayer(first)
        delegate.businessListenerRegistry.addListener { heard.add(it) }

        // After destroy, a route change made directly on first reaches no delegate listener, and
        // start reaches no player, so first's state stays "destroyed".
        delegate.destroy()
        first.changeRoute(PLVMediaRoute(1))
        delegate.start()

        assertTrue(delegate.isDestroy)
        assertTrue(delegate.configStorage.externalPlayerOptionStorage.isEmpty())
        assertEquals("destroyed", first.state)
        assertNull(delegate.internalPlayer)
        assertEquals(emptyList<String>(), heard)
    }
}
