/*
 * Renders a label naming an account's cash type. It maps each CashType value to a string resource
 * and passes that string to Badge with fixed label colors. The preview draws one instance for each
 * value from CashTypePreviewDataProvider.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.badges

import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.theme.DayNightPreview
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.dxmarket.library.R

/**
 * isEnabled only dims the text: false multiplies its alpha down to ContentAlpha.medium, while the
 * background color stays unchanged.
 */
@Composable
fun AccountTypeBadge(cashType: CashType, modifier: Modifier = Modifier, isEnabled: Boolean = true) = Badge(
    text = when (cashType) {
        CashType.CASH -> stringResource(R.string.account_details_cash)
        CashType.MARGIN -> stringResource(R.string.account_details_margin)
        // UNKNOWN maps to the em_dash resource instead of an account-type label.
        CashType.UNKNOWN -> stringResource(R.string.em_dash)
    },
    modifier = modifier,
    textColor = colorResource(R.color.label_currency_alternative_text).copy(alpha = if (isEnabled) 1f else ContentAlpha.medium),
    backgroundColor = colorResource(R.color.label_currency_default_bg)
)

@DayNightPreview
@Composable
private fun AccountTypeBadgePreview(
    @PreviewParameter(CashTypePreviewDataProvider::class) cashType: CashType
) = AuroraTheme {
    AccountTypeBadge(cashType)
}
