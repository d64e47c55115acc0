/*
 * Renders the cash balances content: a heading with a count badge, then one elevated card listing
 * each currency's figures. ContentData takes the view model's Data and hands its balances list
 * down. BalanceTitle receives only the list size. BalancesContent stacks one BalanceItem per
 * entry, and each BalanceItem splits a row into three equal Metric columns of value over caption.
 * No state is held here; everything is redrawn from the Data passed in.
 */
package com.fenvetro.aurora.mobile.android.presentation.cash_balances.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import com.fenvetro.aurora.mobile.android.presentation.cash_balances.CashBalancesViewModel
import com.fenvetro.aurora.mobile.android.repos.account.model.MultiCurrencyMetrics
import com.fenvetro.dxmarket.library.R.color as ColorIds
import com.fenvetro.dxmarket.library.R.string as StringIds
import com.fenvetro.dxmarket.client.transport.base.formatDefaultPrecision as formatOrDash

@Composable
fun ContentData(
    data: CashBalancesViewModel.Data,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize()
    ) {
        // The badge number is the size of the same list the card iterates, so the two always
        // agree; an empty list shows 0 above a card with no items.
        BalanceTitle(
            data.balances.size,
            modifier = Modifier.padding(top = 17.dp, bottom = 12.dp)
        )
        BalancesContent(data)
    }
}

@Composable
private fun BalancesContent(data: CashBalancesViewModel.Data, modifier: Modifier = Modifier) {
    // The 16 dp bottom padding sits outside the card, spacing it from whatever follows inside the
    // parent Column.
    Card(
        elevation = 4.dp,
        shape = RoundedCornerShape(8.dp),
        modifier = modifier.fillMaxWidth().padding(bottom = 16.dp)
    ) {
        ConstraintLayout {
            // Stack the balance items vertically, each below the previous one
            var previous: ConstrainedLayoutReference? = null
            data.balances.forEach { metrics ->
                val current = createRef()
                // Copies the current value of previous into a val so this item's constrainAs block
                // keeps its own predecessor. Without the copy, a block that runs after later
                // iterations would read whatever previous held by then.
                val above = previous
                BalanceItem(
                    metrics,
                    modifier = Modifier.constrainAs(current) {
                        // The first item, with no predecessor, attaches to the parent top; with
                        // three balances, item 2 hangs under item 1 and item 3 under item 2.
                        top.linkTo(above?.bottom ?: parent.top)
                        linkTo(parent.start, parent.end)
                    }
                )
                // Must run after BalanceItem so the next iteration links below this one.
                previous = current
            }
        }
    }
}

@Composable
private fun BalanceTitle(number: Int, modifier: Modifier = Modifier) {
    ConstraintLayout(
        modifier = modifier
    ) {
        // Destructures two references, one for the heading text and one for the count badge.
        val (title, value) = createRefs()
        Text(
            stringResource(StringIds.balanceTitle),
            color = colorResource(id = ColorIds.textPrimary),
            style = MaterialTheme.typography.h6,
            fontWeight = FontWeight.Normal,
            modifier = Modifier.constrainAs(title) {
                // The heading is constrained on all four sides to the parent, so it sits centred
                // and the badge is placed relative to it.
                linkTo(parent.top, parent.bottom)
                linkTo(parent.start, parent.end)
            }
        )
        // Background is applied before padding in the modifier chain, so the coloured shape
        // includes the 1 dp by 6 dp inner padding around the digits.
        Text(
            number.toString(),
            color = colorResource(id = ColorIds.badgeText),
            modifier = Modifier.background(
                colorResource(id = ColorIds.badgeBackground),
                shape = RoundedCornerShape(2.dp)
            ).padding(
                vertical = 1.dp,
                horizontal = 6.dp
            ).constrainAs(value) {
                // Vertically centres the badge on the heading's top and bottom.
                linkTo(title.top, title.bottom)
                // Horizontally the badge sits between the heading's end, plus a 4 dp gap, and the
                // parent's end.
                linkTo(title.end, parent.end, startMargin = 4.dp)
            },
            fontSize = 16.sp,
            style = MaterialTheme.typography.subtitle2,
        )
    }
}

@Composable
private fun BalanceItem(metrics: MultiCurrencyMetrics, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The currency label comes from metrics.currency as given, with no formatting.
        Text(
            metrics.currency,
            color = colorResource(id = ColorIds.textPrimary),
            modifier = Modifier.padding(bottom = 4.dp),
            style = MaterialTheme.typography.subtitle2
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            // Each of the three metrics gets weight 1, so each takes one third of the row width
            // whatever its text length.
            Metric(
                metrics.balance.formatOrDash(),
                caption = stringResource(StringIds.balanceCaption),
                modifier = Modifier.weight(1f)
            )
            Metric(
                metrics.allocatedFunds.formatOrDash(),
                caption = stringResource(StringIds.allocatedFundsCaption),
                modifier = Modifier.weight(1f)
            )
            Metric(
                metrics.availableFunds.formatOrDash(),
                caption = stringResource(StringIds.availableFundsCaption),
                modifier = Modifier.weight(1f)
            )
        }
    }
}

/**
 * Stacks the formatted value above its caption, left-aligned, with the caption in the secondary
 * text colour.
 */
@Composable
private fun Metric(
    valueText: String,
    caption: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            valueText,
            color = colorResource(id = ColorIds.textPrimary),
            style = MaterialTheme.typography.caption,
            fontWeight = FontWeight.Medium
        )
        Text(
            caption,
            color = colorResource(id = ColorIds.textSecondary),
            style = MaterialTheme.typography.caption
        )
    }
}
