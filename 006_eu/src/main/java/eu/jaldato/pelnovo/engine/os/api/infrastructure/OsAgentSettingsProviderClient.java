/*
 * Reads OS agent settings from the node configuration held by the registry's repository.
 */
package eu.jaldato.pelnovo.engine.os.api.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.OSAgentSettings;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class OsAgentSettingsProviderClient implements OsAgentSettingsProvider {
    @Override
    public OSAgentSettings getOsAgentSettings() {

        // Fetched on each call; this class has no of() factory, so callers use the constructor.
        return Registry.repo().node().getConfig().getOsAgentSettings();
    }
}
