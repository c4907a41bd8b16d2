/*
 * Picks the Ceph delete implementation at creation time from a feature toggle read through the
 * global registry. When the toggle is enabled it builds the new path, which sets up a credentials
 * environment immediately; otherwise it builds the legacy API-based path.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.delete.legacy;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CephDeleteFactory {

    private static final Logger log = LogManager.getLogger(CephDeleteFactory.class);

    public static CephDelete create(CephDeleteConfig config) {
        ToggleClient client = Registry.featureToggleClient();
        if (client.isEnabled(FeatureToggleDefinitions.CEPH_MODULARIZATION)) {
            log.info("Ceph delete modularization is enabled");
            return NewCephDelete.of(config);
        }
        return LegacyCephDelete.of(config);
    }
}
