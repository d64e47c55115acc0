/*
 * A switchable flag that notifies its repository's store, passing its key, whenever it flips.
 */
package app.ui;

public class Toggle implements Switchable {
    public ModifyPositionModel repository;
    public ToggleKey key;
    public boolean enabled;

    public Toggle(ModifyPositionModel iModifyPositionFilterRepository, ToggleKey toggleKey, boolean z) {
        this.repository = iModifyPositionFilterRepository;
        this.key = toggleKey;
        this.enabled = z;
    }

    // from interface Switchable
    @Override
    public boolean isEnabled() { return this.enabled; }

    // from interface Switchable
    @Override
    public void setEnabled(boolean z) {
        // Only a real change flips the flag and calls update; setting the current value again does
        // nothing and sends no notification.
        if(z != this.enabled) {
            this.enabled = !this.enabled;
            this.repository.getStore().update(this.key);
        }
    }

}
