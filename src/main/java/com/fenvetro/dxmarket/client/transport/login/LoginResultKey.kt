/*
 * Names the login result values that toData copies into KeyValuesData.
 */
package com.fenvetro.dxmarket.client.transport.login

enum class LoginResultKey {
    SELECTED_ACCOUNT
}
