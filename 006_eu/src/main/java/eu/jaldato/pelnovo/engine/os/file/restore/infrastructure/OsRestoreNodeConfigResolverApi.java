/*
 * Reads general settings from the node configuration held in the Registry. Nothing is cached, so
 * every call repeats the lookup through repo, node and config.
 */
package eu.jaldato.pelnovo.engine.os.file.restore.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.GeneralSettings;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class OsRestoreNodeConfigResolverApi implements OsRestoreNodeConfigResolver{

    /**
     * Returns a new instance on each call. The instance holds no state, so separate instances
     * behave the same.
     */
    public static OsRestoreNodeConfigResolverApi of() {
        return new OsRestoreNodeConfigResolverApi();
    }

    @Override
    public GeneralSettings getGeneralSettings() {
        return Registry.repo().node()
                .getConfig()
                .getGeneralSettings();
    }
}
