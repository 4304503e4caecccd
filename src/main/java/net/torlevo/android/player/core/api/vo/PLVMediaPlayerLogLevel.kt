/*
 * Argument of setLogLevel, declared DEBUG to ERROR; PLVMediaPlayerConfigStorage starts at INFO.
 */
package net.torlevo.android.player.core.api.vo

/**
 * 播放器日志级别
 */
enum class PLVMediaPlayerLogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR,
}
