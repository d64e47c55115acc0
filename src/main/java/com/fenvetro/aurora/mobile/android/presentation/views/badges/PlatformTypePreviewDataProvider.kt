/*
 * Supplies every PlatformType constant, in declaration order, as preview parameters, so previews
 * that use it also cover constants added later.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.badges

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType

internal class PlatformTypePreviewDataProvider :
    CollectionPreviewParameterProvider<PlatformType>(PlatformType.values().toList())
