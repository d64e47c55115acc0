/*
 * Full-screen loading placeholder that centers an indeterminate circular progress spinner, colored
 * from library resources, using the shared CenterConstraint.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.fenvetro.dxmarket.library.R.color as AppResources

@Composable
fun ContentLoading(modifier: Modifier = Modifier) {
    // fillMaxSize is chained after the caller's modifier, so the spinner centers within all the
    // space the caller allows.
    ConstraintLayout(modifier = modifier.fillMaxSize()) {
        val content = createRef()

        CircularProgressIndicator(
            modifier = Modifier
                .constrainAs(content, CenterConstraint),
            color = colorResource(id = AppResources.progressIndicatorColor)
        )
    }
}
