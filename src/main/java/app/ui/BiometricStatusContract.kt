package app.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract
import androidx.biometric.BiometricManager

/**
 * Opens the system screen where the user enrolls a biometric (the security settings before
 * Android 11). The result carries nothing: the caller checks the biometric status again itself.
 */
class BiometricStatusContract(context: Context) : ActivityResultContract<Unit, Unit>() {

    override fun createIntent(context: Context, input: Unit): Intent =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent(Settings.ACTION_BIOMETRIC_ENROLL)
                .putExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED, BiometricManager.Authenticators.BIOMETRIC_WEAK)
        } else {
            Intent(Settings.ACTION_SECURITY_SETTINGS)
        }

    override fun parseResult(resultCode: Int, intent: Intent?) = Unit
}
