/*
 * Publishes the position details title content as an RxJava stream.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base

import io.reactivex.Observable

interface PositionDetailsTitleExchange {

    val state: Observable<TitleContent>
}
