/*
 * Renders a search toolbar whose text field is controlled by the caller, with an optional back
 * button and a clear button. Toolbar holds no state of its own: each keystroke goes to
 * onQueryChange, and the caller must pass the new text back as query for the field to change.
 * SearchField takes focus once on entry, and gaining focus opens the software keyboard. The Done
 * key clears focus.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.views.ElevatingToolbar
import com.fenvetro.dxmarket.library.R.color as AuroraResourceIds
import com.fenvetro.dxmarket.library.R.string as StringIds

@Composable
fun Toolbar(
    onQueryChange: (String) -> Unit,
    onClearClick: () -> Unit,
    modifier: Modifier = Modifier,
    onBackClick: (() -> Unit)? = null,
    query: String = "",
    elevated: Boolean = false
) {
    ElevatingToolbar(elevated = elevated) {
        // The back button is drawn only when a callback is supplied, so a null onBackClick also
        // removes the icon.
        if (onBackClick != null) {
            IconButton(onClick = onBackClick) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        }
        SearchField(
            query = query,
            modifier = Modifier
                .weight(1f)
                .padding(start = if (onBackClick == null) 26.dp else 0.dp)
                .semantics {
                    // The fixed "search" description lets accessibility services and UI tests find
                    // the field.
                    contentDescription = "search"
                },
            onQueryChange = onQueryChange
        )
        // The clear button shows only while query is non-empty. onClearClick has to reset the
        // query itself, because nothing here changes it.
        if (query.isNotEmpty()) {
            IconButton(onClick = onClearClick) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
    }
}

@Composable
private fun SearchField(
    query: String,
    modifier: Modifier = Modifier,
    placeholder: String = stringResource(StringIds.search),
    placeholderColor: Color = colorResource(id = AuroraResourceIds.searchPlaceholderColor),
    textColor: Color = colorResource(id = AuroraResourceIds.searchTextColor),
    onQueryChange: (String) -> Unit
) {
    val focusManager = LocalFocusManager.current
    // remember keeps the same FocusRequester across recompositions, so the one attached by the
    // modifier is the one the launched effect asks for focus.
    val focusRequester = remember { FocusRequester() }
    val softwareKeyboardController = LocalSoftwareKeyboardController.current

    BasicTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = modifier
            .focusRequester(focusRequester)
            .onFocusChanged { focusState ->
                if (focusState.isFocused) {
                    // The keyboard opens on every focus gain, including the initial focus request
                    // below. The call does nothing if no keyboard controller is available.
                    softwareKeyboardController?.show()
                }
            },
        textStyle = MaterialTheme.typography.h6.copy(color = textColor),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Characters,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                focusManager.clearFocus()
            }
        ),
        singleLine = true,
        maxLines = 1,
        cursorBrush = SolidColor(textColor),
        decorationBox = { innerTextField ->
            Box(contentAlignment = Alignment.TopStart) {
                // The placeholder is drawn only while query is empty. It shares the Box with the
                // inner field, so the cursor appears over it.
                if (query.isEmpty()) {
                    Text(
                        text = placeholder,
                        color = placeholderColor,
                        fontWeight = FontWeight.Normal,
                        style = MaterialTheme.typography.h6
                    )
                }
                innerTextField()
            }
        }
    )

    // Focus the field once when it first enters the composition
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so focus is requested only on the first composition and not
        // after each keystroke.
        focusRequester.requestFocus()
    }
}
