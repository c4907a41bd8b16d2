/*
 * Performs a full Ceph disk export through CephApi: it reloads the storage pool from the
 * repository, derives the RBD image name, sizes a progress monitor from that image, and has
 * CephApi export the disk at the given snapshot. The task and the API come from
 * CephExportFullConfig through of().
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.legacy;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.cephrbd.CephUtil;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class LegacyCephExportFull implements CephExportFull {
    private final Task task;
    private final CephApi cephApi;

    @Override
    public List<BackupFile> exportFull(final Storage storage,
                                       final Backup backup,
                                       final ProtectedEntitySnapshot snapshot)
            throws IOException {
        // The pool is looked up again by the GUID of the storage's pool, so the repository's copy,
        // not the one attached to storage, feeds both the image name and the export.
        final StoragePool storagePool = Registry.repo().storagePool().get(storage.getStoragePool().getGuid());
        final String volumeName = CephUtil.getImageName(storage, storagePool);
        // The size returned by fetchRbdSize becomes the progress monitor's total, so progress is
        // reported against this image's size.
        final long rawVolumeSizeMB = cephApi.fetchRbdSize(volumeName);
        final ProgressMonitor progress = new ProgressMonitor(rawVolumeSizeMB, task, new DataWriterPerformanceMonitor());
        // The single exported file is wrapped in an immutable one-element list.
        return Collections.singletonList(cephApi.exportDiskFull(
                storage,
                storagePool,
                progress,
                snapshot,
                task
        ));
    }

    public static LegacyCephExportFull of(final CephExportFullConfig config) {
        return new LegacyCephExportFull(
                config.getTask(),
                config.getCephApi()
        );
    }

    private LegacyCephExportFull(final Task task, final CephApi cephApi) {
        this.task = task;
        this.cephApi = cephApi;
    }
}
