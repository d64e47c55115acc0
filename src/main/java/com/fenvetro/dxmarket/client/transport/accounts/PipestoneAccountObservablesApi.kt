/*
 * Turns a Pipestone account feed into lists of AccountData. The getter opens a feed for
 * AccountProvider from one AccountsRequestTO. It then converts each response's accounts array
 * element by element with toData.
 */
package com.fenvetro.dxmarket.client.transport.accounts

import com.fenvetro.aurora.mobile.android.repos.account.converters.toData
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.dxmarket.client.transport.base.PipestoneApi
import com.fenvetro.mobile.dxplatform.api.account.AccountProvider
import com.fenvetro.mobile.dxplatform.api.account.AccountTO
import com.fenvetro.mobile.dxplatform.api.account.AccountsRequestTO
import com.fenvetro.pipestone.client.session.PipestoneClient
import io.reactivex.Observable

class PipestoneAccountObservablesApi(
    client: PipestoneClient,
) : PipestoneApi(client),
    AccountObservables {

    /**
     * Because this is a getter, each access builds a new Observable. Every element of accounts is
     * cast to AccountTO before conversion, so the mapping expects only that type.
     */
    override val accountDataObservable: Observable<List<AccountData>>
        get() = createFeedObservable(
            type = AccountProvider.INSTANCE,
            requests = Observable.just(AccountsRequestTO()),
        ).map { accountResponse -> accountResponse.accounts.toList().map { (it as AccountTO).toData() } }
}
