package com.fenvetro.aurora.mobile.android.presentation.views.input

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.preview.PropertySwitchers
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.theme.DayNightPreview
import com.fenvetro.aurora.mobile.android.presentation.views.LineText

/**
 * Aurora design system text field that can be clicked to open an external UI element
 * (e.g. a dialog, a bottom sheet, etc) to pick something from.
 *
 * Like `Button`, handles click events itself, so pass the action as `onClick` instead of adding
 * [clickable][androidx.compose.foundation.clickable] to it.
 */
@Composable
fun AuroraPicker(
  value: String,
  label: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  sublabel: String? = null,
  styles: AuroraInputStyles = defaultAuroraInputStyles(),
) = AuroraPicker(
  value = AnnotatedString(value),
  label = AnnotatedString(label),
  onClick = onClick,
  modifier = modifier,
  enabled = enabled,
  sublabel = sublabel?.let { AnnotatedString(sublabel) },
  styles = styles
)

/**
 * Aurora design system text field that can be clicked to open an external UI element
 * (e.g. a dialog, a bottom sheet, etc) to pick something from.
 *
 * Like `Button`, handles click events itself, so pass the action as `onClick` instead of adding
 * [clickable][androidx.compose.foundation.clickable] to it.
 *
 * @param value: A value to show on the picker.
 */
@Composable
fun AuroraPicker(
  value: AnnotatedString,
  label: AnnotatedString,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  sublabel: AnnotatedString? = null,
  styles: AuroraInputStyles = defaultAuroraInputStyles(),
) = AuroraPicker(
  value = { Text(value) },
  label = label,
  onClick = onClick,
  modifier = modifier,
  enabled = enabled,
  sublabel = sublabel,
  styles = styles
)

/**
 * Aurora design system text field that can be clicked to open an external UI element
 * (e.g. a dialog, a bottom sheet, etc) to pick something from.
 *
 * Like `Button`, handles click events itself, so pass the action as `onClick` instead of adding
 * [clickable][androidx.compose.foundation.clickable] to it.
 *
 * @param value: A composable that is proposed to draw a clickable value to show on the picker.
 */
@Composable
fun AuroraPicker(
  value: @Composable (Modifier) -> Unit,
  label: AnnotatedString,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  sublabel: AnnotatedString? = null,
  styles: AuroraInputStyles = defaultAuroraInputStyles(),
) = AuroraBasicInput(
  modifier = modifier,
  enabled = enabled,
  label = { LineText(text = label) },
  sublabel = sublabel?.let { { LineText(text = it) } },
  trailingIcon = { Icon(Icons.Default.ArrowDropDown, contentDescription = null) },
  error = null,
  value = value,
  onClick = onClick,
  styles = styles
)

/**
 * Rendered once for day and once for night, so both color schemes of the picker can be checked
 * side by side.
 */
@DayNightPreview
@Composable
private fun AuroraPickerPreview() = AuroraTheme {
  // Static preview with only the required arguments, showing the defaults: enabled, no sublabel
  // and default styles.
  AuroraPicker(value = "Value", label = "Label", onClick = { })
}

/**
 * Interactive preview for trying property combinations; the empty onClick means clicking does
 * nothing here.
 */
@DayNightPreview
@Composable
private fun AuroraPickerPreviewInteractive() {
  // The switcher state is remembered so toggles survive recomposition; without remember each
  // recomposition would reset every property to its initial value.
  val switchers = remember { APInteractivePreviewSwitchers() }
  AuroraTheme {
    // The Surface fills the preview so the day and night backgrounds come from the theme behind
    // the picker.
    Surface(Modifier.fillMaxSize()) {
      // Padding keeps the field's outline away from the preview edges.
      Column(Modifier.padding(12.dp)) {
        // The String overload is used here, so a null sublabel from the switchers shows no
        // sublabel row rather than an empty one.
        AuroraPicker(
          value = switchers.value,
          label = switchers.label,
          onClick = { },
          modifier = Modifier.padding(bottom = 8.dp),
          enabled = switchers.enabled,
          sublabel = switchers.sublabel
        )
        // Switchers sit below the picker in the same column, so changing one recomposes the picker
        // above with the new value, label, enabled flag and sublabel.
        switchers.list.PropertySwitchers()
      }
    }
  }
}
