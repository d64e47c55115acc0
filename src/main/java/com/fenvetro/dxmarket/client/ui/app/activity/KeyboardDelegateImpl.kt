/*
 * Controls the soft keyboard for a window and publishes whether it is visible. A layout listener
 * on the content view feeds state changes into a BehaviorSubject. The subject starts at HIDE(0),
 * so a new subscriber always receives a value at once.
 */
package com.fenvetro.dxmarket.client.ui.app.activity

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.view.Window
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class KeyboardDelegateImpl(private val window: Window) : KeyboardDelegate {

    private val context = window.context
    private val stateBS: BehaviorSubject<KeyboardState> = BehaviorSubject.createDefault(KeyboardState.HIDE(0))

    init {
        // Density turns the listener's 100dp threshold into pixels for this screen.
        window.decorView.findViewById<ViewGroup>(android.R.id.content).viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardGlobalLayoutListener(
                context.resources.displayMetrics.density,
                window.decorView.findViewById<ViewGroup>(android.R.id.content)
            ) {
                stateBS.onNext(it)
            }
        )
    }

    /**
     * Flag 0 hides the keyboard however it was shown; if the service cast fails, nothing happens.
     */
    override fun hide(v: View) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(v.windowToken, 0)
    }

    override fun show(v: View) {
        v.requestFocus()
        // Focus is requested first, and the show call runs 200 ms later on the main thread.
        Completable.timer(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .doOnComplete {
                    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                            ?.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
                }
                .subscribe()
    }

    override fun getState(): Observable<KeyboardState> = stateBS
}
