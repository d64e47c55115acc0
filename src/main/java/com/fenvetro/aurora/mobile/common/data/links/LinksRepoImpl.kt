/*
 * Builds a URL-parameters request from an AppUrl and the dark flag, which picks DARK or LIGHT
 * theme. It sends the request through the user API, suspending until the reply, and returns the
 * URL string from that reply.
 */
package com.fenvetro.aurora.mobile.common.data.links

import app.ui.AppUrlResolver
import com.fenvetro.aurora.mobile.pipes.api.UserApi
import com.fenvetro.aurora.mobile.pipes.coroutines.suspendable
import com.fenvetro.aurora.mobile.model.AppUrl
import com.fenvetro.mobile.dxplatform.api.menu.ThemeEnum
import com.fenvetro.mobile.dxplatform.api.menu.UrlParamTO
import com.fenvetro.mobile.dxplatform.api.menu.UrlParamsRequestTO
import com.fenvetro.pipestone.api.util.ListTO

internal class LinksRepoImpl(private val urlParamsApi: UserApi) : AppUrlResolver {
    override suspend fun resolveUrlParams(dark: Boolean, url: AppUrl): String {
        val request = UrlParamsRequestTO().apply {
            this.url = url.url
            this.theme = if (dark) ThemeEnum.DARK else ThemeEnum.LIGHT
            this.urlParams = ListTO(url.params.map { it.toUrlParamTO() })
        }

        return urlParamsApi.urlParams().suspendable(request).url
    }

    /**
     * Copies the parameter's name into a new UrlParamTO. Each AppUrl parameter becomes one list
     * entry, in the same order.
     */
    fun AppUrl.Param.toUrlParamTO() =
        UrlParamTO().also {
            it.name = name
        }
}
