/*
 * Looks up a backup provider by key in a map supplied once at creation; the map is kept as given,
 * not copied.
 */
package eu.jaldato.pelnovo.engine.task.manager;

import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;

import java.util.Map;
import java.util.Optional;

class BackupProviders {

    private final Map<String, IBackupProvider> map;

    static BackupProviders of(Map<String, IBackupProvider> map) {
        return new BackupProviders(map);
    }

    /**
     * Empty when the key is absent or maps to null.
     */
    Optional<IBackupProvider> get(String type) {
        return Optional.ofNullable(map.get(type));
    }

    private BackupProviders(Map<String, IBackupProvider> map) {
        this.map = map;
    }
}
