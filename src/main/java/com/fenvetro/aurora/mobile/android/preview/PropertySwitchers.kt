package com.fenvetro.aurora.mobile.android.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty0

/**
 * Each property must hold a Boolean, String, enum or null; any other value throws while composing.
 */
@Composable
fun List<KMutableProperty0<*>>.PropertySwitchers(
    additionalContent: @Composable () -> Unit = {},
) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "Component parameters",
                modifier = Modifier.padding(
                    horizontal = 6.dp,
                    vertical = 2.dp,
                ),
                style = MaterialTheme.typography.subtitle2,
            )
            Divider()
        }

        // Dispatch is on the current value's runtime type; a null value carries none, so a null
        // enum property is dispatched by its declared type's first constant to the enum switcher.
        forEach { property ->
            when (val value = property.get() ?: (property.returnType.classifier as? KClass<*>)?.java?.enumConstants?.firstOrNull()) {
                is Boolean -> {
                    // The cast is unchecked because of erasure; it relies on the runtime value
                    // check just above.
                    @Suppress("UNCHECKED_CAST")
                    BooleanPropertySwitcher(property = property as KMutableProperty0<Boolean>)
                }
                // Any other property currently holding null is routed to the string switcher.
                null, is String -> {
                    @Suppress("UNCHECKED_CAST")
                    StringPropertySwitcher(property = property as KMutableProperty0<String?>)
                }
                is Enum<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    // Nothing stands for the erased enum type: the switcher reads and sets the values it is given.
                    EnumPropertySwitcher<Nothing>(property = property as KMutableProperty0<Nothing?>)
                }
                else -> error("Unsupported property type")
            }
            Divider()
        }
        // Extra content is placed after the last divider, inside the same scrolling column.
        additionalContent()
    }
}

@Preview(showBackground = true)
@Composable
private fun PropertySwitchersPreview() {
    val properties = remember { Properties() }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        properties.all.PropertySwitchers(additionalContent = {})
    }
}

/** One property of each kind the switchers edit, for the preview. */
private class Properties {
    var enabled: Boolean by mutableStateOf(true)
    var title: String? by mutableStateOf("Title")
    var mode: EnumPropertySwitcherExample.Example? by mutableStateOf(EnumPropertySwitcherExample.Example.FIRST)
    val all: List<KMutableProperty0<*>> = listOf(::enabled, ::title, ::mode)
}
