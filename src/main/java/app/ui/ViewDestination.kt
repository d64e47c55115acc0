/*
 * Base presenter fragment that creates no view, is never sticky and reports priority 0.
 */
package app.ui

import android.content.Context
import android.view.View

abstract class ViewDestination : PresenterFragment<Any, Any>() {
    override fun createView(context: Context): View? {
        return null
    }

    override fun isSticky(): Boolean {
        return false
    }

    override fun getPriority(): Int {
        return 0
    }

}
