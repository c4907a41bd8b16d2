/*
 * Stores the settings of a NetBackup destination: home directory, real export path, policy,
 * schedule, client and log-file path, with Lombok accessors. The constructor sets the NETBACKUP
 * type.
 */
package eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination;

import eu.jaldato.pelnovo.core.domain.BackupDestination;
import eu.jaldato.pelnovo.core.enums.BackupDestinationType;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NetBackupBackupDestination extends BackupDestination {

    private String nbHome;
    private String realExportPath;
    private String policyName;
    private String scheduleName;
    private String clientName;
    private String logFilesPath;

    public  NetBackupBackupDestination() {
        this.type = BackupDestinationType.NETBACKUP;
    }

    @Override
    public String toString() {
        // Prints the simple class name, the name and the GUID.
        return String.format("%s: %s (%s)", this.getClass().getSimpleName(), this.name, this.getGuid());
    }
}
