/*
 * Chooses which CephRemoveSnapshot implementation to return, based on a feature toggle read from
 * the Registry.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.remove.legacy;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import lombok.extern.log4j.Log4j2;

@Log4j2
public class CephRemoveSnapshotFactory {
    public static CephRemoveSnapshot create(CephRemoveSnapshotConfig config) {
        ToggleClient toggleClient = Registry.featureToggleClient();
        // When CEPH_MODULARIZATION is enabled, NewCephRemoveSnapshot is returned; otherwise the
        // CephApi-based LegacyCephRemoveSnapshot is returned. The toggle is read only at creation,
        // so an instance that already exists keeps its choice.
        if (toggleClient.isEnabled(FeatureToggleDefinitions.CEPH_MODULARIZATION)) {
            log.info("Ceph snapshot modularization is enabled");
            return NewCephRemoveSnapshot.of(config);
        }
        
        return LegacyCephRemoveSnapshot.of(config);
    }
}
