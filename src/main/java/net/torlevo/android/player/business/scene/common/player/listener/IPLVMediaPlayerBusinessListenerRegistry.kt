/*
 * Listeners are function objects, so removeListener needs the same reference that was added;
 * resetListeners removes all at once.
 */
package net.torlevo.android.player.business.scene.common.player.listener

/**
 * 描述：业务监听注册表，监听者收到变化名，如 "bitRate"
 */
interface IPLVMediaPlayerBusinessListenerRegistry {
    fun addListener(listener: (String) -> Unit)

    fun removeListener(listener: (String) -> Unit)

    fun resetListeners()
}
