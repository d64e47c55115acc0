/*
 * Declares accessors through which callers obtain the API client, the current-account interactor
 * and the notification presenter.
 */
package app.ui

import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier

interface AppComponent {

    fun api(): ApiClient

    fun getCurrentAccountInteractor(): CurrentAccountInteractor

    fun getNotificationPresenter(): Notifier
}
