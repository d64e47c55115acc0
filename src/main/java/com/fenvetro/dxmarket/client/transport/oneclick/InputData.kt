/*
 * State of the one-click quantity field; Empty has blank hints, no error and numeric input.
 */
package com.fenvetro.dxmarket.client.transport.oneclick

import android.text.InputType

data class InputData(
    val defaultValueHint: String,
    val errorState: Boolean,
    val inputType: Int,
    val quantityHint: String,
) {

    companion object {
        val Empty = InputData("", false, InputType.TYPE_CLASS_NUMBER, "")
    }
}
