package com.fenvetro.aurora.mobile.android.errors

/**
 * Cancelled biometric prompt error, using code -1 and an empty message.
 */
class BiometricCanceledException : BiometricException(-1, "")
