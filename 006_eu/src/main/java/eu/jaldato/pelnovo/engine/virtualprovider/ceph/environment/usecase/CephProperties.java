/*
 * Validated, immutable snapshot of everything needed to use a Ceph storage provider: identity,
 * user, pool selection rule and the paths to its written config and keyring files. One factory
 * converts a StorageProvider plus the two paths; the other checks every field and is the only way
 * to construct an instance. The nested enum decides whether the managed pool set lists pools to
 * include or to exclude.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.infrastructure.exception.CephEnvironmentSetupFileException;

import java.util.Arrays;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class CephProperties {

    private final String storageProviderId;
    private final String storageProviderName;
    private final String user;
    private final StoragePoolManagementStrategy storagePoolManagementStrategy;
    private final Set<String> managedStoragePools;
    private final String configPath;
    private final String keyringPath;

    /**
     * The provider's own strategy enum is converted by name through getByName, so a name outside
     * INCLUDE or EXCLUDE (any case) throws CephEnvironmentSetupFileException before validation
     * runs.
     */
    public static CephProperties of(StorageProvider storageProvider, String configPath, String keyringPath) {
        return of(
                storageProvider.getGuid(),
                storageProvider.getName(),
                storageProvider.getUser(),
                StoragePoolManagementStrategy.getByName(storageProvider.getStoragePoolManagementStrategy().name()),
                storageProvider.getManagedStoragePools(),
                configPath,
                keyringPath
        );
    }

    /**
     * Checks run in field order and the first failure throws IllegalArgumentException, so a
     * missing ID is reported even when other fields are also invalid. Strings must be non-blank;
     * the strategy and pool set must only be non-null, so an empty set passes.
     */
    public static CephProperties of(String storageProviderId,
                                    String storageProviderName,
                                    String user,
                                    StoragePoolManagementStrategy storagePoolManagementStrategy,
                                    Set<String> managedStoragePools,
                                    String configPath,
                                    String keyringPath) {
        if (StringUtils.isBlank(storageProviderId)) {
            throw new IllegalArgumentException("Storage provider ID is empty");
        }
        if (StringUtils.isBlank(storageProviderName)) {
            throw new IllegalArgumentException("Storage provider name is empty");
        }
        if (StringUtils.isBlank(user)) {
            throw new IllegalArgumentException("Storage provider user is empty");
        }
        if (storagePoolManagementStrategy == null) {
            throw new IllegalArgumentException("Storage pool management strategy is null");
        }
        if (managedStoragePools == null) {
            throw new IllegalArgumentException("Managed storage pool list is null");
        }
        if (StringUtils.isBlank(configPath)) {
            throw new IllegalArgumentException("Config path is empty");
        }
        if (StringUtils.isBlank(keyringPath)) {
            throw new IllegalArgumentException("Keyring path is empty");
        }
        // The pool set is stored as passed, so later changes by the caller are visible through
        // getManagedStoragePools.
        return new CephProperties(
                storageProviderId,
                storageProviderName,
                user,
                storagePoolManagementStrategy,
                managedStoragePools,
                configPath,
                keyringPath
        );
    }

    public String getStorageProviderId() {
        return storageProviderId;
    }

    public String getStorageProviderName() {
        return storageProviderName;
    }

    public String getUser() {
        return user;
    }

    public StoragePoolManagementStrategy getStoragePoolManagementStrategy() {
        return storagePoolManagementStrategy;
    }

    public Set<String> getManagedStoragePools() {
        return managedStoragePools;
    }

    public String getConfigPath() {
        return configPath;
    }

    public String getKeyringPath() {
        return keyringPath;
    }

    private CephProperties(String storageProviderId,
                           String storageProviderName,
                           String user,
                           StoragePoolManagementStrategy storagePoolManagementStrategy,
                           Set<String> managedStoragePools,
                           String configPath,
                           String keyringPath) {
        this.storageProviderId = storageProviderId;
        this.storageProviderName = storageProviderName;
        this.user = user;
        this.storagePoolManagementStrategy = storagePoolManagementStrategy;
        this.managedStoragePools = managedStoragePools;
        this.configPath = configPath;
        this.keyringPath = keyringPath;
    }

    /**
     * INCLUDE or EXCLUDE governs how managedStoragePools is applied.
     */
    public enum StoragePoolManagementStrategy {
        INCLUDE,
        EXCLUDE;

        /**
         * Matching ignores case, so "include" gives INCLUDE; a null or unknown name matches
         * nothing and throws CephEnvironmentSetupFileException instead of returning null.
         */
        public static StoragePoolManagementStrategy getByName(String strategyName) {
            return Arrays.stream(StoragePoolManagementStrategy.values())
                    .filter(strategy -> strategy.name().equalsIgnoreCase(strategyName))
                    .findFirst()
                    .orElseThrow(() -> new CephEnvironmentSetupFileException("Storage pool management strategy not recognised"));
        }
    }
}
