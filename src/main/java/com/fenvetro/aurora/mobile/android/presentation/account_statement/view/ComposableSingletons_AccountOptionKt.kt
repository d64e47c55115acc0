/*
 * Holds two prebuilt composable blocks, each rendering a full-width AccountOption for a mock
 * account with a click handler that does nothing. The blocks are created once in this object and
 * reused rather than rebuilt on every composition. Between them they cover a LIVE account shown
 * unselected and a DEMO account shown selected.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.fenvetro.aurora.mobile.android.presentation.account_statement.util.mockAccount
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType

object `ComposableSingletons$AccountOptionKt` {
    /**
     * This is the unselected LIVE case. Each block is wrapped by composableLambdaInstance and then
     * cast back to its plain composable function type.
     */
    internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(
        -422602519,
        false,
        @Composable
        {
            AccountOption(
                modifier = Modifier.fillMaxWidth(),
                option = mockAccount(PlatformType.LIVE),
                isSelected = false,
                onClick = {}
            )
        }
    ) as @Composable () -> Unit

    internal var lambda_2: @Composable () -> Unit = composableLambdaInstance(
        283170468,
        false,
        @Composable
        {
            AccountOption(
                modifier = Modifier.fillMaxWidth(),
                option = mockAccount(PlatformType.DEMO),
                isSelected = true,
                onClick = {}
            )
        }
    ) as @Composable () -> Unit
}
