/*
 * Builds an account card inside a ConstraintLayout scope: a full-bleed background image, chosen by
 * platform type, with a padded inner ConstraintLayout on top. That inner layout holds a header
 * and, below it, a body. The header is always shown, while the body variant depends on the cash
 * type. Semantics setters tag the content area, the header and each body.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType
import com.fenvetro.aurora.mobile.android.repos.account.model.PositionType
import com.fenvetro.dxmarket.library.R.drawable as DrawableRes

/**
 * This must be called from a ConstraintLayout content lambda, because it extends
 * ConstraintLayoutScope and creates refs there.
 */
@Composable
internal fun ConstraintLayoutScope.ConstraintLayoutContent(
    account: AccountData,
    isSelected: Boolean,
    isNetBasedEnabled: Boolean,
    onDetailsClick: () -> Unit,
) {
    // Both refs are linked to the parent on all four sides, so the background and the content
    // share one area. The background is emitted first, so it sits beneath.
    val (background, content) = createRefs()
    // Demo accounts get their own card background
    Image(
        painter = painterResource(
            id = if (account.platformType == PlatformType.DEMO) {
                DrawableRes.demoAccountCardBackground
            } else {
                DrawableRes.accountCardBackground
            },
        ),
        contentDescription = null,
        modifier =
            Modifier.constrainAs(background) {
                linkTo(parent.start, parent.top, parent.end, parent.bottom)
                // Filling both dimensions stretches the image to the parent's bounds. With
                // ContentScale.FillBounds, the image distorts to fit rather than cropping.
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            },
        contentScale = ContentScale.FillBounds,
    )

    ConstraintLayout(
        modifier =
            Modifier.padding(horizontal = 16.dp, vertical = 12.dp)
                .constrainAs(content) {
                    // Only the width is filled and the height stays at wrap content. If the outer
                    // layout wraps its content, the card's height follows the header and body, and
                    // the background stretches to match.
                    linkTo(parent.start, parent.top, parent.end, parent.bottom)
                    width = Dimension.fillToConstraints
                }
                .semantics {
                    setAccountCardDescription()
                },
    ) {
        val (header, body) = createRefs()
        val platformType = account.platformType
        val cashType = account.cashType
        val displayCurrency = account.displayCurrency
        val accountCurrency = account.accountCurrency
        val accountCode = account.accountCode
        // The net badge needs both conditions: for example, a true flag with NET_BASED shows it,
        // while a false flag hides it for any position type.
        val isNetBased = isNetBasedEnabled && account.positionType == PositionType.NET_BASED
        AccountCardHeader(
            platformType = platformType,
            cashType = cashType,
            displayCurrency = displayCurrency,
            accountCurrency = accountCurrency,
            accountCode = accountCode,
            isSelectedAccount = isSelected,
            showNetBadge = isNetBased,
            modifier =
                Modifier.constrainAs(header) {
                    top.linkTo(parent.top)
                    linkTo(parent.start, parent.end)
                    width = Dimension.fillToConstraints
                }
                    .semantics {
                        setAccountCardHeaderDescription()
                    },
        )
        // Only CASH receives onDetailsClick, passed as onCashBalancesClick, so margin cards ignore
        // that callback.
        when (account.cashType) {
            CashType.CASH -> {
                CashAccountCardBody(
                    data = account.accountMetrics,
                    modifier =
                        Modifier.constrainAs(body) {
                            // The body is anchored to the header's bottom edge, so a taller header
                            // pushes the body down.
                            top.linkTo(header.bottom)
                            linkTo(parent.start, parent.end)
                            width = Dimension.fillToConstraints
                        }
                            .semantics { setCashAccountBodyDescription() },
                    onCashBalancesClick = onDetailsClick,
                )
            }
            CashType.MARGIN -> {
                MarginAccountCardBody(
                    data = account.accountMetrics,
                    modifier =
                        Modifier.constrainAs(body) {
                            top.linkTo(header.bottom)
                            linkTo(parent.start, parent.end)
                            width = Dimension.fillToConstraints
                        }
                            .semantics {
                                setMarginAccountBodyDescription()
                            },
                )
            }
            // The body ref is created but never constrained here, so the card shows only the
            // header.
            CashType.UNKNOWN -> {
                // no body for an unknown cash type
            }
        }
    }
}
