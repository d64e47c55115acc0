package app.ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.fenvetro.aurora.mobile.android.presentation.views.ElevatingToolbar
import com.fenvetro.aurora.mobile.android.presentation.views.toolbar.ToolbarTitle
import com.fenvetro.dxmarket.library.R

/**
 * A modal toolbar with a close button and a title.
 * 
 * @param title The toolbar title.
 * @param modifier Applied to the toolbar.
 * @param [elevated] Whether the toolbar is elevated. Defaults to false.
 * @param [backgroundColor] The toolbar background color. Defaults to the primary color.
 * @param [contentColor] The tint of the close icon. Defaults to the onPrimary color.
 * @param onBackPress Called when the close button is pressed.
 */
@Composable
fun ModalToolbar(
	title : String,
	modifier: Modifier = Modifier,
	elevated: Boolean = false,
	backgroundColor: Color = MaterialTheme.colors.primary,
	contentColor: Color = MaterialTheme.colors.onPrimary,
	onBackPress: () -> Unit
) {
	// The close button comes before the title, so it sits at the leading edge of the toolbar.
	ElevatingToolbar(elevated, backgroundColor, modifier) {
		// mergeDescendants is false, so the "ic_cancel" description stays on this button node and
		// is not merged into a parent.
		IconButton(onClick = onBackPress, modifier = Modifier.semantics(mergeDescendants = false, properties = {
			contentDescription = "ic_cancel"
		})) { Icon(imageVector = Icons.Rounded.Close, contentDescription = stringResource(R.string.close), tint = contentColor) }
		// The localized close label is read out by accessibility services, and contentColor is
		// applied only to the icon tint.
		ToolbarTitle(title)
	}
}
