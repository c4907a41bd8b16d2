/*
 * Picks the revert implementation from the CEPH_MODULARIZATION feature toggle, which is read from
 * the registry on each create call. When it is enabled, create returns NewCephRevertSnapshot,
 * which sets up the Ceph environment at once. Otherwise it returns LegacyCephRevertSnapshot.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.revert.legacy;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import lombok.extern.log4j.Log4j2;

@Log4j2
public class CephRevertSnapshotFactory {

    public static CephRevertSnapshot create(CephRevertSnapshotConfig config) {

        ToggleClient client = Registry.featureToggleClient();

        if (client.isEnabled(FeatureToggleDefinitions.CEPH_MODULARIZATION)) {

            log.info("Ceph snapshot modularization is enabled");

            return NewCephRevertSnapshot.of(config);
        }

        return LegacyCephRevertSnapshot.of(config);
    }
}
