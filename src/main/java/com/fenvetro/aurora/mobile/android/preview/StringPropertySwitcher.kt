/*
 * Shows an editable row for a String property in a Compose preview and writes every edit straight
 * back to the property through reflection. The public function reads the current value and derives
 * what to show, and the private component lays out a label, a text field and an optional null
 * checkbox.
 */
package com.fenvetro.aurora.mobile.android.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.reflect.KMutableProperty0

@Composable
fun StringPropertySwitcher(property: KMutableProperty0<String?>) {
    val value = property.get()
    // Checked on the property's declared return type, so a property declared as non-null String
    // never gets the null checkbox.
    val nullable = property.returnType.isMarkedNullable
    val latestNonNull = latestNonNull(value, "")
    // The checkbox callback sets the property to null when checked; when unchecked it writes back
    // the same text the field is showing.
    StringPropertySwitcherComponent(
        name = property.name,
        value = latestNonNull,
        onChange = { property.set(it) },
        nullable = nullable,
        isNull = value == null,
        onCheckedChange = { property.set(if (it) null else latestNonNull) },
    )
}

@Composable
private fun StringPropertySwitcherComponent(
    name: String,
    value: String,
    onChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    nullable: Boolean = true,
    isNull: Boolean = false,
    onCheckedChange: (Boolean) -> Unit,
) = Surface(modifier = modifier) {
    Box(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)
    ) {
        Row(
            modifier = Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "$name: ",
                style = MaterialTheme.typography.caption,
            )
            // Weight 1f gives the field all the width left after the label, which keeps the
            // checkbox at the row's end.
            BasicTextField(
                value = value,
                onValueChange = onChange,
                modifier = Modifier
                    .weight(1f)
                    .background(MaterialTheme.colors.secondary.copy(alpha = 0.1f))
                    .padding(horizontal = 4.dp, vertical = 6.dp),
                textStyle = MaterialTheme.typography.subtitle1.copy(color = MaterialTheme.colors.onSurface),
            )
            if (nullable) {
                NullCheckBox(
                    isNull = isNull,
                    onCheck = onCheckedChange,
                )
            }
        }
    }
}
