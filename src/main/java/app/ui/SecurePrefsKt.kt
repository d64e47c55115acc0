/*
 * Opens shared preference files and decrypts stored secrets with private keys kept in the Android
 * Keystore. The two decrypt entry points differ only in the key alias they pass to decryptWithKey:
 * one alias is fixed and the other is per user. decryptWithKey does RSA-OAEP decryption chunk by
 * chunk and reports every failure as a SecurityException.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.security.Key
import java.security.KeyStore
import java.security.PrivateKey
import javax.crypto.Cipher

fun Context.defaultPrefs(mode: Int = 0): SharedPreferences {
    return getSharedPreferences("!DXprefs!", mode)
}

/**
 * For a username x, the file name is "!DXprefs!.x", so each user gets a separate preference file.
 */
fun Context.userPrefs(username: String, mode: Int = 0): SharedPreferences {
    return getSharedPreferences("!DXprefs!.$username", mode)
}

fun decryptAuthKey(encodedString: String): String {
    return decryptWithKey("security.auth.key", encodedString)
}

fun decryptPasscode(username: String, encodedString: String): String {
    return decryptWithKey("$username.security.passcode", encodedString)
}

private fun decryptWithKey(alias: String, encodedString: String): String {
    return try {
        val decode = try {
            val decode: Cipher =
                Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
            val ks: KeyStore = KeyStore.getInstance("AndroidKeyStore")
            // An AndroidKeyStore instance must be loaded with a null parameter before keys can be
            // read from it.
            ks.load(null)
            // If the alias is absent, getKey returns null. The cast on the next line then fails,
            // and the catch below turns that into a SecurityException.
            val privateKey: Key? = ks.getKey(alias, null)
            decode.init(Cipher.DECRYPT_MODE, privateKey as PrivateKey)
            decode
        } catch (e: Exception) {
            // This init exception is caught again by the outer catch, so callers see it wrapped a
            // second time as "Error while decoding".
            throw SecurityException("Can not init decode Cipher object: ${e.message}", e)
        }

        // The input holds separately encrypted Base64 chunks joined by ";;;;"
        val encryptedString = encodedString.split(";;;;")
        val tmp = StringBuilder()

        // Each chunk is Base64-decoded and decrypted separately, and the plaintexts are joined in
        // their input order. For "a;;;;b", the decrypted text of a is followed by the decrypted
        // text of b.
        encryptedString.forEach { encrypted ->
            val base64decoded: ByteArray = decode.doFinal(Base64.decode(encrypted, Base64.NO_WRAP))
            tmp.append(String(base64decoded, Charsets.UTF_8))
        }

        // Leading and trailing whitespace is trimmed from the joined result only, not from each
        // chunk.
        tmp.toString().trim()
    } catch (e: Exception) {
        throw SecurityException("Error while decoding: ${e.message}", e)
    }
}
