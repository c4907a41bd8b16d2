/*
 * Picks a backup config path from the values of a restored-files map, preferring one that ends in
 * .conf.inc over one that ends in .conf, and returns null if neither exists.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.sshtransfer;

import java.util.Map;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ConfigFileFinder {

    private static final Logger log = LogManager.getLogger(ConfigFileFinder.class);

    public String getBackupConfigFileForIncremental(Map<String, String> restoredFiles) {
        // "First" follows the map's iteration order, so with several matches the choice depends on
        // the map implementation.
        return restoredFiles.values().stream()
                .filter(p -> p.endsWith(".conf.inc"))
                .findFirst()
                .or(() -> Optional.ofNullable(getBackupConfigFile(restoredFiles)))
                .orElse(null);
    }

    private String getBackupConfigFile(Map<String, String> restoredFiles) {
        return restoredFiles.values().stream()
                .filter(p -> p.endsWith(".conf"))
                .findFirst()
                .orElse(null);
    }

    public static ConfigFileFinder create() {
        return new ConfigFileFinder();
    }

    private ConfigFileFinder() {
    }
}
