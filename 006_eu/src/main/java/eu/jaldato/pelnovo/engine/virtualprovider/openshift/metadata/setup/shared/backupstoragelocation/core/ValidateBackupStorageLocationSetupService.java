/*
 * Checks once that an existing backup storage location reports itself available, and throws
 * ValidateBackupStorageLocationSetupException when it does not. Unlike the create and remove
 * services, it neither waits nor retries and holds no wait use case, so a location that is not yet
 * available fails validation straight away. The command's namespace and name pass through
 * ExistingBackupStorageLocation to the single isAvailable call.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.core.exception.ValidateBackupStorageLocationSetupException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.infrastructure.BackupStorageLocationApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.infrastructure.BackupStorageLocationFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.usecase.ValidateBackupStorageLocationSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.usecase.ValidateBackupStorageLocationSetupUseCase;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;

/**
 * The constructor is private; use one of the of factories, the first of which wraps the
 * ResourceClient in a BackupStorageLocationFabric8Client.
 */
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class ValidateBackupStorageLocationSetupService implements ValidateBackupStorageLocationSetupUseCase {

    private final BackupStorageLocationApiClient backupStorageLocationApiClient;

    @Override
    public void validate(ValidateBackupStorageLocationSetupCommand command) {
        ExistingBackupStorageLocation location = ExistingBackupStorageLocation.of(command);
        // A normal return means only that the location was available at the moment of the call.
        // The exception message carries no namespace or name, so callers that need them must take
        // them from the command.
        if (locationIsNotAvailable(location)) {
            throw new ValidateBackupStorageLocationSetupException("Backup storage location is not available");
        }
    }

    private boolean locationIsNotAvailable(ExistingBackupStorageLocation location) {
        return !backupStorageLocationApiClient.isAvailable(location.getNamespace(), location.getName());
    }

    public static ValidateBackupStorageLocationSetupService of (ResourceClient client) {
        BackupStorageLocationFabric8Client backupStorageLocationApiClient = BackupStorageLocationFabric8Client.of(client);
        return new ValidateBackupStorageLocationSetupService(backupStorageLocationApiClient);
    }

    public static ValidateBackupStorageLocationSetupService of (BackupStorageLocationApiClient backupStorageLocationApiClient) {
        return new ValidateBackupStorageLocationSetupService(backupStorageLocationApiClient);
    }
}
