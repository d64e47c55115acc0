package com.fenvetro.aurora.mobile.android.errors

/**
 * Biometric error with code -1 and a fixed no-hardware message.
 */
class NoBiometricHardwareException : BiometricException(-1, "No biometric hardware")
