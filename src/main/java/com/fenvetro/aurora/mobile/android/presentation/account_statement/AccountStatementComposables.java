/*
 * Renders the account statement screen from a ScreenViewModel.State by handing it to
 * StateCrossfade with the default crossfade spec and two remembered content lambdas. The first
 * draws ErrorContent with a retry click that sends AccountStatementViewModel.Action.Retry to
 * onAction. The second draws the loaded Data through contentData and passes onAction straight
 * through. content follows the Compose restart-group protocol: it computes change flags for its
 * two parameters, skips the body when neither changed, and registers a restart lambda so
 * recomposition can call it again with the same arguments.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.fenvetro.aurora.mobile.android.presentation.account_statement.view.ContentDataKt;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;

import app.ui.AuroraContentErrorKt;
import app.ui.BooleanComposableContent;
import app.ui.ClickAction;
import app.ui.Function1;
import app.ui.StateCrossfadeKt;
import app.ui.Transitions;
import app.ui.Unit;
import kotlin.jvm.internal.Intrinsics;

public abstract class AccountStatementComposables {
   public static final void content(final ScreenViewModel.State state, final Function1 onAction, Composer $composer, final int $changed) {
      Intrinsics.checkNotNullParameter(state, "state");
      Intrinsics.checkNotNullParameter(onAction, "onAction");
      Composer composer = $composer.startRestartGroup(1370482835);
      int dirty;
      // When the caller's bits for state (mask 6) are unset, the composer compares state itself
      // and records 4 if it changed or 2 if not. Otherwise the caller's bits are kept as given.
      if ((($changed & 6) == 0)) {
         dirty = (composer.changed(state) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      // Same check for onAction in the next bit group, using changedInstance and recording 32 or
      // 16.
      if ((($changed & 48) == 0)) {
         dirty |= composer.changedInstance(onAction) ? 32 : 16;
      }

      // With both parameters unchanged the flags hold 2 and 16, so dirty & 19 equals 18 unless the
      // lowest bit is set. Only in that case, and only while the composer is skipping, is the body
      // skipped.
      if ((dirty & 19) != 18 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1370482835, dirty, -1, "com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementContent (AccountStatementContent.kt:24)");
         }

         StateCrossfadeKt.StateCrossfade(state, null, Transitions.Default.crossfadeSpec(), ComposableLambdaKt.rememberComposableLambda(-1407010742, true, new BooleanComposableContent() {
            public final void renderError(ScreenViewModel.State.Error it, Composer $composer, int $changed) {
               Intrinsics.checkNotNullParameter(it, "it");
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1407010742, $changed, -1, "com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementContent.<anonymous> (AccountStatementContent.kt:28)");
               }

               $composer.startReplaceGroup(5004770);
               boolean changed = $composer.changed(onAction);
               Function1 callback = onAction;
               Object remembered = $composer.rememberedValue();
               // The retry ClickAction is rebuilt only when onAction changed or nothing was
               // remembered yet, so ErrorContent keeps receiving the same instance across
               // recompositions.
               if (changed || remembered == Composer.Companion.getEmpty()) {
                  remembered = (ClickAction) () -> action$lambda$1(callback);
                  $composer.updateRememberedValue(remembered);
               }

               ClickAction clickAction = (ClickAction)remembered;
               $composer.endReplaceGroup();
               // $changed & 14 forwards only the flag bits that belong to the error argument.
               AuroraContentErrorKt.ErrorContent(it, null, clickAction, $composer, $changed & 14, 2);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

            }

            private final Unit action$lambda$1(Function1 $onAction) {
               $onAction.invoke(AccountStatementViewModel.Action.Retry.INSTANCE);
               return Unit.INSTANCE;
            }

            @Override
            public Object invoke(Object var1, Object var2, Object var3) {
               this.renderError((ScreenViewModel.State.Error)var1, (Composer)var2, ((Number)var3).intValue());
               return Unit.INSTANCE;
            }
         }, composer, 54), ComposableLambdaKt.rememberComposableLambda(-70516063, true, new BooleanComposableContent() {
            public final void renderData(AccountStatementViewModel.Data it, Composer $composer, int $changed) {
               Intrinsics.checkNotNullParameter(it, "it");
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-70516063, $changed, -1, "com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementContent.<anonymous> (AccountStatementContent.kt:30)");
               }

               // Passes onAction through unchanged, so the data view's actions reach the same
               // handler as the retry click.
               ContentDataKt.contentData(it, null, onAction, $composer, $changed & 14, 2);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

            }

            @Override
            public Object invoke(Object var1, Object var2, Object var3) {
               this.renderData((AccountStatementViewModel.Data)var1, (Composer)var2, ((Number)var3).intValue());
               return Unit.INSTANCE;
            }
         }, composer, 54), composer, dirty & 14 | 28032, 2);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      // When endRestartGroup returns a scope, the stored lambda lets the runtime rerun content by
      // itself with the captured state, onAction and flags.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((restartComposer, flags) -> contentRestart$lambda$0(state, onAction, $changed, (Composer) restartComposer, (Integer) flags));
      }

   }

   public static final Unit contentRestart$lambda$0(ScreenViewModel.State $state, Function1 $onAction, int $changed, Composer $composers, int it) {
      // Sets the lowest bit on the flags handed to updateChangedFlags for the restarted call;
      // content tests that bit through dirty & 19.
      content($state, $onAction, $composers, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
      return Unit.INSTANCE;
   }
}
