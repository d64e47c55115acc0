@file:JvmName("UtilsKt")

package com.fenvetro.aurora.mobile.analytics

import java.security.MessageDigest

/**
 * Returns a [ByteArray] containing the SHA-256 hash of the receiver array.
 */
fun ByteArray.sha256(): ByteArray {
    // A new digest is created per call, so concurrent callers never share MessageDigest state.
    val digest: MessageDigest = MessageDigest.getInstance("SHA-256")
    return digest.digest(this)
}
