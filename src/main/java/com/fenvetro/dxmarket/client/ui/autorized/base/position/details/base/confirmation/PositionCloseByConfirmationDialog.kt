/*
 * Shows a bottom sheet that asks the user to confirm closing one position by another. It inflates
 * its layout and subscribes to a Confirmation stream of State pairs for the lifetime of the view,
 * then redraws both position summaries on each State. Confirming calls exchange.confirm() and then
 * dismisses the sheet, while cancelling only dismisses, so nothing reaches the exchange. Each
 * summary shows a title built from the id, the coloured side, the absolute size and the instrument
 * description. It also shows a close price, plus stop-loss and take-profit values unless both of
 * those are zero.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.base.confirmation

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.LayoutIds
import app.ui.PipsFormatter
import app.PositionInfoBinding
import app.SideFormatter
import app.SpanUtils
import app.ui.StringIds
import app.disposeOn
import app.hide
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.dxmarket.library.databinding.DialogPositionCloseByConfirmationBinding
import com.fenvetro.mobile.dx.library.pipstextview.PipsText
import com.fenvetro.mobile.dxplatform.api.position.PositionTO
import com.fenvetro.pipestone.common.api.Decimal
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale

/**
 * exchange is both the source of State and the receiver of the confirm call.
 */
class PositionCloseByConfirmationDialog(
    private val exchange: Confirmation<State>
) : BottomSheetDialogFragment() {

    /**
     * Binds to the view returned by onCreateView, so it is read only from onViewCreated onwards.
     */
    private val binding: DialogPositionCloseByConfirmationBinding by viewBinding(DialogPositionCloseByConfirmationBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        return inflater.inflate(LayoutIds.dialogPositionCloseByConfirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the subscription to the view lifecycle stops updates once the sheet's view is
        // gone.
        exchange.state
            .subscribe(::update)
            .disposeOn(viewLifecycleOwner.lifecycle)

        binding.positionCloseConfirmation.cancel.setOnClickListener { onDismissClick(it) }
        binding.confirmCloseButton.setOnClickListener { onConfirmClick(it) }
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // confirm runs before dismiss, so the exchange is told before the sheet closes.
        exchange.confirm()
        dismiss()
    }

    private fun update(state: State) {
        with(binding) {
            // The button is re-enabled and the indication hidden on every State, so each new pair
            // resets the sheet to its ready look.
            confirmCloseButton.isEnabled = true
            indication.hide()
            positionCloseConfirmation.description
                .text = resources.getString(StringIds.closeByConfirmationDescription, state.position.getId())

            // The fraction length of the first position's instrument is used to format every price
            // on the sheet, including the close-by position's prices.
            val numbersAfterDot = state.position.instrument().getFractionalPartLength()

            val byFrom = binding.layoutByFrom
            // itemFrom and itemTo share one item layout, so PositionInfoBinding.bind gives
            // matching holders for the two positions.
            val byFromViewHolder = PositionInfoBinding.bind(byFrom.itemFrom)
            val byToViewHolder = PositionInfoBinding.bind(byFrom.itemTo)

            byFromViewHolder.itemStateHeader
                .setPrefix(buildPositionTitle(state.position))
            byFromViewHolder.itemStateHeader.
                setPrefix(buildPositionTitle(state.position))
            byFromViewHolder.itemStateHeader.setPipsText(
                PipsFormatter.format(
                    price = state.position.closePrice(),
                    numbersAfterDot = numbersAfterDot,
                    priceChangeDirection = PipsText.Direction.Down
                )
            )
            // A raw value of 0 in both protection prices counts as no protection, and the whole
            // protections block is hidden; if only one of them is 0, both values are still set,
            // including the zero one.
            if (state.position.profitPrice().getValue() == 0L &&
                state.position.lossPrice().getValue() == 0L
            ) {
                byFromViewHolder.orderChartProtection.orderConfirmationDialogProtections.hide()
            } else {
                byFromViewHolder.orderChartProtection.stopLossValue.setPipsText(
                    PipsFormatter.format(
                        price = state.position.lossPrice().getValue(),
                        numbersAfterDot = numbersAfterDot,
                        priceChangeDirection = PipsText.Direction.Down
                    )
                )
                byFromViewHolder.orderChartProtection.takeProfitValue.setPipsText(
                    PipsFormatter.format(
                        price = state.position.profitPrice().getValue(),
                        numbersAfterDot = numbersAfterDot,
                        priceChangeDirection = PipsText.Direction.Down
                    )
                )
            }

            byToViewHolder.itemStateHeader
                .setPrefix(buildPositionTitle(state.closeByPosition))

            byToViewHolder.itemStateHeader
                .setPipsText(
                    PipsFormatter.format(
                        price = state.closeByPosition.closePrice(),
                        numbersAfterDot = numbersAfterDot,
                        priceChangeDirection = PipsText.Direction.Down
                    )
                )

            // The same rule applies to the close-by position: lossPrice 0 with profitPrice 0 hides
            // its block, while lossPrice 0 with profitPrice 12500 shows both values.
            if (state.closeByPosition.profitPrice().getValue() == 0L &&
                state.closeByPosition.lossPrice().getValue() == 0L
            ) {
                byToViewHolder.orderChartProtection.orderConfirmationDialogProtections.hide()
            } else {
                byToViewHolder.orderChartProtection.stopLossValue.setPipsText(
                    PipsFormatter.format(
                        price = state.closeByPosition.lossPrice().getValue(),
                        numbersAfterDot = numbersAfterDot,
                        priceChangeDirection = PipsText.Direction.Down
                    )
                )
                byToViewHolder.orderChartProtection.takeProfitValue.setPipsText(
                    PipsFormatter.format(
                        price = state.closeByPosition.profitPrice().getValue(),
                        numbersAfterDot = numbersAfterDot,
                        priceChangeDirection = PipsText.Direction.Down
                    )
                )
            }
        }
    }

    /**
     * Builds text of the form id, upper-cased side, size and instrument description, each followed
     * by a space; size goes through Decimal.abs, so a short position's negative size is shown
     * without its sign.
     */
    private fun buildPositionTitle(position: PositionTO): CharSequence {
        val builder = SpannableStringBuilder().apply {
            append(position.getId())
            append(" ")
            val side = SideFormatter.getSideString(context, position.isLong())
            // The side is upper-cased with the default locale, and this exact string is passed to
            // applyColor so the coloured label matches the appended text.
            val sideText = side.uppercase(Locale.getDefault())
            append(sideText)
            append(" ")
            append(Decimal.toString(Decimal.abs(position.getSize())))
            SpanUtils.applyColor(
                builder = this,
                partLabel = sideText,
                color = SideFormatter.getSideColor(context, position.isLong())
            )
            append(" ")
            append(position.instrument().getDescription())
            append(" ")
        }
        return builder
    }

    /**
     * position fills the itemFrom summary and closeByPosition fills the itemTo summary.
     */
    data class State(
        val position: PositionTO,
        val closeByPosition: PositionTO,
    )
}
