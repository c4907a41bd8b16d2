/*
 * Stores the server address, client name and pool name of a NetWorker destination, with Lombok
 * accessors. The constructor sets the NETWORKER type.
 */
package eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination;

import eu.jaldato.pelnovo.core.domain.BackupDestination;
import eu.jaldato.pelnovo.core.enums.BackupDestinationType;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NetWorkerBackupDestination extends BackupDestination {

    private String serverAddress;
    private String clientName;
    private String poolName;

    public NetWorkerBackupDestination() {
        this.type = BackupDestinationType.NETWORKER;
    }
}
