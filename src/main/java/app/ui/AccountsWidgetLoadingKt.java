/*
 * Composable that shows an account card in its loading state, with account and click callbacks
 * that do nothing. It opens a restart group and skips all work when nothing changed and the
 * composer allows skipping. It remembers the two callback lambdas across recompositions and
 * registers a restart lambda, so the runtime can call it again with the same changed flags.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fenvetro.aurora.mobile.common.feature.accounts.AccountsFeature;

public abstract class AccountsWidgetLoadingKt {
   public static final void ShowContentLoading(Composer composer, int changed) {
      composer = composer.startRestartGroup(-1866604967);
      // Work runs when any changed flag is set or skipping is not possible; otherwise
      // skipToGroupEnd keeps the previous output.
      if(changed != 0 || !composer.getSkipping()) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1866604967, changed, -1, "com.fenvetro.aurora.mobile.android.presentation.accounts_widget.ContentLoading (ContentLoading.kt:8)");
         }

         composer.startReplaceGroup(1849434622);
         Object remembered = composer.rememberedValue();
         Composer.Companion companion = Composer.Companion;
         // Creates the callback only on the first composition; later passes reuse the remembered
         // instance, so AccountCard receives the same lambda each time.
         if(remembered == companion.getEmpty()) {
            remembered = (ItemCallback) account -> ignoreAccount((AccountsFeature.Action) account);
            composer.updateRememberedValue(remembered);
         }

         ItemCallback onAccount = (ItemCallback)remembered;
         composer.endReplaceGroup();
         composer.startReplaceGroup(1849434622);
         Object rememberedClick = composer.rememberedValue();
         // Same remember-once pattern as the account callback, using the same group key, for the
         // click action.
         if(rememberedClick == companion.getEmpty()) {
            rememberedClick = (ClickAction) () -> ignoreClick();
            composer.updateRememberedValue(rememberedClick);
         }

         ClickAction onClick = (ClickAction)rememberedClick;
         composer.endReplaceGroup();
         AccountCardKt.AccountCard(null, null, true, onAccount, onClick, null, composer, 28086, 32);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.updateScope((restartComposer, flags) -> restartContentLoading(changed, (Composer) restartComposer, (Integer) flags));
      }

   }

   public static final UnitValue ignoreAccount(AccountsFeature.Action it) {
      return UnitValue.INSTANCE;
   }

   public static final UnitValue ignoreClick() {
      return UnitValue.INSTANCE;
   }

   public static final UnitValue restartContentLoading(int changed, Composer composer, int flags) {
      // Re-enters the composable with the original changed flags plus the low bit, passed through
      // updateChangedFlags; the flags argument is not used.
      ShowContentLoading(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return UnitValue.INSTANCE;
   }
}
