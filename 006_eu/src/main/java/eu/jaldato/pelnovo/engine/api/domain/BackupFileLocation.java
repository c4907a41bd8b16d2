/*
 * Models one stored copy of a backup file on a particular backup destination, with its status,
 * timestamps, encryption, compression and path. Identity rests on the guid alone: equals and
 * hashCode use only it, while compareTo orders by backup time and then defers to the backup file's
 * own ordering. The three-argument constructor creates a fresh random guid, stamps both times with
 * the current moment and copies the path from the backup file; the no-argument and all-field
 * constructors leave everything to the caller. belongsTo matches a destination by guid and answers
 * false, with a warning, when this location has no destination.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileLocationStatus;
import eu.jaldato.pelnovo.engine.api.enums.CompressionType;

import java.time.OffsetDateTime;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Represents physical backup file location e.g. node, optional path etc.
 */
public class BackupFileLocation implements Comparable<BackupFileLocation> {

    /**
     * Used by belongsTo to warn about a location whose destination is null.
     */
    private static final Logger log = LogManager.getLogger(BackupFileLocation.class);
    /**
     * Printed by toString in place of the destination guid when backupDestination is null.
     */
    private static final String BD_DELETED = "(Backup destination deleted)";

    /**
     * backupFile must be non-null because its path is read at once. The two times come from
     * separate now() calls, so they can differ very slightly. roleType, encryption, config and
     * compressionType stay null or 0.
     */
    public BackupFileLocation(BackupDestination backupDestination, BackupFile backupFile, BackupFileLocationStatus status) {
        guid = UUID.randomUUID().toString();
        this.backupDestination = backupDestination;
        this.backupFile = backupFile;
        this.status = status;
        backupTime = OffsetDateTime.now();
        lastModifiedTime = OffsetDateTime.now();
        this.path = backupFile.getPath();
    }

    /**
     * Wraps only the guid and passes no name.
     */
    public NameAndGuid getNameAndGuid() {
        return new NameAndGuid(guid);
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, so equals(null) is false.
        if (!(o instanceof BackupFileLocation)) {
            return false;
        }
        BackupFileLocation obf = (BackupFileLocation) o;
        // Two locations with the same guid are equal even when destination, file or status differ,
        // which matches hashCode using only the guid.
        return guid.equals(obf.getGuid());
    }

    @Override
    public int hashCode() {
        // Seed 7 and multiplier 23 fold in the guid's hash. Objects.hashCode gives 0 for a null
        // guid, so the result is then 23 * 7 = 161.
        int hash = 7;
        hash = 23 * hash + Objects.hashCode(this.guid);
        return hash;
    }

    /**
     * Sorts by backup time, oldest first, with ties broken by the backup file's own ordering. A
     * null backup time sorts first, and two null backup times compare as equal.
     */
    @Override
    public int compareTo(BackupFileLocation other) {
        if (getBackupTime() == null)
            return other.getBackupTime() == null ? 0 : -1;
        if (other.getBackupTime() == null)
            return 1;
        // OffsetDateTime.compareTo compares the instant first and then the local date-time. For
        // example, 10:00+01:00 sorts before 10:00+00:00 because it is an hour earlier. Two times
        // at the same instant but with different offsets give a non-zero result and so skip the
        // tie-break below.
        int res = getBackupTime().compareTo(other.getBackupTime());
        if (res == 0)
            return backupFile.compareTo(other.getBackupFile());
        return res;
    }

    @Override
    public String toString() {
        // A missing destination prints BD_DELETED instead of its guid, but backupFile and status
        // are read directly and must be set.
        return String.format("%s: %s - %s (status: %s)", guid,
                Optional.ofNullable(backupDestination).map(BackupDestination::getGuid).orElse(BD_DELETED),
                backupFile.getGuid(), status.name());
    }

    public boolean belongsTo(BackupDestination backupDestination) {
        // A null argument throws, whereas a location whose own destination is null just answers
        // false in the overload below.
        if (backupDestination == null) {
            throw new IllegalArgumentException("No backup destination provided");
        }
        return belongsTo(backupDestination.getGuid());
    }

    public boolean belongsTo(String backupDestinationGuid) {
        // StringUtils.isEmpty rejects both null and the empty string. A blank value such as a
        // single space passes and is compared as given.
        if (StringUtils.isEmpty(backupDestinationGuid)) {
            throw new IllegalArgumentException(String.format("Invalid backup destination guid value provided: %s", backupDestinationGuid));
        }
        // A location without a destination logs its guid and backup time and answers false rather
        // than throwing.
        if (this.backupDestination == null) {
            log.warn("Backup file location {} ({}) is missing a backup destination", this.guid, this.backupTime);
            return false;
        }
        // Objects.equals allows a null guid on the stored destination and gives false in that
        // case, since the argument is known to be non-empty.
        return Objects.equals(this.backupDestination.getGuid(), backupDestinationGuid);
    }

    /**
     * The sole basis of equals and hashCode. Changing it through setGuid while the object is a
     * hash set member or map key leaves it filed under the old hash.
     */
    private String guid;
    /**
     * May be null, and toString and belongsTo both allow for that.
     */
    private BackupDestination backupDestination;
    private BackupDestinationRoleType roleType;
    private BackupFile backupFile;
    private BackupFileLocationStatus status;
    /**
     * Primary sort key for compareTo, where null sorts first.
     */
    private OffsetDateTime backupTime;
    private OffsetDateTime lastModifiedTime;
    /**
     * Plain int, 0 unless set through the setter or the all-field constructor.
     */
    private int encryption;
    private String config;
    private CompressionType compressionType;
    /**
     * Starts as the backup file's path in the three-argument constructor but is held separately,
     * so setPath changes only this location.
     */
    private String path;

    public String getGuid() {
        return guid;
    }

    public BackupDestination getBackupDestination() {
        return backupDestination;
    }

    public BackupDestinationRoleType getRoleType() {
        return roleType;
    }

    public BackupFile getBackupFile() {
        return backupFile;
    }

    public BackupFileLocationStatus getStatus() {
        return status;
    }

    public OffsetDateTime getBackupTime() {
        return backupTime;
    }

    public OffsetDateTime getLastModifiedTime() {
        return lastModifiedTime;
    }

    public int getEncryption() {
        return encryption;
    }

    public String getConfig() {
        return config;
    }

    public CompressionType getCompressionType() {
        return compressionType;
    }

    public String getPath() {
        return path;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setBackupDestination(BackupDestination backupDestination) {
        this.backupDestination = backupDestination;
    }

    public void setRoleType(BackupDestinationRoleType roleType) {
        this.roleType = roleType;
    }

    public void setBackupFile(BackupFile backupFile) {
        this.backupFile = backupFile;
    }

    public void setStatus(BackupFileLocationStatus status) {
        this.status = status;
    }

    public void setBackupTime(OffsetDateTime backupTime) {
        this.backupTime = backupTime;
    }

    public void setLastModifiedTime(OffsetDateTime lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public void setEncryption(int encryption) {
        this.encryption = encryption;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public void setCompressionType(CompressionType compressionType) {
        this.compressionType = compressionType;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Leaves every field null or 0, guid included, so the guid has to be set before equality means
     * anything.
     */
    public BackupFileLocation() {
    }

    /**
     * Assigns all eleven fields exactly as given, with no checks and no generated guid or
     * timestamps.
     */
    public BackupFileLocation(String guid, BackupDestination backupDestination, BackupDestinationRoleType roleType, BackupFile backupFile, BackupFileLocationStatus status, OffsetDateTime backupTime, OffsetDateTime lastModifiedTime, int encryption, String config, CompressionType compressionType, String path) {
        this.guid = guid;
        this.backupDestination = backupDestination;
        this.roleType = roleType;
        this.backupFile = backupFile;
        this.status = status;
        this.backupTime = backupTime;
        this.lastModifiedTime = lastModifiedTime;
        this.encryption = encryption;
        this.config = config;
        this.compressionType = compressionType;
        this.path = path;
    }
}
