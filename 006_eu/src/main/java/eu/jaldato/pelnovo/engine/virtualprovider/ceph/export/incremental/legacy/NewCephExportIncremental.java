/*
 * New incremental export path. Building an instance first sets up the Ceph environment for the
 * task's storage provider, turning the provider's guid into Ceph properties, and wraps those
 * properties in a disk exporter. Each export call then packs the last stored snapshot's uuid, the
 * storage and the task into a command. It runs that command through the exporter and maps the
 * resulting file list to backup files. This class itself creates and records no snapshots.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.legacy;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.core.CephEnvironmentSetup;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephSetupEnvironmentCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.core.CephIncDiskExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.usecase.CephIncDiskBackupFileList;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.usecase.CephIncDiskExportCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.usecase.CephIncDiskExportUseCase;

import java.util.List;

public class NewCephExportIncremental implements CephExportIncremental {

    private final CephIncDiskExportUseCase diskExportUseCase;
    private final Task task;

    @Override
    public List<BackupFile> exportIncremental(Storage storage, Backup backup, ProtectedEntitySnapshot lastStoredSnapshot) {
        // Only the uuid of the last stored snapshot is used, so that argument must not be null.
        // The backup argument is ignored.
        CephIncDiskExportCommand command = CephIncDiskExportCommand.of(lastStoredSnapshot.getUuid(), storage, task);
        CephIncDiskBackupFileList backupFileList = diskExportUseCase.exportDisk(command);
        return backupFileList.mapToBackupFileList();
    }

    public static NewCephExportIncremental of(CephExportIncrementalConfig config) {
        CephEnvironmentSetup setupEnvironmentUseCase = CephEnvironmentSetup.of();
        CephSetupEnvironmentCommand command = CephSetupEnvironmentCommand.of(config.getTask().getStorageProvider().getGuid());
        // Environment setup happens once per instance, at creation, not on each export.
        CephProperties properties = setupEnvironmentUseCase.setup(command);

        CephIncDiskExporter diskExporter = CephIncDiskExporter.of(properties);
        return new NewCephExportIncremental(diskExporter, config.getTask());
    }

    private NewCephExportIncremental(CephIncDiskExportUseCase diskExportUseCase, Task task) {
        this.diskExportUseCase = diskExportUseCase;
        this.task = task;
    }
}
