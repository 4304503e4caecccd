/*
 * Argument of IPLVMediaPlayer.changeMediaOutputMode, choosing whether video is output along with
 * audio.
 */
package net.torlevo.android.player.business.scene.common.model.vo

/**
 * 输出模式：音视频或仅音频
 */
enum class PLVMediaOutputMode {
    AUDIO_VIDEO,
    AUDIO_ONLY,
}
