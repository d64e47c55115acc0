/*
 * Runs the web page view model under Robolectric with real DataStore-backed config and settings
 * repos, sends it inputs and polls its state flow and effect stream. Each store gets its own
 * temporary file, so runs don't share preferences. The session flag is written before the page
 * arguments are accepted. Each read through await first idles the main looper, so work posted
 * there runs before the check.
 */
package com.fenvetro.aurora.mobile.android.presentation.webview

import android.net.Uri
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo
import com.fenvetro.aurora.mobile.android.repos.config.AppConfigRepo
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** In-app web page: the page opens with its title and the app's headers; with the host filter on, a link off the site is handed out as a redirect. */
@RunWith(RobolectricTestRunner::class)
class WebViewViewModelTest {
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * The store is created on the IO scope; the lambda hands DataStore the path to use.
     */
    private fun store(name: String) = PreferenceDataStoreFactory.create(scope = scope) {
        // createTempFile only supplies a unique path; deleting the file means DataStore starts
        // with no data there.
        File.createTempFile(name, ".preferences_pb").apply { delete() }
    }
    private val appConfig = AppConfigRepo(store("config"), RuntimeEnvironment.getApplication())
    /**
     * The factory's newInstance builds the view model directly from the two repos.
     */
    private val vm = WebViewViewModel_Factory.newInstance(appConfig, SettingsRepo(store("settings")))

    /**
     * Polls up to 100 times, 20 ms apart (about 2 s plus idling), and returns the first non-null
     * read. After that it returns null, which the callers' !! turns into a failure.
     */
    private fun <T> await(read: () -> T?): T? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /**
     * Null while the state is not Data or carries another payload, for example before the page
     * arguments are handled.
     */
    private fun data() = (vm.stateFlow().value as? ScreenViewModel.State.Data<*>)?.data as? WebViewViewModel.Data

    @Test
    fun opensPageAndRedirectsLinksOffTheSite() {
        runBlocking { appConfig.sessionFlag.set(true) }
        vm.inputHandler(WebViewViewModel.Input.OnAcceptArguments("News", "https://portal.example.org/news"))
        // takeIf skips any Data state whose URL is still empty, so the wait ends only once the
        // page is actually opened.
        val opened = await { data()?.takeIf { it.url.isNotEmpty() } }!!
        assertEquals("News", opened.title)
        assertEquals(setOf("Origin", "Referer"), opened.headers.keys)

        val offSite = Uri.parse("https://other.example.com/x")
        vm.inputHandler(WebViewViewModel.Input.OnChangeUrl(offSite))
        // Each try blocks at most 10 ms for the first effect and yields null otherwise, so await
        // keeps idling the looper between tries.
        val effect = await { runBlocking { withTimeoutOrNull(10) { vm.effectStream.first() } } }
        assertEquals(WebViewViewModel.Effect.Redirect(offSite), effect)
        // After the redirect effect the page URL stays the one first opened.
        assertEquals("https://portal.example.org/news", data()?.url)

        // A host under the page's own domain is taken as the new URL instead of being redirected;
        // the endsWith check waits for that change.
        vm.inputHandler(WebViewViewModel.Input.OnChangeUrl(Uri.parse("https://m.portal.example.org/a")))
        assertEquals("https://m.portal.example.org/a", await { data()?.url?.takeIf { it.endsWith("/a") } })
    }
}
