/*
 * Defines a validation error snackbar that stays shown until it is dismissed. Equality and hashing
 * depend only on the field name, so two messages for the same field count as equal even when their
 * text differs.
 */
package com.fenvetro.dxmarket.client.ui.message.base.message

import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import com.fenvetro.dxmarket.client.ui.message.MessageDisplayer
import com.fenvetro.dxmarket.client.ui.message.snackbar.DxSnackbar
import com.fenvetro.dxmarket.client.ui.misc.textview.TextViewState

internal class SnackbarValidationMessage(text: StringContainer, val field: String) :
    MessageDisplayer.Message.SnackbarMessage(
        text = TextViewState.Builder().append(text).build(),
        type = DxSnackbar.SnackbarType.ERROR,
        // shown until dismissed (indefinite length)
        duration = -2
    ) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass keeps subclasses and other message types from ever counting as
        // equal.
        if (javaClass != other?.javaClass) return false

        other as SnackbarValidationMessage
        return field == other.field
    }

    /**
     * This hashes the same single property that equals compares, which keeps the two consistent.
     */
    override fun hashCode(): Int = field.hashCode()

}
