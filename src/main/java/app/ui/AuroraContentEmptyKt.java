/*
 * Shows an empty-content view by passing a title, a button label and a click action to the shared
 * ErrorMessage composable, with its other two arguments left null. It follows the Compose
 * restart-group pattern: caller change flags are merged with the function's own checks, the body
 * is skipped when nothing changed and the composer allows skipping, and a lambda is registered
 * that runs the function again on recomposition.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class AuroraContentEmptyKt {
   public static final void AuroraContentEmpty(CharSequence title, String buttonText, ClickAction onAction, Composer $composer, int $changed) {
      Checks.checkNotNullParameter(title, "title");
      Checks.checkNotNullParameter(buttonText, "buttonText");
      Checks.checkNotNullParameter(onAction, "onAction");
      $composer = $composer.startRestartGroup(2093126156);
      int $dirty = $changed;
      // Each parameter has a 3-bit slot in the flags: title at mask 6, buttonText at 48 and
      // onAction at 384. A slot is checked only when the caller left it empty, and is then set to
      // changed (4, 32, 256) or unchanged (2, 16, 128).
      if (($changed & 6) == 0) {
         $dirty = $changed | ($composer.changedInstance(title) ? 4 : 2);
      }

      if (($changed & 48) == 0) {
         $dirty |= $composer.changed(buttonText) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= $composer.changedInstance(onAction) ? 256 : 128;
      }

      // 146 is 2|16|128, so all three parameters are unchanged, and the extra bit in 147 (bit 0)
      // must be clear; only then may the composer skip the body.
      if (($dirty & 147) == 146 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2093126156, $dirty, -1, "com.fenvetro.aurora.mobile.android.presentation.views.AuroraContentEmpty (AuroraContentEmpty.kt:13)");
         }

         // Slot mapping for the call: title keeps mask 14; 48 fills the first null's slot.
         // Shifting by 6 moves buttonText to 7168 and onAction to 57344. For example, a changed
         // buttonText (32) becomes 2048. The trailing 4 is the default mask.
         AuroraContentErrorKt.ErrorMessage(title,
                 null,
                 null,
                 buttonText,
                 onAction,
                 $composer,
                 $dirty & 14 | 48 | $dirty << 6 & 7168 | $dirty << 6 & 57344,
                 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      // The lambda captures the caller's original $changed, not $dirty, so a restart recomputes
      // the change checks from scratch.
      if (scope != null) {
         scope.updateScope((composer, force) -> AuroraContentEmpty$lambda$2(title, buttonText, onAction, $changed, composer, force));
      }

   }

   /**
    * Restart entry: OR-ing 1 into the caller's flags, before updateChangedFlags adjusts them, sets
    * the bit that the skip check requires to be clear, so this call does not skip.
    */
   public static final UnitValue AuroraContentEmpty$lambda$2(CharSequence $title, String $buttonText, ClickAction $onAction, int $$changed, Composer $composer, int $force) {
      AuroraContentEmpty($title, $buttonText, $onAction, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
      return UnitValue.INSTANCE;
   }
}
