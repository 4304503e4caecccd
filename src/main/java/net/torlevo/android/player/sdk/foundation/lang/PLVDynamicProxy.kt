/*
 * Builds a java.lang.reflect.Proxy of an interface that reads the MutableValue on every call and
 * forwards to the value held then, so swapping the value redirects later calls without rebuilding
 * the proxy.
 */
package net.torlevo.android.player.sdk.foundation.lang

import java.lang.reflect.Array
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy

/**
 * 描述：动态代理，把接口调用转给持有者的当前值
 */
class PLVDynamicProxy<T : Any> private constructor(private val type: Class<T>) {

    /**
     * With no current value a call returns its type's default (null, 0, false). The target's
     * exception reaches the caller unwrapped.
     */
    fun delegateToMutable(mutable: MutableValue<out T?>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            val target = mutable.current
            val returnType = method.returnType
            if (target != null) {
                try {
                    // Proxy passes null args for no-argument methods, hence the empty array.
                    method.invoke(target, *(args ?: emptyArray()))
                } catch (e: InvocationTargetException) {
                    throw e.targetException
                }
            } else if (returnType.isPrimitive && returnType != Void.TYPE) {
                // A new one-element primitive array is zeroed, so its element is the boxed
                // default, e.g. 0 for int; equals and hashCode also land here, giving false and 0.
                Array.get(Array.newInstance(returnType, 1), 0)
            } else {
                null
            }
        })

    companion object {
        @JvmStatic
        fun <T : Any> forClass(type: Class<T>): PLVDynamicProxy<T> = PLVDynamicProxy(type)
    }
}
