/*
 * Exports a Ceph disk incrementally through the modular Ceph exporter. Its factory runs the
 * environment setup for the given storage provider id once, up front, and binds the resulting
 * properties to a CephIncDiskExporter. Each export call then passes the task, VM, last stored
 * snapshot id and snapshot path to that exporter and converts the returned list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.ceph;

import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.core.CephEnvironmentSetup;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephSetupEnvironmentCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.core.CephIncDiskExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.usecase.CephIncDiskBackupFileList;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.usecase.CephIncDiskExportUseCase;

public class ModularCephStorageProvider implements CephStorageProvider {

    private final CephIncDiskExportUseCase diskExportUseCase;

    @Override
    public CephIncrementalBackupFileList exportIncrementally(CephExportIncrementallyCommand command) {
        CephIncDiskBackupFileList backupFileList = diskExportUseCase.exportDisk(command.getTask(), command.getVm(),
                command.getExternalLastStoredSnapshotId(), command.getSnapshotPath());
        return CephIncrementalBackupFileList.of(backupFileList);
    }


    public static ModularCephStorageProvider of(String storageProviderId) {
        // Setup happens at construction, so a failure here surfaces when the KVM exporter is
        // built, not when an export runs.
        CephEnvironmentSetup setupEnvironmentUseCase = CephEnvironmentSetup.of();
        CephSetupEnvironmentCommand command = CephSetupEnvironmentCommand.of(storageProviderId);
        CephProperties properties = setupEnvironmentUseCase.setup(command);
        CephIncDiskExporter diskExporter = CephIncDiskExporter.of(properties);
        return new ModularCephStorageProvider(diskExporter);
    }

    private ModularCephStorageProvider(CephIncDiskExportUseCase diskExportUseCase) {
        this.diskExportUseCase = diskExportUseCase;
    }

}
