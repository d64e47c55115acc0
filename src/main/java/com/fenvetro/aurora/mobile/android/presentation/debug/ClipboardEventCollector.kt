/*
 * Turns clipboard effects from the debug view model into side effects: a push-token effect puts
 * the token on the Compose clipboard and then shows a short toast.
 */
package com.fenvetro.aurora.mobile.android.presentation.debug

import android.content.Context
import android.widget.Toast
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.flow.FlowCollector

class ClipboardEventCollector(
    private val clipboard: ClipboardManager,
    private val context: Context,
) : FlowCollector<DebugViewModel.ClipboardEffect> {

    override suspend fun emit(value: DebugViewModel.ClipboardEffect) {
        when (value) {
            is DebugViewModel.ClipboardEffect.CopyPushTokenToClipboard -> {
                // The clipboard is written first, so the toast only appears after setText has
                // returned.
                clipboard.setText(AnnotatedString(value.token))
                Toast.makeText(context, "Push token copied", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
