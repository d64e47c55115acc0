/*
 * Composable that draws a position side as text: a side-specific string in the matching trade
 * color from the app theme, with a neutral fallback for sides other than sell and buy. It follows
 * Compose's restart-group protocol: it compares side, modifier and style with their last values,
 * skips the body when none changed, fills in defaults for an omitted modifier or style, and
 * registers a lambda that runs it again through restartSideText when its scope is invalidated.
 * WhenMappings turns the enum ordinal into a case number used by both switches.
 */
package app.ui;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.fenvetro.aurora.mobile.android.presentation.position_summary.view.position_cell.PositionSide;

import kotlin.jvm.internal.Intrinsics;

public abstract class PositionSideTextKt {
   /**
    * Named target for the restart lambda; it forwards to SideText$lambda$0, which re-enters
    * SideText with the composer it is given.
    */
   public static Unit restartSideText(PositionSide side, Modifier modifier, TextStyle style, int $changed, int $default, Composer composer, int scopeChanged) {
      return SideText$lambda$0(side, modifier, style, $changed, $default, composer, scopeChanged);
   }

   public static final void SideText(final PositionSide side, Modifier modifier, TextStyle style, Composer composer, final int $changed, final int $default) {
      // Compose change-tracking flags for side, modifier and style
      int $dirty = $changed;
      Modifier modifier2;
      TextStyle style2;
      Intrinsics.checkNotNullParameter(side, "side");
      Composer restartComposer = composer.startRestartGroup(879391542);
      // Each parameter owns a slot of bits: side uses values 2/4, modifier 16/32, style 128/256,
      // the low value meaning unchanged and the high one changed; an omitted parameter sets both
      // bits.
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         $dirty = (restartComposer.changed(side.ordinal()) ? 4 : 2) | $changed;
      }
      int modifierDefault = $default & 2;
      if (modifierDefault != 0) {
         $dirty |= 48;
         modifier2 = modifier;
      } else if (($changed & 48) == 0) {
         modifier2 = modifier;
         $dirty |= restartComposer.changed(modifier2) ? 32 : 16;
      } else {
         modifier2 = modifier;
      }
      if (($changed & 384) == 0) {
         $dirty |= (($default & 4) == 0 && restartComposer.changed(style)) ? 256 : 128;
         style2 = style;
      } else {
         style2 = style;
      }
      // Mask 147 keeps the three unchanged bits plus bit 0; a result of 146 means all three are
      // unchanged and the call is not forced. Example: 2|16|128 = 146 skips, while a changed side
      // gives 4|16|128 = 148, which masks to 144 and recomposes.
      if (($dirty & 147) == 146 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         restartComposer.startDefaults();
         // Defaults are computed on a normal call or when invalidated; on a forced restart with
         // valid defaults the defaults group is skipped and the values passed in stand.
         if (($changed & 1) == 0 || restartComposer.getDefaultsInvalid()) {
            if (modifierDefault != 0) {
               modifier2 = Modifier.Companion;
            }
            if (($default & 4) != 0) {
               style2 = AppTheme.INSTANCE.getTypography(restartComposer, AppTheme.$stable).getBody().getRegular();
               // The style's change bits are cleared because the theme value replaced the caller's
               // argument, so the earlier comparison no longer applies.
               $dirty &= ~896;
            }
         } else {
            restartComposer.skipToGroupEnd();
            if (($default & 4) != 0) {
               $dirty &= ~896;
            }
         }
         restartComposer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(879391542, $dirty, -1, "com.fenvetro.aurora.mobile.android.presentation.position_summary.view.position_cell.SideText (SideText.kt:23)");
         }
         restartComposer.startReplaceGroup(-1013273963);
         // Both switches read this table: SELL gives 1, BUY gives 2, any other side gives 0 and
         // takes the default branch. Example: BUY yields case 2, so the buy string and the buy
         // color.
         int[] sideMapping = WhenMappings.$SwitchMap$com$fenvetro$aurora$mobile$android$presentation$position_summary$view$position_cell$PositionSide;
         int textId;
         switch (sideMapping[side.ordinal()]) {
            case 1:
               textId = StringIds.position_side_sell;
               break;
            case 2:
               textId = StringIds.position_side_buy;
               break;
            default:
               textId = StringIds.position_side_other;
               break;
         }
         String text$iv = StringResources_androidKt.stringResource(textId, restartComposer, 0);
         restartComposer.endReplaceGroup();
         long color$iv;
         switch (sideMapping[side.ordinal()]) {
            case 1:
               // Each color branch opens its own replace group so the composer can tell the
               // branches apart when the side changes.
               restartComposer.startReplaceGroup(-1013270145);
               color$iv = AppTheme.INSTANCE.getColors(restartComposer, AppTheme.$stable).getTrade().getSell();
               restartComposer.endReplaceGroup();
               break;
            case 2:
               restartComposer.startReplaceGroup(-1013268034);
               color$iv = AppTheme.INSTANCE.getColors(restartComposer, AppTheme.$stable).getTrade().getBuy();
               restartComposer.endReplaceGroup();
               break;
            default:
               restartComposer.startReplaceGroup(-1013266337);
               color$iv = AppTheme.INSTANCE.getColors(restartComposer, AppTheme.$stable).getTrade().getNeutral();
               restartComposer.endReplaceGroup();
               break;
         }
         // Passes the modifier bits as they are (mask 112, the same slot in Text) and shifts the
         // style bits 12 places into Text's style slot; for example 256 becomes 1048576.
         TextKt.Text__4IGK_g(text$iv, modifier2, color$iv, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style2, restartComposer, $dirty & 112, ($dirty << 12) & 3670016, 65528);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      final Modifier modifier3 = modifier2;
      final TextStyle textStyle = style2;
      // endRestartGroup returns null when the scope needs no restart, and then no lambda is
      // stored.
      ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope((scopeComposer, scopeChanged) -> restartSideText(side, modifier3, textStyle, $changed, $default, (Composer) scopeComposer, (Integer) scopeChanged));
      }
   }

   // Re-runs SideText on recomposition with the caller's flags marked as forced
   public static final Unit SideText$lambda$0(PositionSide side, Modifier modifier, TextStyle style, int $changed, int $default, Composer composer, int scopeChanged) {
      SideText(side, modifier, style, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   public abstract static class WhenMappings {
      public static final int[] $SwitchMap$com$fenvetro$aurora$mobile$android$presentation$position_summary$view$position_cell$PositionSide;

      static {
         // Catching NoSuchFieldError lets the table build even if a constant is absent from the
         // enum at runtime; that side then stays 0 and takes the default branch.
         int[] mapping = new int[PositionSide.values().length];
         try {
            mapping[PositionSide.SELL.ordinal()] = 1;
         } catch (NoSuchFieldError e) {}
         try {
            mapping[PositionSide.BUY.ordinal()] = 2;
         } catch (NoSuchFieldError e) {}
         $SwitchMap$com$fenvetro$aurora$mobile$android$presentation$position_summary$view$position_cell$PositionSide = mapping;
      }
   }
}
