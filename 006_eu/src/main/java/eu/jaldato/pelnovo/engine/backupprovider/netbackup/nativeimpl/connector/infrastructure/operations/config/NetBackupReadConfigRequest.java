/*
 * Immutable input to readConfig that holds the NetBackup home directory; it is built only through
 * of(), which runs requireNonNull on the directory before constructing.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.config;

import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.common.NetBackupValidations;

public final class NetBackupReadConfigRequest {

    private final String netBackupHomeDir;

    public static NetBackupReadConfigRequest of(String netBackupHomeDir) {
        NetBackupValidations.requireNonNull(netBackupHomeDir, "netBackupHomeDir");
        return new NetBackupReadConfigRequest(netBackupHomeDir);
    }

    public String getNetBackupHomeDir() {
        return netBackupHomeDir;
    }

    /**
     * Private so that every instance passes through the check in of().
     */
    private NetBackupReadConfigRequest(String netBackupHomeDir) {
        this.netBackupHomeDir = netBackupHomeDir;
    }
}
