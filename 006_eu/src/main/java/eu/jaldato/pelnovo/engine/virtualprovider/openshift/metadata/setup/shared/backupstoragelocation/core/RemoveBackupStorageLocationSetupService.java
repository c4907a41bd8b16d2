/*
 * Deletes a backup storage location when one with the given namespace and name exists, then blocks
 * until it no longer exists. The command is reduced to an ExistingBackupStorageLocation, whose
 * namespace and name are reused for the existence check, the delete call, the wait condition and
 * the wait message. A missing location turns remove into a no-op, so a second call made after the
 * first has finished deletes nothing. The ResourceClient factory wires a
 * BackupStorageLocationFabric8Client and a new WaitForResourceService, while the other factory
 * takes both collaborators directly.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.infrastructure.BackupStorageLocationApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.infrastructure.BackupStorageLocationFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.usecase.RemoveBackupStorageLocationSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.usecase.RemoveBackupStorageLocationSetupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.core.WaitForResourceService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceUseCase;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;

import java.util.concurrent.TimeUnit;

/**
 * The constructor is private, so instances come only from the of factories.
 */
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class RemoveBackupStorageLocationSetupService implements RemoveBackupStorageLocationSetupUseCase {

    private final BackupStorageLocationApiClient backupStorageLocationApiClient;
    private final WaitForResourceUseCase waitForResourceUseCase;

    @Override
    public void remove(RemoveBackupStorageLocationSetupCommand command) {
        ExistingBackupStorageLocation locationToBeRemoved = ExistingBackupStorageLocation.of(command);
        // Absence counts as already removed, so no delete and no wait are issued.
        if (locationExists(locationToBeRemoved))
            removeLocation(locationToBeRemoved);
    }

    private boolean locationExists(ExistingBackupStorageLocation locationToBeRemoved) {
        return backupStorageLocationApiClient.exists(locationToBeRemoved.getNamespace(), locationToBeRemoved.getName());
    }

    private void removeLocation(ExistingBackupStorageLocation locationToBeRemoved) {
        // The wait runs only after delete returns; if delete throws, nothing is waited on and the
        // exception propagates.
        backupStorageLocationApiClient.delete(locationToBeRemoved.getNamespace(), locationToBeRemoved.getName());
        waitForLocationToBeRemoved(locationToBeRemoved);
    }

    private void waitForLocationToBeRemoved(ExistingBackupStorageLocation locationToBeRemoved) {
        // Completion means exists returns false, the inverse of the check in locationExists. The
        // lambda lets the wait use case run that check itself. The two durations are 300000 ms
        // (five minutes) and 5000 ms (five seconds), the same values the create service uses.
        WaitForResourceCommand command = WaitForResourceCommand.of(
                () -> !backupStorageLocationApiClient.exists(locationToBeRemoved.getNamespace(), locationToBeRemoved.getName()),
                TimeUnit.MINUTES.toMillis(5),
                TimeUnit.SECONDS.toMillis(5),
                String.format(
                        "Waiting for backup storage location %s to be removed",
                        locationToBeRemoved.getName()
                )
        );
        waitForResourceUseCase.wait(command);
    }

    public static RemoveBackupStorageLocationSetupService of (ResourceClient client) {
        BackupStorageLocationFabric8Client backupStorageLocationApiClient = BackupStorageLocationFabric8Client.of(client);
        WaitForResourceService waitForResourceUseCase = WaitForResourceService.of();
        return new RemoveBackupStorageLocationSetupService(backupStorageLocationApiClient, waitForResourceUseCase);
    }

    public static RemoveBackupStorageLocationSetupService of (BackupStorageLocationApiClient backupStorageLocationApiClient, WaitForResourceUseCase waitForResourceUseCase) {
        return new RemoveBackupStorageLocationSetupService(backupStorageLocationApiClient, waitForResourceUseCase);
    }
}
