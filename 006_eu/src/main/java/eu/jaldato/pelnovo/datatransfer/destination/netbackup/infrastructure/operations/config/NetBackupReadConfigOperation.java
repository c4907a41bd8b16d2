/*
 * Reads bp.conf from the given NetBackup home directory as a java.util.Properties file and returns
 * the home directory together with the CLIENT_NAME value. Any I/O failure while opening or parsing
 * the file is rethrown as a NetBackupV3Exception with COULD_NOT_READ_CONFIG_FILE.
 */
package eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.operations.config;

import eu.jaldato.pelnovo.datatransfer.destination.netbackup.exception.NetBackupV3ErrorCode;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.exception.NetBackupV3Exception;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

/**
 * Internal operation which reads NetBackup client configuration from bp.conf
 */
public class NetBackupReadConfigOperation {
    private static final String CONFIG_FILE_NAME = "bp.conf";
    private static final String CLIENT_NAME_PROPERTY = "CLIENT_NAME";

    private NetBackupReadConfigOperation() {
    }

    public NetBackupReadConfigResult readConfig(NetBackupReadConfigRequest request) {
        final String netBackupHomeDir = request.getNetBackupHomeDir();
        final Path configPath = Path.of(netBackupHomeDir, CONFIG_FILE_NAME);

        final Properties properties = new Properties();

        // Files.newBufferedReader decodes the file as UTF-8, so malformed bytes surface as an
        // IOException and are wrapped below. The try-with-resources block closes the reader on
        // both the success and the failure path.
        try (final BufferedReader reader = Files.newBufferedReader(configPath)) {
            properties.load(reader);
        } catch (IOException e) {
            throw new NetBackupV3Exception(NetBackupV3ErrorCode.COULD_NOT_READ_CONFIG_FILE, e);
        }

        // This is null when bp.conf has no CLIENT_NAME key, and the result passes it through
        // unchecked.
        final String clientName = properties.getProperty(CLIENT_NAME_PROPERTY);

        return NetBackupReadConfigResult.of(netBackupHomeDir, clientName);
    }

    public static NetBackupReadConfigOperation of() {
        return new NetBackupReadConfigOperation();
    }
}
