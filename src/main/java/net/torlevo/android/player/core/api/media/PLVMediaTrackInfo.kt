package net.torlevo.android.player.core.api.media

/**
 * 媒体轨道信息，如 "video"、"audio"
 */
data class PLVMediaTrackInfo(val type: String)
