/*
 * Exposes account data as an RxJava stream whose emissions are whole lists of AccountData.
 */
package com.fenvetro.dxmarket.client.transport.accounts

import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import io.reactivex.Observable

interface AccountObservables {

    val accountDataObservable: Observable<List<AccountData>>

}
