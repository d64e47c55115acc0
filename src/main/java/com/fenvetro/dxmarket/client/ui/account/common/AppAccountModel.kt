/*
 * Reads accounts from the newest response of a feed that is fetched on every call, and falls back
 * to empty values when no response exists yet.
 */
package com.fenvetro.dxmarket.client.ui.account.common

import com.fenvetro.mobile.dxplatform.api.account.AccountTO
import com.fenvetro.mobile.dxplatform.api.account.AccountsRequestTO
import com.fenvetro.mobile.dxplatform.api.account.AccountsResponseTO
import com.fenvetro.pipestone.api.util.ListTO
import com.fenvetro.pipestone.client.api.feeds.Feed

class AppAccountModel(
    private val feed: () -> Feed<AccountsRequestTO, AccountsResponseTO>
) {
    fun getAccounts(): ListTO<AccountTO> = feed().lastResponse?.accounts ?: ListTO.empty()

    /**
     * Linear search by key id; the first match wins, and AccountTO.EMPTY is returned when nothing
     * matches.
     */
    fun getAccountTO(id: Int): AccountTO =
        feed().lastResponse?.accounts?.find { it.key.id == id } ?: AccountTO.EMPTY

    fun getAccountCurrency(id: Int): String {
        return getAccountTO(id).currency.currencyCode
    }
}
