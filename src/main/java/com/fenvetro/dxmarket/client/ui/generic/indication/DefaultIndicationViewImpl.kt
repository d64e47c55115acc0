/*
 * Custom view form of the indication UI. It inflates the default indication layout into itself and
 * shows or hides itself for IndicationView calls. As an Rx consumer, it hands each item to the
 * consumer returned by asRxConsumer.
 */
package com.fenvetro.dxmarket.client.ui.generic.indication

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.dxmarket.client.extensions.asRxConsumer
import com.fenvetro.dxmarket.client.extensions.asVisibility
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.IndicationContentBinding
import com.fenvetro.dxmarket.library.databinding.DefaultIndicationLayoutBinding
import io.reactivex.functions.Consumer

class DefaultIndicationViewImpl @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : IndicationView, RelativeLayout(context, attributeSet), Consumer<Any?> {

    /**
     * This must run before the property initializers below, because contentBinding binds eagerly
     * against views that exist only after this inflation.
     */
    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.default_indication_layout,
            this,
            true
        )
    }

    private val binding by viewBinding(DefaultIndicationLayoutBinding::bind)

    private val contentBinding = IndicationContentBinding.bind(binding.root)

    /**
     * The type is ignored, and the whole view is removed from layout.
     */
    override fun hideIndication(indicationType: IndicationType) {
        visibility = View.GONE
    }

    override fun showIndication(indicationType: IndicationType) {
        visibility = View.VISIBLE
        contentBinding.defaultIndicationViewMessage.text = indicationType.getMessage(resources)
        contentBinding.defaultIndicationViewProgress.visibility = indicationType.isShowProgress.asVisibility()
    }

    /**
     * A null item, or one that is not an IndicationEvent, fails the cast and throws.
     */
    override fun accept(t: Any?) {
        asRxConsumer().accept(t as IndicationEvent)
    }
}
