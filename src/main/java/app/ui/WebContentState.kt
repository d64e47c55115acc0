/*
 * Keeps one web content's state in Compose snapshot state, so composables that read it recompose
 * when it changes.
 */
package app.ui

import android.graphics.Bitmap
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class WebContentState(webContent: WebContent) {
    var webContent by mutableStateOf(webContent)
    val history = mutableStateListOf<Any>()
    var loadState by mutableStateOf<LoadState>(LoadState.Initial)
    var title by mutableStateOf<String?>(null)
    var screenshot by mutableStateOf<Bitmap?>(null)

    /**
     * Not stored; each read checks the current loadState.
     */
    val isNotIdle: Boolean
        get() = loadState !is LoadState.Idle
}
