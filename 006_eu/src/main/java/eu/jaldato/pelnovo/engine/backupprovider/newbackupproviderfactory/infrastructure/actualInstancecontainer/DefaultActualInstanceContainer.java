/*
 * Keeps backup provider instances in a concurrent hash map keyed by internal id, and each method
 * passes straight through to that map.
 */
package eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.infrastructure.actualInstancecontainer;

import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DefaultActualInstanceContainer implements ActualInstanceContainer {

    /**
     * ConcurrentHashMap rejects null keys and values, so get, put and remove with a null id, or
     * put with a null provider, throw NullPointerException.
     */
    private final Map<String, IBackupProvider> actualInstances = new ConcurrentHashMap<>();

    public DefaultActualInstanceContainer() {
    }

    @Override
    public IBackupProvider get(String backupProviderInternalId) {
        return actualInstances.get(backupProviderInternalId);
    }

    @Override
    public void put(String backupProviderInternalId, IBackupProvider backupProvider) {
        actualInstances.put(backupProviderInternalId, backupProvider);
    }

    @Override
    public void remove(String backupProviderInternalId) {
        actualInstances.remove(backupProviderInternalId);
    }

    @Override
    public Map<String, IBackupProvider> getAllBackupProviders() {
        // Returns the backing map itself, not a copy, so callers see later puts and removes and
        // can change the container through it.
        return actualInstances;
    }
}
