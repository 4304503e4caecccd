/*
 * Argument of setAspectRatio; PLVMediaPlayerConfigStorage starts with FIT_PARENT.
 */
package net.torlevo.android.player.core.api.render

/**
 * 画面比例
 */
enum class PLVMediaPlayerAspectRatio {
    FIT_PARENT,
    FILL_PARENT,
}
