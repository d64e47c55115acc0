/*
 * Static hooks for back-stack events that take a back-stack listener plus either a fragment and
 * pop flag or a predictive back event. Every method body is empty, so calls have no effect and
 * their arguments are ignored.
 */
package app.ui;

import androidx.activity.BackEventCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class FragmentBackStackCompat {
    public static void registerBackStackListener(FragmentManager.OnBackStackChangedListener listener) {
    }

    public static void onBackStackFragmentPushed(FragmentManager.OnBackStackChangedListener listener, Fragment fragment, boolean pop) {
    }

    public static void onBackStackFragmentPopped(FragmentManager.OnBackStackChangedListener listener, Fragment fragment, boolean pop) {
    }

    public static void onBackStackPredictiveBack(FragmentManager.OnBackStackChangedListener listener, BackEventCompat backEventCompat) {
    }
}
