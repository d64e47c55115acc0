// Stand-in for com.vanpra compose-material-dialogs (no registry serves the version whose API the app calls):
// a small working dialog with the members the app uses only (state, dialog, positive/negative buttons).
package com.vanpra.composematerialdialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/** Whether the dialog is shown. */
class MaterialDialogState(initialValue: Boolean = false) {
    var showing by mutableStateOf(initialValue)

    fun show() {
        showing = true
    }

    fun hide() {
        showing = false
    }
}

@Composable
fun rememberMaterialDialogState(initialValue: Boolean = false): MaterialDialogState =
    rememberSaveable(saver = androidx.compose.runtime.saveable.Saver(
        save = { it.showing },
        restore = { MaterialDialogState(it) }
    )) { MaterialDialogState(initialValue) }

/** What the dialog's content is built in. */
class MaterialDialogScope(val dialogState: MaterialDialogState)

/** The button row of the dialog. */
class MaterialDialogButtons(private val rowScope: RowScope) {
    /**
     * Both buttons here only run onClick. In the library, both dismiss the dialog by default
     * (autoDismiss), and the positive one also hands the pickers' values to their callbacks.
     */
    @Composable
    fun positiveButton(
        text: String? = null,
        textStyle: TextStyle = MaterialTheme.typography.button,
        onClick: () -> Unit = {},
    ) {
        // The callers hide the dialog themselves once a value was delivered.
        TextButton(onClick = onClick) { Text(text.orEmpty().uppercase(), style = textStyle) }
    }

    @Composable
    fun negativeButton(
        text: String? = null,
        textStyle: TextStyle = MaterialTheme.typography.button,
        onClick: () -> Unit = {},
    ) {
        TextButton(onClick = onClick) { Text(text.orEmpty().uppercase(), style = textStyle) }
    }
}

@Composable
fun MaterialDialog(
    dialogState: MaterialDialogState = rememberMaterialDialogState(),
    onCloseRequest: (MaterialDialogState) -> Unit = { it.hide() },
    buttons: @Composable MaterialDialogButtons.() -> Unit = {},
    content: @Composable MaterialDialogScope.() -> Unit,
) {
    if (!dialogState.showing) return
    val scope = MaterialDialogScope(dialogState)
    Dialog(onDismissRequest = { onCloseRequest(dialogState) }) {
        Surface(shape = MaterialTheme.shapes.medium) {
            Column {
                scope.content()
                Row(
                    modifier = Modifier.fillMaxWidth().padding(8.dp),
                    horizontalArrangement = Arrangement.End
                ) { MaterialDialogButtons(this).buttons() }
            }
        }
    }
}
