/*
 * Forwards registry calls through PLVDynamicProxy to the registry delegate holds at call time;
 * with none held, calls do nothing and the listener is lost.
 */
package net.torlevo.android.player.core.api.listener

import net.torlevo.android.player.sdk.foundation.lang.MutableValue
import net.torlevo.android.player.sdk.foundation.lang.PLVDynamicProxy

/**
 * 描述：状态监听注册表委托，转给 delegate 的当前值
 */
class PLVMediaPlayerStateListenerRegistryDelegate(
    val delegate: MutableValue<IPLVMediaPlayerStateListenerRegistry> = MutableValue(),
) : IPLVMediaPlayerStateListenerRegistry by PLVDynamicProxy.forClass(IPLVMediaPlayerStateListenerRegistry::class.java)
    .delegateToMutable(delegate) {

    /**
     * Detaches without removing listeners from the previous registry.
     */
    fun destroy() = delegate.set(null)
}
