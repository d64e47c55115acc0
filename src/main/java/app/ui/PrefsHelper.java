package app.ui;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public abstract class PrefsHelper {

    /**
     * Runs block against a view that reads from prefs and writes through one editor, then commits
     * synchronously once block returns; the result is the set of keys the transform helpers
     * recorded as written.
     */
    public static final Set editPreferences(SharedPreferences prefs, UnaryFunction function1) {
        Checks.checkNotNullParameter(prefs, "<this>");
        Checks.checkNotNullParameter(function1, "block");
        SharedPreferences.Editor editor = prefs.edit();

        // Reads go to the live prefs, so values staged by put calls are not visible to later reads
        // within the same block.
        final class PrefsBuffer implements PrefsStore, SharedPreferences, SharedPreferences.Editor {
            public Set keys;

            @Override
            public void setUpdatedKeys(Set set) {
                Checks.checkNotNullParameter(set, "<set-?>");
                this.keys = set;
            }

            @Override
            public Set getUpdatedKeys() {
                return this.keys;
            }

            @Override
            public boolean contains(String str) {
                return prefs.contains(str);
            }

            @Override
            public void apply() {
                editor.apply();
            }

            @Override
            public SharedPreferences.Editor clear() {
                return editor.clear();
            }

            @Override
            public boolean commit() {
                // Commits staged writes early; the commit after block still runs and commits
                // whatever was staged after this call.
                return editor.commit();
            }

            @Override
            public SharedPreferences.Editor edit() {
                // Returns a fresh editor that is separate from the one this buffer writes through.
                return prefs.edit();
            }

            @Override
            public Map getAll() {
                return prefs.getAll();
            }

            @Override
            public boolean getBoolean(String str, boolean z) {
                return prefs.getBoolean(str, z);
            }

            @Override
            public float getFloat(String str, float f) {
                return prefs.getFloat(str, f);
            }

            @Override
            public int getInt(String str, int i) {
                return prefs.getInt(str, i);
            }

            @Override
            public long getLong(String str, long j) {
                return prefs.getLong(str, j);
            }

            @Override
            public String getString(String str, String str2) {
                return prefs.getString(str, str2);
            }

            @Override
            public Set getStringSet(String str, Set set) {
                return prefs.getStringSet(str, set);
            }

            @Override
            public SharedPreferences.Editor putBoolean(String str, boolean z) {
                return editor.putBoolean(str, z);
            }

            @Override
            public SharedPreferences.Editor putFloat(String str, float f) {
                return editor.putFloat(str, f);
            }

            @Override
            public SharedPreferences.Editor putInt(String str, int i) {
                return editor.putInt(str, i);
            }

            @Override
            public SharedPreferences.Editor putLong(String str, long j) {
                return editor.putLong(str, j);
            }

            @Override
            public SharedPreferences.Editor putString(String str, String str2) {
                return editor.putString(str, str2);
            }

            @Override
            public SharedPreferences.Editor putStringSet(String str, Set set) {
                return editor.putStringSet(str, set);
            }

            @Override
            public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
                prefs.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
            }

            @Override
            public SharedPreferences.Editor remove(String str) {
                return editor.remove(str);
            }

            @Override
            public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
                prefs.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
            }

            {
                // Starts empty so a block that migrates nothing returns an empty set rather than
                // null.
                this.keys = SetBuilders.emptySet();
            }
        }
        PrefsBuffer prefsBuffer = new PrefsBuffer();
        // If block throws, nothing is committed and the exception propagates.
        function1.invoke(prefsBuffer);
        editor.commit();
        return prefsBuffer.getUpdatedKeys();
    }

    /**
     * Извлекает из настроек значение Boolean, преобразует его лямбдой transform,
     * и сохраняет с новым ключем keyBind.second. Старая версия значения удаляется.
     * @param prefs набор настроек
     * @param keyBind пара из старого и нового ключей
     * @param defaultValue значение по умолчанию
     * @param transform лямбда для преобразования значения
     */
    public static final void transformBoolean(
        PrefsStore prefs,
        PairSpec keyBind,
        Boolean defaultValue,
        UnaryFunction transform
    ) {
        Checks.checkNotNullParameter(prefs, "<this>");
        Checks.checkNotNullParameter(keyBind, "keyBind");
        Checks.checkNotNullParameter(transform, "transform");

        // The stored value is read only when the key exists, because getBoolean cannot tell an
        // absent key from a stored false.
        Boolean value = prefs.contains(keyBind.getFirst())
            ? Boolean.valueOf(prefs.getBoolean(keyBind.getFirst(), false))
            : defaultValue;

        // A null here, from the transform or from a missing key with null default, means skip: the
        // old key is kept and no key is recorded.
        Boolean newValue;
        try {
            newValue = (Boolean) transform.invoke(value);
        } catch (Throwable e) {
            // a failing transform leaves the stored value untouched
            newValue = null;
        }

        if (newValue != null) {
            // Remove comes before put; when both keys are equal, the later put wins in Android's
            // editor, so the key keeps the new value.
            prefs.remove(keyBind.getFirst());
            prefs.putBoolean(keyBind.getSecond(), newValue);
            // Only the new key is recorded, and only after a successful transform.
            prefs.setUpdatedKeys(SetOperations.plus(prefs.getUpdatedKeys(), keyBind.getSecond()));
        }
    }

    /** Bit 2 of mask drops defaultValue, bit 4 replaces transform with the identity. */
    public static void transformBooleanWithDefaults(PrefsStore prefs, PairSpec keyBind, Boolean defaultValue, UnaryFunction transform, int mask, Object marker) {
        // With bit 4 the transform is the identity, so the value moves unchanged to the new key;
        // mask 6 moves a stored value and skips an absent one.
        transformBoolean(prefs, keyBind, (mask & 2) != 0 ? null : defaultValue, (mask & 4) != 0 ? (value -> identityBoolean((Boolean) value)) : transform);
    }

    public static Boolean identityBoolean(Boolean v) {
        return v;
    }

    /**
     * Извлекает из настроек значение Int, преобразует его лямбдой transform,
     * и сохраняет с новым ключем keyBind.second. Старая версия значения удаляется.
     * @param prefs набор настроек
     * @param keyBind пара из старого и нового ключей
     * @param defaultValue значение по умолчанию
     * @param transform лямбда для преобразования значения
     */
    public static final void transformInt(
        PrefsStore prefs,
        PairSpec keyBind,
        Integer defaultValue,
        UnaryFunction transform
    ) {
        Checks.checkNotNullParameter(prefs, "<this>");
        Checks.checkNotNullParameter(keyBind, "keyBind");
        Checks.checkNotNullParameter(transform, "transform");

        // Same presence check as for booleans, so a missing key yields defaultValue rather than 0.
        Integer value = prefs.contains(keyBind.getFirst())
            ? Integer.valueOf(prefs.getInt(keyBind.getFirst(), 0))
            : defaultValue;

        Integer newValue;
        try {
            newValue = (Integer) transform.invoke(value);
        } catch (Throwable e) {
            // a failing transform leaves the stored value untouched
            newValue = null;
        }

        if (newValue != null) {
            prefs.remove(keyBind.getFirst());
            prefs.putInt(keyBind.getSecond(), newValue);
            prefs.setUpdatedKeys(SetOperations.plus(prefs.getUpdatedKeys(), keyBind.getSecond()));
        }
    }

    /** Bit 2 of mask drops defaultValue, bit 4 replaces transform with the identity. */
    public static void transformIntWithDefaults(PrefsStore prefs, PairSpec keyBind, Integer defaultValue, UnaryFunction transform, int mask, Object marker) {
        transformInt(prefs, keyBind, (mask & 2) != 0 ? null : defaultValue, (mask & 4) != 0 ? (value -> identityInt((Integer) value)) : transform);
    }

    public static Integer identityInt(Integer v) {
        return v;
    }

    /**
     * Извлекает из настроек значение String, преобразует его лямбдой transform,
     * и сохраняет с новым ключем keyBind.second. Старая версия значения удаляется.
     * @param prefs набор настроек
     * @param keyBind пара из старого и нового ключей
     * @param defaultValue значение по умолчанию
     * @param transform лямбда для преобразования значения
     */
    public static final void transformString(
        PrefsStore prefs,
        PairSpec keyBind,
        String defaultValue,
        UnaryFunction transform
    ) {
        Checks.checkNotNullParameter(prefs, "<this>");
        Checks.checkNotNullParameter(keyBind, "keyBind");
        Checks.checkNotNullParameter(transform, "transform");

        // Unlike the other types, getString already returns defaultValue for a missing key, so no
        // contains check is needed.
        String value = prefs.getString(keyBind.getFirst(), defaultValue);

        String newValue;
        try {
            newValue = (String) transform.invoke(value);
        } catch (Throwable e) {
            // a failing transform leaves the stored value untouched
            newValue = null;
        }

        if (newValue != null) {
            prefs.remove(keyBind.getFirst());
            prefs.putString(keyBind.getSecond(), newValue);
            prefs.setUpdatedKeys(SetOperations.plus(prefs.getUpdatedKeys(), keyBind.getSecond()));
        }
    }

    /** Bit 2 of mask drops defaultValue, bit 4 replaces transform with the identity. */
    public static void transformStringWithDefaults(PrefsStore prefs, PairSpec keyBind, String defaultValue, UnaryFunction transform, int mask, Object marker) {
        transformString(prefs, keyBind, (mask & 2) != 0 ? null : defaultValue, (mask & 4) != 0 ? (value -> identityString((String) value)) : transform);
    }

    public static String identityString(String v) {
        return v;
    }
}
