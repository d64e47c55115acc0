/*
 * Hashes byte arrays with SHA-256 and renders bytes as lowercase two-digit hex.
 */
package com.fenvetro.aurora.mobile.android.utils

import java.security.MessageDigest

internal fun ByteArray.sha256(): ByteArray = MessageDigest.getInstance("SHA-256").digest(this)

internal fun ByteArray.toHex(): String = joinToString(separator = "") { eachByte -> "%02x".format(eachByte) }
