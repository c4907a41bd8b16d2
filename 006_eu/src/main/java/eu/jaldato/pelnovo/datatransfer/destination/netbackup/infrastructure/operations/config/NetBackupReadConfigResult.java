package eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.operations.config;

/**
 * Result returned by {@link  NetBackupReadConfigOperation}.
 */
public final class NetBackupReadConfigResult {
    /**
     * The home directory exactly as given in the request, not the resolved bp.conf path.
     */
    private final String netBackupHomeDir;
    /**
     * Null when bp.conf has no CLIENT_NAME entry, so callers must handle a missing client name.
     */
    private final String clientName;

    private NetBackupReadConfigResult(String netBackupHomeDir, String clientName) {
        this.netBackupHomeDir = netBackupHomeDir;
        this.clientName = clientName;
    }

    /**
     * Returns home directory of NetBackup.
     */
    public String getNetBackupHomeDir() {
        return netBackupHomeDir;
    }

    /**
     * Returns client name configured in bp.conf file.
     */
    public String getClientName() {
        return clientName;
    }

    public static NetBackupReadConfigResult of(String netBackupHomeDir, String clientName) {
        return new NetBackupReadConfigResult(netBackupHomeDir, clientName);
    }
}
