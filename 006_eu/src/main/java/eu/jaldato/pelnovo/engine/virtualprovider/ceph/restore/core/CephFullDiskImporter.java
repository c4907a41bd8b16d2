/*
 * Imports restored backup files into Ceph as disk images. The command-based importDisk rejects a
 * null command, skips CBT-format files when the backup is synthetic, and imports each remaining
 * file through the client before adding its size to the progress monitor. The three-argument
 * importDisk builds one client command and also serves as the per-file step. The factories take
 * either a ready client or properties, from which a default command-line client is built.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.restore.core;

import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.restore.core.exception.CephFullDiskImportException;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.restore.infrastructure.CephImportDiskClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.restore.infrastructure.CephImportDiskCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.restore.infrastructure.DefaultCephImportDiskClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.restore.usecase.CephFullDiskImportCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.restore.usecase.CephFullDiskImportUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.restore.usecase.CephRestoredBackupFile;

public class CephFullDiskImporter implements CephFullDiskImportUseCase {

    private final CephImportDiskClient importDiskClient;

    @Override
    public void importDisk(CephFullDiskImportCommand command) {
        // Only a null command is rejected here; the file list, pool and names are passed on
        // without checks.
        validateCommand(command);
        command.getBackupFiles()
                .stream()
                .filter(file -> !(command.isSyntheticBackup() && file.isCbtFormat()))
                .forEach(backupFile -> importDisk(command.getStoragePoolName(), command.getStorageName(), backupFile, command.getProgressMonitor()));
    }

    private void importDisk(String storagePoolName, String storageName, CephRestoredBackupFile backupFile, FileSystemProgressMonitor progressMonitor) {
        importDisk(storagePoolName, storageName, backupFile.getPath());
        // Progress is updated only after the import returns, so a failed import adds no bytes for
        // that file.
        progressMonitor.updateByteCount(backupFile.getSize());
    }

    @Override
    public void importDisk(String storagePoolName, String imageName, String sourceFilePath) {
        CephImportDiskCommand command = CephImportDiskCommand.of(storagePoolName, imageName, sourceFilePath);
        importDiskClient.importDisk(command);
    }

    private void validateCommand(CephFullDiskImportCommand command) {
        if (command == null) {
            throw new CephFullDiskImportException("Command is null");
        }
    }

    /**
     * Lets callers inject any client implementation.
     */
    public static CephFullDiskImporter of(CephImportDiskClient importDiskClient) {
        return new CephFullDiskImporter(importDiskClient);
    }

    /**
     * Builds the default rbd-based client from the given properties.
     */
    public static CephFullDiskImporter of(CephProperties properties) {
        DefaultCephImportDiskClient importDiskClient = DefaultCephImportDiskClient.of(properties);
        return new CephFullDiskImporter(importDiskClient);
    }

    private CephFullDiskImporter(CephImportDiskClient importDiskClient) {
        this.importDiskClient = importDiskClient;
    }
}
