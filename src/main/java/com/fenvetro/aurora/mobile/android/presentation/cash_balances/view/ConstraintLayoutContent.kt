/*
 * Composable body of the cash balances ConstraintLayout: a background image chosen by platform
 * type sits behind a padded lazy column of balance rows. Each call writes the shared Unit state,
 * resets the scope and creates two fresh references, one for each child. The scope's helper hash
 * is read before the reset and compared after both children are declared. When it differs, the
 * supplied callback runs as a side effect after composition.
 */
package com.fenvetro.aurora.mobile.android.presentation.cash_balances.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.fenvetro.aurora.mobile.android.presentation.cash_balances.CashBalancesViewModel
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType
import shared.Drawables

class ConstraintLayoutContent(
    private val state: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val sideEffect: () -> kotlin.Unit,
    private val data: CashBalancesViewModel.Data
) : @Composable () -> kotlin.Unit {

    @Composable
    override fun invoke() {
        // Assigning the state reports a change to whatever reads it, such as a measure pass.
        state.value = Unit
        val helpersHashCode: Int = scope.helpersHashCode
        // The hash has to be read before reset, or the comparison at the end would see only the
        // new helpers.
        scope.reset()
        val (tag, tag1) = scope.createRefs()
        val platformIcon = painterResource(
            if (data.platformType == PlatformType.DEMO) Drawables.demoBackground else Drawables.liveBackground
        )
        // The builder is rebuilt only when data changes, so recompositions with equal data reuse
        // the same LazyColumn content.
        val builder = remember(data) { BalancesItemsBuilder(data) }
        Image(
            painter = platformIcon,
            contentDescription = null,
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref = tag,
                    constrainBlock = CenterFillConstraints
                )
            },
            contentScale = ContentScale.FillBounds
        )
        LazyColumn(
            modifier = with(scope) {
                // Rows are inset 8dp at the sides and 12dp at top and bottom, and are spaced 18dp
                // apart.
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 12.dp)
                    .constrainAs(
                        ref = tag1,
                        constrainBlock = ParentBoundsConstraints
                    )
            },
            verticalArrangement = Arrangement.spacedBy(18.dp),
            content = builder
        )

        // Only a change in helpers schedules the callback, so ordinary recompositions leave it
        // alone.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(sideEffect)
        }
    }
}
