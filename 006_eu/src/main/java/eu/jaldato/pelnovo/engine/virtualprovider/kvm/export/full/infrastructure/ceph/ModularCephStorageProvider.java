/*
 * Adapts the modular Ceph full-disk exporter to CephStorageProvider. The factory resolves the Ceph
 * properties for one storage provider id through CephEnvironmentSetup, once, and binds a
 * CephFullDiskExporter to them, so the storage provider id in a command is not read here. Each
 * export splits the snapshot path into pool, image and snapshot names, passes them with the VM,
 * progress monitor and task, and maps the result to CephFullBackupFile.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.infrastructure.ceph;

import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.core.CephEnvironmentSetup;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephSetupEnvironmentCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.core.CephFullDiskExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.usecase.CephFullDiskBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.usecase.CephFullDiskExportCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.usecase.CephFullDiskExportUseCase;

import org.apache.commons.lang3.StringUtils;

public class ModularCephStorageProvider implements CephStorageProvider {

    private final CephFullDiskExportUseCase diskExportUseCase;

    @Override
    public CephFullBackupFile exportFully(CephExportFullyCommand command) {
        // snapshot path is split as pool/image@snapshot
        String snapshotPath = command.getSnapshotPath();
        // For example, "rbd/disk1@snap" gives pool "rbd", image "disk1" and snapshot "snap".
        CephFullDiskExportCommand diskExportCommand = CephFullDiskExportCommand.of(getStoragePoolName(snapshotPath),
                getStorageName(snapshotPath), getSnapshotName(snapshotPath), command.getVm(),
                command.getProgressMonitor(), command.getTask());
        CephFullDiskBackupFile backupFile = diskExportUseCase.exportDisk(diskExportCommand);
        return backupFile.mapToKvmBackupFile();
    }

    private String getStoragePoolName(String snapshotPath) {
        // With no '/', substringBefore returns the whole input, so "disk1@snap" would become the
        // pool name.
        return StringUtils.substringBefore(snapshotPath, "/");
    }

    private String getStorageName(String snapshotPath) {
        // This takes the text before '@' and then the text after '/'; for example,
        // "rbd/disk1@snap" becomes "rbd/disk1" and then "disk1". With no '/', the result is "".
        return StringUtils.substringAfter(StringUtils.substringBefore(snapshotPath, "@"), "/");
    }

    private String getSnapshotName(String snapshotPath) {
        // With no '@', substringAfter returns "".
        return StringUtils.substringAfter(snapshotPath, "@");
    }

    /**
     * The environment setup runs here once, at construction, not on each export.
     */
    public static ModularCephStorageProvider of(String storageProviderId) {
        CephEnvironmentSetup setupEnvironmentUseCase = CephEnvironmentSetup.of();
        CephSetupEnvironmentCommand command = CephSetupEnvironmentCommand.of(storageProviderId);
        CephProperties properties = setupEnvironmentUseCase.setup(command);
        CephFullDiskExporter diskExporter = CephFullDiskExporter.of(properties);
        return new ModularCephStorageProvider(diskExporter);
    }

    private ModularCephStorageProvider(CephFullDiskExportUseCase diskExportUseCase) {
        this.diskExportUseCase = diskExportUseCase;
    }

}
