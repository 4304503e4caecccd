/*
 * Volatile holder: a value set on one thread is seen by readers on others.
 */
package net.torlevo.android.player.sdk.foundation.lang

/**
 * 描述：可变值的持有者
 */
class MutableValue<T> {
    @Volatile
    var current: T? = null
        private set

    fun set(value: T?) {
        current = value
    }
}
