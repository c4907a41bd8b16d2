/*
 * Destination described by home and export paths, policy, schedule, client and log-file settings.
 * Fields stay null until set, with the type fixed to NETBACKUP.
 */
package eu.jaldato.pelnovo.engine.api.domain.backupdestinations;

import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;

public class NetBackupBackupDestination extends BackupDestination {

    private String nbHome;
    private String realExportPath;
    private String policyName;
    private String scheduleName;
    private String clientName;
    private String logFilesPath;

    /**
     * Sets the type that code switching on it relies on to pick this variant.
     */
    public NetBackupBackupDestination() {
        type = BackupDestinationType.NETBACKUP;
    }

    /**
     * Gives the simple class name, the inherited name and the guid, in the same format as the
     * other destination types.
     */
    @Override
    public String toString() {
        return String.format("%s: %s (%s)", getClass().getSimpleName(), name, getGuid());
    }

    public String getNbHome() {
        return nbHome;
    }

    public String getRealExportPath() {
        return realExportPath;
    }

    public String getPolicyName() {
        return policyName;
    }

    public String getScheduleName() {
        return scheduleName;
    }

    public String getClientName() {
        return clientName;
    }

    public String getLogFilesPath() {
        return logFilesPath;
    }

    public void setNbHome(String nbHome) {
        this.nbHome = nbHome;
    }

    public void setRealExportPath(String realExportPath) {
        this.realExportPath = realExportPath;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public void setScheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setLogFilesPath(String logFilesPath) {
        this.logFilesPath = logFilesPath;
    }

}
