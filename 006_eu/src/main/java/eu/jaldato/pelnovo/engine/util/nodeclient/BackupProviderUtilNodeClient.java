/*
 * Supplies the current node configuration to callers.
 */
package eu.jaldato.pelnovo.engine.util.nodeclient;

import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.NodeConfig;

public interface BackupProviderUtilNodeClient {

    NodeConfig getConfig();
}
