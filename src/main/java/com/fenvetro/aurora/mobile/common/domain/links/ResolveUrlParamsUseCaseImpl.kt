/*
 * Builds the final URL string for an AppUrl on io, and consults AppUrlResolver only when the URL
 * carries params.
 */
package com.fenvetro.aurora.mobile.common.domain.links

import app.ui.AppUrlResolver
import app.ui.ResolveUrlParamsUseCase
import com.fenvetro.aurora.mobile.model.AppUrl
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

internal class ResolveUrlParamsUseCaseImpl(
    private val linksRepo: AppUrlResolver,
    private val io: CoroutineContext
) : ResolveUrlParamsUseCase {

    override suspend operator fun invoke(shouldResolve: Boolean, url: AppUrl): String = withContext(io) {
        // With no params, the raw url is returned unchanged and shouldResolve is ignored.
        if (url.params.isEmpty()) return@withContext url.url
        linksRepo.resolveUrlParams(shouldResolve, url)
    }
}
