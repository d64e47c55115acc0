/*
 * Converts a platform LoginResultTO into LoginResultData, keeping its success flag and copying
 * only the selected-account permission into the key map.
 */
package com.fenvetro.dxmarket.client.transport.login

import com.fenvetro.mobile.dxplatform.api.authentication.LoginResultTO

fun LoginResultTO.toData(): LoginResultData {
    val successful = isSuccessful
    val data = if (permissions.isNotEmpty()) {
        val keys: MutableMap<LoginResultKey, String> = HashMap()
        val selectedAccount = permissions.toList()
            .firstOrNull { it.key == ".selected_account" }
        selectedAccount?.let {
            keys[LoginResultKey.SELECTED_ACCOUNT] =
                it.value
        }
        KeyValuesData(keys)
    } else KeyValuesData(emptyMap())
    return LoginResultData(successful, data)
}
