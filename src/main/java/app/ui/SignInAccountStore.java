/*
 * Process-wide store over the private "com.google.android.gms.signin" preferences. getInstance
 * creates it once under instanceLock. getSignedInAccount makes two reads through readPref: first
 * the default key, then the account entry named by that key.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

/**
 * Reads the stored GoogleSignInAccount from shared preferences.
 * The account is stored under a key built from the default account key.
 */
public class SignInAccountStore {
    /**
     * Guards only creation of the singleton; preference reads use prefsLock.
     */
    public static final Lock instanceLock = new ReentrantLock();
    public static SignInAccountStore instance;
    public final SharedPreferences prefs;
    public final Lock prefsLock = new ReentrantLock();

    public SignInAccountStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin",
                0);
    }

    /**
     * The first caller's context decides which preferences are opened; later contexts are only
     * null-checked.
     */
    public static SignInAccountStore getInstance(Context context) {
        ArgChecks.notNull(context);
        instanceLock.lock();
        try {
            if (instance == null) {
                instance = new SignInAccountStore(context.getApplicationContext());
            }
            return instance;
        } finally {
            instanceLock.unlock();
        }
    }


    /**
     * For example, buildKey("googleSignInAccount", "abc") gives "googleSignInAccount:abc".
     */
    public static final String buildKey(String baseKey, String subKey) {
        return baseKey + ":" + subKey;
    }


    /**
     * Gets the current signed in Google account
     */
    public GoogleSignInAccount getSignedInAccount() {
        // Null results come from three cases: a missing or empty default key, no entry under the
        // built key, or a JSONException from w.
        String emailKey = readPref("defaultGoogleSignInAccount");
        if (TextUtils.isEmpty(emailKey)) {
            return null;
        }

        String account = readPref(buildKey("googleSignInAccount", emailKey));
        if (account != null) {
            try {
                return GoogleSignInAccount.w(account);
            } catch (JSONException e) {
                // Failure to parse account
            }
        }

        return null;
    }

    /**
     * getString with a null default makes a missing key come back as null.
     */
    public final String readPref(String key) {
        prefsLock.lock();
        try {
            return prefs.getString(key, null);
        } finally {
            prefsLock.unlock();
        }
    }
}
