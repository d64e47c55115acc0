package com.fenvetro.aurora.mobile.common.feature.accounts

import com.fenvetro.aurora.mobile.core.exceptions.IOException

/**
 * The primary button's link could not be resolved (transport error); the link opens unresolved.
 */
data class OpenLinkFailureEffect(val exception: IOException) : AccountsFeature.Event
