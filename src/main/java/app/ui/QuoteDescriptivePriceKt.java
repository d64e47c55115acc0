/*
 * Draws one quote line as caption text from a string resource template filled with a quantity of
 * "1", the base currency, the formatted price and the quote currency. Only the price substring
 * gets the direction color (up, down or neutral), while the whole line uses the caption color.
 * Compose change flags decide whether the body runs or is skipped. The restart scope replays the
 * call with the same arguments when Compose asks for recomposition.
 */
package app.ui;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

import com.fenvetro.aurora.mobile.android.repos.instrument.model.QuoteData;
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public abstract class QuoteDescriptivePriceKt {
    /**
     * $changed carries three bits per parameter in argument order, starting at bit 1, and bit 0 is
     * a force flag. In $default, bit 16 asks for the default Modifier, and bits 1, 2, 4 and 8 set
     * the other four slots as if they were unchanged.
     */
    public static final void QuoteDescriptivePrice(String baseCurrency, String quoteCurrency, ClientDecimal price, QuoteData.Direction direction, Modifier modifier, Composer $composer, final int $changed, final int $default) {
        int $dirty;
        int $dirty1;
        int colorId;
        Intrinsics.checkNotNullParameter(baseCurrency, "baseCurrency");
        Intrinsics.checkNotNullParameter(quoteCurrency, "quoteCurrency");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(direction, "direction");
        // The group key ties this call's stored slots to this function. The same key appears in
        // the trace start below.
        Composer $composer2 = $composer.startRestartGroup(1149288571);
        // A slot ends as 4 when the composer saw a new value and as 2 when the value is unchanged;
        // otherwise it keeps the caller's bits. For baseCurrency the slot is bits 1 and 2, which
        // is mask 6.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.changed(baseCurrency) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(quoteCurrency) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(price) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            // Direction is compared by ordinal, so any switch to a different enum constant counts
            // as a change.
            $dirty |= $composer2.changed(direction.ordinal()) ? 2048 : 1024;
        }
        int modifierMask = $default & 16;
        if (modifierMask != 0) {
            $dirty1 = $dirty | 24576;
        } else if (($changed & 24576) == 0) {
            $dirty1 = $dirty | ($composer2.changed(modifier) ? 16384 : 8192);
        } else {
            $dirty1 = $dirty;
        }
        // 9363 selects bit 0 plus the low two bits of each of the five slots. 9362 means all five
        // parameters reported unchanged and bit 0 is clear. The body is skipped only then, and
        // only while the composer allows skipping.
        if (($dirty1 & 9363) == 9362 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // The empty Modifier.Companion is substituted only on the running path, when the
            // caller left modifier to its default.
            if (modifierMask != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1149288571, $dirty1, -1, "com.fenvetro.aurora.mobile.android.presentation.orderentry.view.QuoteDescriptivePrice (QuoteDescriptivePrice.kt:26)");
            }
            // The replace group wraps the building of the annotated text, whose color and string
            // resource reads are composer calls.
            $composer2.startReplaceGroup(659729082);
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            // Any direction other than UP and DOWN falls to the neutral color.
            switch (direction) {
                case UP:
                    colorId = AppResources.priceUpColor;
                    break;
                case DOWN:
                    colorId = AppResources.priceDownColor;
                    break;
                default:
                    colorId = AppResources.priceNeutralColor;
                    break;
            }
            long priceColor = ColorResources_androidKt.colorResource(colorId, $composer2, 0);
            String formattedPrice = ClientDecimalUtils.formatOrDash(price);
            String template = StringResources_androidKt.stringResource(StringIds.quoteDescriptivePriceFormat, $composer2, 0);
            // Arguments fill the template positionally. For base EUR, formatted price 1.10 and
            // quote USD, the array is {"1", "EUR", "1.10", "USD"}.
            Object[] args = {"1", baseCurrency, formattedPrice, quoteCurrency};
            String text = String.format(template, Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(text, "format(...)");
            // Only the price part of the text is drawn in the direction color
            int priceStart = StringsKt.indexOf$default(text, formattedPrice, 0, false, 6, null);
            builder.append(text);
            // Only the color argument is set, and mask 65534 leaves every other span property at
            // its default. The end index is start plus the price length, so the span covers
            // exactly the matched characters.
            builder.addStyle(new SpanStyle(priceColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null), priceStart, formattedPrice.length() + priceStart);
            AnnotatedString value = builder.toAnnotatedString();
            $composer2.endReplaceGroup();
            TextStyle caption = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getCaption();
            // $dirty1 >> 9 & 0x70 moves the modifier's change bits, which start at bit 13, into
            // bits 4 to 6: the slot of Text's modifier argument. This lets Text skip when the
            // modifier is unchanged.
            TextKt.Text_IbK3jfQ(value, modifier, ColorResources_androidKt.colorResource(AppResources.captionTextColor, $composer2, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, caption, $composer2, $dirty1 >> 9 & 0x70, 0, 131064);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means this call can be restarted, and the lambda replays it with the
        // same arguments.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            Modifier modifier2 = modifier;
            // modifier2 gives the lambda an effectively final copy of the modifier as it stands at
            // this point.
            scope.updateScope((composer, force) -> QuoteDescriptivePrice$lambda$1(baseCurrency, quoteCurrency, price, direction, modifier2, $changed, $default, (Composer) composer, (Integer) force));
        }
    }

    public static final Unit QuoteDescriptivePrice$lambda$1(String baseCurrency, String quoteCurrency, ClientDecimal price, QuoteData.Direction direction, Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
        // Bit 0, set through updateChangedFlags, makes the dirty check fail, so the replay runs
        // its body instead of skipping. $force is not read.
        QuoteDescriptivePrice(baseCurrency, quoteCurrency, price, direction, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
