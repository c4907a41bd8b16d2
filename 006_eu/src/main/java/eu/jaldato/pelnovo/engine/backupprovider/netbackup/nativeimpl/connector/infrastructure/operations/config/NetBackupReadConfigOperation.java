/*
 * Loads the bp.conf file under a given NetBackup home directory as Java properties and extracts
 * its CLIENT_NAME entry. The request supplies the directory, readConfig resolves and parses the
 * file, and the result returns the directory together with the client name. Instances come only
 * from of(), and readConfig keeps no state between calls.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.config;

import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.core.exception.NetBackupV3ErrorCode;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.core.exception.NetBackupV3Exception;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

/**
 * Reads local NetBackup config.
 */
public class NetBackupReadConfigOperation {

    private static final String CONFIG_FILE_NAME = "bp.conf";
    private static final String CLIENT_NAME_PROPERTY = "CLIENT_NAME";

    public NetBackupReadConfigResult readConfig(NetBackupReadConfigRequest request) {
        String netBackupHomeDir = request.getNetBackupHomeDir();
        Path configPath = Path.of(netBackupHomeDir, CONFIG_FILE_NAME);
        Properties properties = new Properties();
        // Files.newBufferedReader decodes as UTF-8, and try-with-resources closes the reader even
        // when load fails part way.
        try (BufferedReader reader = Files.newBufferedReader(configPath)) {
            properties.load(reader);
        } catch (IOException e) {
            // A missing file (NoSuchFileException) or an unreadable one is reported as
            // COULD_NOT_READ_CONFIG_FILE, with the original IOException as cause.
            throw new NetBackupV3Exception(NetBackupV3ErrorCode.COULD_NOT_READ_CONFIG_FILE, e);
        }
        // getProperty returns null when bp.conf has no CLIENT_NAME line, so the result can carry a
        // null client name.
        String clientName = properties.getProperty(CLIENT_NAME_PROPERTY);
        return NetBackupReadConfigResult.of(netBackupHomeDir, clientName);
    }

    public static NetBackupReadConfigOperation of() {
        return new NetBackupReadConfigOperation();
    }

    private NetBackupReadConfigOperation() {
    }
}
