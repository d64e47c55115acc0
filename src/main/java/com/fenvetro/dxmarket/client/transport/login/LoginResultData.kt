/*
 * Pairs the login success flag with the permission values taken from the platform result.
 */
package com.fenvetro.dxmarket.client.transport.login

data class LoginResultData(
    val isSuccessful: Boolean,
    val permissionsData: KeyValuesData
)
