/*
 * Streams one-click trading state through RxJava (quote, order issuing in progress, quantity
 * input, errors and the enabled flag), plus close.
 */
package com.fenvetro.dxmarket.client.transport.oneclick

import io.reactivex.Observable

interface OneClickObservables {
    fun oneClickObservable(): Observable<QuoteData>
    fun isOrderIssueInProcess(): Observable<Boolean>
    fun inputQuantityDataObservable(): Observable<InputData>
    fun errorDataObservable(): Observable<ErrorData>
    fun getOneClickEnabled(): Observable<Boolean>
    fun close()
}
