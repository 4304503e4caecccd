package net.torlevo.android.player.business.scene.auxiliary.player

/**
 * 辅助播放器，绑定到主播放器上
 */
interface IPLVAuxiliaryMediaPlayer
