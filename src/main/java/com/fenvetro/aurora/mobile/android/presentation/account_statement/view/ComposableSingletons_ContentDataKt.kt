/*
 * Keeps reusable composable blocks for the account statement screen: a toolbar title, a back-arrow
 * icon, a cancel label and two adapters for option rows. The adapters take the four arguments in
 * the order modifier, option, selected and onClick, so one option-list signature can serve
 * different item types. Each adapter passes those arguments on in the parameter order that
 * AccountOption or PeriodOption declares. Every block is built once in this object and shared by
 * each use.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.sp
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel
import com.fenvetro.aurora.mobile.android.presentation.views.icons.Aurora
import com.fenvetro.aurora.mobile.android.presentation.views.toolbar.ToolbarTitle
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.dxmarket.library.R

object `ComposableSingletons$ContentDataKt` {
    /**
     * The title comes from a string resource, so it follows the device language.
     */
    internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(
        625987172,
        false,
        @Composable
        {
            ToolbarTitle(
                title = stringResource(R.string.account_statement_toolbar_title)
            )
        }
    ) as @Composable () -> Unit

    /**
     * Because contentDescription is null, the arrow gives accessibility services no label of its
     * own.
     */
    internal var lambda_2: @Composable () -> Unit = composableLambdaInstance(
        -313694970,
        false,
        @Composable
        {
            Icon(
                imageVector = Icons.Aurora.ArrowBack,
                contentDescription = null
            )
        }
    ) as @Composable () -> Unit

    /**
     * Adapter with the (modifier, option, selected, onClick) shape an option list expects. It
     * forwards the arguments to AccountOption, which takes the account and the selected flag
     * first and the modifier third.
     */
    internal var lambda_3: @Composable (
        modifier: Modifier,
        option: AccountData,
        selected: Boolean,
        onClick: () -> Unit
    ) -> Unit = composableLambdaInstance(
        -885427251,
        false,
        @Composable
        { modifier: Modifier, option: AccountData, selected: Boolean, onClick: () -> Unit ->
            AccountOption(option, selected, modifier, onClick)
        }
    ) as @Composable (Modifier, AccountData, Boolean, () -> Unit) -> Unit

    /**
     * Same adapter shape as lambda_3, but for StatementPeriod values. It passes the arguments to
     * PeriodOption in the order option, selected, modifier, onClick.
     */
    internal var lambda_4: @Composable (
        modifier: Modifier,
        option: AccountStatementViewModel.StatementPeriod,
        selected: Boolean,
        onClick: () -> Unit
    ) -> Unit = composableLambdaInstance(
        1747322541,
        false,
        @Composable
        { modifier: Modifier, option: AccountStatementViewModel.StatementPeriod, selected: Boolean, onClick: () -> Unit ->
            PeriodOption(option, selected, modifier, onClick)
        }
    ) as @Composable (Modifier, AccountStatementViewModel.StatementPeriod, Boolean, () -> Unit) -> Unit

    /**
     * The RowScope receiver matches slot types such as a Button's content. The label is uppercased
     * with Locale.current, so the casing rules follow the user's locale. The color comes from a
     * resource and the 14.sp size is fixed here rather than taken from a theme.
     */
    internal var lambda_5: @Composable RowScope.() -> Unit = composableLambdaInstance(
        145995293,
        false,
        @Composable
        fun RowScope.() {
            Text(
                text = stringResource(id = R.string.account_statement_loading_cancel).toUpperCase(Locale.current),
                color = colorResource(id = R.color.button_action_text),
                fontSize = 14.sp
            )
        }
    ) as @Composable RowScope.() -> Unit
}
