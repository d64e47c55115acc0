package app.ui;

import android.text.SpannableStringBuilder;

import com.fenvetro.dxmarket.client.transport.base.DecimalNumber;

import kotlin.jvm.internal.Intrinsics;

public final class PriceTagFormatter implements LotSizeFormatter {
    /**
     * Finds "%pv%" arguments in the message and replaces their text ranges
     * with the formatted decimal value.
     *
     * @param messageData message data to parse instructions from
     * @return formatted message
     */
    @Override
    public CharSequence format(Item2 messageData) {
        Intrinsics.checkNotNullParameter(messageData, "messageData");
        // Works on a copy of the text, so the message itself is left unchanged.
        SpannableStringBuilder spannable = new SpannableStringBuilder(messageData.getText());
        // The argument count is read once before the loop.
        for (int i = messageData.getArguments().size() - 1; i >= 0; i--) {
            FormatArgument formatArgument = (FormatArgument) messageData.getArguments().get(i);
            // Only "%pv%" ranges are rewritten; every other argument keeps its original text.
            if (Intrinsics.areEqual(formatArgument.getKey(), "%pv%")) {
                final CharSequence lotSize = spannable.subSequence(formatArgument.getStart(), formatArgument.getEnd());
                // The range's raw text is parsed as a decimal before formatting.
                DecimalNumber lotSizeDec = new DecimalNumber(lotSize.toString());
                spannable.replace(
                    formatArgument.getStart(),
                    formatArgument.getEnd(),
                    ClientDecimalUtils.formatOrDash(lotSizeDec)
                );
            }
        }
        return spannable;
    }
}
