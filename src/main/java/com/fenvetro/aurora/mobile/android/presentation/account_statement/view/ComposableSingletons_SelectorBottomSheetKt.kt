/*
 * Provides two shared composable blocks for an account selector. One is a 24.dp cancel-circle
 * icon. The other is an adapter that turns the four-argument row callback (modifier, option,
 * selected, onClick) into an AccountOption call. Both are built once in this object and reused on
 * each composition.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.dxmarket.library.R

object `ComposableSingletons$SelectorBottomSheetKt` {
    /**
     * The icon is drawn from a drawable resource at a fixed 24.dp. Its null contentDescription
     * leaves it unlabelled for accessibility services.
     */
    internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(
        1753367515,
        false,
        @Composable
        {
            Icon(
                painter = painterResource(id = R.drawable.ic_cancel_circle),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
        }
    ) as @Composable () -> Unit

    /**
     * Passes the four arguments on by position, in the same order it receives them.
     */
    internal var lambda_2: @Composable (
        modifier: Modifier,
        option: AccountData,
        selected: Boolean,
        onClick: () -> Unit
    ) -> Unit = composableLambdaInstance(
        -1713390047,
        false,
        @Composable
        { modifier: Modifier, option: AccountData, selected: Boolean, onClick: () -> Unit ->
            AccountOption(modifier, option, selected, onClick)
        }
    ) as @Composable (Modifier, AccountData, Boolean, () -> Unit) -> Unit
}
