package com.fenvetro.dxmarket.client.extensions

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.rxkotlin.Observables

/**
 * The values of the optionals that hold one; empty optionals are dropped.
 */
fun <T : Any> Observable<RxOptional<T>>.filterPresent(): Observable<T> =
    filter { it.isPresent() }.map { it.require }

/**
 * Any observable source as an Observable.
 */
fun <T : Any> ObservableSource<T>.wrap(): Observable<T> = Observable.wrap(this)

/**
 * Pairs of the latest values of both, once each has emitted.
 */
fun <T : Any, R : Any> Observable<T>.combineLatestWith(other: ObservableSource<R>): Observable<Pair<T, R>> =
    Observables.combineLatest(this, Observable.wrap(other))
