/*
 * Factory methods that return NavDirections carrying only an action ID and no arguments, for
 * navigating to home or to settings.
 */
package app.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class NavigationActions {
    public static NavDirections openHome() {
        return new ActionOnlyNavDirections(IdResources.action_open_home);
    }

    public static NavDirections openSettings() {
        return new ActionOnlyNavDirections(IdResources.action_open_settings);
    }
}
