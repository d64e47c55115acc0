/*
 * Holds observable state for one runtime permission: whether it is granted, whether a rationale is
 * needed, and whether it is permanently denied. The first two are seeded at construction from
 * calls on the context and activity, and the refresh methods repeat those calls. The
 * permanently-denied flag starts false and changes only through setPermanentlyDenied. setLauncher
 * must be called before launchPermissionRequest.
 */
package app.ui

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.google.accompanist.permissions.d
import com.google.accompanist.permissions.f

class PermissionStateHolder(
    private val permission: String,
    private val context: Context,
    private val activity: Activity
) : PermissionRequestState {
    private var launcher: ActivityResultLauncher<String>? = null
    /**
     * MutableState lets composables that read isGranted or hasPermission recompose when a refresh
     * or setter changes the value.
     */
    private val grantedState: MutableState<Boolean> = mutableStateOf(context.d(permission))
    private val rationaleState: MutableState<Boolean> = mutableStateOf(activity.f(permission))
    private val permanentlyDeniedState: MutableState<Boolean> = mutableStateOf(false)

    fun getPermission(): String {
        return permission
    }

    fun isGranted(): Boolean {
        return grantedState.value
    }

    fun refreshGranted() {
        updateGrantedState(context.d(permission))
    }

    override fun shouldShowRationale(): Boolean {
        return rationaleState.value
    }

    fun refreshRationale() {
        setRationaleRequired(activity.f(permission))
    }

    override fun isPermanentlyDenied(): Boolean {
        return permanentlyDeniedState.value
    }

    /**
     * Throws IllegalStateException when setLauncher has not been called yet, so the launcher has
     * to be registered first.
     */
    override fun launchPermissionRequest() {
        launcher?.launch(
            permission
        ) ?: throw IllegalStateException("ActivityResultLauncher cannot be null")
    }

    /**
     * After the granted flag is stored, the rationale flag is re-read from the activity, so both
     * values describe the same moment, for example after a request result.
     */
    fun updateGrantedState(isGranted: Boolean) {
        setGranted(isGranted)
        refreshRationale()
    }

    fun setLauncher(launcher: ActivityResultLauncher<String>) {
        this.launcher = launcher
    }

    fun setPermanentlyDenied(b: Boolean) {
        permanentlyDeniedState.value = b
    }

    fun setRationaleRequired(required: Boolean) {
        rationaleState.value = required
    }

    fun setGranted(granted: Boolean) {
        grantedState.value = granted
    }

    /**
     * Returns the same value as isGranted.
     */
    override fun hasPermission(): Boolean {
        return isGranted()
    }


}
