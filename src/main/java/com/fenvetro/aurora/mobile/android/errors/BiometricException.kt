package com.fenvetro.aurora.mobile.android.errors

/**
 * Base biometric error that carries an integer code beside the message.
 */
open class BiometricException(val code: Int, message: String) : Exception(message)
