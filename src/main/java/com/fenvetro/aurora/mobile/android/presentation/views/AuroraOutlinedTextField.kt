/*
 * Supplies a shared color set for outlined Material text fields, mapping the text, background,
 * cursor, border and label colors for their states onto the app's color resources.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

import com.fenvetro.dxmarket.library.R

/**
 * This must run inside composition because colorResource reads the current resources, and any
 * color not passed here keeps the outlinedTextFieldColors default.
 */
@Composable
fun auroraOutlinedTextFieldColors(): TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
    textColor = colorResource(id = R.color.input_filled_text),
    backgroundColor = colorResource(id = R.color.tile_input_default_bg),
    cursorColor = colorResource(id = R.color.input_cursor),
    errorCursorColor = colorResource(id = R.color.input_cursor_error),
    focusedBorderColor = colorResource(id = R.color.input_focused_border),
    unfocusedBorderColor = colorResource(id = R.color.input_default_border),
    errorBorderColor = colorResource(id = R.color.input_error_border),
    focusedLabelColor = colorResource(id = R.color.tile_input_label_focused_text),
    unfocusedLabelColor = colorResource(id = R.color.tile_input_label_default_text),
    errorLabelColor = colorResource(id = R.color.tile_input_label_error_text),
)
