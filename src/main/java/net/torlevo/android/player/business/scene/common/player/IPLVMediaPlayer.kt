/*
 * Player contract for playback scenes: the core controls of IPLVMediaPlayerCore plus choosing a
 * media resource, binding an auxiliary player, subtitles, auto-continue, output mode, bit rate and
 * route. Business changes are heard on businessListenerRegistry, kept apart from the inherited
 * event and state registries.
 */
package net.torlevo.android.player.business.scene.common.player

import net.torlevo.android.player.business.scene.auxiliary.player.IPLVAuxiliaryMediaPlayer
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaBitRate
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaOutputMode
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaResource
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaRoute
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaSubtitle
import net.torlevo.android.player.business.scene.common.player.listener.IPLVMediaPlayerBusinessListenerRegistry
import net.torlevo.android.player.core.api.IPLVMediaPlayerCore

/**
 * 描述：业务播放器
 */
interface IPLVMediaPlayer : IPLVMediaPlayerCore {
    val businessListenerRegistry: IPLVMediaPlayerBusinessListenerRegistry

    /**
     * Accepts any PLVMediaResource subclass; all of them are Parcelable.
     */
    fun setMediaResource(mediaResource: PLVMediaResource)

    fun bindAuxiliaryPlayer(auxiliaryPlayer: IPLVAuxiliaryMediaPlayer)

    fun setShowSubtitles(subtitles: List<PLVMediaSubtitle>)

    fun identifier(): String

    fun restart()

    fun setAutoContinue(autoContinue: Boolean)

    fun changeMediaOutputMode(outputMode: PLVMediaOutputMode)

    fun changeBitRate(bitRate: PLVMediaBitRate)

    /**
     * Routes are numbered from 1, so PLVMediaRoute(2) picks the second route.
     */
    fun changeRoute(route: PLVMediaRoute)
}
