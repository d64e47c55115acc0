/*
 * Supplies text for EitherValue reads: held text passes through, with null becoming empty, and
 * resource ids resolve through Context.getString.
 */
package com.fenvetro.aurora.mobile.android.presentation.utils.containers

import android.content.Context

class ContextStringResolver(private val context: Context) : EitherValue.ValueGetter<CharSequence> {
    override fun getFor(value: CharSequence?): CharSequence = value ?: ""

    override fun getAt(resId: Int): CharSequence = context.getString(resId)
}
