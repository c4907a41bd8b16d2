/*
 * Chooses the snapshot implementation by reading a feature toggle on every call. When the
 * modularization toggle is enabled, it logs that and returns the new implementation; otherwise it
 * returns the legacy one. Nothing is cached, so a change to the toggle affects only instances
 * created afterwards.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.create.legacy;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CephCreateSnapshotFactory {

    private static final Logger log = LogManager.getLogger(CephCreateSnapshotFactory.class);

    public static CephCreateSnapshot create(CephCreateSnapshotConfig config) {
        ToggleClient toggleClient = Registry.featureToggleClient();
        if (toggleClient.isEnabled(FeatureToggleDefinitions.CEPH_MODULARIZATION)) {
            log.info("Ceph snapshot modularization is enabled");
            return NewCephCreateSnapshot.of(config);
        }
        return LegacyCephCreateSnapshot.of(config);
    }
}
