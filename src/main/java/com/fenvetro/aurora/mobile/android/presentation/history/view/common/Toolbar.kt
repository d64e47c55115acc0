/*
 * Builds a toolbar by passing AuroraBasicToolbar three composable lambdas and the caller's
 * modifier. The first lambda uses ConstraintLayout to lay out the platform and account badges, the
 * period subtitle and an optional filter dot, placing each piece with this package's constraint
 * classes relative to the badge row or the subtitle. The other two lambdas hold the back-arrow
 * button and a row with the period button and, when a filter state is given, a toggle button. No
 * state is held here: each tap goes to a callback, and the parent must pass new flags to change
 * what is shown.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType
import com.fenvetro.aurora.mobile.android.repos.history.model.HistoryPeriod
import com.fenvetro.aurora.mobile.android.presentation.history.util.toToolbarSubtitle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.fenvetro.aurora.mobile.android.presentation.theme.accent
import com.fenvetro.aurora.mobile.android.presentation.views.badges.AccountTypeBadge
import com.fenvetro.aurora.mobile.android.presentation.views.badges.PlatformTypeBadge
import com.fenvetro.aurora.mobile.android.presentation.views.toolbar.AuroraBasicToolbar
import com.fenvetro.dxmarket.library.R

/**
 * isFilterVisible and isFiltered are independent: the first only shows the accent dot, while a
 * non-null second only adds the toggle button, so a caller that wants both must set both.
 */
@Composable
fun Toolbar(
        platformType: PlatformType,
        cashType: CashType,
        modifier: Modifier = Modifier,

        /**
         * A period to show in the toolbar title.
         */
        period: HistoryPeriod? = null,

        isLoading: Boolean = false,
        isFilterVisible: Boolean = false,

        /**
         * Whether the toolbar filter is currently enabled or disabled.
         */
        isFiltered: Boolean? = null,

        onFilter: (isFiltered: Boolean) -> Unit = {},
        onNavigation: () -> Unit = {},
        onAction: () -> Unit = {},
) {
    // Arguments are positional, in this order: the ConstraintLayout content, the caller's
    // modifier, the back-arrow button and the period/filter button row; where each one appears is
    // decided inside AuroraBasicToolbar.
    AuroraBasicToolbar(
            {
                ConstraintLayout(
                        modifier = Modifier
                                .fillMaxWidth()
                ) {
                    // All three references exist on every composition, even when no filter mark is
                    // drawn.
                    val (account, periodTitle, filterMark) = createRefs()

                    Row(
                            modifier = Modifier
                                    .constrainAs(account) {
                                        top.linkTo(parent.top)
                                        bottom.linkTo(parent.bottom)
                                        // Linking both top and bottom to the parent centres the
                                        // badge row vertically, and the row begins 40 dp in from
                                        // the parent's start.
                                        start.linkTo(parent.start, 40.dp)
                                    },
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        PlatformTypeBadge(platformType)
                        AccountTypeBadge(cashType)
                    }

                    // Either branch binds the periodTitle reference, so the filter mark always has
                    // a subtitle position to anchor to, even when no period is given.
                    if (period != null) {
                        Text(
                                text = period.toToolbarSubtitle(),
                                modifier = Modifier
                                        .constrainAs(periodTitle, EndTopConstraint(account))
                        )
                    } else {
                        // With no period, an empty Spacer takes the subtitle's place using the
                        // same links: 4 dp after the badges and top-aligned to the parent.
                        Spacer(
                                modifier = Modifier
                                        .constrainAs(periodTitle, EndTopConstraintCopy(account))
                        )
                    }

                    // BottomStartConstraint places the 6 dp dot just above the subtitle or Spacer,
                    // with start edges aligned.
                    if (isFilterVisible) {
                        FilterMark(
                                modifier = Modifier
                                        .constrainAs(filterMark, BottomStartConstraint(periodTitle))
                        )
                    }
                }
            },
            modifier,
            {
                // This back-arrow button calls onAction; onNavigation is wired to the period
                // button below instead.
                IconButton(
                        modifier = Modifier
                                .padding(start = 20.dp),
                        onClick = onAction) {
                    BackIcon()
                }
            },
            {
                Row(
                        modifier = Modifier
                                .padding(start = 20.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top) {
                    IconButton(
                            onClick = { onNavigation() }
                    ) {
                        PeriodIcon()
                    }
                    // A null isFiltered hides the toggle entirely. Otherwise a tap reports the
                    // inverted value, so isFiltered = true calls onFilter(false), and the icon
                    // changes only after the caller recomposes with the new value.
                    if (isFiltered != null) {
                        IconButton(
                                onClick = { onFilter(!isFiltered) }
                        ) {
                            // isFiltered is not null here, so toolbarIconRes always resolves to
                            // one of the two toggle drawables.
                            ToolbarPeriodIcon(
                                    icon = isFiltered.toolbarIconRes,
                            )
                        }
                    }
                }
            },
    )
}

/**
 * Maps the filter state to a toggle drawable: true gives the "on" icon and false gives the "off"
 * icon.
 */
@get:DrawableRes
private val Boolean.toolbarIconRes
    get() = when (this) {
        true -> R.drawable.ic_toggle_on
        false -> R.drawable.ic_toggle_off
    }

/**
 * Like the other icons here, it has a null content description, so it has no spoken label of its
 * own.
 */
@Composable
private fun BackIcon() = Icon(ImageVector.vectorResource(R.drawable.ic_back_arrow), contentDescription = null)

@Composable
private fun PeriodIcon() = Icon(ImageVector.vectorResource(R.drawable.ic_history_period), contentDescription = null)

/**
 * Color.Unspecified turns off the default tint, so the toggle drawable keeps its own colours.
 */
@Composable
private fun ToolbarPeriodIcon(@DrawableRes icon: Int) =
    Icon(ImageVector.vectorResource(icon), contentDescription = null, tint = Color.Unspecified)

/** A small accent dot marking that a filter is applied. */
@Composable
private fun FilterMark(modifier: Modifier = Modifier) =
    Box(modifier.size(6.dp).background(MaterialTheme.colors.accent, CircleShape))
