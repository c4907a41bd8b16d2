/*
 * Builds the NineLives API command for a destination. The server name comes from the destination,
 * and the user and password come from it when set. Otherwise they come from USER_NAME and
 * USER_PASSWD in a key=value config file under the configured root. A destination with both
 * credentials non-blank never touches the filesystem.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.ninelivesdata;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NineLivesBackupDestination;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

class NineLivesApiCommandFactory {

    private static final Path DEFAULT_CONFIG_ROOT = Path.of("/opt/high9stor/h9sFs");
    private static final String CONFIG_FILE_NAME = "h9sFs.conf";
    private static final String USER_NAME = "USER_NAME";
    private static final String USER_PASSWD = "USER_PASSWD";

    private final Path configRoot;

    NineLivesApiCommandFactory() {
        this(DEFAULT_CONFIG_ROOT);
    }

    NineLivesApiCommandFactory(Path configRoot) {
        this.configRoot = configRoot;
    }

    /**
     * If the destination value is blank, the config value is used as is, so an absent key yields
     * null.
     */
    NineLivesApiCommand create(NineLivesBackupDestination backupDestination) {
        Map<String, String> valuesFromConfig = readConfigIfNecessary(backupDestination);
        String user = firstNonBlank(backupDestination.getUser(), valuesFromConfig.get(USER_NAME));
        String password = firstNonBlank(backupDestination.getPassword(), valuesFromConfig.get(USER_PASSWD));

        return NineLivesApiCommand.builder()
                .serverName(backupDestination.getServerName())
                .user(user)
                .password(password)
                .build();
    }

    private Map<String, String> readConfigIfNecessary(NineLivesBackupDestination backupDestination) {
        // With only one credential set, the file is still read and still required.
        if (StringUtils.isNotBlank(backupDestination.getUser()) && StringUtils.isNotBlank(backupDestination.getPassword())) {
            return Map.of();
        }

        Path configPath = resolveConfigPath(backupDestination);
        // A missing or unreadable file throws IllegalStateException, so create fails instead of
        // returning empty credentials.
        validateConfigExists(configPath);

        try {
            return parseKeyValues(Files.readAllLines(configPath));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read NineLives config file: " + configPath, e);
        }
    }

    private Path resolveConfigPath(NineLivesBackupDestination backupDestination) {
        return configRoot.resolve(CONFIG_FILE_NAME);
    }

    private static void validateConfigExists(Path configPath) {
        if (!Files.exists(configPath)) {
            throw new IllegalStateException("Cannot find NineLives config file: " + configPath);
        }
    }

    /**
     * Trims each line and skips blank ones, '#' comments, and lines with no '=' or a leading '='.
     * The split is at the first '=', so 'A=b=c' gives key A and value 'b=c', and a repeated key
     * keeps its last value.
     */
    private static Map<String, String> parseKeyValues(List<String> lines) {
        Map<String, String> result = new HashMap<>();
        for (String line : lines) {
            String trimmed = line.trim();
            if (trimmed.isEmpty() || trimmed.startsWith("#")) {
                continue;
            }
            int separator = trimmed.indexOf('=');
            if (separator <= 0) {
                continue;
            }
            String key = trimmed.substring(0, separator).trim();
            String value = trimmed.substring(separator + 1).trim();
            result.put(key, value);
        }
        return result;
    }

    private static String firstNonBlank(String first, String second) {
        return StringUtils.isNotBlank(first) ? first : second;
    }
}
