/*
 * Reads general settings from the node configuration held by the registry's repository.
 */
package eu.jaldato.pelnovo.engine.os.api.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.GeneralSettings;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class GeneralSettingsProviderClient implements GeneralSettingsProvider {
    public static GeneralSettingsProviderClient of() {
        return new GeneralSettingsProviderClient();
    }

    @Override
    public GeneralSettings getGeneralSettings() {
        // Repository and configuration are fetched afresh on every call, so nothing is cached here
        // between calls.
        return Registry.repo().node().getConfig().getGeneralSettings();
    }
}
