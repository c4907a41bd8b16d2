package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.core;

import java.util.Map;

import org.apache.commons.collections4.map.HashedMap;

/**
 * Cache of environment setup managers keyed by hypervisor manager id.
 * <p>
 * All access is synchronized, so callers asking for the same id through
 * {@code getAndAddIfAbsent} all receive the same cached manager.
 * <p>
 * The default instance is shared statically; {@code getInstance} creates a new, separate instance.
 */
class EnvironmentSetupManagerCache {
    
    public static final EnvironmentSetupManagerCache DEFAULT = new EnvironmentSetupManagerCache();

    /**
     * Plain map, so every access must stay inside a synchronized method of this instance.
     */
    private final Map<String, EnvironmentSetupManager> managers = new HashedMap<>();

    /**
     * Returns the current value for the given key,
     * or adds and returns the given novel value if the key was absent.
     *
     * @return current value
     */
    public synchronized EnvironmentSetupManager getAndAddIfAbsent(
            String hypervisorManagerId,
            EnvironmentSetupManager setupManager
    ) {
        // An existing entry wins and the passed manager is discarded. Callers must use the
        // returned instance, not their argument.
        managers.computeIfAbsent(hypervisorManagerId, key -> setupManager);
        return managers.get(hypervisorManagerId);
    }

    /**
     * Returns the cached manager for the given id, or null if there is none.
     */
    public synchronized EnvironmentSetupManager get(String hypervisorManagerId) {
        return managers.get(hypervisorManagerId);
    }

    public static EnvironmentSetupManagerCache getInstance() {
        return new EnvironmentSetupManagerCache();
    }

    private EnvironmentSetupManagerCache() {
    }
}
