package net.torlevo.android.player.business.scene.common.model.vo

/**
 * 播放线路，从1开始
 */
data class PLVMediaRoute(val index: Int)
