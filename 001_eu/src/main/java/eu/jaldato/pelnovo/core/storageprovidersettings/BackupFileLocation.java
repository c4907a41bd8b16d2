/*
 * Records one backup file held at one backup destination, along with its status, times,
 * encryption, config, compression and path. Identity rests on guid alone: equals and hashCode
 * ignore every other field, so two records for the same file and destination with different guids
 * are distinct. The natural order sorts by backup time and falls back to the backup file's own
 * order.
 */
package eu.jaldato.pelnovo.core.storageprovidersettings;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.BackupDestination;
import eu.jaldato.pelnovo.core.domain.BackupFile;
import eu.jaldato.pelnovo.core.enums.BackupFileLocationStatus;
import eu.jaldato.pelnovo.core.enums.CompressionType;

import java.time.OffsetDateTime;
import java.util.Objects;
import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class BackupFileLocation implements Comparable<BackupFileLocation>, ICLIPrintableEntity {

    private String guid;

    private BackupDestination backupDestination;

    private BackupFile backupFile;

    private BackupFileLocationStatus status;

    private OffsetDateTime backupTime;

    private OffsetDateTime lastModifiedTime;

    private int encryption;

    private String config;

    private CompressionType compressionType;

    private String path;

    /**
     * Creates a new record with a random guid, sets both timestamps to now and copies the path
     * from the backup file. backupFile must be non-null because its path is read here.
     */
    public BackupFileLocation(BackupDestination backupDestination, BackupFile backupFile, BackupFileLocationStatus status) {
        this.guid = UUID.randomUUID().toString();

        this.backupDestination = backupDestination;
        this.backupFile = backupFile;
        this.status = status;

        // now() is called twice, so the two timestamps may differ by a tiny amount.
        this.backupTime = OffsetDateTime.now();
        this.lastModifiedTime = OffsetDateTime.now();

        this.path = backupFile.getPath();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BackupFileLocation obf)) {
            return false;
        }

        return Objects.equals(guid, obf.getGuid());
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Only guid feeds the hash, which keeps it consistent with equals. A null guid hashes as
        // 23 * 7 + 0 = 161.
        hash = 23 * hash + Objects.hashCode(this.guid);
        return hash;
    }

    @Override
    public int compareTo(BackupFileLocation other) {
        // A location with no backup time sorts before any location that has one.
        if (getBackupTime() == null)
            return other.getBackupTime() == null ? backupFile.compareTo(other.getBackupFile()) : -1;
        if (other.getBackupTime() == null)
            return 1;
        // Ties on backup time, as well as the case where both times are null, are settled by the
        // backup file's compareTo. For example, two records backed up at the same instant are
        // ordered by their files.
        int res = getBackupTime().compareTo(other.getBackupTime());
        if (res == 0)
            return backupFile.compareTo(other.getBackupFile());
        return res;
    }

    @Override
    public String toString() {
        // The destination, file and status must all be non-null, or the dereference fails.
        return String.format("%s: %s - %s (status: %s)", guid, backupDestination.getGuid(), backupFile.getGuid(), status.name());
    }

    @Override
    public String getName() {
        // Display name joins the file's name and the destination's name.
        return String.format("%s - %s", backupFile.getName(), backupDestination.getName());
    }
}
