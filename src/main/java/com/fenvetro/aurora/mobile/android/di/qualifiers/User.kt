/*
 * Qualifier that separates bindings of the same type, with binary retention: it is kept in
 * compiled classes but not visible to reflection.
 */
package com.fenvetro.aurora.mobile.android.di.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class User
