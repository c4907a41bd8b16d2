/*
 * Reads bp.conf from directly under the NetBackup home directory through a ConfigReader and
 * returns the parsed values only if they name both a client and a bpcd whitelist path. Read
 * failures and missing entries are reported with different NetBackupErrorCode values.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.operation;

import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.exception.NetBackupErrorCode;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.exception.NetBackupException;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.configreader.ConfigReader;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.configreader.NetBackupConfigReader;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.configreader.NetBackupConfigValues;

import java.io.IOException;
import java.nio.file.Path;

import lombok.RequiredArgsConstructor;
import org.apache.commons.lang3.StringUtils;

@RequiredArgsConstructor
public class ReadConfigOperation {
    /**
     * Both fields are public as well as final.
     */
    public final ConfigReader configReader;
    public final String netBackupHomeDir;

    public static ReadConfigOperation of(String netBackupHomeDir) {
        return new ReadConfigOperation(NetBackupConfigReader.of(), netBackupHomeDir);
    }

    public static ReadConfigOperation of(ConfigReader configReader, String netBackupHomeDir) {
        return new ReadConfigOperation(configReader, netBackupHomeDir);
    }

    public NetBackupConfigValues readConfig() {
        // The path is built by joining strings, so a home of /opt/nb gives /opt/nb/bp.conf.
        var configPath = Path.of(String.format("%s/bp.conf", netBackupHomeDir));
        try {
            var config = configReader.parse(configPath);
            // The client name is checked before the whitelist path, so a file missing both reports
            // only the client name.
            if (StringUtils.isEmpty(config.getClientName())) {
                // This is not an IOException, so it passes the catch below and reaches the caller
                // as CONFIG_FILE_IS_INVALID, with the path in its message.
                throw new NetBackupException(NetBackupErrorCode.CONFIG_FILE_IS_INVALID, "Could not find Client Name in NetBackup Config file: " + configPath);
            }
            if (StringUtils.isEmpty(config.getBpcdWhitelistPath())) {
                throw new NetBackupException(NetBackupErrorCode.CONFIG_FILE_IS_INVALID, "Could not find Whitelist path in NetBackup Config file: " + configPath);
            }
            return config;
        } catch (IOException e) {
            throw new NetBackupException(NetBackupErrorCode.COULD_NOT_READ_CONFIG_FILE, e);
        }
    }
}
