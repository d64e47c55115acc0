/*
 * Gives an androidx Preference an extra info text slot: the widget layout is set once at
 * construction, and each bind looks up the info TextView so callers can write to it after binding.
 */
package com.fenvetro.dxmarket.client.ui.misc.preference

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.fenvetro.dxmarket.library.R.id as IdResources
import com.fenvetro.dxmarket.library.R.layout as LayoutIds

class PreferenceWithInfo(context: Context, attrs: AttributeSet?) : Preference(context, attrs) {
    /**
     * This is assigned only in onBindViewHolder, so reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var infoView: TextView

    init {
        widgetLayoutResource = LayoutIds.preference_info_widget
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        infoView = holder.findViewById(IdResources.info_text) as TextView
    }
}
