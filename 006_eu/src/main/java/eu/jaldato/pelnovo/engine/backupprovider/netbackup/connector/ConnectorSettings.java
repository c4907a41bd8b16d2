/*
 * Immutable holder of the connector's configuration, set once through the constructor and read
 * through getters. NetBackupConnector builds command paths from the NetBackup home, passes the
 * policy name to backup and restore and the schedule name to backup, adds the client name as -C
 * only when it is not blank, and creates progress log files under the log files path. Values are
 * stored exactly as given, with no checks for null or blank.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.connector;

public class ConnectorSettings {

    private final String netBackupHome;

    private final String policyName;

    private final String scheduleName;

    private final String symlinkedExportPath;

    private final String realExportPath;

    private final String clientName;

    private final String logFilesPath;

    public String getNetBackupHome() {
        return netBackupHome;
    }

    public String getPolicyName() {
        return policyName;
    }

    public String getScheduleName() {
        return scheduleName;
    }

    public String getSymlinkedExportPath() {
        return symlinkedExportPath;
    }

    public String getRealExportPath() {
        return realExportPath;
    }

    public String getClientName() {
        return clientName;
    }

    public String getLogFilesPath() {
        return logFilesPath;
    }

    public ConnectorSettings(String netBackupHome, String policyName, String scheduleName,
                             String symlinkedExportPath, String realExportPath, String clientName,
                             String logFilesPath) {
        this.netBackupHome = netBackupHome;
        this.policyName = policyName;
        this.scheduleName = scheduleName;
        this.symlinkedExportPath = symlinkedExportPath;
        this.realExportPath = realExportPath;
        this.clientName = clientName;
        this.logFilesPath = logFilesPath;
    }
}
