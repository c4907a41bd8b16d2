/*
 * Prepares a local Ceph client environment for one storage provider and returns the properties
 * that later Ceph commands need. It fetches the provider and its Ceph settings from a server
 * client and creates a per-provider credentials directory. It then writes the Ceph configuration
 * and the auth key to files through a file client, and packages the provider with both file paths.
 * Each fetched value and each returned path is checked, and any gap stops setup with
 * CephEnvironmentSetupException. The directory-creation call always precedes both file writes.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.core;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.core.exception.CephEnvironmentSetupException;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.infrastructure.CephEnvironmentSetupFileClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.infrastructure.CreateCephCredentialsDirectoryCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.infrastructure.DefaultCephEnvironmentSetupFileClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.infrastructure.DefaultServerClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.infrastructure.ServerClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.infrastructure.WriteCephAuthKeyToFileCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.infrastructure.WriteCephConfigToFileCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephSetupEnvironmentCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephSetupEnvironmentUseCase;

import io.swagger.client.model.CephSettingsDetails;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CephEnvironmentSetup implements CephSetupEnvironmentUseCase {

    private static final Logger log = LogManager.getLogger(CephEnvironmentSetup.class);

    /**
     * Source of the provider record and its Ceph settings, both queried by provider ID.
     */
    private final ServerClient serverClient;
    private final CephEnvironmentSetupFileClient fileClient;

    @Override
    public CephProperties setup(CephSetupEnvironmentCommand command) {
        validateCommand(command);
        // The provider is fetched and validated before anything touches the disk, so a provider
        // missing its user, pool list or strategy causes no file changes.
        StorageProvider storageProvider = getStorageProvider(command.getStorageProviderId());
        createCredentialsDirectory(command.getStorageProviderId());
        CephSettingsDetails cephSettingDetails = getCephSettingsDetails(command.getStorageProviderId());
        String configPath = writeConfigToFile(command.getStorageProviderId(), cephSettingDetails);
        // The keyring write receives the provider's user, which getStorageProvider has already
        // guaranteed is non-blank.
        String keyringPath = writeAuthKeyToFile(command.getStorageProviderId(), storageProvider.getUser(),
                cephSettingDetails);
        // The delete client later reads the user, keyring path and config path from these
        // properties.
        return CephProperties.of(storageProvider, configPath, keyringPath);
    }

    private void validateCommand(CephSetupEnvironmentCommand command) {
        if (command == null) {
            throw new CephEnvironmentSetupException("Command is null");
        }
    }

    /**
     * Rejects a null provider and any provider lacking a user, a managed pool list or a pool
     * management strategy; an empty pool list passes, because only null is rejected.
     */
    private StorageProvider getStorageProvider(String storageProviderId) {
        StorageProvider storageProvider = serverClient.getStorageProvider(storageProviderId);

        if (storageProvider == null) {
            throw new CephEnvironmentSetupException("Retrieved storage provider is null");
        }
        if (StringUtils.isBlank(storageProvider.getUser())) {
            throw new CephEnvironmentSetupException("Storage provider user is empty");
        }
        if (storageProvider.getManagedStoragePools() == null) {
            throw new CephEnvironmentSetupException("Managed storage pool list is null");
        }
        if (storageProvider.getStoragePoolManagementStrategy() == null) {
            throw new CephEnvironmentSetupException("Storage pool management strategy is null");
        }
        return storageProvider;
    }

    /**
     * Only a null response is rejected; the configuration and auth key inside it are not checked
     * here.
     */
    private CephSettingsDetails getCephSettingsDetails(String storageProviderId) {
        CephSettingsDetails cephSettingsDetails = serverClient.getCephSettingsDetails(storageProviderId);

        if (cephSettingsDetails == null) {
            throw new CephEnvironmentSetupException("Ceph settings details is null");
        }
        return cephSettingsDetails;
    }

    private void createCredentialsDirectory(String storageProviderId) {
        CreateCephCredentialsDirectoryCommand command = CreateCephCredentialsDirectoryCommand
                .of(storageProviderId);
        fileClient.createCredentialsDirectory(command);
    }

    /**
     * Returns the path the file client wrote the configuration to. A null, empty or
     * whitespace-only path aborts setup, since the rbd -c option later receives it.
     */
    private String writeConfigToFile(String storageProviderId, CephSettingsDetails cephSettingDetails) {
        WriteCephConfigToFileCommand command = WriteCephConfigToFileCommand
                .of(storageProviderId, cephSettingDetails.getCephConfiguration());
        String configPath = fileClient.writeConfigToFile(command);

        if (StringUtils.isBlank(configPath)) {
            throw new CephEnvironmentSetupException("Config file path is empty");
        }
        return configPath;
    }

    /**
     * Follows the same pattern as the config write, passing the provider user alongside the key;
     * the returned keyring path must be non-blank.
     */
    private String writeAuthKeyToFile(String storageProviderId, String storageProviderUser,
            CephSettingsDetails cephSettingDetails) {
        WriteCephAuthKeyToFileCommand command = WriteCephAuthKeyToFileCommand
                .of(storageProviderId, storageProviderUser, cephSettingDetails.getCephAuthKey());
        String keyringPath = fileClient.writeAuthKeyToFile(command);

        if (StringUtils.isBlank(keyringPath)) {
            throw new CephEnvironmentSetupException("Keyring file path is empty");
        }
        return keyringPath;
    }

    /**
     * Builds the default server and file clients. NewCephDelete uses this factory, so every
     * new-path delete instance runs a fresh setup against these defaults.
     */
    public static CephEnvironmentSetup of() {
        DefaultServerClient serverClient = DefaultServerClient.of();
        DefaultCephEnvironmentSetupFileClient fileClient = DefaultCephEnvironmentSetupFileClient.of();
        return new CephEnvironmentSetup(serverClient, fileClient);
    }

    /**
     * Accepts any implementations of both clients, so setup can run against substitutes.
     */
    public static CephEnvironmentSetup of(ServerClient serverClient, CephEnvironmentSetupFileClient fileClient) {
        return new CephEnvironmentSetup(serverClient, fileClient);
    }

    private CephEnvironmentSetup(ServerClient serverClient, CephEnvironmentSetupFileClient fileClient) {
        this.serverClient = serverClient;
        this.fileClient = fileClient;
    }
}
