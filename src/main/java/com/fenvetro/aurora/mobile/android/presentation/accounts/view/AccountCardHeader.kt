/*
 * Draws the header of an account card: a row of badges across the top, with the account code and
 * an optional pulsing selection mark below it. A ConstraintLayout places each child by
 * constraints. A bottom barrier under the badge row keeps the account code text below whichever
 * badge is tallest. The platform, cash and net badges form a left-to-right chain, while the
 * currency badge is pinned to the right edge. A private composable draws the selection mark as two
 * concentric circles whose opacity animates forever. The list at the top holds sample header data
 * built partly from placeholder text.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.constraintlayout.compose.Dimension
import com.fenvetro.aurora.mobile.android.presentation.views.badges.AccountTypeBadge
import com.fenvetro.aurora.mobile.android.presentation.views.badges.Badge
import com.fenvetro.aurora.mobile.android.presentation.views.badges.PlatformTypeBadge
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.R.color as AppResources

/**
 * The two filled entries differ in platform, cash type and net badge. Both show EUR over a RUB
 * account, so they take the converted currency colors. The last entry is the EMPTY constant.
 */
internal val accountCardHeaderDataList = listOf<AccountCardHeaderData>(
    AccountCardHeaderData(
        platformType = PlatformType.DEMO,
        cashType = CashType.CASH,
        displayCurrency = CurrencyData(currencyCode = "EUR", currencyDescription = LoremIpsum(10).values.first(), precision = 2, currencyFormat = "#.00"),
        accountCurrency = CurrencyData(currencyCode = "RUB", currencyDescription = "Russian Ruble", precision = 2, currencyFormat = "#.00"),
        accountCode = "RUB",
        isSelectedAccount = true,
        showNetBadge = false,
    ),
    AccountCardHeaderData(
        platformType = PlatformType.LIVE,
        cashType = CashType.MARGIN,
        displayCurrency = CurrencyData(currencyCode = "EUR", currencyDescription = LoremIpsum(10).values.first(), precision = 2, currencyFormat = "#.00"),
        accountCurrency = CurrencyData(currencyCode = "RUB", currencyDescription = "Russian Ruble", precision = 2, currencyFormat = "#.00"),
        accountCode = "RUB",
        isSelectedAccount = true,
        showNetBadge = true,
    ),
    AccountCardHeaderData.EMPTY
)

/**
 * Places every badge and text from the given flags and currency data; nothing is stored between
 * calls.
 */
@Composable
fun AccountCardHeader(
    platformType: PlatformType,
    cashType: CashType,
    displayCurrency: CurrencyData,
    accountCurrency: CurrencyData,
    accountCode: String,
    isSelectedAccount: Boolean,
    showNetBadge: Boolean,
    modifier: Modifier = Modifier
){
    ConstraintLayout(modifier) {
        val (platformRef, cashTypeRef, netBadge, currency, accountCodeRef, selectedMark) = createRefs()

        // The barrier lies at the lowest bottom edge among the four badge references. Each left
        // badge links its top to the parent and its bottom to this barrier, so it is centred
        // vertically within the height of the tallest badge.
        val anchor = createBottomBarrier(platformRef, currency, cashTypeRef, netBadge)

        PlatformTypeBadge(
            platformType = platformType,
            modifier = Modifier.constrainAs(platformRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(anchor)
                }
                .semantics {
                    contentDescription = "account_type_badge"
                }
        )

        AccountTypeBadge(
            cashType = cashType,
            modifier = Modifier.constrainAs(cashTypeRef) {
                    // Starts 6dp after the platform badge. The net badge below starts 6dp after
                    // this one, so the left badges form a spaced chain.
                    start.linkTo(platformRef.end, 6.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(anchor)
                }
                .semantics {
                    contentDescription = "account_cash_margin_badge"
                }
        )

        // The net badge is composed only when the flag is set; otherwise its reference has no
        // content.
        if (showNetBadge) {
            Badge(
                text = stringResource(R.string.account_toolbar_net),
                modifier = Modifier.constrainAs(netBadge) {
                        start.linkTo(cashTypeRef.end, 6.dp)
                        top.linkTo(parent.top)
                        bottom.linkTo(anchor)
                    }
                    .semantics {
                        contentDescription = "account_net_based_badge"
                    },
            )
        }

        // A display currency that differs from the account currency gets its own badge colors
        val currencyColors = if (displayCurrency.currencyCode != accountCurrency.currencyCode){
            // Each pair is (text color, background color). For EUR shown over a RUB account the
            // codes differ, so the converted pair is picked; equal codes pick the plain pair.
            colorResource(id = AppResources.currency_badge_converted_text) to colorResource(id = AppResources.currency_badge_converted_background)
        } else{
            colorResource(id = AppResources.currency_badge_text) to colorResource(id = AppResources.currency_badge_background)
        }

        // An empty display currency code skips the currency badge entirely.
        if (displayCurrency.currencyCode.isNotEmpty()){
            Badge(
                text = displayCurrency.currencyCode,
                modifier = Modifier.constrainAs(currency) {
                        // Anchored to the right edge and the top only, with no bottom link. It
                        // stays top-aligned instead of centred, yet it still counts toward the
                        // barrier.
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    }
                    .semantics {
                        contentDescription = "account_currency"
                    },
                backgroundColor = currencyColors.second,
                textColor = currencyColors.first,
            )
        }

        Text(
            text = accountCode,
            modifier = Modifier.constrainAs(accountCodeRef) {
                    // Sits 8dp below the barrier, so it clears the tallest badge whichever one
                    // that is. wrapContent keeps the width at the text's own size.
                    top.linkTo(anchor, 8.dp)
                    start.linkTo(parent.start)
                    width = Dimension.wrapContent
                }
                .semantics {
                    contentDescription = "account_code"
                },
            color = colorResource(id = AppResources.account_code_text),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.h5,
        )

        if (isSelectedAccount){
            SelectedAccountMark(
                modifier = Modifier.constrainAs(selectedMark) {
                        // The top is offset 6dp from the code's top and the bottom is tied to the
                        // code's bottom. This places the 12dp mark within the text's vertical
                        // span, 8dp to the right of the code.
                        top.linkTo(accountCodeRef.top, 6.dp)
                        bottom.linkTo(accountCodeRef.bottom)
                        start.linkTo(accountCodeRef.end, 8.dp)
                    }
                    .semantics {
                        contentDescription = "selected_account_mark"
                    },
            )
        }
    }
}

/**
 * Draws a 12dp outer circle with a 6dp inner circle centred on it. The whole mark's alpha pulses
 * so a selected account stands out.
 */
@Composable
private fun SelectedAccountMark(
    modifier: Modifier = Modifier,
    innerColor: Color = colorResource(id = AppResources.selected_mark_inner),
    outerColor: Color = colorResource(id = AppResources.selected_mark_outer),
){
    // Alpha runs from 0.5 to 1 over 700ms, then reverses back, giving a full cycle of 1400ms.
    // Reading .value during composition recomposes this mark on every animation frame.
    ConstraintLayout(modifier.alpha(
        rememberInfiniteTransition()
            .animateFloat(
                initialValue = 0.5f,
                targetValue = 1f,
                animationSpec = infiniteRepeatable(
                    animation = tween(700),
                    repeatMode = RepeatMode.Reverse
                )
            )
            .value
    )){
        val (container, ball) = createRefs()

        // The outer circle is declared first so the inner circle, declared after it, draws on top;
        // swapping the two boxes would hide the inner one.
        Box(modifier =
            Modifier
                .size(12.dp)
                .clip(CircleShape)
                .background(outerColor)
                .constrainAs(container){
                    centerTo(parent)
                }
        )

        // The inner circle is half the outer's size, leaving a 3dp ring of the outer color around
        // it.
        Box(modifier =
            Modifier
                .size(6.dp)
                .clip(CircleShape)
                .background(innerColor)
                .constrainAs(ball){
                    centerTo(parent)
                }
        )
    }
}
