/*
 * Immutable output of readConfig that pairs the home directory the file was read from with the
 * CLIENT_NAME value found there; of() builds it with no checks.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.config;

public final class NetBackupReadConfigResult {

    private final String netBackupHomeDir;
    private final String clientName;

    public static NetBackupReadConfigResult of(String netBackupHomeDir, String clientName) {
        return new NetBackupReadConfigResult(netBackupHomeDir, clientName);
    }

    public String getNetBackupHomeDir() {
        return netBackupHomeDir;
    }

    /**
     * Null when bp.conf has no CLIENT_NAME entry.
     */
    public String getClientName() {
        return clientName;
    }

    private NetBackupReadConfigResult(String netBackupHomeDir, String clientName) {
        this.netBackupHomeDir = netBackupHomeDir;
        this.clientName = clientName;
    }
}
