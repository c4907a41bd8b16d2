/*
 * Implements the node client by reading the configuration from the global registry's node
 * repository on every call; no value is kept in the instance.
 */
package eu.jaldato.pelnovo.engine.util.nodeclient;

import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class DefaultBackupProviderUtilNodeClient implements BackupProviderUtilNodeClient {
    @Override
    public NodeConfig getConfig() {
        return Registry.repo().node().getConfig();
    }
}
