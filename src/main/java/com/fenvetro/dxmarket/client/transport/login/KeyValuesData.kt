/*
 * Holds login result values keyed by LoginResultKey, as filled by LoginResultTO.toData.
 */
package com.fenvetro.dxmarket.client.transport.login

data class KeyValuesData(val keys: Map<LoginResultKey, String>)
