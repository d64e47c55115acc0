/*
 * Renders the body of a cash account card from a list of account metrics. CashAccountCardBody
 * pulls the balance and buying-power values out of the list through formatMetric and passes the
 * formatted strings down. It stacks a clickable balance row above an available-funds block. Taps
 * on the balance row go straight to the caller's onCashBalancesClick. The available-funds block
 * only displays text. A metric missing from the list shows as a dash instead of failing.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayout

import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetric
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetricKey
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber

import com.fenvetro.dxmarket.client.transport.base.formatDefaultPrecision
import com.fenvetro.dxmarket.library.R.color as ColorIds
import com.fenvetro.dxmarket.library.R.drawable as DrawableIds
import com.fenvetro.dxmarket.library.R.string as StringIds

private val sampleMetrics: List<AccountMetric> = listOf(
    AccountMetric(key = AccountMetricKey.BALANCE, value = DecimalNumber("10000250.00"), false),
    AccountMetric(key = AccountMetricKey.BUYING_POWER, value = DecimalNumber("13134962.07"), false),
)

/**
 * Shows an already formatted amount in medium subtitle style, with the fixed available-funds
 * caption under it, both aligned top-start.
 */
@Composable
private fun AvailableFunds(
    value: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = value,
            style = MaterialTheme.typography.subtitle1,
            color = colorResource(ColorIds.value_text),
            fontWeight = FontWeight.Medium,
        )
        Text(
            text = stringResource(StringIds.available_funds),
            style = MaterialTheme.typography.caption,
            color = colorResource(ColorIds.caption_text),
        )
    }
}

@Composable
private fun BalanceDetailsButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The clickable sits on the whole ConstraintLayout, so the texts and the arrow form one tap
    // target announced with the Button role.
    ConstraintLayout(
        modifier = modifier
            .clickable(
                role = Role.Button,
                onClick = onClick,
            ),
    ) {
        // The end side resolves from the parent inward: the icon pins to the parent end and the
        // action text pins to the icon's start. The icon centres vertically on the action text,
        // which centres on the balance caption. Moving one of these constraints shifts the others
        // along with it.
        val (title, label, value, icon) = createRefs()
        Text(
            text = text,
            modifier = Modifier.constrainAs(title) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            style = MaterialTheme.typography.subtitle1,
            color = colorResource(ColorIds.value_text),
            fontWeight = FontWeight.Medium,
        )
        Text(
            text = stringResource(StringIds.balance),
            modifier = Modifier.constrainAs(label) {
                top.linkTo(title.bottom)
                start.linkTo(title.start)
            },
            style = MaterialTheme.typography.caption,
            color = colorResource(ColorIds.caption_text),
        )
        Text(
            text = stringResource(StringIds.buying_power),
            modifier = Modifier.constrainAs(value) {
                top.linkTo(label.top)
                bottom.linkTo(label.bottom)
                end.linkTo(icon.start)
            },
            style = MaterialTheme.typography.caption,
            color = colorResource(ColorIds.action_text),
        )
        // A null content description leaves the arrow out of accessibility output, so only the
        // texts and the Button role describe the row.
        Image(
            imageVector = ImageVector.vectorResource(DrawableIds.ic_action_keyboard_arrow_right),
            contentDescription = null,
            modifier = Modifier.constrainAs(icon) {
                top.linkTo(value.top)
                bottom.linkTo(value.bottom)
                end.linkTo(parent.end)
            },
            colorFilter = ColorFilter.tint(colorResource(ColorIds.action_icon)),
        )
    }
}

@Composable
fun CashAccountCardBody(
    data: List<AccountMetric>,
    modifier: Modifier = Modifier,
    onCashBalancesClick: () -> Unit,
) {
    // Both lookups run on every recomposition of this function and turn the raw list into display
    // strings before layout.
    val balance = data.formatMetric(AccountMetricKey.BALANCE)
    val buyingPower = data.formatMetric(AccountMetricKey.BUYING_POWER)
    ConstraintLayout(
        modifier = modifier,
    ) {
        // The available-funds block hangs from the bottom of the balance button and shares its
        // start edge, so it sits directly below it.
        val (balanceButton, funds) = createRefs()
        BalanceDetailsButton(
            text = balance,
            modifier = Modifier.constrainAs(balanceButton) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            onClick = onCashBalancesClick,
        )
        AvailableFunds(
            value = buyingPower,
            modifier = Modifier.constrainAs(funds) {
                top.linkTo(balanceButton.bottom)
                start.linkTo(balanceButton.start)
            },
        )
    }
}

// Formatted value of the metric with the given key, or a dash when it is missing.
private fun List<AccountMetric>.formatMetric(key: AccountMetricKey): String {
    // find returns the first element with a matching key, so if a key appears twice the later
    // entries are ignored. An empty list, or a list without the key, gives null, and the elvis
    // operator on the next line turns that into the dash.
    val metric = find { metric -> metric.key == key }
    return metric?.value?.formatDefaultPrecision() ?: "—"
}
