/*
 * Qualifier that separates bindings of the same type, with runtime retention so reflection can see
 * it.
 */
package com.fenvetro.aurora.mobile.android.di.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Main
