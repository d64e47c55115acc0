/*
 * Qualifier for bindings of the same type, with binary retention: it is stored in class files but
 * hidden from reflection.
 */
package com.fenvetro.aurora.mobile.android.di.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainImmediate
