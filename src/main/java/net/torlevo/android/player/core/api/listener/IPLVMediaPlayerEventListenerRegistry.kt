/*
 * Listeners are function objects, so removeListener needs the reference that was added.
 */
package net.torlevo.android.player.core.api.listener

/**
 * 描述：事件监听注册表，监听者收到事件名，如 "seek"
 */
interface IPLVMediaPlayerEventListenerRegistry {
    fun addListener(listener: (String) -> Unit)

    fun removeListener(listener: (String) -> Unit)
}
