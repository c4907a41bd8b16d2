/*
 * Links a backup to a backup destination under a role type, with both sides referenced by
 * name-and-guid pairs. Equality and hashing use only guid, in the same way as for backup file
 * locations.
 */
package eu.jaldato.pelnovo.core.storageprovidersettings;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.BackupDestinationRoleType;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class BackupLocation implements ICLIPrintableEntity {

    private String guid;

    private NameAndGuid backup;

    private NameAndGuid backupDestination;

    private BackupDestinationRoleType roleType;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BackupLocation obf)) {
            return false;
        }

        // Two locations with null guids compare equal regardless of their other fields.
        return Objects.equals(guid, obf.getGuid());
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 23 * hash + Objects.hashCode(this.guid);
        return hash;
    }

    @Override
    public String toString() {
        // Needs both references to be non-null, since their guids are read.
        return String.format("%s (Backup Destination: %s - Backup: %s)", guid, backupDestination.getGuid(), backup.getGuid());
    }

    @Override
    public String getName() {
        // The name depends only on roleType, which must be set. A role constant R gives "R Backup
        // Location".
        return String.format("%s Backup Location", roleType.name());
    }
}
