/*
 * Describes a logical backup placement. It refers to its backup and its backup destination only
 * through name-and-guid pairs, alongside a role type and a status. Equality and hashing rest on
 * the guid alone, and toString prints the guids of both references.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.engine.api.enums.BackupLocationStatus;

import java.util.Objects;

/**
 * Represents logical backup file location e.g. node, optional path etc.
 */
public class BackupLocation  {


    /**
     * Equality depends only on the guid.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BackupLocation)) {
            return false;
        }
        BackupLocation obf = (BackupLocation) o;
        // Objects.equals makes two locations that both lack a guid equal to each other.
        return Objects.equals(guid, obf.getGuid());
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Uses the same seed 7 and multiplier 23 as BackupFileLocation, so a null guid gives 161.
        hash = 23 * hash + Objects.hashCode(this.guid);
        return hash;
    }

    @Override
    public String toString() {
        // backupDestination and backup are dereferenced to fetch their guids, so both must be set
        // before printing.
        return String.format("%s (Backup Destination: %s - Backup: %s)", this.guid, this.backupDestination.getGuid(), this.backup.getGuid());
    }

    private String guid;
    /**
     * Points at the backup by name and guid rather than holding the full object.
     */
    private NameAndGuid backup;
    private NameAndGuid backupDestination;
    private BackupDestinationRoleType roleType;
    private BackupLocationStatus status;

    public String getGuid() {
        return guid;
    }

    public NameAndGuid getBackup() {
        return backup;
    }

    public NameAndGuid getBackupDestination() {
        return backupDestination;
    }

    public BackupDestinationRoleType getRoleType() {
        return roleType;
    }

    public BackupLocationStatus getStatus() {
        return status;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setBackup(NameAndGuid backup) {
        this.backup = backup;
    }

    public void setBackupDestination(NameAndGuid backupDestination) {
        this.backupDestination = backupDestination;
    }

    public void setRoleType(BackupDestinationRoleType roleType) {
        this.roleType = roleType;
    }

    public void setStatus(BackupLocationStatus status) {
        this.status = status;
    }

    public BackupLocation() {
    }

    /**
     * Stores the five values as given, with no checks.
     */
    public BackupLocation(String guid, NameAndGuid backup, NameAndGuid backupDestination, BackupDestinationRoleType roleType, BackupLocationStatus status) {
        this.guid = guid;
        this.backup = backup;
        this.backupDestination = backupDestination;
        this.roleType = roleType;
        this.status = status;
    }
}
