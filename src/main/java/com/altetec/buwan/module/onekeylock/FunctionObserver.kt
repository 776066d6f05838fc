/*
 * Wraps a lambda as a LiveData Observer; whether type is 0, 1 or anything else, each value goes to
 * the listener unchanged.
 */
package com.altetec.buwan.module.onekeylock

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val type: Int, private val listener: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        when (type) {
            0 -> listener(value)
            1 -> listener(value)
            else -> listener(value)
        }
    }
}
