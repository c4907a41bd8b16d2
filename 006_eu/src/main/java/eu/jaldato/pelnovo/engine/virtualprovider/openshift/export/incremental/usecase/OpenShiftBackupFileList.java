/*
 * Holds the files of one incremental export and converts them into domain BackupFile objects. The
 * factory places the volume files first, in the volume list's order, and appends the single
 * metadata file last. mapToDomainFiles then copies each field, translating the format and reducing
 * the storage type to its underlying storage type.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.incremental.usecase;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.usecase.MetadataBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.usecase.VolumeBackupFileList;

import java.util.ArrayList;
import java.util.List;

public class OpenShiftBackupFileList {

    private final List<OpenShiftBackupFile> items;

    /**
     * Returns an unmodifiable list from Stream.toList, in the same order as items, so the metadata
     * file stays last.
     */
    public List<BackupFile> mapToDomainFiles() {
        return items.stream()
                .map(this::mapToDomainFile)
                .toList();
    }

    private BackupFile mapToDomainFile(OpenShiftBackupFile openShiftBackupFile) {
        BackupFile backupFile = new BackupFile();
        backupFile.setPath(openShiftBackupFile.getPath());
        backupFile.setSize(openShiftBackupFile.getSize());
        backupFile.setFormat(getFormat(openShiftBackupFile.getFormat()));
        backupFile.setVmDisk(openShiftBackupFile.getDisk());
        // The storage type is not copied as is; it is reduced to its underlying storage type, so
        // metadata files pass on whatever UNDEFINED maps to.
        backupFile.setUnderlyingStorageType(openShiftBackupFile.getStorageType().getUnderlyingStorageType());
        backupFile.setOriginalStorageId(openShiftBackupFile.getOriginalStorageId());
        backupFile.setMountable(openShiftBackupFile.isMountable());
        return backupFile;
    }

    /**
     * Exhaustive switch without a default. METADATA_INC becomes VM_META_KUBERNETES_INC, EXCLUDED
     * becomes EXCLUDED_DISK, and the other names carry over unchanged.
     */
    private BackupFileFormat getFormat(OpenShiftBackupFile.Format format) {
        return switch (format) {
            case METADATA_INC -> BackupFileFormat.VM_META_KUBERNETES_INC;
            case RAW_INC -> BackupFileFormat.RAW_INC;
            case QCOW2_INC -> BackupFileFormat.QCOW2_INC;
            case CBT_CEPH -> BackupFileFormat.CBT_CEPH;
            case CBT_DATABASE_INC -> BackupFileFormat.CBT_DATABASE_INC;
            case CBT_DISK_ATTACHMENT -> BackupFileFormat.CBT_DISK_ATTACHMENT;
            case EXCLUDED -> BackupFileFormat.EXCLUDED_DISK;
        };
    }

    public static OpenShiftBackupFileList of(MetadataBackupFile metadataBackupFile, VolumeBackupFileList volumeBackupFileList) {
        // The stream result is copied into an ArrayList because Stream.toList is unmodifiable and
        // the metadata file still has to be appended.
        ArrayList<OpenShiftBackupFile> items = new ArrayList<>(
                volumeBackupFileList.getItems().stream().map(OpenShiftBackupFile::of).toList()
        );
        // Added after all volume files, so for example two volume files give three items with the
        // metadata file at index 2.
        items.add(OpenShiftBackupFile.of(metadataBackupFile));
        return new OpenShiftBackupFileList(items);
    }

    public List<OpenShiftBackupFile> getItems() {
        return items;
    }

    private OpenShiftBackupFileList(List<OpenShiftBackupFile> items) {
        this.items = items;
    }
}
