/*
 * Builds argument-free NavDirections that carry only an action id, one method for each of the two
 * ids in IdResources.
 */
package app.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class NavActions {
    public static NavDirections firstAction() {
        return new ActionOnlyNavDirections(IdResources.firstActionId);
    }

    public static NavDirections secondAction() {
        return new ActionOnlyNavDirections(IdResources.secondActionId);
    }
}
