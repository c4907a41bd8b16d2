/*
 * Models one backup file as a mutable record with a builder, in which several properties (backup
 * time, last-modified time, encryption, config, compression type and path) exist both as file-wide
 * defaults and as per-destination overrides held in the locations list. Getters that take a
 * destination use the first location whose belongsTo matches it and fall back to the file-wide
 * field. Setters that take a destination write the file-wide field and also every matching
 * location, so both stay in step. Sorting orders files by backup time and then by path, while
 * equality and hashing depend on the guid alone.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileType;
import eu.jaldato.pelnovo.engine.api.enums.CloudFeature;
import eu.jaldato.pelnovo.engine.api.enums.CompressionType;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder(toBuilder = true)
public class BackupFile implements Comparable<BackupFile> {
    /**
     * Sole key for equals and hashCode, so two files that both have a null guid count as equal.
     */
    private String guid;

    /**
     * File-wide default used whenever no location for the requested destination supplies a backup
     * time; in compareTo, null sorts first.
     */
    private OffsetDateTime backupTime;

    private OffsetDateTime lastModifiedTime;

    private String path;
    private String originalPath;
    private long size;
    private Long effectiveBackupSize;
    private Long effectiveSuccessfulObjects;
    private Long effectiveTotalDirectories;
    private Long effectiveFailedObjects;
    private Long effectiveProcessedDirectories;
    private Long effectiveSkippedObjects;
    private NameAndGuid backup;
    private boolean mountable;
    private boolean iscsiMountable;
    private String originalStorageId;
    private String originalDiskId;
    private BackupFileFormat format;
    private UnderlyingStorageType underlyingStorageType;
    private NameAndGuid vmDisk;
    private NameAndGuid parentBackupFile;
    private int encryption;

    private String config;

    private CompressionType compressionType;

    /**
     * The builder starts this list empty unless a value is given.
     */
    @Builder.Default
    private List<OffsetDateTime> restoresTime = new ArrayList<>();

    private String restoredPath;

    /**
     * Per-destination overrides; the lookups take the first match, so if several locations belong
     * to one destination, their order decides which one wins.
     */
    @Builder.Default
    private List<BackupFileLocation> locations = new ArrayList<>();

    private String objectName;
    private String sessionId;

    private CloudFeature cloudFeature;

    private Pair<String, Integer> povGuidWithVersion;

    private String storageSessionBackupPath;
    private String encryptionType;

    /**
     * Each convenience constructor starts from the no-argument constructor and assigns only its
     * parameters; every other field keeps its Java default (null, false or 0).
     */
    public BackupFile(String path, BackupFileFormat format) {
        this();
        this.path = path;
        this.format = format;
    }

    public BackupFile(String path, BackupFileFormat format, boolean mountable, NameAndGuid vmDiskGuid) {
        this();
        this.path = path;
        this.format = format;
        this.mountable = mountable;
        this.vmDisk = vmDiskGuid;
    }

    public BackupFile(String path, BackupFileFormat format, String originalPath) {
        this();
        this.path = path;
        this.format = format;
        this.originalPath = originalPath;
    }

    public BackupFile(String path, BackupFileFormat format, String originalPath, String config) {
        this();
        this.path = path;
        this.format = format;
        this.originalPath = originalPath;
        this.config = config;
    }

    public BackupFile(String path, BackupFileFormat format, boolean mountable, NameAndGuid vmDiskGuid, UnderlyingStorageType underlyingStorageType) {
        this();
        this.path = path;
        this.format = format;
        this.mountable = mountable;
        this.vmDisk = vmDiskGuid;
        this.underlyingStorageType = underlyingStorageType;
    }

    /**
     * Sets only originalDiskId, leaving path and format null.
     */
    public BackupFile(String originalDiskId) {
        this();
        this.originalDiskId = originalDiskId;
    }

    /**
     * The returned NameAndGuid is built from the guid only.
     */
    public NameAndGuid getNameAndGuid() {
        return new NameAndGuid(guid);
    }

    @Override
    public int compareTo(BackupFile o) {
        // A file without a backup time sorts before any file that has one; if both lack it,
        // StringUtils.compare orders them by path, with a null path placed first.
        if(getBackupTime() == null) return o.getBackupTime() == null ? StringUtils.compare(getPath(), o.getPath()) : -1;
        if(o.getBackupTime() == null) return 1;

        final int res = getBackupTime().compareTo(o.getBackupTime());
        // Equal backup times fall back to the path as a tie-breaker, so sorting is stable for
        // files that share a timestamp.
        if(res == 0) return StringUtils.compare(getPath(), o.getPath());
        return res;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if(!(o instanceof BackupFile)) return false;
        BackupFile obf = (BackupFile) o;
        return Objects.equals(guid, obf.getGuid());
    }

    @Override
    public int hashCode() {
        // Hashes only the guid, matching equals so that hash-based collections agree with
        // equality.
        int hash = 7;
        hash = 23 * hash + Objects.hashCode(this.guid);
        return hash;
    }


    @Override
    public String toString() {
        // Prints the file-wide fields, not any per-destination override.
        return String.format("%s: %s - %s (modified: %s | format: %s | vmDiskGuid: %s)", guid, path, backupTime, lastModifiedTime, format, getVmDiskGuid());
    }

    private String getVmDiskGuid() {
        if(vmDisk == null) return null;
        return vmDisk.getGuid();
    }

    public boolean isMetadata() {
        return format.getType() == BackupFileType.VM_META;
    }

    public boolean isDisk() {
        return format.getType() == BackupFileType.DISK;
    }

    public boolean isExpired(OffsetDateTime expirationDate) {
        // A null expiration date means the file never expires; isBefore is strict, so a backup
        // time equal to the expiration instant is not expired, while one a day earlier is.
        return expirationDate != null && backupTime.isBefore(expirationDate);
    }

    public OffsetDateTime getLastModifiedOrBackupTime(BackupDestination backupDestination) {
        // Falls back to the destination-resolved backup time only when no last-modified time
        // exists, either per location or file-wide.
        OffsetDateTime lastModified = getLastModifiedTime(backupDestination);
        return lastModified == null ? getBackupTime(backupDestination) : lastModified;
    }

    public StorageContainerWithPath getStorageContainerWithPath(BackupDestination backupDestination) {
        // Uses the destination-resolved path with an empty string as the second argument.
        return new StorageContainerWithPath(getPath(backupDestination), "");
    }

    public List<OffsetDateTime> getLocationBackupTimes() {
        // Gathers backup times from every location, whatever its destination, and drops nulls.
        return locations.stream()
                .map(BackupFileLocation::getBackupTime)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    public OffsetDateTime getBackupTime(BackupDestination backupDestination) {
        // Only the first matching location is consulted; if its backup time is null, the Optional
        // becomes empty and the file-wide value is returned, even when a later matching location
        // has a time.
        return locations.stream()
                .filter(l -> l.belongsTo(backupDestination))
                .findFirst()
                .map(BackupFileLocation::getBackupTime)
                .orElse(backupTime);
    }

    public OffsetDateTime getLastModifiedTime(BackupDestination backupDestination) {
        // Unlike getBackupTime, nulls are filtered out before findFirst, so a later matching
        // location with a non-null time wins over an earlier one with null.
        return locations.stream()
                .filter(l -> l.belongsTo(backupDestination))
                .map(BackupFileLocation::getLastModifiedTime)
                .filter(Objects::nonNull)
                .findFirst().orElse(lastModifiedTime);
    }

    public void setBackupTime(BackupDestination backupDestination, OffsetDateTime offsetDateTime) {
        // The file-wide field is updated even when no location matches, so the fallback returned
        // by the getter always reflects the last value set.
        this.backupTime = offsetDateTime;
        locations.stream()
                .filter(l -> l.belongsTo(backupDestination))
                .forEach(l -> l.setBackupTime(offsetDateTime));
    }

    public void setLastModifiedTime(BackupDestination backupDestination, OffsetDateTime offsetDateTime) {
        this.lastModifiedTime = offsetDateTime;
        locations.stream()
                .filter(l -> l.belongsTo(backupDestination))
                .forEach(l -> l.setLastModifiedTime(offsetDateTime));
    }

    public int getEncryption(BackupDestination backupDestination) {
        // Same first-match rule as the other getters; a file with no matching location reports the
        // file-wide encryption value.
        return locations.stream()
                .filter(l -> l.belongsTo(backupDestination))
                .map(BackupFileLocation::getEncryption)
                .findFirst().orElse(encryption);
    }

    public void setEncryption(BackupDestination backupDestination, int encryption) {
        this.encryption = encryption;
        locations.stream()
                .filter(l -> l.belongsTo(backupDestination))
                .forEach(l -> l.setEncryption(encryption));
    }

    public String getConfig(BackupDestination backupDestination) {
        return locations.stream()
                .filter(l -> l.belongsTo(backupDestination))
                .findFirst()
                .map(BackupFileLocation::getConfig)
                .orElse(config);
    }

    public void setConfig(BackupDestination backupDestination, String config) {
        this.config = config;
        locations.stream()
                .filter(l -> l.belongsTo(backupDestination))
                .forEach(l -> l.setConfig(config));
    }

    public CompressionType getCompressionType(BackupDestination backupDestination) {
        return locations.stream()
                .filter(l -> l.belongsTo(backupDestination))
                .findFirst()
                .map(BackupFileLocation::getCompressionType)
                .orElse(compressionType);
    }

    public void setCompressionType(BackupDestination backupDestination, CompressionType compressionType) {
        this.compressionType = compressionType;
        locations.stream()
                .filter(l -> l.belongsTo(backupDestination))
                .forEach(l -> l.setCompressionType(compressionType));
    }

    /**
     * Resolves the path by destination object; the overload below does the same from a destination
     * guid string.
     */
    public String getPath(BackupDestination backupDestination) {
        return locations.stream()
                .filter(l -> l.belongsTo(backupDestination))
                .findFirst()
                .map(BackupFileLocation::getPath)
                .orElse(path);
    }

    public String getPath(String bdGuid) {
        return locations.stream()
                .filter(l -> l.belongsTo(bdGuid))
                .findFirst()
                .map(BackupFileLocation::getPath)
                .orElse(path);
    }

    public void setPath(BackupDestination backupDestination, String path) {
        // Overwrites the file-wide path as well, so the path seen by compareTo, toString and the
        // no-argument getter changes too.
        this.path = path;
        locations.stream()
                .filter(l -> l.belongsTo(backupDestination))
                .forEach(l -> l.setPath(path));
    }

    public boolean isExcludedFromRestore(List<TaskFiles> taskFiles) {
        // Metadata files and files without a VM disk are never excluded; a null format skips the
        // metadata test and goes on to the disk lookup.
        if ((getFormat() != null && getFormat().getType().equals(BackupFileType.VM_META)) || getVmDisk() == null)
            return false;
        String diskGuid = getVmDisk().getGuid();
        // The first task entry whose original disk guid equals this file's disk guid decides; with
        // no match, or a null disk guid that can never match, the result is false.
        return taskFiles.stream()
                .filter(tf -> tf.getOriginalDiskGuid() != null && tf.getOriginalDiskGuid().equals(diskGuid))
                .findFirst()
                .map(TaskFiles::isExcludedFromRestore)
                .orElse(false);
    }


    public static BackupFile of(String path, BackupFileFormat format, Boolean mountable, String vmDiskGuid, UnderlyingStorageType underlyingStorageType) {
        // mountable is unboxed for the constructor, so it must not be null; the disk guid string
        // is wrapped in a new NameAndGuid.
        return new BackupFile(path, format, mountable, new NameAndGuid(vmDiskGuid), underlyingStorageType);
    }
}
