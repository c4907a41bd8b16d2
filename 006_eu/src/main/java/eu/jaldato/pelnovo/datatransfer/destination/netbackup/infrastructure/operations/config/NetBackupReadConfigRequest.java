package eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.operations.config;

import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.common.NetBackupValidations;

/**
 * Request used by {@link NetBackupReadConfigOperation}.
 *
 * <p>Required:
 * <ul>
 *     <li>{@code netBackupHomeDir} - Parameter indicating the home directory of NetBackup</li>
 * </ul>
 */
public final class NetBackupReadConfigRequest {
    /**
     * Never null after of(); an empty or blank value is still accepted.
     */
    private final String netBackupHomeDir;

    private NetBackupReadConfigRequest(String netBackupHomeDir) {
        this.netBackupHomeDir = netBackupHomeDir;
    }

    public String getNetBackupHomeDir() {
        return netBackupHomeDir;
    }

    /**
     * Prepares new request operating according bp.conf file the {@code netBackupHomeDir} directory.
     *
     * @param netBackupHomeDir home directory of NetBackup, cannot be {@code null}
     */
    public static NetBackupReadConfigRequest of(String netBackupHomeDir) {
        // Only null is rejected. A blank directory passes, and Path.of("", "bp.conf") then gives a
        // path relative to the working directory.
        NetBackupValidations.requireNonNull(netBackupHomeDir, "netBackupHomeDir");

        return new NetBackupReadConfigRequest(netBackupHomeDir);
    }
}
