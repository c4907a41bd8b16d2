/*
 * Links a backup to a backup destination under a role and a status, and can be printed in the CLI.
 * Equality and hashing rest on the guid only.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.core.enums.BackupLocationStatus;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
public class BackupLocation implements ICLIPrintableEntity {

    private String guid;
    private NameAndGuid backup;
    private NameAndGuid backupDestination;
    private BackupDestinationRoleType roleType;
    private BackupLocationStatus status;

    @Override
    public boolean equals(Object o) {
        if(!(o instanceof BackupLocation)) {
            return false;
        }
        BackupLocation obf = (BackupLocation) o;
        return this.guid.equals(obf.getGuid());
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 23 * hash + Objects.hashCode(this.guid);
        return hash;
    }

    /**
     * Prints only the guids of the destination and the backup, so both must be set.
     */
    @Override
    public String toString() {
        return String.format("%s (Backup Destination: %s - Backup: %s)", guid, backupDestination.getGuid(), backup.getGuid());
    }

    /**
     * Yields, for example, "PRIMARY Backup Location" for the PRIMARY role; roleType must be set.
     */
    @Override
    public String getName() {
        return String.format("%s Backup Location", roleType.name());
    }
}
