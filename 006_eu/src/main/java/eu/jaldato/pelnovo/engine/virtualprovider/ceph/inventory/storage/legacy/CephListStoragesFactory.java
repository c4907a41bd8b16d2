/*
 * Chooses which CephListStorages implementation to build from a feature toggle read through the
 * global Registry. Both implementations are created from the same CephListStoragesConfig.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.legacy;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CephListStoragesFactory {

    private static final Logger log = LogManager.getLogger(CephListStoragesFactory.class);

    public static CephListStorages create(final CephListStoragesConfig config) {
        final ToggleClient toggleClient = Registry.featureToggleClient();
        // The toggle is read on every create call, so changing it affects later calls but not
        // instances already built. Only the new path is logged.
        if (toggleClient.isEnabled(FeatureToggleDefinitions.CEPH_MODULARIZATION)) {
            log.info("Ceph inventory modularization is enabled");
            return NewCephListStorages.of(config);
        } else {
            return LegacyCephListStorages.of(config);
        }
    }
}
