/*
 * Renders the passcode-creation body from a PasscodeCreateViewModel.Data snapshot. It picks the
 * confirmation or creation heading, reads the entered length, maximum length and error flag, and
 * passes them to PasscodeContent. Digit and delete presses come back through remembered lambdas
 * that wrap them in Action.KeyClick or Action.Delete and send them to onAction through the static
 * dispatch helpers; a third remembered lambda does nothing. Compose change flags decide whether
 * the body reruns, and restartContentData re-enters ContentData with the same arguments when its
 * scope is invalidated.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_create;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.fenvetro.aurora.mobile.android.presentation.views.passcode.PasscodeContentKt;

import com.fenvetro.dxmarket.library.R;
import app.ui.Od0;
import app.ui.Qd0;
import app.ui.qK1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContentDataKt2 {
    /**
     * Called from the remembered digit lambda, so each press becomes exactly one KeyClick action
     * carrying the digit as received.
     */
    public static final qK1 dispatchDigit(final Qd0 onAction, final int digit) {
        onAction.invoke(new PasscodeCreateViewModel.Action.KeyClick(digit));
        return qK1.a;
    }

    public static final qK1 dispatchDelete(final Qd0 onAction) {
        onAction.invoke(PasscodeCreateViewModel.Action.Delete.INSTANCE);
        return qK1.a;
    }

    /**
     * Target of the key-less noOpAction, so the ninth PasscodeContent callback has no effect.
     */
    public static final qK1 doNothing() {
        return qK1.a;
    }

    /**
     * $changed holds force bit 1 and then three flag bits per parameter (data 2..8, onAction
     * 16..64, modifier 128..512); bits 1, 2 and 4 of $default mark data, onAction and modifier as
     * omitted by the caller.
     */
    public static final void ContentData(final PasscodeCreateViewModel.Data data, final Qd0 onAction, Modifier modifier, Composer composer, final int $changed, final int $default) {
        Modifier modifier2;
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        Composer $composer2 = composer.startRestartGroup(1563533837);
        // An omitted parameter is marked static (6, 48, 384) so it never counts as changed; if the
        // caller left its bits at zero, the composer compares the value and records 4 for
        // different or 2 for same, with bit 8 choosing instance comparison for data.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = $changed | ((($changed & 8) == 0 ? $composer2.changed(data) : $composer2.changedInstance(data)) ? 4 : 2);
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(onAction) ? 32 : 16;
        }
        // i8 records whether modifier was omitted; Modifier.Companion is substituted only once the
        // body actually runs.
        int i8 = $default & 4;
        if (i8 != 0) {
            $dirty |= 384;
            modifier2 = modifier;
        } else if (($changed & 384) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier2) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // The body is skipped only when every parameter's low 'same' bit is set (2, 16, 128),
        // force bit 1 is clear and the composer allows skipping; e.g. 2|16|384 = 402 gives 402 &
        // 147 = 146.
        if (($dirty & 147) != 146 || !$composer2.getSkipping()) {
            if (i8 != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1563533837, $dirty, -1, "com.fenvetro.aurora.mobile.android.presentation.passcode_create.ContentData (ContentData.kt:29)");
            }
            String labelText;
            // Each branch has its own replace-group key so the string lookups for the two labels
            // keep separate slots when isConfirmation flips.
            if (data.isConfirmation()) {
                $composer2.startReplaceGroup(316413674);
                labelText = StringResources_androidKt.stringResource(R.string.confirmationLabel, $composer2, 0);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(316494026);
                labelText = StringResources_androidKt.stringResource(R.string.creationLabel, $composer2, 0);
                $composer2.endReplaceGroup();
            }

            $composer2.startReplaceGroup(-682523763);
            // Without additional info the second label is an empty string, not null.
            String infoLabelText = data.hasAdditionalInfo() ? StringResources_androidKt.stringResource(R.string.additionalInfoLabel, $composer2, 0) : "";

            $composer2.endReplaceGroup();
            int enteredCount = data.passcode().length();
            int passcodeLength = data.maxLength();
            boolean isError = data.isError();
            $composer2.startReplaceGroup(5004770);
            // The digit and delete lambdas are rebuilt only when onAction was reported different
            // (bits 112 equal 32) or nothing was stored yet; otherwise the same instances are
            // reused, so PasscodeContent sees unchanged callbacks.
            boolean invalid$iv = ($dirty & 112) == 32;
            Object value$iv = $composer2.rememberedValue();
            if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
                value$iv = (Qd0) digit -> dispatchDigit(onAction, (Integer) digit);
                $composer2.updateRememberedValue(value$iv);
            }
            Qd0 onSymbolDigit = (Qd0) value$iv;
            $composer2.endReplaceGroup();
            $composer2.startReplaceGroup(5004770);
            boolean invalid$iv2 = ($dirty & 112) == 32;
            Object it$iv = $composer2.rememberedValue();
            if (invalid$iv2 || it$iv == Composer.Companion.getEmpty()) {
                it$iv = (Od0) () -> dispatchDelete(onAction);
                $composer2.updateRememberedValue(it$iv);
            }
            Od0 clickAction = (Od0) it$iv;
            $composer2.endReplaceGroup();
            // No key is checked, so this lambda is created on first composition and kept for the
            // life of the group.
            $composer2.startReplaceGroup(1849434622);
            Object noOp$iv = $composer2.rememberedValue();
            if (noOp$iv == Composer.Companion.getEmpty()) {
                noOp$iv = (Od0) () -> doNothing();
                $composer2.updateRememberedValue(noOp$iv);
            }
            Od0 noOpAction = (Od0) noOp$iv;
            $composer2.endReplaceGroup();
            // ($dirty << 21) & 1879048192 moves modifier's flags from the 128..512 slot into the
            // tenth argument's slot (128 << 21 = bit 28); the constant adds fixed flags for the
            // sixth and ninth arguments, and default mask 1024 marks the eleventh argument, the
            // trailing false, as omitted.
            PasscodeContentKt.PasscodeContent(labelText, infoLabelText, enteredCount, passcodeLength, isError, false, onSymbolDigit, clickAction, noOpAction, modifier2, false, $composer2, ($dirty << 21) & 1879048192 | 100859904, 0, 1024);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // A null scope means nothing in this call can invalidate it, so no restart lambda is
        // registered.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The restart lambda captures the raw $changed and $default rather than $dirty, so on
        // restart each parameter is compared again and an omitted modifier is defaulted again.
        final Modifier scopeModifier = modifier2;
        endRestartGroup.updateScope((composer2, force) -> restartContentData(data, onAction, scopeModifier, $changed, $default, (Composer) composer2, (Integer) force));
    }

    // Re-invokes the composable when its recompose scope restarts.
    public static final qK1 restartContentData(PasscodeCreateViewModel.Data data, Qd0 onAction, Modifier modifier, int $changed, int $default, Composer composer, int force) {
        // Setting bit 1 makes the skip test fail, so the body reruns; the other bits go through
        // updateChangedFlags before they are reused.
        ContentData(data, onAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return qK1.a;
    }
}
