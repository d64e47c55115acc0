/*
 * Lays out a bottom sheet as a vertical column with the header above the body. Each slot is a
 * lambda that receives its own padding. Parameters left at their defaults fall back to the
 * modifier companion and to paddings from DefaultBottomSheetDefaults. The single method follows
 * the Compose calling convention: per-parameter change bits in changed, a defaults bitmask, a
 * restart group, and a registered callback that calls it again with the same arguments when the
 * scope is invalidated.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public abstract class DefaultBottomSheetKt {
  public static final void DefaultBottomSheet(BooleanComposableContent header, Modifier modifier,
                                              PaddingValues headerPadding, PaddingValues bodyPadding,
                                              BooleanComposableContent body, Composer composer,
                                              int changed, int defaults) {
    // Each parameter has a 3-bit slot in flags. The header uses bits 1–2, the modifier bits 4–5,
    // the header padding bits 7–8, the body padding bits 10–11 and the body bits 13–14. In each
    // slot, a value of 2 means unchanged and 4 means changed.
    int flags = changed;
    Intrinsics.checkNotNullParameter(header, "header");
    Intrinsics.checkNotNullParameter(body, "body");
    // The group key matches the trace key below. This group must be closed by endRestartGroup on
    // every path, skip included.
    Composer restarted = composer.startRestartGroup(1450922439);
    // A defaulted parameter gets both bits of its slot set, so it counts as unchanged for the skip
    // test.
    if ((defaults & 1) != 0) {
      flags = changed | 6;
    } else if ((changed & 6) == 0) {
      flags = (restarted.changedInstance(header) ? 4 : 2) | changed;
    }
    int modifierDefault = defaults & 2;
    if (modifierDefault != 0) {
      flags |= 0x30;
    } else if ((changed & 0x30) == 0) {
      flags |= restarted.changed(modifier) ? 32 : 16;
    }
    int headerPaddingDefault = defaults & 4;
    PaddingValues resolvedHeaderPadding;
    if (headerPaddingDefault != 0) {
      flags |= 0x180;
      resolvedHeaderPadding = headerPadding;
    } else if ((changed & 0x180) == 0) {
      resolvedHeaderPadding = headerPadding;
      flags |= restarted.changed(headerPadding) ? 256 : 128;
    } else {
      resolvedHeaderPadding = headerPadding;
    }
    int bodyPaddingDefault = defaults & 8;
    PaddingValues resolvedBodyPadding;
    if (bodyPaddingDefault != 0) {
      flags |= 0xc00;
      resolvedBodyPadding = bodyPadding;
    } else if ((changed & 0xc00) == 0) {
      resolvedBodyPadding = bodyPadding;
      flags |= restarted.changed(bodyPadding) ? 2048 : 1024;
    } else {
      resolvedBodyPadding = bodyPadding;
    }
    if ((defaults & 0x10) != 0) {
      flags |= 0x6000;
    } else if ((changed & 0x6000) == 0) {
      flags |= restarted.changedInstance(body) ? 16384 : 8192;
    }
    Modifier resolvedModifier;
    // The mask 0x2493 selects bit 0 and the low bit of each of the five slots, and 9362 (0x2492)
    // is every low bit set with bit 0 clear. For example, header=2, modifier=16, paddings=128 and
    // 1024, body=8192 sum to 9362, so the body is skipped when nothing changed and the composer
    // allows skipping.
    if ((flags & 0x2493) == 9362 && restarted.getSkipping()) {
      restarted.skipToGroupEnd();
      resolvedModifier = modifier;
    } else {
      // Defaults are resolved only when composing, so on a skipped pass the padding variables keep
      // the raw arguments.
      if (modifierDefault != 0) {
        resolvedModifier = Modifier.Companion;
      } else {
        resolvedModifier = modifier;
      }
      if (headerPaddingDefault != 0) {
        resolvedHeaderPadding = DefaultBottomSheetDefaults.INSTANCE.getHeaderPadding();
      }
      if (bodyPaddingDefault != 0) {
        resolvedBodyPadding = DefaultBottomSheetDefaults.INSTANCE.getBodyPadding();
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1450922439, flags, -1,
                "com.fenvetro.aurora.mobile.android.presentation.views.bottomsheet."
                        + "AuroraDefaultBottomSheet (AuroraDefaultBottomSheet.kt:95)");
      }
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
              Alignment.Companion.getStart(), restarted, 0);
      int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
      CompositionLocalMap localMap = restarted.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier(restarted, resolvedModifier);
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Function0 constructor = nodeCompanion.getConstructor();
      // Node creation needs an applier. Without one, invalidApplier is called before any node is
      // started.
      if (!Objects.nonNull(restarted.getApplier())) {
        ComposablesKt.invalidApplier();
      }
      restarted.startReusableNode();
      // A node is created only on first insertion. Later recompositions reuse the existing node
      // and just update its properties.
      if (restarted.getInserting()) {
        restarted.createNode(constructor);
      } else {
        restarted.useNode();
      }
      Composer updater = Updater.constructor_impl(restarted);
      Updater.set_impl_2(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
      Updater.set_impl_2(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
      Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
      // The key hash is pushed to the node only when inserting or when it differs from the
      // remembered value, which avoids redundant updates.
      if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
        updater.updateRememberedValue(compositeKeyHash);
        updater.apply(compositeKeyHash, setCompositeKeyHash);
      }
      Updater.set_impl_2(updater, materialized, nodeCompanion.getSetModifier());
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      // The header padding slot (bits 7–9) is shifted down to bits 1–3 and the header's own slot
      // (bits 1–3) up to bits 4–6, giving the lambda the change state of its argument and of
      // itself.
      header.invoke(resolvedHeaderPadding, restarted, flags >> 6 & 0xe | flags << 3 & 0x70);
      // Shifting by 9 moves the body padding slot to bits 1–3 and the body slot to bits 4–6, and
      // the mask 0x7e keeps exactly those six bits.
      body.invoke(resolvedBodyPadding, restarted, flags >> 9 & 0x7e);
      restarted.endNode();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    PaddingValues finalHeaderPadding = resolvedHeaderPadding;
    PaddingValues finalBodyPadding = resolvedBodyPadding;
    // A null scope means nothing read here can invalidate it, so no restart callback is
    // registered.
    ScopeUpdateScope scope = restarted.endRestartGroup();
    if (scope != null) {
      Modifier finalModifier = resolvedModifier;
      // Recomposes with the same arguments when the scope is invalidated.
      scope.updateScope((nextComposer, force) -> recomposeDefaultBottomSheet(header, finalModifier,
              finalHeaderPadding, finalBodyPadding, body, changed, defaults, (Composer) nextComposer,
              (Integer) force));
    }
  }

  /**
   * Re-entry point for the restart callback. It ORs bit 0 into the original changed flags before
   * passing them through updateChangedFlags, and it ignores scopeChanged.
   */
  public static final Unit recomposeDefaultBottomSheet(BooleanComposableContent header, Modifier modifier,
                                                       PaddingValues headerPadding, PaddingValues bodyPadding,
                                                       BooleanComposableContent body, int changed, int defaults,
                                                       Composer composer, int scopeChanged) {
    DefaultBottomSheet(header, modifier, headerPadding, bodyPadding, body, composer,
            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
    return Unit.INSTANCE;
  }
}
