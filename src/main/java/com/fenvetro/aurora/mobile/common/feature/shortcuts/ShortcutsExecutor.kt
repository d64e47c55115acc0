/*
 * Drives the shortcuts store by loading shortcut items and handling item clicks. Loading collects
 * the use-case flow, wraps each emission as a Loaded result and dispatches it, retrying IO
 * failures with backoff and publishing a network error for each attempt. A click logs an analytics
 * event, resolves the item's URL for the light and dark themes in parallel, and then publishes
 * OpenLink with both targets.
 */
package com.fenvetro.aurora.mobile.common.feature.shortcuts

import app.ui.AnalyticsShortcutEvent
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager as AnalyticsTracker
import app.ui.BaseStore
import app.ui.GetShortcutItemsUseCase
import app.ui.LinkTarget
import com.fenvetro.aurora.mobile.core.arch.states.TripleState
import com.fenvetro.aurora.mobile.core.exceptions.coroutines.BackoffPolicy
import app.ui.ResolveUrlParamsUseCase
import app.ui.ShortcutIntentData
import com.fenvetro.aurora.mobile.core.arch.states.getOrNull
import com.fenvetro.aurora.mobile.analytics.AnalyticsAppUrlType
import com.fenvetro.aurora.mobile.core.exceptions.IOException
import com.fenvetro.aurora.mobile.core.exceptions.coroutines.retryOnIoError
import com.fenvetro.aurora.mobile.model.AppUrl
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class ShortcutsExecutor(
    mainContext: CoroutineContext = Dispatchers.Main,
    private val getShortcutItemsUseCase:
    GetShortcutItemsUseCase,
    private val resolveUrlParamsUseCase: ResolveUrlParamsUseCase,
    private val analytics: AnalyticsTracker
) : BaseStore<ShortcutsStore.ShortcutsIntent, ShortcutsCommand, TripleState<ShortcutsStore.ShortcutsState>, ShortcutsLoadResult, ShortcutsStore.ShortcutsEvent>(
    mainContext
) {

    override fun executeCommand(action: ShortcutsCommand) {
        when (action) {
            is ShortcutsCommand.LoadShortcutItems -> loadData(action.isDarkTheme)
        }
    }

    override fun executeIntent(intent: ShortcutsStore.ShortcutsIntent) {
        when (intent) {
            is ShortcutsStore.ShortcutsIntent.OnItemClick -> {
                // When state holds no data, getOrNull gives null and the click is dropped, so no
                // analytics event is logged and no navigation happens.
                state().getOrNull()?.let {
                    val item = intent.item

                    val analyticsType = mapUrlType(item.appUrl.type)

                    // Analytics positions are 1-based: the third item in the list reports 3, and
                    // an item not in the list reports -1.
                    val position = it.shortcutItems.indexOf(item).let { index ->
                        if (index == -1) -1 else index + 1
                    }

                    analytics.logEvent(AnalyticsShortcutEvent(item.title, item.appUrl.url, analyticsType, position))

                    // supervisorScope keeps one failing async from cancelling its sibling. An
                    // IOException rethrown by await is caught below, but any other exception
                    // leaves the launched coroutine.
                    scope.launch {
                        supervisorScope {
                            // Both targets start as the unresolved URL, so an IO failure still
                            // opens a link. If light resolves but dark throws, light keeps its
                            // resolved value.
                            var lightTargetUrl = item.appUrl
                            var darkTargetUrl = item.appUrl
                            try {
                                val lightDef = async { resolveUrlParams(false, item) }
                                val darkDef = async { resolveUrlParams(true, item) }
                                lightTargetUrl = lightDef.await()
                                darkTargetUrl = darkDef.await()
                            } catch (e: IOException) {
                                // Report the error and still open the link with the unresolved URLs
                                publish(IoError(e))
                            }

                            publish(
                                ShortcutsStore.ShortcutsEvent.ShortcutsNavigation.OpenLink(
                                    LinkTarget(item.title, lightTargetUrl),
                                    LinkTarget(item.title, darkTargetUrl)
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the url string is replaced; type and params are copied unchanged from the item's
     * original AppUrl.
     */
    private suspend fun resolveUrlParams(isDarkTheme: Boolean, data: ShortcutIntentData): AppUrl {
        val newUrl = resolveUrlParamsUseCase(isDarkTheme, data.appUrl)
        return AppUrl(newUrl, data.appUrl.type, data.appUrl.params)
    }

    private fun loadData(isDarkTheme: Boolean) {
        scope.launch {
            getShortcutItemsUseCase.execute(isDarkTheme)
                .map { ShortcutsLoadResult.Loaded(it) }
                .retryOnIoError(
                    Long.MAX_VALUE,
                    BackoffPolicy.exponential(1000L),
                    { attempt, _, e->  publish(NetworkError(e, attempt)) }
                )
                .collect(::dispatch)
        }
    }

    companion object {

        /**
         * Maps AppUrl.Type to AnalyticsAppUrlType
         */
        private fun mapUrlType(type: AppUrl.Type): AnalyticsAppUrlType {
            // The when has no else branch, so a new AppUrl.Type will not compile until it is
            // mapped here.
            return when (type) {
                AppUrl.Type.IN_APP -> AnalyticsAppUrlType.IN_APP

                AppUrl.Type.INTERNAL_WEB -> AnalyticsAppUrlType.INTERNAL_WEB

                AppUrl.Type.EXTERNAL_WEB -> AnalyticsAppUrlType.EXTERNAL_WEB
            }
        }
    }
}
