package com.fenvetro.aurora.mobile.android.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.reflect.KMutableProperty0

@Composable
fun <T : Enum<T>> EnumPropertySwitcher(
    property: KMutableProperty0<T?>
) {
    val value = property.get()
    // Nullability comes from the declared property type, not the current value, so the checkbox
    // shows even while the value is non-null.
    val isNull = property.returnType.isMarkedNullable
    // Any failure inside this block, including one from latestNonNull, is replaced by a single
    // error with the message below, and the original cause is dropped.
    runCatching {
        // This one is used to store last non-null value, to allow toggle from null to some state.
        val nonNullValue = latestNonNull(value)
        // Checking the box stores null. Unchecking stores nonNullValue back, so the previous state
        // returns.
        EnumPropertySwitcherComposable(
            name = property.name,
            value = nonNullValue.toString(),
            isNullable = isNull,
            isNull = value == null,
            onNext = { property.set(nonNullValue.next()) },
            onCheckedChange = { property.set(if (it) null else nonNullValue) }
        )
    }.onFailure {
        error("Nullable enum property must have an initial non-null value")
    }
}

/**
 * Shows a [Surface] that is clickable and represents an enum property with [name].
 *
 * By click user can switch to the next enum item.
 *
 * In case of nullable enum property it can be set to null by click on a CheckBox.
 */
@Composable
private fun EnumPropertySwitcherComposable(
    name: String,
    value: String,
    isNullable: Boolean,
    isNull: Boolean,
    onNext: () -> Unit,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Clicks are disabled while the value is null, so onNext cannot set a value while the checkbox
    // is checked.
    Surface(
        modifier = modifier,
        onClick = onNext,
        enabled = !isNull
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "$name: ",
                style = MaterialTheme.typography.caption
            )
            // The weight lets the value fill the free width, which keeps the checkbox at the end
            // of the row.
            Text(
                modifier = Modifier
                    .padding(horizontal = 4.dp, vertical = 6.dp)
                    .weight(1f),
                text = value,
                style = MaterialTheme.typography.subtitle1
            )
            // Only nullable properties get a checkbox, because a non-null property must never be
            // set to null.
            if (isNullable) NullCheckBox(
                isNull = isNull,
                onCheck = onCheckedChange
            )
        }
    }
}

// Required @Composable function to display @Preview
@Composable
private fun EnumPropertySwitcherPreview() {
    // remember keeps one example instance across recompositions, so switched values are not lost.
    val example = remember { EnumPropertySwitcherExample() }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        EnumPropertySwitcher(example::nonNullState)
        EnumPropertySwitcher(example::nullableState)
    }
}
