/*
 * Adds a device name to the common destination fields and marks the instance as the DATAPROTECTOR
 * type.
 */
package eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination;

import eu.jaldato.pelnovo.core.domain.BackupDestination;
import eu.jaldato.pelnovo.core.enums.BackupDestinationType;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DataProtectorBackupDestination extends BackupDestination {

    private String deviceName;

    public DataProtectorBackupDestination() {
        type = BackupDestinationType.DATAPROTECTOR;
    }
}
