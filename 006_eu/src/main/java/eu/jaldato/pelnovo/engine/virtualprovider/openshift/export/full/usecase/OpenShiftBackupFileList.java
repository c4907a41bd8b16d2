/*
 * Holds the backup files of one export and converts them to the engine's BackupFile domain
 * objects. The factory merges the volume files with the metadata file. mapToDomainFiles then
 * copies each entry field by field, translating the format enum and taking the underlying storage
 * type from the StorageType.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.full.usecase;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.usecase.MetadataBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.usecase.VolumeBackupFileList;
import lombok.Getter;

import java.util.ArrayList;
import java.util.List;

public class OpenShiftBackupFileList {

    @Getter private final List<OpenShiftBackupFile> items;

    public List<BackupFile> mapToDomainFiles() {
        // Stream.toList returns an unmodifiable list, in the same order as items.
        return items.stream().map(this::mapToDomainFile).toList();
    }

    private BackupFile mapToDomainFile(OpenShiftBackupFile openShiftBackupFile) {
        BackupFile backupFile = new BackupFile();
        backupFile.setPath(openShiftBackupFile.getPath());
        backupFile.setSize(openShiftBackupFile.getSize());
        backupFile.setFormat(getFormat(openShiftBackupFile.getFormat()));
        backupFile.setVmDisk(openShiftBackupFile.getDisk());
        // The storage type must be non-null here; metadata entries get StorageType.UNDEFINED from
        // their factory, so they pass.
        backupFile.setUnderlyingStorageType(openShiftBackupFile.getStorageType().getUnderlyingStorageType());
        backupFile.setOriginalStorageId(openShiftBackupFile.getOriginalStorageId());
        backupFile.setMountable(openShiftBackupFile.isMountable());
        return backupFile;
    }

    private BackupFileFormat getFormat(OpenShiftBackupFile.Format format) {
        BackupFileFormat backupFileFormat;
        switch (format) {
            case METADATA -> backupFileFormat = BackupFileFormat.VM_META_KUBERNETES;
            case RAW -> backupFileFormat = BackupFileFormat.RAW;
            case QCOW2 -> backupFileFormat = BackupFileFormat.QCOW2;
            case CBT_DATABASE -> backupFileFormat = BackupFileFormat.CBT_DATABASE;
            case TAR -> backupFileFormat = BackupFileFormat.TAR;
            case EXCLUDED -> backupFileFormat = BackupFileFormat.EXCLUDED_DISK;
            // Reached only by a Format constant that has no case above; all six constants now
            // declared are covered.
            default -> throw new IncompatibleClassChangeError();
        }
        return backupFileFormat;
    }

    public static OpenShiftBackupFileList of(MetadataBackupFile metadataBackupFile, VolumeBackupFileList volumeBackupFileList) {
        // The volume files are copied into an ArrayList because Stream.toList is unmodifiable and
        // the metadata file is appended next. With two volume files the result has three entries,
        // with the metadata one at index 2.
        var items = new ArrayList<>(volumeBackupFileList.getItems().stream().map(OpenShiftBackupFile::of).toList());
        items.add(OpenShiftBackupFile.of(metadataBackupFile));
        return new OpenShiftBackupFileList(items);
    }

    private OpenShiftBackupFileList(List<OpenShiftBackupFile> items) {
        this.items = items;
    }

}
