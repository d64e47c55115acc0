/*
 * Marks types that can hand out an AccountObservables instance.
 */
package com.fenvetro.dxmarket.client.transport.accounts

interface HasAccountObservables {

    val accountObservables: AccountObservables

}
