package net.torlevo.android.player.core.api.option

/**
 * 播放器选项，以option为键
 */
data class PLVMediaPlayerOption(val option: String, val value: String)
