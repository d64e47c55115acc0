/*
 * Condition that holds only while the session is active and its settings have flag 3 set; the
 * owner argument is not kept.
 */
package app.ui;

public final class ConditionChecker
implements Condition {
    public final SessionState session;

    public ConditionChecker(ConditionOwner owner, SessionState session) {
        this.session = session;
    }

    @Override
    public final boolean isMet() {
        if (this.session.isActive() && this.session.settings().isFlagSet(3)) {
            return true;
        }
        return false;
    }
}
