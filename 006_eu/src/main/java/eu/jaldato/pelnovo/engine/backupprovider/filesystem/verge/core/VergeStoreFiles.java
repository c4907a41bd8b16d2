/*
 * Splits a flat list of backup files into three views: disk-hash files indexed by their VM disk
 * GUID, files whose format is a disk, and all other files as metadata. The index lets each disk be
 * paired with its hash file at store time.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem.verge.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class VergeStoreFiles {

    private Map<String, BackupFile> vergeDiskToDiskHashMap;
    private List<BackupFile> vergeDisks;
    private List<BackupFile> vergeMetadataFiles;

    public static VergeStoreFiles of(List<BackupFile> backupFiles) {
        // Collectors.toMap throws IllegalStateException if two hash files share a disk GUID, so at
        // most one hash per disk is accepted.
        Map<String, BackupFile> vergeDiskToDiskHashMap = backupFiles
                .stream()
                .filter( bf -> bf.getFormat().equals(BackupFileFormat.VERGE_DISK_HASH))
                .collect(Collectors.toMap(bf -> bf.getVmDisk().getGuid(), bf -> bf));

        // partitioningBy always yields both keys, so both lists are non-null, possibly empty; hash
        // files also land in one of them according to their format's isDisk().
        Map<Boolean, List<BackupFile>> isDisk = backupFiles
                .stream()
                .collect(Collectors.partitioningBy(bf -> bf.getFormat().isDisk()));

        List<BackupFile> vergeDisks = isDisk.get(true);
        List<BackupFile> vergeMetadataFiles = isDisk.get(false);

        return new VergeStoreFiles(vergeDiskToDiskHashMap, vergeDisks, vergeMetadataFiles);
    }

    /**
     * Returns null when no hash file was listed for the disk's GUID.
     */
    public BackupFile getVergeDiskHashByDiskId(BackupFile vergeDisk) {
        return vergeDiskToDiskHashMap.get(vergeDisk.getVmDisk().getGuid());
    }
    public BackupFile getVergeDiskHashByDiskId(String diskId) {
        return vergeDiskToDiskHashMap.get(diskId);
    }

    public VergeStoreFiles(Map<String, BackupFile> vergeDiskToDiskHashMap, List<BackupFile> vergeDisks, List<BackupFile> vergeMetadataFiles) {
        this.vergeDiskToDiskHashMap = vergeDiskToDiskHashMap;
        this.vergeDisks = vergeDisks;
        this.vergeMetadataFiles = vergeMetadataFiles;
    }
    public Map<String, BackupFile> getVergeDiskToDiskHashMap() {
        return this.vergeDiskToDiskHashMap;
    }
    public List<BackupFile> getVergeDisks() {
        return this.vergeDisks;
    }
    public List<BackupFile> getVergeMetadataFiles() {
        return this.vergeMetadataFiles;
    }
}
