/*
 * Checks that a volume snapshot location exists and fails with
 * ValidateVolumeSnapshotLocationSetupException when it does not. Only the API client is needed,
 * because validation makes one existence query and never waits or changes anything.
 * of(ResourceClient) wraps the given client in the Fabric8-based API client, and the other factory
 * takes an API client as given.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.core.exception.ValidateVolumeSnapshotLocationSetupException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.infrastructure.VolumeSnapshotLocationApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.infrastructure.VolumeSnapshotLocationFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.usecase.ValidateVolumeSnapshotLocationSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.usecase.ValidateVolumeSnapshotLocationSetupUseCase;

public class ValidateVolumeSnapshotLocationSetupService implements ValidateVolumeSnapshotLocationSetupUseCase {

    private final VolumeSnapshotLocationApiClient volumeSnapshotLocationApiClient;

    @Override
    public void validate(ValidateVolumeSnapshotLocationSetupCommand validateCommand) {
        ExistingVolumeSnapshotLocation location = ExistingVolumeSnapshotLocation.of(validateCommand);

        // There is no retry or wait here, so a location whose creation has not yet become visible
        // fails at once.
        if (locationIsNotPresent(location)) {
            throw new ValidateVolumeSnapshotLocationSetupException("Backup storage location is not available");
        }
    }

    private boolean locationIsNotPresent(ExistingVolumeSnapshotLocation location) {
        // Negates exists so the condition reads the same way as the throw above it.
        return !volumeSnapshotLocationApiClient.exists(location.getNamespace(), location.getName());
    }

    /*
        Creators
     */
    public static ValidateVolumeSnapshotLocationSetupService of(ResourceClient client) {
        VolumeSnapshotLocationFabric8Client volumeSnapshotLocationApiClient = VolumeSnapshotLocationFabric8Client.of(client);
        return new ValidateVolumeSnapshotLocationSetupService(volumeSnapshotLocationApiClient);
    }

    public static ValidateVolumeSnapshotLocationSetupService of(VolumeSnapshotLocationApiClient volumeSnapshotLocationApiClient) {
        return new ValidateVolumeSnapshotLocationSetupService(volumeSnapshotLocationApiClient);
    }

    /**
     * Private, so instances come only from the two factories.
     */
    private ValidateVolumeSnapshotLocationSetupService(VolumeSnapshotLocationApiClient volumeSnapshotLocationApiClient) {
        this.volumeSnapshotLocationApiClient = volumeSnapshotLocationApiClient;
    }
}
