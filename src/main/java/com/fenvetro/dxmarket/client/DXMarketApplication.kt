package com.fenvetro.dxmarket.client

import android.app.Application
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.fenvetro.aurora.mobile.android.di.KoinInterop
import com.fenvetro.aurora.mobile.apollo.preferences.UserPreferencesProvider
import com.fenvetro.aurora.mobile.apollo.preferences.UserPreferencesRepository
import com.fenvetro.dxmarket.client.customization.VendorFactoryBase
import com.fenvetro.dxmarket.client.ui.app.AppScope
import com.fenvetro.dxmarket.client.ui.app.HasAppScope
import com.fenvetro.dxmarket.client.ui.autorized.main.AuthorizedScope
import com.fenvetro.dxmarket.client.ui.autorized.main.HasAuthorizedScope
import javax.inject.Inject

/**
 * The application. Its Hilt base (`Hilt_App`) builds the singleton component and injects the
 * fields below before [onCreate] runs; the legacy screens reach the app's shared services through
 * the members here.
 */
open class DXMarketApplication : Application(), HasAppScope, HasAuthorizedScope {

    @Inject
    override lateinit var appScope: AppScope

    /** The signed-in session's scope: made when the main screen opens, dropped when it ends. */
    private var currentAuthScope: AuthorizedScope? = null

    override var authScope: AuthorizedScope
        get() = checkNotNull(currentAuthScope) { "No authorized scope" }
        set(value) {
            currentAuthScope = value
        }

    /**
     * The app-wide scope the legacy screens share: this context and the vendor's factory (the
     * defaults, as no vendor overrides them). AppScopeModule provides it once.
     */
    fun createAppScope(): AppScope = AppScope(this, object : VendorFactoryBase() {})

    @Deprecated("Don't use it please. It's just workaround")
    override fun disposeAuthScope() {
        currentAuthScope = null
    }

    @Deprecated("Don't use it please. It's just workaround")
    override val isAuthScopePresent: Boolean
        get() = currentAuthScope != null

    @Inject
    lateinit var userPrefsProvider: UserPreferencesProvider

    @Inject
    internal lateinit var koinInterop: KoinInterop

    /** Koin serves the common stores and view models; it starts once the fields are injected. */
    override fun onCreate() {
        super.onCreate()
        koinInterop.start()
    }

    /**
     * The preferences of the user signed in now (none while no one is); the repository changes with
     * the user.
     */
    fun getUserPreferences(): UserPreferencesRepository? = userPrefsProvider.current

    fun hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
