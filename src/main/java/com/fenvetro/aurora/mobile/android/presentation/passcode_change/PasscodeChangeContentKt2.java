/*
 * Builds the passcode-change screen from PasscodeChangeViewModel data. contentData picks a title
 * for the current phase (Current, New or Validation). It picks a mismatch message for Current or
 * Validation when the entry did not match, and an empty message otherwise. It then passes these,
 * the entered length and the expected length to PasscodeContent. Key presses become KeyClick
 * inputs and reset becomes a Reset input, both sent through onAction. A third callback does
 * nothing. contentDataWithFlags is the restart entry that reruns contentData with the same
 * arguments.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_change;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.fenvetro.aurora.mobile.android.presentation.views.passcode.PasscodeContentKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.ui.Function0;
import app.ui.Function1;
import com.fenvetro.dxmarket.library.R;
import app.ui.Unit;

public abstract class PasscodeChangeContentKt2 {
    /**
     * Bits 1, 2 and 4 of defaultsId mark data, onAction and modifier as omitted. Their change bits
     * in composed sit in bits 1–3, 4–6 and 7–9.
     */
    public static final void contentData(PasscodeChangeViewModel.Data data, Function1<? super PasscodeChangeViewModel.Input, Unit> onAction, Modifier modifier, Composer composer, int composed, int defaultsId) {
        int i;
        Modifier modifier2;
        String s;
        String s2;
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        Composer $composer = composer.startRestartGroup(855814849);
        // An omitted argument gets its whole slot filled (6, 48 or 384), so no comparison is made
        // for it.
        if ((defaultsId & 1) != 0) {
            i = composed | 6;
        } else if ((composed & 6) == 0) {
            // Bit 3 of composed decides whether data is compared by equality (changed) or by
            // instance (changedInstance).
            i = composed | ((((composed & 8) == 0 ? $composer.changed(data) : $composer.changedInstance(data)) ? 4 : 2));
        } else {
            i = composed;
        }
        if ((defaultsId & 2) != 0) {
            i |= 48;
        } else if ((composed & 48) == 0) {
            i |= $composer.changedInstance(onAction) ? 32 : 16;
        }
        if ((defaultsId & 4) != 0) {
            i |= 384;
            modifier2 = modifier;
        } else if ((composed & 384) == 0) {
            i |= $composer.changed(modifier) ? 256 : 128;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
        }
        // 147 masks bit 0 plus the "same" bit of all three slots. The body is skipped only when
        // the result is 146 (all three unchanged, no force bit) and skipping is allowed.
        if ((i & 147) != 146 || !$composer.getSkipping()) {
            if ((defaultsId & 4) != 0) {
                // An omitted modifier becomes the empty Modifier.Companion.
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(855814849, i, -1, "com.fenvetro.aurora.mobile.android.presentation.passcode_change.ContentData (ContentData.kt:28)");
            }
            // New is a singleton and is matched by equality. Current and Validation are matched by
            // type because they carry fields such as isMismatch and attemptsLeft. Any other phase
            // throws NoWhenBranchMatchedException.
            if (data.getPhase() instanceof PasscodeChangeViewModel.Data.Phase.Current) {
                $composer.startReplaceGroup(2099322942);
                s = StringResources_androidKt.stringResource(R.string.passcode_change_current_title, $composer, 0);
                $composer.endReplaceGroup();
            } else if (Intrinsics.areEqual(data.getPhase(), PasscodeChangeViewModel.Data.Phase.New.INSTANCE)) {
                $composer.startReplaceGroup(2099325716);
                s = StringResources_androidKt.stringResource(R.string.passcode_change_new_title, $composer, 0);
                $composer.endReplaceGroup();
            } else if (data.getPhase() instanceof PasscodeChangeViewModel.Data.Phase.Validation) {
                $composer.startReplaceGroup(2099328500);
                s = StringResources_androidKt.stringResource(R.string.passcode_change_validation_title, $composer, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(2099321504);
                $composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            }
            String title = s;
            // The message is only non-empty on a mismatch. For example, a Current phase with
            // isMismatch true and attemptsLeft 2 formats passcode_change_current_mismatch with the
            // argument 2. A Validation mismatch uses a fixed string.
            if (!(data.getPhase() instanceof PasscodeChangeViewModel.Data.Phase.Current) || !((PasscodeChangeViewModel.Data.Phase.Current) data.getPhase()).isMismatch()) {
                if (!(data.getPhase() instanceof PasscodeChangeViewModel.Data.Phase.Validation) || !((PasscodeChangeViewModel.Data.Phase.Validation) data.getPhase()).isMismatch()) {
                    $composer.startReplaceGroup(655119933);
                    $composer.endReplaceGroup();
                    s2 = "";
                } else {
                    $composer.startReplaceGroup(2099340628);
                    s2 = StringResources_androidKt.stringResource(R.string.passcode_change_validation_mismatch, $composer, 0);
                    $composer.endReplaceGroup();
                }
            } else {
                $composer.startReplaceGroup(2099333886);
                s2 = StringResources_androidKt.stringResource(R.string.passcode_change_current_mismatch, new Object[]{Integer.valueOf(((PasscodeChangeViewModel.Data.Phase.Current) data.getPhase()).getAttemptsLeft())}, $composer, 0);
                $composer.endReplaceGroup();
            }
            String message = s2;
            // Only the number of characters entered is passed on, never the entered value itself.
            // hasValue drives the spinner flag.
            int length = data.getValue().length();
            int passcodeLength = data.getPasscodeLength();
            boolean spinnerVisible = data.getHasValue();
            $composer.startReplaceGroup(5004770);
            Object remembered = $composer.rememberedValue();
            // The key-press callback is rebuilt only when onAction's slot reads 32 (changed) or
            // nothing is stored yet. A slot of 16 or 48 masks to a value other than 32, so the
            // cached lambda is reused.
            if ((i & 112) == 32 || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function1<Integer, Unit>) key -> PasscodeChangeContentKt2.onKeyClick(onAction, key);
                $composer.updateRememberedValue(remembered);
            }
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(5004770);
            Object remembered2 = $composer.rememberedValue();
            if ((i & 112) == 32 || remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = (Function0<Unit>) () -> PasscodeChangeContentKt2.onReset(onAction);
                $composer.updateRememberedValue(remembered2);
            }
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1849434622);
            Object remembered3 = $composer.rememberedValue();
            // The no-op callback captures nothing, so it is created once and then always reused.
            if (remembered3 == Composer.Companion.getEmpty()) {
                remembered3 = (Function0<Unit>) () -> PasscodeChangeContentKt2.noOp();
                $composer.updateRememberedValue(remembered3);
            }
            $composer.endReplaceGroup();
            // Shifting i left by 21 moves the modifier's bits 7–9 into bits 28–30, the slot
            // PasscodeContent reads for its tenth argument, the modifier. The other constant
            // supplies the flags for the remaining arguments.
            PasscodeContentKt.PasscodeContent(title, message, length, passcodeLength, spinnerVisible, false, (Function1) remembered, (Function0) remembered2, (Function0) remembered3, modifier2, false, $composer, ((i << 21) & 1879048192) | 100859904, 0, 1024);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            // modifier3 holds the modifier as resolved, but defaultsId still goes along unchanged.
            // A restart with an omitted modifier therefore resets it to Modifier.Companion again.
            endRestartGroup.updateScope((obj, obj2) -> PasscodeChangeContentKt2.contentDataWithFlags(data, onAction, modifier3, composed, defaultsId, (Composer) obj, (Integer) obj2));
        }
    }

    public static final Unit onKeyClick(Function1 onAction, int key) {
        // Each pressed key value is wrapped in a new KeyClick input.
        onAction.invoke(new PasscodeChangeViewModel.Input.KeyClick(key));
        return Unit.INSTANCE;
    }

    public static final Unit onReset(Function1 onAction) {
        onAction.invoke(PasscodeChangeViewModel.Input.Reset.INSTANCE);
        return Unit.INSTANCE;
    }

    // callback that intentionally does nothing
    public static final Unit noOp() {
        return Unit.INSTANCE;
    }

    public static final Unit contentDataWithFlags(PasscodeChangeViewModel.Data data, Function1 onAction, Modifier modifier, int composed, int defaultsId, Composer composer, int i) {
        // Bit 0 is ORed into composed, so the restarted contentData fails the i & 147 == 146 test
        // and redraws.
        contentData(data, onAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(composed | 1), defaultsId);
        return Unit.INSTANCE;
    }
}
