/*
 * Holds one shared composable lambda that takes an AnimatedVisibilityScope and a Boolean, and
 * shows the server-selector hint only when the Boolean is true.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvetro.dxmarket.library.R

internal object `ComposableSingletons$EnvPickerKt` {
    /**
     * The cast gives callers a function type that takes the scope and the Boolean, then the
     * Composer and an Int flags argument.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda-1` = composableLambdaInstance(
        key = 750378834,
        tracked = false,
        block = @Composable { navigationVisibilityScope: AnimatedVisibilityScope, isPickerDesired: Boolean ->
            if (isPickerDesired) {
                // With isPickerDesired false nothing is composed, so no 6dp gap appears either;
                // when true, the text shows as a 12sp line in the default input-label colour.
                Text(
                    text = stringResource(id = R.string.server_selector_hint),
                    modifier = Modifier.padding(top = 6.dp),
                    color = colorResource(id = R.color.input_label_default_text),
                    fontSize = 12.sp
                )
            }
        }
    ) as (AnimatedVisibilityScope, Boolean, Composer, Int) -> Unit
}
