/*
 * Draws one row of the net positions list for a lazy list index: a column node holding a clickable
 * full-width row with a thin divider under it. The row shows a direction icon chosen from the
 * position's size, the position details block filling the leftover width, and a menu icon button.
 * The row click and the menu button are remembered actions that wrap the same onInput callback and
 * position, so they are rebuilt only when one of those changes. Node calls must stay in this
 * order: open column, open row, close row, add divider, close column.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.net_positions

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.repos.position.model.PositionData
import kotlin.jvm.internal.Lambda
import app.ui.ClientDecimalUtils
import app.ui.ContentDataComposables
import app.ui.DrawableRes

/**
 * Holds the list and the input callback; invoke is called once per displayed index with the item
 * scope, the composer and the caller's change flags.
 */
class CardBodyItemContent(
    val items: List<PositionData>,
    val onInput: Function1<NetPositionsViewModel.Input, Unit>
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Starts from the caller's flags and fills in the two-bit slots for scope and index only
        // when the caller left them at zero.
        var dirty = changed
        if ((changed and 6) == 0) {
            // Adds 4 when scope differs from the remembered one, otherwise 2.
            dirty = changed or if (composer.changed(scope)) 4 else 2
        }
        if ((changed and 0x30) == 0) {
            // Same for index in the next slot: 32 if it changed, 16 if not.
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Skips only when the masked flags equal 146. For example, changed = 128 with scope and
        // index both unchanged gives 128 or 2 or 16 = 146, and the group is reused if the composer
        // is skipping. With changed = 0 the flags come to 18, so the row always recomposes.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
        }
        // Throws IndexOutOfBoundsException if index is not within items.
        val data = items[index]
        // This group is closed at the very end, after both nodes have been ended.
        composer.startReplaceGroup(-171866)

        // Column node
        val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = composer.materializeModifier(Modifier)
        val columnConstructor = ComposeUiNode.Constructor
        // Fails with an error before any node is created if the composer's applier is not an
        // Applier.
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        // A node is created on first composition; on recomposition the existing node is reused and
        // only updated below.
        if (composer.inserting) {
            composer.createNode(columnConstructor)
        } else {
            composer.useNode()
        }
        val columnUpdater = Updater<ComposeUiNode>(composer)
        columnUpdater.set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        columnUpdater.set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
        val setColumnKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is pushed to the node only on insert or when it differs from the remembered
        // value, so unchanged passes do no extra set.
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            composer.updateRememberedValue(columnKeyHash)
            composer.apply(columnKeyHash, setColumnKeyHash)
        }
        columnUpdater.set(columnModifier, ComposeUiNode.SetModifier)

        val centerVertically = Alignment.CenterVertically
        val spaceBetween = Arrangement.SpaceBetween
        val fullWidth = Modifier.fillMaxWidth()
        composer.startReplaceGroup(-1633490746)
        // Rebuilds the click action only when the callback or the position instance changes;
        // otherwise the remembered instance is reused, so clickable receives the same lambda.
        val clickInvalid = composer.changed(onInput) or composer.changedInstance(data)
        var onClick = composer.rememberedValue()
        if (clickInvalid || onClick === Composer.Empty) {
            onClick = PositionClickAction(onInput, data)
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceGroup()
        // Padding is start 12dp, top 8dp, end 0dp and bottom 8dp. It comes after clickable, so the
        // whole padded area responds to taps.
        val rowModifier = fullWidth
            .clickable(onClick = onClick as () -> Unit)
            .padding(12.dp, 8.dp, 0.dp, 8.dp)

        // Row node: icon, position details and menu button
        val rowPolicy = rowMeasurePolicy(spaceBetween, centerVertically, composer, 54)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = composer.materializeModifier(rowModifier)
        val rowConstructor = ComposeUiNode.Constructor
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(rowConstructor)
        } else {
            composer.useNode()
        }
        val rowUpdater = Updater<ComposeUiNode>(composer)
        rowUpdater.set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
        rowUpdater.set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
        val setRowKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            composer.updateRememberedValue(rowKeyHash)
            composer.apply(rowKeyHash, setRowKeyHash)
        }
        rowUpdater.set(rowMaterialized, ComposeUiNode.SetModifier)
        // The icon comes from selectBySign on data.size. Two of its three choices are the long
        // icon, so only one case shows the short icon. The result is cast to Number and turned
        // into an Int resource id.
        Image(
            painterResource(
                (ClientDecimalUtils.selectBySign(
                    data.size,
                    DrawableRes.longPositionIcon,
                    DrawableRes.longPositionIcon,
                    DrawableRes.shortPositionIcon
                ) as Number).toInt(),
                composer,
                0
            ),
            null,
            Modifier.size(32.dp),
            null,
            null,
            0f,
            null,
            composer,
            432,
            120
        )
        // Weight 1 with fill makes the details block take all width left after the 32dp icon and
        // the button, with an 8dp gap after the icon.
        showPositionBlock(
            data,
            with(RowScopeInstance) { Modifier.weight(1f, true) }.padding(start = 8.dp),
            composer,
            0,
            0
        )
        // A separate remembered slot for the menu action, with the same keys as the row click.
        composer.startReplaceGroup(-1633490746)
        val menuInvalid = composer.changed(onInput) or composer.changedInstance(data)
        var onMenuClick = composer.rememberedValue()
        if (menuInvalid || onMenuClick === Composer.Empty) {
            onMenuClick = PositionSecondaryAction(onInput, data)
            composer.updateRememberedValue(onMenuClick)
        }
        composer.endReplaceGroup()
        // Tapping the button sends PositionSecondaryAction instead of the row's click action.
        IconButton(
            onMenuClick as () -> Unit,
            null,
            false,
            null,
            ContentDataComposables.iconButtonContent(),
            composer,
            24576,
            14
        )
        // Closes the row node, so the divider below becomes the column's second child, placed
        // under the row.
        composer.endNode()
        // The divider is 0.5dp thick with no start indent.
        Divider(null, Color(0), 0.5.dp, 0.dp, composer, 384, 11)
        // Closes the column opened at the top. Each startReusableNode needs exactly one endNode,
        // or the node tree falls out of step.
        composer.endNode()
        composer.endReplaceGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
