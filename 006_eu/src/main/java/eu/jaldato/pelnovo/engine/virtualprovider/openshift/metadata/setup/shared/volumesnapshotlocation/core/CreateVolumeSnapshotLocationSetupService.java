/*
 * Checks whether a volume snapshot location already exists in a namespace, creates it only if the
 * API client reports it absent, then blocks until the client can see it. The command is first
 * copied into a VolumeSnapshotLocationToBeCreated value, so one namespace and name drive the
 * existence check, the create call and the wait condition. Both collaborators are set once at
 * construction. of(ResourceClient) builds the Fabric8-based client and a WaitForResourceService,
 * while the other factory takes any implementations of the two interfaces.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.infrastructure.VolumeSnapshotLocationApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.infrastructure.VolumeSnapshotLocationFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.usecase.CreateVolumeSnapshotLocationSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.usecase.CreateVolumeSnapshotLocationSetupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.core.WaitForResourceService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceUseCase;

import java.util.concurrent.TimeUnit;

public class CreateVolumeSnapshotLocationSetupService implements CreateVolumeSnapshotLocationSetupUseCase {

    private final VolumeSnapshotLocationApiClient volumeSnapshotLocationApiClient;

    private final WaitForResourceUseCase waitForResourceUseCase;

    @Override
    public void create(CreateVolumeSnapshotLocationSetupCommand command) {
        VolumeSnapshotLocationToBeCreated locationToBeCreated = VolumeSnapshotLocationToBeCreated.of(command);

        if (locationIsAbsent(locationToBeCreated)) {
            createLocation(locationToBeCreated);
        }
    }

    private boolean locationIsAbsent(VolumeSnapshotLocationToBeCreated locationToBeCreated) {
        return !volumeSnapshotLocationApiClient.exists(locationToBeCreated.getNamespace(), locationToBeCreated.getName());
    }

    private void createLocation(VolumeSnapshotLocationToBeCreated locationToBeCreated) {
        // The wait comes after the create call so that this method returns only once the wait use
        // case returns, not as soon as the create request has been sent.
        volumeSnapshotLocationApiClient.create(locationToBeCreated.createCommand());
        waitForLocationToBePresent(locationToBeCreated);
    }

    private void waitForLocationToBePresent(VolumeSnapshotLocationToBeCreated locationToBeCreated) {
        // The lambda calls exists again each time it is evaluated rather than capturing one
        // result. The two durations are passed in milliseconds: 5 minutes is 300000 and 5 seconds
        // is 5000.
        WaitForResourceCommand command = WaitForResourceCommand.of(
                () -> volumeSnapshotLocationApiClient.exists(locationToBeCreated.getNamespace(), locationToBeCreated.getName()),
                TimeUnit.MINUTES.toMillis(5),
                TimeUnit.SECONDS.toMillis(5),
                String.format("Waiting for volume snapshot location %s to be present", locationToBeCreated.getName())
        );

        waitForResourceUseCase.wait(command);
    }

    /*
        Creators
     */
    public static CreateVolumeSnapshotLocationSetupService of(ResourceClient client) {
        // Every instance built here gets a new API client over the given ResourceClient and a new
        // wait service.
        VolumeSnapshotLocationFabric8Client volumeSnapshotLocationApiClient = VolumeSnapshotLocationFabric8Client.of(client);
        WaitForResourceService waitForResourceUseCase = WaitForResourceService.of();

        return new CreateVolumeSnapshotLocationSetupService(volumeSnapshotLocationApiClient, waitForResourceUseCase);
    }

    public static CreateVolumeSnapshotLocationSetupService of(
            VolumeSnapshotLocationApiClient volumeSnapshotLocationApiClient,
            WaitForResourceUseCase waitForResourceUseCase
    ) {
        return new CreateVolumeSnapshotLocationSetupService(volumeSnapshotLocationApiClient, waitForResourceUseCase);
    }

    /**
     * Private, so instances are made only through the two factories, which pass their arguments
     * straight in without checks.
     */
    private CreateVolumeSnapshotLocationSetupService(
            VolumeSnapshotLocationApiClient volumeSnapshotLocationApiClient,
            WaitForResourceUseCase waitForResourceUseCase
    ) {
        this.volumeSnapshotLocationApiClient = volumeSnapshotLocationApiClient;
        this.waitForResourceUseCase = waitForResourceUseCase;
    }
}
