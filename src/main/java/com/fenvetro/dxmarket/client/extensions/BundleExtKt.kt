/*
 * Builds single-key Bundles and merges them; and copies the argument into the receiver,
 * overwriting equal keys, and returns the receiver.
 */
package com.fenvetro.dxmarket.client.extensions

import android.os.Bundle

fun String.toBundle(name: String): Bundle {
    val res = Bundle()
    res.putString(name, this)
    return res
}

fun Boolean.toBundle(name: String): Bundle {
    val res = Bundle()
    res.putBoolean(name, this)
    return res
}

fun Int.toBundle(name: String): Bundle {
    val res = Bundle()
    res.putInt(name, this)
    return res
}

fun Bundle.and(bundle: Bundle): Bundle {
    this.putAll(bundle)
    return this
}
