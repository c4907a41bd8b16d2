/*
 * Performs a full Ceph disk export through modular use cases: one reports the image size and the
 * other exports the disk, and of() builds both from the same CephProperties. of() runs the Ceph
 * environment setup for the task's storage provider, so setup happens once per instance, before
 * any export. exportFull then sizes a progress monitor from the image, sends one export command
 * that names the pool, image and snapshot, and returns the single resulting backup file.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.legacy;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.core.CephEnvironmentSetup;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephSetupEnvironmentCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.core.CephFullDiskExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.usecase.CephFullDiskBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.usecase.CephFullDiskExportCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.usecase.CephFullDiskExportUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.core.CephStorageSizeFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.usecase.CephGetImageSizeCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.usecase.CephGetStorageSizeUseCase;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class NewCephExportFull implements CephExportFull {

    private final CephGetStorageSizeUseCase getStorageSizeUseCase;
    private final CephFullDiskExportUseCase diskExportUseCase;
    private final Task task;

    @Override
    public List<BackupFile> exportFull(final Storage storage,
                                       final Backup backup,
                                       final ProtectedEntitySnapshot snapshot)
            throws IOException {
        // Pool and image names come straight from the storage and its attached pool, with no
        // repository reload and no CephUtil name derivation as in LegacyCephExportFull.
        final long imageSizeMBs = getStorageSizeUseCase.getImageSize(
                CephGetImageSizeCommand.of(storage.getStoragePool().getName(), storage.getName())
        );
        // The image size becomes the monitor's total, and the same monitor is passed in the
        // command, so the exporter receives the monitor sized here.
        final ProgressMonitor progressMonitor = new ProgressMonitor(imageSizeMBs, task, new DataWriterPerformanceMonitor());
        final CephFullDiskExportCommand command = CephFullDiskExportCommand.of(
                storage.getStoragePool().getName(),
                storage.getName(),
                snapshot.getUuid(),
                storage,
                progressMonitor,
                task
        );
        // The use case's own backup-file type is converted to the domain BackupFile and wrapped in
        // an immutable one-element list.
        final CephFullDiskBackupFile backupFile = diskExportUseCase.exportDisk(command);
        return Collections.singletonList(backupFile.mapToBackupFile());
    }

    public static NewCephExportFull of(final CephExportFullConfig config) {
        CephEnvironmentSetup setupEnvironmentUseCase = CephEnvironmentSetup.of();
        // Requires a task with a storage provider, whose GUID selects the environment; any setup
        // failure surfaces here, and so from CephExportFullFactory.create.
        CephSetupEnvironmentCommand command = CephSetupEnvironmentCommand.of(config.getTask().getStorageProvider().getGuid());
        CephProperties properties = setupEnvironmentUseCase.setup(command);
        CephStorageSizeFetcher storageSizeFetcher = CephStorageSizeFetcher.of(properties);
        CephFullDiskExporter diskExporter = CephFullDiskExporter.of(properties);
        return new NewCephExportFull(storageSizeFetcher, diskExporter, config.getTask());
    }

    private NewCephExportFull(final CephGetStorageSizeUseCase getStorageSizeUseCase,
                              final CephFullDiskExportUseCase diskExportUseCase,
                              final Task task) {
        this.getStorageSizeUseCase = getStorageSizeUseCase;
        this.diskExportUseCase = diskExportUseCase;
        this.task = task;
    }

}
