/*
 * Opens the app's shared preferences files and decrypts stored values with RSA private keys from
 * the Android Keystore. appPrefs opens the app-wide file and userPrefs opens one file per user.
 * decodePasscode and decodeAuthData each choose a key alias and call decode, which reports
 * failures as SecurityException.
 */
package com.fenvetro.aurora.mobile.android.migration.preferences

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.security.KeyStore
import java.security.PrivateKey
import javax.crypto.Cipher

internal fun Context.appPrefs(mode: Int = Context.MODE_PRIVATE): SharedPreferences {
    return getSharedPreferences(PREFERENCES_BUNDLE_NAME, mode)
}

internal fun Context.userPrefs(username: String, mode: Int = Context.MODE_PRIVATE): SharedPreferences {
    // The user name follows a dot, so user "u1" reads the file "$PREFERENCES_BUNDLE_NAME.u1".
    return getSharedPreferences("$PREFERENCES_BUNDLE_NAME.$username", mode)
}

private const val KEY_ALIAS_SECURITY = "security.auth.key"

private fun decode(alias: String, encodedString: String): String {
    return try {
        val cipher: Cipher = try {
            val cipher: Cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
            val ks = KeyStore.getInstance("AndroidKeyStore")
            ks.load(null)
            // load(null) must run before any lookup; getKey returns null for an unknown alias, and
            // the failing cast is wrapped below.
            val privateKey = ks.getKey(alias, null) as PrivateKey
            cipher.init(Cipher.DECRYPT_MODE, privateKey)
            cipher
        } catch (e: Exception) {
            throw SecurityException("Can not init decode Cipher object: " + e.message, e)
        }
        val sb = StringBuilder()
        // The encoded value is a sequence of separately encrypted Base64 chunks
        val pieces = encodedString.split(";;;;")
        for (piece in pieces) {
            val rawPiece = Base64.decode(piece, Base64.NO_WRAP)
            // doFinal resets the cipher to its initialized state, so one instance decrypts every
            // chunk.
            sb.append(String(cipher.doFinal(rawPiece), charset = Charsets.UTF_8))
        }
        sb.toString().trim()
    } catch (e: Exception) {
        throw SecurityException("Error while decoding: " + e.message, e)
    }
}

fun decodePasscode(username: String, encodedString: String): String {
    return decode("$username.security.passcode", encodedString)
}

fun decodeAuthData(encodedString: String): String {
    return decode(KEY_ALIAS_SECURITY, encodedString)
}
