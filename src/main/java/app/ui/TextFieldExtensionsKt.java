/*
 * Extensions on NumericTextFieldState. getValue and setValue let its TextFieldValue serve as a
 * delegated property. padDecimals adds trailing zeros to the text until it has the state's decimal
 * count.
 */
package app.ui;

import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.internal.Intrinsics;

public abstract class TextFieldExtensionsKt {
    public static final TextFieldValue getValue(NumericTextFieldState state, Object thisRef, DelegatedProperty property) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(property, "property");
        TextFieldValue value = state.getTextFieldValue();
        // When the state has no value yet, readers get the text "0" with the cursor at 0 instead
        // of null.
        return value == null ? new TextFieldValue("0", TextRangeKt.TextRange(0), null, 4, null) : value;
    }

    public static final void padDecimals(NumericTextFieldState state) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Number decimals = state.getDecimals();
        // Without a decimal count nothing is padded.
        if (decimals != null) {
            int decimalCount = decimals.intValue();
            TextFieldValue value = state.getTextFieldValue();
            if (value == null) {
                value = new TextFieldValue("0", 0L, null, 6, null);
            }
            String text = value.getText();
            // With 2 decimals, "1.5" has one fractional digit and gets one zero, giving "1.50".
            // "1.234" would need -1 zeros, which is coerced to 0, so it stays as it is. "7" has no
            // dot, so it becomes "7.00".
            String string = StringsKt.contains$default(text, ".", false, 2, (Object) null) ? text + StringUtils.repeat("0", FloatMath.coerceAtLeast(decimalCount - ((String) StringsKt.split$default(text, new String[]{"."}, false, 0, 6, (Object) null).get(1)).length(), 0)) : text + "." + StringUtils.repeat("0", decimalCount);
            TextFieldValue current = state.getTextFieldValue();
            // If the state holds no value, the padded text worked out from "0" is thrown away and
            // nothing is written.
            if (current == null) {
                return;
            }
            // Writes a copy of the current value with the padded text, passing true as the update
            // flag. setValue leaves that flag at its default.
            state.update(TextFieldValue.copy_3r_uNRQ$default_2(current, string, 0L, null, 6, null), true);
        }
    }

    public static final void setValue(NumericTextFieldState state, Object thisRef, DelegatedProperty property, TextFieldValue textFieldValue) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(textFieldValue, "textFieldValue");
        // Mask 2 leaves update's second argument at its default, unlike padDecimals, which passes
        // true.
        NumericTextFieldState.update$default(state, textFieldValue, false, 2, null);
    }
}
