/*
 * Listeners are function objects; removeListener must get the same reference that was added.
 */
package net.torlevo.android.player.core.api.listener

/**
 * 描述：状态监听注册表，监听者收到新状态，如 "paused"
 */
interface IPLVMediaPlayerStateListenerRegistry {
    fun addListener(listener: (String) -> Unit)

    fun removeListener(listener: (String) -> Unit)
}
