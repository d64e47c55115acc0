/*
 * Holds four fixed composable lambdas: a period subtitle, a back-arrow icon, a filter icon and a
 * sample Toolbar. The subtitle lambda takes the history period as a parameter rather than
 * capturing it, so the object can share one instance while the caller supplies the period. The
 * sample uses a period that starts and ends today, on a live margin account with filtering turned
 * on.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.common

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material.icons.rounded.FilterList
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.fenvetro.aurora.mobile.android.presentation.history.util.toToolbarSubtitle
import com.fenvetro.aurora.mobile.android.presentation.views.icons.Aurora
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType
import com.fenvetro.aurora.mobile.android.repos.history.model.HistoryPeriod
import com.fenvetro.dxmarket.library.R
import androidx.compose.material.icons.Icons
import java.time.LocalDate

object `ComposableSingletons$ToolbarKt` {
    /**
     * The AnimatedVisibilityScope receiver means this lambda can only be invoked from inside such
     * a scope, while the period arrives as its single argument.
     */
    internal val lambda_1: @Composable
    AnimatedVisibilityScope.(period: HistoryPeriod?) -> Unit = { period ->
        if (period != null) {
            Text(
                text = period.toToolbarSubtitle(),
                color = colorResource(R.color.card_label_text),
                style = MaterialTheme.typography.caption,
            )
        }
    }

    /**
     * This back arrow keeps the default Icon tint, whereas the filter icon below sets
     * navigation_bar_icon_fill explicitly.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Aurora.ArrowBack,
            contentDescription = null,
        )
    }

    internal val lambda_3: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Aurora.FilterList,
            contentDescription = null,
            tint = colorResource(R.color.navigation_bar_icon_fill),
        )
    }

    /**
     * LocalDate.now() is read separately for the start and the end, which gives a single-day
     * period covering today.
     */
    internal val lambda_4: @Composable () -> Unit = {
        Toolbar(
            period = HistoryPeriod(LocalDate.now(), LocalDate.now()),
            platformType = PlatformType.LIVE,
            accountType = CashType.MARGIN,
            isFilteringEnabled = true,
        )
    }
}
