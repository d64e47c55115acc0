/*
 * Contract for a layout block that pairs a title TextView with a generic value view and exposes
 * pixel widths, margins and value text size.
 */
package com.fenvetro.dxmarket.client.ui.common.multiBlock

import android.widget.TextView
import androidx.annotation.Px

interface ContentBlock<V, T, ValueFieldType> {

    val titleView: TextView
    val valueView: ValueFieldType

    @get:Px
    val minBlockWidth: Int

    @get:Px
    val currentBlockWidth: Int

    @get:Px
    var startMargin: Int

    @get:Px
    var endMargin: Int

    var valueTextSize: Float

    fun setTitle(title: T)
    fun setValue(value: V)
}
