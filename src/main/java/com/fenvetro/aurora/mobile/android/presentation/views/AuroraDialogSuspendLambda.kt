/*
 * Holds one shared suspend lambda that does nothing when invoked.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

internal val auroraDialogSuspendLambda: suspend () -> Unit = {}
