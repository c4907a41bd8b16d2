/*
 * Builds a storage pool listing implementation from a config, asking the registry's feature toggle
 * client which one on every call to create.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storagepool.legacy;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CephListStoragePoolsFactory {

    private static final Logger log = LogManager.getLogger(CephListStoragePoolsFactory.class);

    public static CephListStoragePools create(CephListStoragePoolsConfig config) {
        ToggleClient toggleClient = Registry.featureToggleClient();
        // When the toggle is on, pools come through the new use case path; otherwise the legacy
        // path filters the Ceph API's pools. The choice is fixed when the object is created, so a
        // later toggle change only affects objects created after it.
        if (toggleClient.isEnabled(FeatureToggleDefinitions.CEPH_MODULARIZATION)) {
            log.info("Ceph inventory modularization is enabled");
            return NewCephListStoragePools.of(config);
        }
        return LegacyCephListStoragePools.of(config);
    }

}
