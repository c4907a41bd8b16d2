/*
 * Collects the exported files of one incremental backup in the order they are added. The add
 * methods convert metadata, filesystem-disk and network-disk results into
 * KvmExportIncrementalBackupFile entries on one list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.usecase.KvmMetadataExportBackupFile;

import java.util.LinkedList;
import java.util.List;

public class KvmExportIncrementalBackupFileList {

    private final List<KvmExportIncrementalBackupFile> backupFiles;

    public int size() {
        return backupFiles.size();
    }

    /**
     * Returns the internal list itself, so changes made through it alter this collection.
     */
    public List<KvmExportIncrementalBackupFile> listAll() {
        return backupFiles;
    }

    public void addMetadata(KvmMetadataExportBackupFile metadataBackupFile) {
        backupFiles.add(KvmExportIncrementalBackupFile.of(metadataBackupFile));
    }

    /**
     * An empty input list adds nothing.
     */
    public void addFsDisks(List<KvmFsDiskExportIncrementalBackupFile> diskBackupFiles) {
        diskBackupFiles.stream()
                .map(KvmExportIncrementalBackupFile::of)
                .forEach(backupFiles::add);
    }

    public void addNetworkDisks(List<KvmNetworkDiskExportIncrementalBackupFile> diskBackupFiles) {
        diskBackupFiles.stream()
                .map(KvmExportIncrementalBackupFile::of)
                .forEach(backupFiles::add);
    }

    /**
     * This is the only way to create a list; it starts empty and grows through the add methods.
     */
    public static KvmExportIncrementalBackupFileList empty() {
        return new KvmExportIncrementalBackupFileList(new LinkedList<>());
    }

    private KvmExportIncrementalBackupFileList(List<KvmExportIncrementalBackupFile> backupFiles) {
        this.backupFiles = backupFiles;
    }
}
