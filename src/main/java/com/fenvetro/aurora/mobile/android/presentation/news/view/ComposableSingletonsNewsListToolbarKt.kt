/*
 * Holds three composable lambdas for the news toolbar: a title, a back-arrow icon with no content
 * description, and a whole NewsListToolbar. Each is a val in an object, so it is built once and
 * reused.
 */
package com.fenvetro.aurora.mobile.android.presentation.news.view

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvetro.aurora.mobile.android.presentation.views.icons.Aurora
import com.fenvetro.aurora.mobile.android.presentation.views.toolbar.ToolbarTitle
import com.fenvetro.dxmarket.library.R

internal object `ComposableSingletons$NewsListToolbarKt` {
    /**
     * stringResource resolves news_google only when this lambda runs inside composition, so the
     * text follows the current configuration.
     */
    internal val lambda_1: @Composable () -> Unit = {
        ToolbarTitle(stringResource(R.string.news_google))
    }

    internal val lambda_2: @Composable () -> Unit = {
        Icon(Icons.Aurora.ArrowBack, contentDescription = null)
    }

    // Toolbar with default first argument and a no-op back action
    internal val lambda_3: @Composable () -> Unit = {
        NewsListToolbar(onBackPressed = {})
    }
}
