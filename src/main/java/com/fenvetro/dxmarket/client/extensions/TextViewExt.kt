/*
 * Extension functions that style account badges on a TextView from enum values and show a
 * TextViewState as coloured text. Each badge setter picks a drawable, a string and sometimes a
 * text colour from resources, and UNKNOWN cases hide the view instead. apply goes through the
 * state's parts in order, resolves each part to characters and colours that part's range with a
 * span, then sets the whole result as the view's text at once.
 */
package com.fenvetro.dxmarket.client.extensions

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.CheckResult
import androidx.core.content.ContextCompat
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType
import com.fenvetro.aurora.mobile.android.repos.account.model.StakeType
import com.fenvetro.dxmarket.client.ui.misc.textview.TextViewState
import com.fenvetro.dxmarket.library.R

fun TextView.setAccountCurrencyBackground(isDefaultCurrencyForAccount: Boolean) {
    if (isDefaultCurrencyForAccount) {
        setBackgroundResource(R.drawable.display_currency_badge_default)
    } else if (!isDefaultCurrencyForAccount) {
        setBackgroundResource(R.drawable.display_currency_badge_alternative)
    }
}

/**
 * Every platform other than LIVE gets the demo badge, label and colour.
 */
fun TextView.setPlatformType(platformType: PlatformType) {
    when (platformType) {
        PlatformType.LIVE -> {
            setBackgroundResource(R.drawable.account_badge_live)
            setText(R.string.account_details_live)
            setTextColor(ContextCompat.getColor(context, R.color.label_text))
        }
        else -> {
            setBackgroundResource(R.drawable.account_badge_demo)
            setText(R.string.account_details_demo)
            setTextColor(ContextCompat.getColor(context, R.color.label_currency_alternative_text))
        }
    }
}

/**
 * The label colour is set before the branch, so it is also set when UNKNOWN hides the view; only
 * UNKNOWN changes visibility here.
 */
fun TextView.setCashType(cashType: CashType) {
    setTextColor(ContextCompat.getColor(context, R.color.label_text))
    when (cashType) {
        CashType.CASH -> setText(R.string.account_details_cash)
        CashType.MARGIN -> setText(R.string.account_details_margin)
        CashType.UNKNOWN -> gone()
    }
}

/**
 * DEFAULT maps to the FX badge, and UNKNOWN hides the view without touching its text or
 * background; every other value shows the spread bet badge.
 */
fun TextView.setStakeType(stakeType: StakeType) {
    when (stakeType) {
        StakeType.DEFAULT -> {
            setBackgroundResource(R.drawable.account_badge_fx)
            setText(R.string.account_instrument_type_fx)
        }
        StakeType.UNKNOWN -> gone()
        else -> {
            setBackgroundResource(R.drawable.account_badge_sb)
            setText(R.string.account_instrument_type_spread_bet)
        }
    }
}

@CheckResult
private fun TextView.resolveText(type: TextViewState.TextType): CharSequence {
    return when (type) {
        is TextViewState.TextType.Resource -> resources.getText(type.resId)
        is TextViewState.TextType.Chars -> type.charSequence
        is TextViewState.TextType.ResourceContainer -> type.container.resolve(context)
    }
}

fun TextView.apply(state: TextViewState) {
    val builder = SpannableStringBuilder()
    // Start offset of the current part in builder; for example, an uncoloured part "Buy " followed
    // by a coloured part "EUR" gives a span from 4 to 7.
    var cursor = 0
    state.textBuilder.forEach { (type, color) ->
        val sequence = resolveText(type)

        builder.append(sequence)
        // -1 means the part keeps the default text color
        if (color != -1) {
            builder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, color)),
                cursor,
                cursor + sequence.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        cursor += sequence.length
    }
    text = builder
}
