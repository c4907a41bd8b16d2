/*
 * Chooses which incremental-export implementation to build, based on a feature toggle read from
 * the shared registry on every call. When the modularization toggle is on, the config goes
 * straight to the new implementation. Otherwise the legacy one is assembled with two snapshot
 * helpers, a space checker and a snapshot creator, each built from the same Ceph API and the
 * task's storage provider.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.legacy;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.legacy.CephSnapshotAvailableStorage;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.legacy.CephSnapshotAvailableStorageConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.legacy.CephSnapshotAvailableStorageFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.create.legacy.CephCreateSnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.create.legacy.CephCreateSnapshotConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.create.legacy.CephCreateSnapshotFactory;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CephExportIncrementalFactory {

    private static final Logger log = LogManager.getLogger(CephExportIncrementalFactory.class);

    public static CephExportIncremental create(CephExportIncrementalConfig config) {

        ToggleClient toggleClient = Registry.featureToggleClient();

        // The toggle is read only at creation time, so a built instance keeps its chosen path even
        // if the toggle changes later.
        if (toggleClient.isEnabled(FeatureToggleDefinitions.CEPH_MODULARIZATION)) {
            log.info("Ceph export incremental modularization is enabled");
            return NewCephExportIncremental.of(config);
        }

        // The legacy path needs the task to carry a storage provider, because both helper configs
        // take it from there.
        CephSnapshotAvailableStorageConfig cephSnapshotAvailableStorageConfig = CephSnapshotAvailableStorageConfig.builder()
                .cephApi(config.getCephApi())
                .storageProvider(config.getTask().getStorageProvider())
                .build();

        CephSnapshotAvailableStorage cephSnapshotAvailableStorage = CephSnapshotAvailableStorageFactory.create(cephSnapshotAvailableStorageConfig);

        CephCreateSnapshotConfig cephCreateSnapshotConfig = CephCreateSnapshotConfig.builder()
                .storageProvider(config.getTask().getStorageProvider())
                .cephApi(config.getCephApi())
                .build();

        CephCreateSnapshot cephCreateSnapshot = CephCreateSnapshotFactory.create(cephCreateSnapshotConfig);

        // The helpers are passed in ready-made, so the legacy export class does not build them
        // itself.
        return LegacyCephExportIncremental.of(config, cephSnapshotAvailableStorage, cephCreateSnapshot);
    }
}
