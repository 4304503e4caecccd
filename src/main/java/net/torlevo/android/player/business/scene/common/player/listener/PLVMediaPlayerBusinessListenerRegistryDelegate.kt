/*
 * Forwards every registry call to whatever registry delegate currently holds; while it holds
 * nothing, calls are dropped, so a listener added then is never registered.
 */
package net.torlevo.android.player.business.scene.common.player.listener

import net.torlevo.android.player.sdk.foundation.lang.MutableValue
import net.torlevo.android.player.sdk.foundation.lang.PLVDynamicProxy

/**
 * 描述：业务监听注册表委托，转给 delegate 的当前值
 */
class PLVMediaPlayerBusinessListenerRegistryDelegate(
    val delegate: MutableValue<IPLVMediaPlayerBusinessListenerRegistry> = MutableValue(),
) : IPLVMediaPlayerBusinessListenerRegistry by PLVDynamicProxy.forClass(IPLVMediaPlayerBusinessListenerRegistry::class.java)
    .delegateToMutable(delegate) {

    /**
     * Detaches only; listeners stay on the registry that held them.
     */
    fun destroy() = delegate.set(null)
}
