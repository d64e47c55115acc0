/*
 * Converts a Resolution to and from a compact string: a number followed by an optional unit
 * letter. Encoding multiplies the value by a per-unit factor and appends a suffix. Decoding takes
 * the text up to the last digit as the number and picks the unit from the final character, so
 * hours and years decode as the scaled minutes and months they were written as.
 */
package app.ui;

import com.fenvetro.aurora.mobile.common.tradingview.Resolution;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ResolutionSerializer implements KSerializer<Resolution> {

    public static final ResolutionSerializer instance = new ResolutionSerializer();
    /**
     * Declared as a primitive STRING kind, so formats treat the value as a single string.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor(
            "com.fenvetro.aurora.mobile.common.tradingview.serializers.ResolutionToStringSerializer",
            PrimitiveKind.STRING.INSTANCE
    );

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Resolution value) {
        this.encodeResolution(encoder, value);
    }

    /**
     * Traces: "15" stops the scan at index 1, giving digits "15", and the final '5' matches no
     * letter, so the result is 15 MINUTES; "12M" gives 12 MONTHS; "" finds no digit, leaves digits
     * empty, and ends in SerializationException.
     */
    @Override
    public Resolution deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        String text = decoder.decodeString();
        // Scans backwards from the end; for an empty string the index starts at -1 and the loop
        // exits at once.
        int index = StringsKt.getLastIndex(text);
        String digits = "";
        // the number is everything up to and including the last digit
        while (true) {
            if (-1 >= index) {
                break;
            } else if (Character.isDigit(text.charAt(index))) {
                String substring = text.substring(0, index + 1);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                digits = substring;
                break;
            } else {
                index--;
            }
        }
        // Null here covers an empty prefix, one with non-digit characters inside, or one too large
        // for an int; a leading minus sign still parses.
        Integer number = StringsKt.toIntOrNull(digits);
        if (number != null) {
            int intValue = number.intValue();
            // Only the final character selects the unit, whatever lies between the number and that
            // character.
            Character last = StringsKt.lastOrNull(text);
            // No suffix, or any letter other than T, S, D, W or M, reads as minutes; so hours
            // come back as minutes.
            Resolution.Units units = Resolution.Units.MINUTES;
            if (last != null && last.charValue() == 'T') {
                units = Resolution.Units.TICKS;
            } else if (last != null && last.charValue() == 'S') {
                units = Resolution.Units.SECONDS;
            } else if (last != null && last.charValue() == 'D') {
                units = Resolution.Units.DAYS;
            } else if (last != null && last.charValue() == 'W') {
                units = Resolution.Units.WEEKS;
            } else if (last != null && last.charValue() == 'M') {
                units = Resolution.Units.MONTHS;
            }
            return new Resolution(intValue, units);
        }
        throw new SerializationException("Couldn't find a valid number in " + text);
    }


    public void encodeResolution(Encoder encoder, Resolution value) {
        Pair pair;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        Resolution.Units units = value.getUnits();
        // hours are written as minutes and years as months
        switch (units) {
            case TICKS:
                pair = TuplesKt.to(1, "T");
                break;
            case SECONDS:
                pair = TuplesKt.to(1, "S");
                break;
            case MINUTES:
                pair = TuplesKt.to(1, "");
                break;
            case HOURS:
                pair = TuplesKt.to(60, "");
                break;
            case DAYS:
                pair = TuplesKt.to(1, "D");
                break;
            case WEEKS:
                pair = TuplesKt.to(1, "W");
                break;
            case MONTHS:
                pair = TuplesKt.to(1, "M");
                break;
            case YEARS:
                pair = TuplesKt.to(12, "M");
                break;
            default:
                // Covers any Units value outside the listed constants.
                throw new NoWhenBranchMatchedException();
        }
        // The number written is factor times value; for example, 2 HOURS gives "120" with no
        // suffix, and 3 YEARS gives "36M".
        int intValue = ((Number) pair.getFirst()).intValue();
        String suffix = (String) pair.getSecond();
        encoder.encodeString(String.valueOf(intValue * value.getValue()) + suffix);
    }
}
