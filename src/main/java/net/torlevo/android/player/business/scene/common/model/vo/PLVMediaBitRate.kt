package net.torlevo.android.player.business.scene.common.model.vo

/**
 * 码率，如"高清"
 */
data class PLVMediaBitRate(val name: String)
