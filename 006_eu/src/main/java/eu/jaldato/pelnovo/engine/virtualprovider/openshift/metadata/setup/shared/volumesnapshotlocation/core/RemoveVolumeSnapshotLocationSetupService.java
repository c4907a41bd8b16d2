/*
 * Deletes a volume snapshot location only when the API client reports that it exists, then blocks
 * until the client no longer sees it. The remove command is reduced to an
 * ExistingVolumeSnapshotLocation, and its namespace and name feed the existence check, the delete
 * call and the wait condition. The API client and wait use case are fixed at construction.
 * of(ResourceClient) wires the Fabric8-based client and a WaitForResourceService, while the other
 * factory accepts any implementations.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.infrastructure.VolumeSnapshotLocationApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.infrastructure.VolumeSnapshotLocationFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.usecase.RemoveVolumeSnapshotLocationSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.usecase.RemoveVolumeSnapshotLocationSetupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.core.WaitForResourceService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceUseCase;

import java.util.concurrent.TimeUnit;

public class RemoveVolumeSnapshotLocationSetupService implements RemoveVolumeSnapshotLocationSetupUseCase {

    private final VolumeSnapshotLocationApiClient volumeSnapshotLocationApiClient;

    private final WaitForResourceUseCase waitForResourceUseCase;

    @Override
    public void remove(RemoveVolumeSnapshotLocationSetupCommand removeCommand) {
        ExistingVolumeSnapshotLocation locationToBeRemoved = ExistingVolumeSnapshotLocation.of(removeCommand);

        if (locationExists(locationToBeRemoved)) {
            removeLocation(locationToBeRemoved);
        }
    }

    private boolean locationExists(ExistingVolumeSnapshotLocation locationToBeRemoved) {
        return volumeSnapshotLocationApiClient.exists(locationToBeRemoved.getNamespace(), locationToBeRemoved.getName());
    }

    private void removeLocation(ExistingVolumeSnapshotLocation locationToBeRemoved) {
        // The wait follows the delete so that the method returns only once the wait use case
        // returns, not right after the delete request has been sent.
        volumeSnapshotLocationApiClient.delete(locationToBeRemoved.getNamespace(), locationToBeRemoved.getName());
        waitForLocationToBeRemoved(locationToBeRemoved);
    }

    private void waitForLocationToBeRemoved(ExistingVolumeSnapshotLocation locationToBeRemoved) {
        WaitForResourceCommand command = WaitForResourceCommand.of(
                () -> !volumeSnapshotLocationApiClient.exists(locationToBeRemoved.getNamespace(), locationToBeRemoved.getName()),
                TimeUnit.MINUTES.toMillis(5),
                TimeUnit.SECONDS.toMillis(5),
                String.format("Waiting for volume snapshot location %s to be removed", locationToBeRemoved.getName())
        );

        waitForResourceUseCase.wait(command);
    }

    /*
        Creators
     */
    public static RemoveVolumeSnapshotLocationSetupService of(ResourceClient client) {
        // Builds a new API client over the given ResourceClient and a new wait service for each
        // instance.
        VolumeSnapshotLocationFabric8Client volumeSnapshotLocationApiClient = VolumeSnapshotLocationFabric8Client.of(client);
        WaitForResourceService waitForResourceUseCase = WaitForResourceService.of();
        return new RemoveVolumeSnapshotLocationSetupService(volumeSnapshotLocationApiClient, waitForResourceUseCase);
    }

    public static RemoveVolumeSnapshotLocationSetupService of(
            VolumeSnapshotLocationApiClient volumeSnapshotLocationApiClient,
            WaitForResourceUseCase waitForResourceUseCase
    ) {
        return new RemoveVolumeSnapshotLocationSetupService(volumeSnapshotLocationApiClient, waitForResourceUseCase);
    }

    /**
     * Private, so every instance comes from a factory, and the collaborators are stored without
     * null checks.
     */
    private RemoveVolumeSnapshotLocationSetupService(
            VolumeSnapshotLocationApiClient volumeSnapshotLocationApiClient,
            WaitForResourceUseCase waitForResourceUseCase
    ) {
        this.volumeSnapshotLocationApiClient = volumeSnapshotLocationApiClient;
        this.waitForResourceUseCase = waitForResourceUseCase;
    }
}
