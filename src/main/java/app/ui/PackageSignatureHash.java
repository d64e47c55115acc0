/*
 * Computes the SHA1 digest of a package's signing certificate. It returns null instead of throwing
 * when the package doesn't have exactly one signature or no digest instance can be obtained.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class PackageSignatureHash {
    public static byte[] getSignatureSha1(Context context, String str) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES, which asks for info.signatures to be filled.
        PackageInfo info = ContextCache.getInstance(context).getPackageInfo(str, 64);
        Signature[] signatureArr = info.signatures;
        // Both zero signatures and several signers give null, so only a package with a single
        // signer is hashed.
        if (signatureArr != null && signatureArr.length == 1) {
            MessageDigest messageDigest = getMessageDigest("SHA1");
            if (messageDigest != null) {
                return messageDigest.digest(info.signatures[0].toByteArray());
            }
            return null;
        }
        return null;
    }

    public static MessageDigest getMessageDigest(String str) {
        // Makes up to two attempts. Both a NoSuchAlgorithmException and a null instance move on to
        // the next attempt, and null is returned once both attempts have failed.
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest instance = MessageDigest.getInstance(str);
                if (instance != null) {
                    return instance;
                }
            } catch (NoSuchAlgorithmException unused) {
            }
        }
        return null;
    }
}
