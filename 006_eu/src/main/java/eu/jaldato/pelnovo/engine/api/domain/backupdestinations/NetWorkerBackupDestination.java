/*
 * Destination identified by a server address, client name and pool name, with its type fixed to
 * NETWORKER.
 */
package eu.jaldato.pelnovo.engine.api.domain.backupdestinations;

import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;

public class NetWorkerBackupDestination extends BackupDestination {

    private String serverAddress;
    private String clientName;
    private String poolName;

    /**
     * Does not override toString, so it uses the inherited form instead of the name-and-guid
     * format used by the other variants.
     */
    public NetWorkerBackupDestination() {
        type = BackupDestinationType.NETWORKER;
    }

    public String getServerAddress() {
        return serverAddress;
    }

    public String getClientName() {
        return clientName;
    }

    public String getPoolName() {
        return poolName;
    }

    public void setServerAddress(String serverAddress) {
        this.serverAddress = serverAddress;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setPoolName(String poolName) {
        this.poolName = poolName;
    }
}
