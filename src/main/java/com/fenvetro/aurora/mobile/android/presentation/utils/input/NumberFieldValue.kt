/*
 * Keeps the Compose text state of a numeric input and cleans each edit before storing it. update
 * runs the new TextFieldValue through a chain of steps that drop blank text, rewrite zeros, add a
 * missing integer zero, strip non-digit characters, restore a deleted decimal point and cut
 * decimals to scale, and each step shifts the cursor to match. Several steps compare the edit with
 * the previous value, so their order matters. onChanged gets the cleaned text, or "0" for an empty
 * field, unless the call is silent.
 */
package com.fenvetro.aurora.mobile.android.presentation.utils.input

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.reflect.KProperty

class NumberFieldValue(
    var scale: Int? = null,
    private val onChanged: (String) -> Unit
) {

    /**
     * Because this is Compose state, readers of value recompose when it changes, and null means
     * the field is empty.
     */
    private val valueState: MutableState<TextFieldValue?> = mutableStateOf(null)
    var value: TextFieldValue?
        get() = valueState.value
        private set(value) {
            valueState.value = value
        }

    fun update(new: TextFieldValue, silently: Boolean = false) {
        val oldText = value?.text
        // Blank input yields null, which skips every later step and leaves value null.
        val updatedValue = handleEmptyField(new)
            ?.let(::handleStartingZero)
            ?.let(::handleLeadingZeros)
            ?.let(::handleIntegerPartRemoval)
            ?.let(::removeInvalidSigns)
            ?.let(::handleDotRemoval)
            ?.let(::handleScale)

        value = updatedValue

        // Only the text is compared, so a cursor move alone does not fire onChanged.
        if (!silently && oldText != value?.text) onChanged(value?.text ?: "0")
    }

    // Turns a zero typed after the first digit into a decimal point where the value starts with zero
    private fun handleStartingZero(tfv: TextFieldValue): TextFieldValue {
        return when {
            // A lone 0 typed into an empty field keeps its text, but the cursor goes before the
            // zero.
            value == null && tfv.text == "0" -> tfv.copy(text = "0", selection = TextRange(0))

            // With the cursor before the zero, a second zero arrives as "00" at cursor 1 and
            // becomes "0.". A digit typed before the zero, such as "50" at cursor 1, loses the
            // zero and gives "5", and ".0" becomes "0.".
            value?.text == "0" && tfv.text == "00" && tfv.selection.start == 1 && tfv.selection.end == 1 ->
                tfv.copy(text = "0.", selection = TextRange(2))

            ((value?.text == "0" || value == null) && "[0-9]0".toRegex().matches(tfv.text)
                    && tfv.selection.start == 1 && tfv.selection.end == 1) ->
                tfv.copy(text = tfv.text.dropLast(1), selection = TextRange(1))

            ((value?.text == "0" || value == null) && tfv.text == ".0") -> tfv.copy(text = "0.", selection = TextRange(2))

            else -> tfv
        }
    }

    // A deleted decimal point is restored and the cursor is moved before it
    private fun handleDotRemoval(tfv: TextFieldValue): TextFieldValue {
        // This fires only when the old text held a dot that was not last, the new text has none,
        // and the digits otherwise match. For example, "1.5" becoming "15" fires, but a trailing
        // dot as in "1." may be deleted.
        return if (value?.text?.contains(".") == true && !tfv.text.contains(".") && value?.text?.endsWith(".") == false &&
            value?.text?.replace(".", "")?.trimStart('0')?.ifEmpty { "0" } == tfv.text.trimStart('0').ifEmpty { "0" }
        ) {
            // The old value comes back with its cursor one step left, so a cursor at 2 in "1.5"
            // moves to 1, before the dot.
            value?.copy(selection = TextRange((value?.selection?.start!! - 1).coerceAtLeast(0))) ?: tfv
        } else tfv
    }

    private fun handleIntegerPartRemoval(input: TextFieldValue): TextFieldValue {
        var tfv = input
        // A non-zero cursor moves one right to stay on the same character, capped at the new
        // length, so ".5" at cursor 1 becomes "0.5" at cursor 2.
        if (tfv.text.startsWith(".")) {
            tfv = tfv.copy(
                text = "0${tfv.text}",
                selection = if (tfv.selection.start > 0) TextRange(
                    (tfv.selection.start + 1).coerceAtMost(tfv.text.length + 1),
                    (tfv.selection.end + 1).coerceAtMost(tfv.text.length + 1)
                )
                else TextRange(0)
            )
        }
        return tfv
    }

    private fun handleEmptyField(tfv: TextFieldValue): TextFieldValue? {
        // Text made only of whitespace also counts as empty.
        return tfv.takeIf { !it.text.isBlank() }
    }

    private fun handleLeadingZeros(tfv: TextFieldValue): TextFieldValue {
        return if (tfv.text.startsWith("0")) {
            // A single zero before the dot is kept, while "00.5" loses one zero and its cursor is
            // set to 2, just after the dot.
            when {
                tfv.text.startsWith("0.") -> tfv

                "00\\..*".toRegex().matches(tfv.text) -> tfv.copy(text = tfv.text.drop(1), TextRange(2))

                else -> {
                    // Otherwise all leading zeros go, and text of only zeros stays "0". For
                    // example, "007" at cursor 3 becomes "7" with diff 2 and cursor 1.
                    val secondCut = tfv.text.dropWhile { it == '0' }.takeIf { it.isNotBlank() } ?: "0"
                    val diff = tfv.text.length - secondCut.length
                    tfv.copy(
                        text = secondCut,
                        selection = TextRange(
                            (tfv.selection.start - diff).coerceAtLeast(0),
                            (tfv.selection.end - diff).coerceAtLeast(0),
                        ),
                    )
                }
            }
        } else {
            tfv
        }
    }

    // Keeps digits and the first decimal point (if not leading), shifting the selection for each removed char
    private fun removeInvalidSigns(tfv: TextFieldValue): TextFieldValue {
        var newSelection = tfv.selection
        val firstDot = tfv.text.indexOf('.').takeIf { it > 0 }
        // For example, "1.2.3" at cursor 5 becomes "1.23" at cursor 4, because only the second dot
        // is removed and it lies before the cursor.
        val newText = tfv.text.withIndex().fold(StringBuilder()) { sb, (index, char) ->
            if (!char.isDigit() && (char != '.' || index != firstDot)) {
                // Positions after the removed index move one left, and those at or before it stay.
                newSelection = TextRange(
                    if (newSelection.start > index) newSelection.start - 1 else newSelection.start,
                    if (newSelection.end > index) newSelection.end - 1 else newSelection.end,
                )
                sb
            } else sb.also { it.append(char) }
        }.toString()
        return tfv.copy(text = newText, selection = newSelection)
    }

    private fun handleScale(tfv: TextFieldValue): TextFieldValue {
        // A null scale turns trimming off.
        val scale = scale ?: return tfv
        return if (tfv.text.contains(".")) {
            val (left, right) = tfv.text.split(".")
            // Only the fraction digits beyond scale are dropped, so scale 2 turns "3.14159" into
            // "3.14", and the cursor is clamped to the new length.
            val newText = "$left." + right.dropLast((right.length - scale).coerceAtLeast(0))
            tfv.copy(
                text = newText,
                selection = TextRange(
                    tfv.selection.start.coerceAtMost(newText.length),
                    tfv.selection.end.coerceAtMost(newText.length),
                )
            )
        } else tfv
    }
}

operator fun NumberFieldValue.setValue(
    nothing: Any?,
    property: KProperty<*>,
    textFieldValue: TextFieldValue,
) {
    // Assigning through a delegated property runs the full update chain and can notify onChanged.
    update(textFieldValue)
}

operator fun NumberFieldValue.getValue(
    nothing: Any?,
    property: KProperty<*>,
): TextFieldValue {
    // An empty field reads as "0" with the cursor at 0, while value itself stays null.
    return value ?: TextFieldValue(text = "0", TextRange(0))
}

fun NumberFieldValue.padZerosToScale() {
    // Appends zeros until the fraction has scale digits. With scale 2, "5" becomes "5.00" and
    // "5.1" becomes "5.10", while "5.123" gains nothing here.
    val scale = scale ?: return
    val text = this.value?.text ?: "0"
    val sb = StringBuilder()
    sb.append(text)
    val newTextValue =
        if (!text.contains(".")) "." + "0".repeat(scale) else {
            val afterDotLength = text.split(".")[1].length
            val requiredLength = scale - afterDotLength
            "0".repeat(requiredLength.coerceAtLeast(0))
        }
    sb.append(newTextValue)
    // Nothing is written when value is null. The padded text still goes through update silently,
    // so onChanged is not called and handleScale still applies.
    value?.copy(
        text = sb.toString(),
    )?.let { update(it, silently = true) }
}
