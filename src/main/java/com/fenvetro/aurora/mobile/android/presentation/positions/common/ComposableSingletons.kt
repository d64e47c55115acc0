/*
 * Keeps composable lambdas in nested objects so they are created once and reused. Both
 * close-position sheets share a cancel-circle icon. A sample close-all sheet, with 17 as its first
 * argument and empty callbacks, is shown inside a surface. lambda3 hands lambda2 to that surface
 * as its content, so the two are used together.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.common

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fenvetro.dxmarket.library.R

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
object ComposableSingletons {
    object ClosePositionsBottomSheetKt {
        /**
         * A null content description marks the icon as decorative, so accessibility services skip
         * it.
         */
        internal val lambda1: @Composable () -> Unit = {
            Icon(
                painter = painterResource(R.drawable.ic_cancel_circle),
                contentDescription = null,
            )
        }
    }

    object CloseAllPositionsBottomSheetKt {
        internal val lambda1: @Composable () -> Unit = {
            Icon(
                painter = painterResource(R.drawable.ic_cancel_circle),
                contentDescription = null,
            )
        }
        /**
         * Both callbacks do nothing, so tapping close or cancel has no effect here.
         */
        internal val lambda2: @Composable () -> Unit = {
            CloseAllPositionsBottomSheet(
                17,
                onCloseClick = { },
                onCancelClick = { },
            )
        }
        /**
         * The surface draws lambda2 inside this shape.
         */
        internal val lambda3: @Composable () -> Unit = {
            // Only the top corners are rounded, as for a bottom sheet
            Surface(
                shape = MaterialTheme.shapes.large.copy(
                    topStart = CornerSize(8.dp),
                    topEnd = CornerSize(8.dp),
                ),
                content = lambda2,
            )
        }
    }
}
