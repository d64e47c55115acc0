/*
 * Turns either side of an EitherValue into text: a resource id through the fragment's getString,
 * and a plain value returned unchanged.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.close

import com.fenvetro.aurora.mobile.android.presentation.utils.containers.EitherValue

class ResourceTextProvider(private val fragment: PositionCloseFragment) : EitherValue.ValueGetter<CharSequence> {
    override fun getAt(resId: Int): CharSequence = fragment.getString(resId)
    override fun getFor(value: CharSequence): CharSequence = value
}
