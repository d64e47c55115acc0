/*
 * Renders one header cell of the modify cash order form from a pair of grid item and order data.
 * For the Side item, it shows the buy or sell string in a side-specific colour above an uppercased
 * order-side caption. For the OrderType item, it shows the uppercased order type title in primary
 * text colour above an uppercased request-type caption. Each branch builds its own Column node
 * inline, setting measure policy, composition locals, key hash and modifier before emitting two
 * Text children. Any other grid item ends composition with NoWhenBranchMatchedException.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.view;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.StringKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;

import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderViewModel;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import app.ui.BooleanComposableContent;
import shared.ClickAction;
import shared.ColorIds;
import shared.ComposableContent;
import kotlin.jvm.internal.Intrinsics;
import shared.OrderTypeStrings;
import app.ui.StringIds;
import shared.Tuples;
import kotlin.Unit;

/**
 * A stateless singleton, so one instance can back the shared lambda in FormHeaderComposables.
 */
public final class FormHeaderContent implements BooleanComposableContent {
    public static final FormHeaderContent INSTANCE = new FormHeaderContent();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // obj must be a Pair, obj2 a Composer, and obj3 a Number whose int value is the
        // changed-flag mask; any other types fail the casts with ClassCastException.
        renderFormHeader((Pair) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void renderFormHeader(Pair pair, Composer composer, int i) {
        // Rejects a null pair; the components themselves are cast without any checks.
        Intrinsics.checkNotNullParameter(pair, "$destruct$");
        if (ComposerKt.isTraceInProgress()) {
            // Tracing runs only while a trace is in progress, and each start here must be matched
            // by traceEventEnd below.
            ComposerKt.traceEventStart(-1881219461, i, -1, "com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.view.ComposableSingletons$FormHeaderKt.lambda$-1881219461.<anonymous> (FormHeader.kt:52)");
        }
        GridItems items = (GridItems) pair.component1();
        ModifyCashOrderViewModel.Data data = (ModifyCashOrderViewModel.Data) pair.component2();
        // A null grid item makes the enum switch throw NullPointerException before any group is
        // opened.
        switch (items) {
            case Side:
                {
                    // Each branch uses its own replace-group key, so switching a cell between Side
                    // and OrderType replaces its content instead of reusing the other branch's
                    // slots.
                    composer.startReplaceGroup(329334062);
                    Modifier.Companion companion = Modifier.Companion;
                    // Top arrangement and start alignment stack the value text above its caption,
                    // start-aligned.
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                            Alignment.Companion.getStart(), composer, 0);
                    int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    ClickAction constructor = nodeCompanion.getConstructor();
                    // A node can be created or reused only when the composer has an applier;
                    // otherwise invalidApplier is called.
                    if (!Objects.nonNull(composer.getApplier())) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    // On first composition a new node is created from the constructor. On
                    // recomposition the existing node is reused, and only its properties are
                    // updated below.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Composer nodeComposer = Updater.constructor_impl(composer);
                    Updater.set_impl_2(nodeComposer, policy, nodeCompanion.getSetMeasurePolicy());
                    Updater.set_impl_2(nodeComposer, currentCompositionLocalMap,
                            nodeCompanion.getSetResolvedCompositionLocals());
                    ComposableContent setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    // The key hash is applied only when inserting or when it differs from the
                    // remembered value, so recompositions with an unchanged hash skip that update.
                    if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
                        nodeComposer.updateRememberedValue(currentCompositeKeyHash);
                        nodeComposer.apply(currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    Updater.set_impl_2(nodeComposer, modifier, nodeCompanion.getSetModifier());
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                    Pair textAndColor;
                    // String and colour are picked as a pair so the label and its colour always
                    // agree. Any data for which isBuy is false is shown as sell.
                    if (data.isBuy()) {
                        textAndColor = Tuples.to(StringIds.buy, ColorIds.buy);
                    } else {
                        textAndColor = Tuples.to(StringIds.sell, ColorIds.sell);
                    }
                    int textId = ((Number) textAndColor.component1()).intValue();
                    int colorId = ((Number) textAndColor.component2()).intValue();
                    String sideText = StringResources_androidKt.stringResource(textId, composer, 0);
                    long sideColor = ColorResources_androidKt.colorResource(colorId, composer, 0);
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int stable = MaterialTheme.$stable;
                    TextStyle body1 = materialTheme.getTypography(composer, stable).getBody1();
                    FontWeight.Companion fontWeight = FontWeight.Companion;
                    // The value uses medium weight and the body1 style from the current
                    // MaterialTheme typography.
                    TextKt.Text__4IGK_g(sideText, null, sideColor, 0L, null, fontWeight.getMedium(), null, 0L, null, null,
                            0L, 0, false, 0, 0, null, body1, composer, 196608, 0, 65498);
                    // The caption is uppercased with the current locale list, so its casing
                    // follows the user's locale rules rather than a fixed one.
                    String caption = StringKt.toUpperCase(StringResources_androidKt.stringResource(StringIds.order_side, composer, 0),
                            LocaleList.Companion.getCurrent());
                    long captionColor = ColorResources_androidKt.colorResource(ColorIds.secondary_text, composer, 0);
                    // The caption comes from the same theme typography but uses its caption entry,
                    // together with the secondary text colour.
                    TextStyle captionStyle = materialTheme.getTypography(composer, stable).getCaption();
                    TextKt.Text__4IGK_g(caption, null, captionColor, 0L, null, fontWeight.getMedium(), null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, captionStyle, composer, 196608, 0, 65498);
                    // endNode closes the node started by startReusableNode, and endReplaceGroup
                    // closes the group opened at the start of the branch. Leaving either out would
                    // unbalance the composer.
                    composer.endNode();
                    composer.endReplaceGroup();
                    break;
                }
            case OrderType:
                {
                    composer.startReplaceGroup(329369747);
                    Modifier.Companion companion = Modifier.Companion;
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                            Alignment.Companion.getStart(), composer, 0);
                    int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    ClickAction constructor = nodeCompanion.getConstructor();
                    if (!Objects.nonNull(composer.getApplier())) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Composer nodeComposer = Updater.constructor_impl(composer);
                    Updater.set_impl_2(nodeComposer, policy, nodeCompanion.getSetMeasurePolicy());
                    Updater.set_impl_2(nodeComposer, currentCompositionLocalMap,
                            nodeCompanion.getSetResolvedCompositionLocals());
                    ComposableContent setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
                        nodeComposer.updateRememberedValue(currentCompositeKeyHash);
                        nodeComposer.apply(currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    Updater.set_impl_2(nodeComposer, modifier, nodeCompanion.getSetModifier());
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                    // OrderTypeStrings.title turns the data's order type into display text within
                    // composition; that text is then uppercased with the current locale.
                    String orderTypeText = OrderTypeStrings.title(data.getOrderType(), composer, 0);
                    LocaleList.Companion localeList = LocaleList.Companion;
                    String orderTypeUpper = StringKt.toUpperCase(orderTypeText, localeList.getCurrent());
                    // Unlike the Side branch, the value colour does not depend on the data: it is
                    // always the primary text colour.
                    long orderTypeColor = ColorResources_androidKt.colorResource(ColorIds.primary_text, composer, 0);
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int stable = MaterialTheme.$stable;
                    TextStyle body1 = materialTheme.getTypography(composer, stable).getBody1();
                    FontWeight.Companion fontWeight = FontWeight.Companion;
                    TextKt.Text__4IGK_g(orderTypeUpper, null, orderTypeColor, 0L, null, fontWeight.getMedium(), null, 0L, null, null,
                            0L, 0, false, 0, 0, null, body1, composer, 196608, 0, 65498);
                    // Uses the same caption styling as the Side branch, only with the request-type
                    // string.
                    String caption = StringKt.toUpperCase(StringResources_androidKt.stringResource(StringIds.order_request_type, composer, 0),
                            localeList.getCurrent());
                    long captionColor = ColorResources_androidKt.colorResource(ColorIds.secondary_text, composer, 0);
                    TextStyle captionStyle = materialTheme.getTypography(composer, stable).getCaption();
                    TextKt.Text__4IGK_g(caption, null, captionColor, 0L, null, fontWeight.getMedium(), null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, captionStyle, composer, 196608, 0, 65498);
                    // Uses the same node and group pairing as the Side branch; the break keeps
                    // control from falling into default.
                    composer.endNode();
                    composer.endReplaceGroup();
                    break;
                }
            default:
                // Any grid item other than Side and OrderType opens and closes an empty group
                // before throwing, so group nesting stays balanced when the exception leaves
                // composition.
                composer.startReplaceGroup(329333034);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
        }
        // Reached only from the Side and OrderType branches; the default branch throws before the
        // trace can be ended.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
