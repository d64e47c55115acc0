/*
 * Runs a configuration block against a host node's state, then tells the host's handler what
 * changed. A null block returns the host with no callbacks.
 */
package app.ui;

import java.util.Collection;

public abstract class ConfigBlocks {
    public static final ConfigHost applyConfig(ConfigHost configHost, ConfigBlock block) {
        RuntimeChecks.checkNotNullParameter(configHost, "<this>");
        if (block != null) {
            ConfigState state = configHost.getNode().getState();
            // The type is captured before the block runs so that a change can be detected by
            // comparing afterwards.
            ConfigType type = state.getType();
            block.invoke(state);
            if (!RuntimeChecks.areEqual(state.getType(), type)) {
                configHost.getHandler().onTypeChanged(configHost.getNode());
            }
            // Fires whenever items are non-empty after the block, even if the block left them as
            // they were.
            if (!((Collection) state.getItems()).isEmpty()) {
                configHost.getHandler().onItemsChanged(configHost.getNode());
            }
            // Only ModifiableNode instances are reported; other nodes are skipped even when the
            // state says it is modified.
            if (state.isModified() && (configHost.getNode() instanceof ModifiableNode)) {
                configHost.getHandler().onModified((ModifiableNode) configHost.getNode());
            }
        }
        return configHost;
    }
}
