package com.fenvetro.aurora.mobile.android.presentation.portfolio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * The remembered instance survives recomposition but not leaving the composition, so state resets
 * when this call site is removed.
 */
@Composable
fun rememberPortfolioState(): PortfolioState = remember { PortfolioState() }
