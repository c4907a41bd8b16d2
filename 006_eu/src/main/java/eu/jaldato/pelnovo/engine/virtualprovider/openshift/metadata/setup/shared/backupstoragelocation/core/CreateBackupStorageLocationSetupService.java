/*
 * Creates a backup storage location only when none with the same namespace and name exists yet,
 * then blocks until the location reports itself as available. The command is first turned into a
 * BackupStorageLocationToBeCreated. Its namespace and name drive the existence check, the
 * availability condition and the wait message, and its createCommand supplies the create request.
 * Both collaborators are fixed at construction. The ResourceClient factory wraps the client in a
 * BackupStorageLocationFabric8Client and adds a new WaitForResourceService, while the second
 * factory accepts any implementations of the two interfaces.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.infrastructure.BackupStorageLocationApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.infrastructure.BackupStorageLocationFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.usecase.CreateBackupStorageLocationSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.usecase.CreateBackupStorageLocationSetupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.core.WaitForResourceService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceUseCase;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;

import java.util.concurrent.TimeUnit;

/**
 * The constructor is private, so instances come only from the two of factories below.
 */
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class CreateBackupStorageLocationSetupService implements CreateBackupStorageLocationSetupUseCase {

    private final BackupStorageLocationApiClient backupStorageLocationApiClient;
    private final WaitForResourceUseCase waitForResourceUseCase;

    @Override
    public void create(CreateBackupStorageLocationSetupCommand command) {
        // An existing location is left untouched and is not waited on, so a second call with the
        // same namespace and name creates nothing and returns after the single exists check.
        BackupStorageLocationToBeCreated locationToBeCreated = BackupStorageLocationToBeCreated.of(command);
        if (locationIsAbsent(locationToBeCreated))
            createLocation(locationToBeCreated);
    }

    private boolean locationIsAbsent(BackupStorageLocationToBeCreated locationToBeCreated) {
        return !backupStorageLocationApiClient.exists(locationToBeCreated.getNamespace(), locationToBeCreated.getName());
    }

    private void createLocation(BackupStorageLocationToBeCreated locationToBeCreated) {
        // The wait starts only after the create call returns; if create throws, no wait happens
        // and the exception reaches the caller.
        backupStorageLocationApiClient.create(locationToBeCreated.createCommand());
        waitForLocationToBeAvailable(locationToBeCreated);
    }

    private void waitForLocationToBeAvailable(BackupStorageLocationToBeCreated locationToBeCreated) {
        // The availability check is passed as a lambda, so the wait use case can evaluate it
        // itself rather than receiving a single result computed here. The two durations are five
        // minutes and five seconds, converted to 300000 and 5000 milliseconds.
        WaitForResourceCommand command = WaitForResourceCommand.of(
                () -> backupStorageLocationApiClient.isAvailable(locationToBeCreated.getNamespace(), locationToBeCreated.getName()),
                TimeUnit.MINUTES.toMillis(5),
                TimeUnit.SECONDS.toMillis(5),
                String.format(
                        "Waiting for backup storage location %s to be available",
                        locationToBeCreated.getName()
                )
        );
        waitForResourceUseCase.wait(command);
    }

    public static CreateBackupStorageLocationSetupService of (ResourceClient client) {
        BackupStorageLocationFabric8Client backupStorageLocationApiClient = BackupStorageLocationFabric8Client.of(client);
        WaitForResourceService waitForResourceUseCase = WaitForResourceService.of();
        return new CreateBackupStorageLocationSetupService(backupStorageLocationApiClient, waitForResourceUseCase);
    }

    public static CreateBackupStorageLocationSetupService of (BackupStorageLocationApiClient backupStorageLocationApiClient, WaitForResourceUseCase waitForResourceUseCase) {
        return new CreateBackupStorageLocationSetupService(backupStorageLocationApiClient, waitForResourceUseCase);
    }
}
