package net.torlevo.android.player.core.api.vo

/**
 * 播放数据源
 */
data class PLVMediaDataSource(val url: String)
