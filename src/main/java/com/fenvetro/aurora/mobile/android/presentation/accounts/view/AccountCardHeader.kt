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
import app.ui.AppResources
import app.ui.AccountTypeBadge
import app.ui.PlatformTypeBadge
import app.ui.NetBadge
import app.ui.CurrencyBadge
import app.ui.toAccountPlatformType
import app.ui.toAccountCashType

/**
 * The preview sample covers a demo cash account, a live margin account with the net badge, and the
 * empty header. Both filled entries show EUR over a RUB account, so the converted currency colors
 * are used.
 */
val accountCardHeaderDataList = listOf<AccountCardHeaderData>(
    AccountCardHeaderData(
        platformType = PlatformType.DEMO,
        cashType = CashType.CASH,
        displayCurrency = CurrencyData(currencyCode = "EUR", fullName = LoremIpsum(10).values.first(), precision = 2, pattern = "#.00"),
        accountCurrency = CurrencyData(currencyCode = "RUB", fullName = "Russian Ruble", precision = 2, pattern = "#.00"),
        accountCode = "RUB",
        isSelectedAccount = true,
        showNetBadge = false,
    ),
    AccountCardHeaderData(
        platformType = PlatformType.LIVE,
        cashType = CashType.MARGIN,
        displayCurrency = CurrencyData(currencyCode = "EUR", fullName = LoremIpsum(10).values.first(), precision = 2, pattern = "#.00"),
        accountCurrency = CurrencyData(currencyCode = "RUB", fullName = "Russian Ruble", precision = 2, pattern = "#.00"),
        accountCode = "RUB",
        isSelectedAccount = true,
        showNetBadge = true,
    ),
    AccountCardHeaderData.empty
)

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

        // The barrier sits below whichever of the top-row badges is tallest, so the account code
        // always starts beneath the whole row even when the net or currency badge is absent.
        val anchor = createBottomBarrier(platformRef, currency, cashTypeRef, netBadge)

        AccountTypeBadge(
            platformType = platformType.toAccountPlatformType(),
            modifier = Modifier.constrainAs(platformRef) {
                    constrainBottomToAnchor(anchor)
                }
                .semantics {
                    platformTypeSemantics()
                }
        )

        PlatformTypeBadge(
            accountType = cashType.toAccountCashType(),
            modifier = Modifier.constrainAs(cashTypeRef) {
                    // The cash type badge follows the platform badge on the same row and shares
                    // its bottom anchor.
                    constrainBadgeAfterReference(platformRef, anchor)
                }
                .semantics {
                    cashMarginSemantics()
                }
        )

        // The net badge is only composed when requested; its reference stays created but unused
        // otherwise.
        if (showNetBadge) {
            NetBadge(
                modifier = Modifier.constrainAs(netBadge) {
                        // The net badge chains after the cash type badge, keeping the top row
                        // ordered as platform, cash type, net.
                        constrainBadgeAfterReferenceToAnchor(cashTypeRef, anchor)
                    }
                    .semantics {
                        netBasedSemantics()
                    },
            )
        }

        // A display currency that differs from the account currency gets its own badge colors
        val currencyColors = if (displayCurrency.currencyCode != accountCurrency.currencyCode){
            // The first value of each pair is the text color and the second is the background
            // color, matching how the badge reads them below.
            colorResource(id = AppResources.currency_badge_converted_text) to colorResource(id = AppResources.currency_badge_converted_background)
        } else{
            colorResource(id = AppResources.currency_badge_text) to colorResource(id = AppResources.currency_badge_background)
        }

        // An empty currency code skips the badge entirely; the barrier still lists this reference,
        // so the remaining badges decide the row's bottom.
        if (displayCurrency.currencyCode.isNotEmpty()){
            CurrencyBadge(
                text = displayCurrency.currencyCode,
                modifier = Modifier.constrainAs(currency) {
                        // The currency badge is pinned to the top end, apart from the
                        // left-to-right chain of badges.
                        constrainToParentEndTop()
                    }
                    .semantics {
                        currencySemantics()
                    },
                backgroundColor = currencyColors.second,
                textColor = currencyColors.first,
            )
        }

        Text(
            text = accountCode,
            modifier = Modifier.constrainAs(accountCodeRef) {
                    // The account code wraps its width, so a long code does not stretch to fill
                    // the card.
                    constrainWrapWidthBelowAnchor(anchor)
                }
                .semantics {
                    accountCodeSemantics()
                },
            color = colorResource(id = AppResources.account_code_text),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.h5,
        )

        if (isSelectedAccount){
            // The mark is placed after the account code, so it follows the text width rather than
            // a fixed position.
            SelectedAccountMark(
                modifier = Modifier.constrainAs(selectedMark) {
                        constrainStartAfterReference(accountCodeRef)
                    }
                    .semantics {
                        selectedMarkSemantics()
                    },
            )
        }
    }
}

@Composable
private fun SelectedAccountMark(
    modifier: Modifier = Modifier,
    innerColor: Color = colorResource(id = AppResources.selected_mark_inner),
    outerColor: Color = colorResource(id = AppResources.selected_mark_outer),
){
    // Alpha animates from 0.5 to 1 over 700 ms and then reverses, so the mark pulses without ever
    // fully disappearing; one full cycle takes 1.4 seconds.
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

        Box(modifier =
            Modifier
                .size(12.dp)
                .clip(CircleShape)
                .background(outerColor)
                .constrainAs(container){
                    centerInParent()
                }
        )

        // The 6 dp inner dot is centered in the 12 dp outer circle, leaving a 3 dp ring of the
        // outer color on every side.
        Box(modifier =
            Modifier
                .size(6.dp)
                .clip(CircleShape)
                .background(innerColor)
                .constrainAs(ball){
                    centerInParentLayout()
                }
        )
    }
}
