/*
 * Chooses which space-check implementation to build from one config by asking the registry's
 * feature-toggle client on every create call. No instance is cached, so flipping the toggle
 * affects only objects created afterwards.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.legacy;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CephSnapshotAvailableStorageFactory {

    private static final Logger log = LogManager.getLogger(CephSnapshotAvailableStorageFactory.class);

    public static CephSnapshotAvailableStorage create(CephSnapshotAvailableStorageConfig config) {
        ToggleClient toggleClient = Registry.featureToggleClient();
        // With the toggle on, the new path runs Ceph environment setup during construction, so
        // creation itself does that setup; otherwise the legacy object is built directly.
        if (toggleClient.isEnabled(FeatureToggleDefinitions.CEPH_MODULARIZATION)) {
            log.info("Ceph snapshot modularization is enabled");
            return NewCephSnapshotAvailableStorage.of(config);
        } else {
            return LegacyCephSnapshotAvailableStorage.of(config);
        }
    }
}
