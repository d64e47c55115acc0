/*
 * Holds either an Android resource id or a ready object of type T, and the isRes flag records
 * which one. Subclasses resolve the value through get(context), while a Getter lets callers branch
 * on the stored form. Equality and hashing cover the flag, the id and the object, so two
 * containers are equal only when they have the same concrete class, the same kind and the same
 * value.
 */
package com.fenvetro.aurora.mobile.android.presentation.utils.containers

import android.content.Context
import java.util.Objects

abstract class Container<T : Any>(
    private val isRes: Boolean,
    private val resId: Int,
    private val resObj: T?,
) {

    interface Getter<I, O> {
        fun onResourceId(resId: Int): O
        fun onResourceObject(res: I): O
    }

    /**
     * The id -1 here only fills the slot, because isRes is false.
     */
    constructor(resObj: T) : this(isRes = false, resId = -1, resObj = resObj)

    constructor(resId: Int) : this(isRes = true, resId = resId, resObj = null)

    @Suppress("UNCHECKED_CAST")
    fun <O> get(getter: Getter<T, O>): O {
        return if (isRes) {
            getter.onResourceId(resId)
        } else getter.onResourceObject(resObj as T)
    }

    abstract fun get(context: Context): T

    override fun toString(): String {
        return if (isRes) {
            "RES: $resId"
        } else {
            resObj?.toString() ?: "NULL"
        }
    }

    override fun hashCode(): Int = Objects.hash(isRes, resId, resObj)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Container<*>

        if (isRes != other.isRes) return false
        if (resId != other.resId) return false
        if (resObj != other.resObj) return false

        return true
    }
}
