/*
 * A javax.inject qualifier, kept at runtime, that tells same-typed bindings apart.
 */
package com.fenvetro.aurora.mobile.android.di.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IO
