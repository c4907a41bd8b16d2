/*
 * Describes one backup file and its metadata: timing, sizes, object counters, storage paths and
 * locations, the owning backup, format, encryption and past restore times. Lombok generates the
 * accessors, a builder and an all-fields constructor alongside the shorter hand-written
 * constructors. Identity through equals and hashCode rests on the guid alone. Sorting goes by
 * backup time and then by path.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.BackupFileFormat;
import eu.jaldato.pelnovo.core.enums.BackupFileType;
import eu.jaldato.pelnovo.core.enums.CompressionType;
import eu.jaldato.pelnovo.core.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.core.storageprovidersettings.BackupFileLocation;

import io.swagger.client.model.VmDisk;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import org.apache.commons.lang3.StringUtils;

@Data
@Builder
@AllArgsConstructor
public class BackupFile implements Comparable<BackupFile>, ICLIPrintableEntity {
    private String guid;
    private OffsetDateTime backupTime;
    private OffsetDateTime lastModifiedTime;
    private long size;
    private Long effectiveBackupSize;
    private Long effectiveSuccessfulObjects;
    private Long effectiveTotalDirectories;
    private Long effectiveFailedObjects;
    private Long effectiveProcessedDirectories;
    private Long effectiveSkippedObjects;
    private String path;
    private String originalPath;
    private List<BackupFileLocation> locations;
    private NameAndGuid backup;
    private boolean mountable;
    private boolean iscsiMountable;
    private String originalStorageId;
    private String originalDiskId;
    private BackupFileFormat format;
    private BackupFileType backupFileType;
    private VmDisk vmDisk;
    private NameAndGuid parentBackupFile;
    private int encryption;
    private String config;
    private CompressionType compressionType;
    private UnderlyingStorageType underlyingStorageType;
    /**
     * Starts as an empty list when a hand-written constructor is used; the builder and the
     * all-arguments constructor set it from whatever they are given.
     */
    private List<OffsetDateTime> restoresTime = new ArrayList<>();
    private String objectName;
	private String sessionId;

    /**
     * Sets only path and format; every other field keeps its Java default (null, 0 or false), and
     * restoresTime keeps its empty list.
     */
    public BackupFile(String path, BackupFileFormat format) {
        this.path = path;
        this.format = format;
    }

    public BackupFile(String path, BackupFileFormat format, String originalPath) {
        this.path = path;
        this.format = format;
        this.originalPath = originalPath;
    }

    public BackupFile(String path, BackupFileFormat format, String originalPath, String config) {
        this.path = path;
        this.format = format;
        this.originalPath = originalPath;
        this.config = config;
    }

    public BackupFile() {
    }

    /**
     * Orders by backupTime ascending, and a null time sorts before any set time. Ties, and the
     * case where both times are null, fall back to path through StringUtils.compare, which puts a
     * null path first. Example: a file with no time sorts before a file from any date, and two
     * files with the same time order "a.vhd" before "b.vhd".
     */
    @Override
    public int compareTo(BackupFile o) {
        if (getBackupTime() == null) {
            return o.getBackupTime() == null ? StringUtils.compare(getPath(), o.getPath()) : -1;
        }
        if (o.getBackupTime() == null) {
            return 1;
        } 
        int res = getBackupTime().compareTo(o.getBackupTime());
        if (res == 0) {
            return StringUtils.compare(getPath(), o.getPath());
        }
        return res;
    }

    /**
     * Two files are equal when their guids match, including when both guids are null; path, time
     * and every other field are ignored.
     */
    @Override 
    public boolean equals(Object o) {
        if(!(o instanceof BackupFile)) {
            return false;
        }
        BackupFile obf = (BackupFile) o;
        return Objects.equals(this.guid, obf.getGuid());
    }

    /**
     * Derived from the guid only, consistent with equals; a null guid hashes to 23 * 7 + 0 = 161.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 23 * hash + Objects.hashCode(this.guid);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("%s: %s - %s (modified: %s)", guid, path, backupTime, lastModifiedTime);
    }

    /**
     * True when the format's type is DISK, so format must be set before this is called.
     */
    public boolean isDisk() {
        return format.getType() == BackupFileType.DISK;
    }

    /**
     * The CLI display name is the format's enum constant name, so format must be non-null.
     */
    @Override
    public String getName() {
        return format.name();
    }
}
