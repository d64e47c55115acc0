/*
 * Composes the history screen toolbar inside a ConstraintLayoutScope. A title sits at the parent's
 * bottom-start, with platform and cash-type badges, an optional filter button and an animated
 * period label placed relative to it. Each invocation writes state, resets the scope, then
 * recreates its references and constraints. It compares the scope's helpers hash before and after.
 * When the hash differs, the caller's sideEffect is scheduled through SideEffect.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.common

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType
import com.fenvetro.aurora.mobile.android.repos.history.model.HistoryPeriod
import app.ui.CashTypeMapper
import app.ui.FilterButton
import app.ui.PlatformTypeBadge
import app.ui.PlatformTypeMapper
import app.ui.StringIds
import app.ui.renderAccountTypeBadge

internal class ToolbarContent(
    private val state: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val sideEffect: () -> Unit,
    private val platformType: PlatformType,
    private val cashType: CashType,
    private val showFilter: Boolean,
    private val period: HistoryPeriod,
) {

    @Composable
    operator fun invoke() {
        // Signals that the content was recomposed so the layout gets measured again
        state.value = Unit
        // The hash is taken before reset so the check at the end can detect helpers that this
        // composition changed.
        val scopeHelpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            // All five references are created even when showFilter is false. In that case
            // filterRef stays unconstrained and nothing links to cashRef's end.
            val (platformRef, cashRef, filterRef, titleRef, periodRef) = createRefs()

            // The badge's start follows the title's end with no margin. The cash badge then
            // follows it with a 6dp gap.
            PlatformTypeBadge(
                type = PlatformTypeMapper.toAccountPlatformType(platformType),
                modifier = Modifier.constrainAs(platformRef) { start.linkTo(titleRef.end) },
            )

            renderAccountTypeBadge(
                accountCashType = CashTypeMapper.toAccountCashType(cashType),
                modifier = Modifier.constrainAs(cashRef) { start.linkTo(platformRef.end, margin = 6.dp) },
            )

            if (showFilter) {
                FilterButton(
                    modifier = Modifier.constrainAs(filterRef) {
                        start.linkTo(cashRef.end)
                    },
                )
            }

            // The title anchors the whole row. It is pinned to the parent's start and bottom with
            // wrap-content width, and every other element's horizontal position derives from its
            // end.
            Text(
                modifier = Modifier.constrainAs(titleRef) {
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.wrapContent
                },
                text = stringResource(StringIds.ScreenTitleHistory),
                style = MaterialTheme.typography.h6,
                color = MaterialTheme.colors.onPrimary.copy(alpha = 0.9f),
            )

            // When period changes, the new label expands from the bottom while the old one shrinks
            // toward the top. The label's bottom sits 2dp above the title's bottom and 6dp after
            // its end.
            AnimatedContent(
                modifier = Modifier.constrainAs(periodRef) {
                    start.linkTo(titleRef.end, margin = 6.dp)
                    bottom.linkTo(titleRef.bottom, margin = 2.dp)
                },
                targetState = period,
                transitionSpec = {
                    ContentTransform(
                        expandVertically(expandFrom = Alignment.Bottom),
                        shrinkVertically(shrinkTowards = Alignment.Top),
                    )
                },
                content = { Text(it.getLabelText(), style = MaterialTheme.typography.caption) },
            )
        }

        // Helpers changed during this composition: request a new layout pass
        if (scope.helpersHashCode != scopeHelpersHashCode) {
            // SideEffect runs sideEffect after this composition is applied, so the layout request
            // does not write state while composing.
            SideEffect(sideEffect)
        }
    }
}
