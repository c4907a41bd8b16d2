/*
 * Picks which snapshot-existence implementation to build, reading the modularization feature
 * toggle from the shared registry each time it is called. When the toggle is on, it logs and
 * returns the new implementation; otherwise it returns the legacy one. Both are built from the
 * same config.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.exists.legacy;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CephSnapshotExistsFactory {

    private static final Logger log = LogManager.getLogger(CephSnapshotExistsFactory.class);

    public static CephSnapshotExists createByToggle(CephSnapshotExistsConfig config) {
        ToggleClient toggleClient = Registry.featureToggleClient();
        // Because the toggle is checked per call, flipping it affects only checkers created
        // afterwards, not ones already handed out.
        if(toggleClient.isEnabled(FeatureToggleDefinitions.CEPH_MODULARIZATION)) {
            log.info("Ceph snapshot modularization is enabled");
            return NewCephSnapshotExists.of(config);
        }

        return LegacyCephSnapshotExists.of(config);
    }

}
