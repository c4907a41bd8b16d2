/*
 * Restores a volume snapshot into a new persistent volume claim and, depending on the claim's
 * storage class, waits until that claim is bound. restoreVolumeSnapshot takes the new claim name
 * from the values client and asks the platform client to create the claim from the snapshot. It
 * then reads the storage class binding mode and polls through the wait use case only for immediate
 * binding. The poll's timeout and interval also come from the values client. If any of these steps
 * fails, a cleanup deletes the restored claim and the exception is rethrown.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.cleanup.core.CleanupOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.core.WaitForResourceService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.infrastructure.ContainerPlatformApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.infrastructure.ContainerPlatformFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.infrastructure.DefaultVolumeSnapshotValuesClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.infrastructure.VolumeSnapshotValuesClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.usecase.RestoreVolumeSnapshotCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.usecase.RestoreVolumeSnapshotUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.usecase.RestoredVolumeFromSnapshot;

/**
 * Keeps no state between calls beyond its three collaborators, which are fixed at construction.
 */
public class RestoreVolumeSnapshotService implements RestoreVolumeSnapshotUseCase {

    private final VolumeSnapshotValuesClient volumeSnapshotValuesClient;
    private final ContainerPlatformApiClient containerPlatformApiClient;
    private final WaitForResourceUseCase waitForResourceUseCase;

    @Override
    public RestoredVolumeFromSnapshot restoreVolumeSnapshot(RestoreVolumeSnapshotCommand command) {
        // The name is fetched before the try block, so a failure here runs no cleanup; no claim
        // has been requested yet.
        String restoredClaimName = volumeSnapshotValuesClient.getRestoredClaimName();
        try {
            // Returns the uid of the created claim, which is carried into the result alongside the
            // namespace and name.
            String restoredClaimId = containerPlatformApiClient.restoreVolumeSnapshot(
                    command.getNamespace(), command.getName(), restoredClaimName);
            // When the check returns false, the result is returned straight away even though the
            // claim may still be pending.
            if (shouldWaitForRestoredVolume(command.getNamespace(), restoredClaimName)) {
                waitForRestoredVolume(command.getNamespace(), restoredClaimName);
            }
            return RestoredVolumeFromSnapshot.of(command.getNamespace(), restoredClaimName, restoredClaimId);
        } catch (Exception exception) {
            CleanupOperations cleanup = CleanupOperations.of(String.format("failed volume snapshot restore %s/%s",
                    command.getNamespace(), restoredClaimName));
            // The description and the delete action are handed to the cleanup helper, and complete
            // is then given the original failure.
            cleanup.run(String.format("restored PVC %s/%s", command.getNamespace(), restoredClaimName),
                    () -> containerPlatformApiClient.deleteVolumeClaim(command.getNamespace(), restoredClaimName));
            cleanup.complete(exception);
            // The original exception is rethrown after cleanup, so the caller sees the cause of
            // the failed restore.
            throw exception;
        }
    }

    // Only claims whose storage class binds immediately are expected to become bound without a consumer
    private boolean shouldWaitForRestoredVolume(String namespace, String name) {
        // With the Fabric8 client, null means either the claim was not found or its spec names no
        // storage class; both skip the wait.
        String storageClassName = containerPlatformApiClient.getStorageClassNameForVolumeClaim(namespace, name);
        if (storageClassName == null) {
            return false;
        }
        // The raw binding mode string from the storage class is mapped through
        // VolumeBindingMode.get; the Fabric8 client yields null when the class does not exist.
        VolumeBindingMode mode = VolumeBindingMode.get(containerPlatformApiClient.getVolumeBindingMode(storageClassName));
        return mode == VolumeBindingMode.IMMEDIATE;
    }

    private void waitForRestoredVolume(String namespace, String name) {
        // The supplier is re-evaluated on each poll. With the Fabric8 client it throws if the
        // claim has disappeared, rather than returning false.
        WaitForResourceCommand command = WaitForResourceCommand.of(
                () -> containerPlatformApiClient.isRestoredVolumeSnapshotBound(namespace, name),
                volumeSnapshotValuesClient.getTimeout(),
                volumeSnapshotValuesClient.getPollingInterval(),
                String.format("Waiting for restored volume %s/%s to be bound", namespace, name));
        waitForResourceUseCase.wait(command);
    }

    /**
     * Builds the default collaborators. The platform client creates its own claim removal service
     * from the same ResourceClient.
     */
    public static RestoreVolumeSnapshotService of(ResourceClient client) {
        DefaultVolumeSnapshotValuesClient volumeSnapshotValuesClient = DefaultVolumeSnapshotValuesClient.of();
        ContainerPlatformFabric8Client containerPlatformApiClient = ContainerPlatformFabric8Client.of(client);
        WaitForResourceService waitForResourceUseCase = WaitForResourceService.of();
        return new RestoreVolumeSnapshotService(
                volumeSnapshotValuesClient, containerPlatformApiClient, waitForResourceUseCase);
    }

    public static RestoreVolumeSnapshotService of(VolumeSnapshotValuesClient volumeSnapshotValuesClient,
                                                  ContainerPlatformApiClient containerPlatformApiClient,
                                                  WaitForResourceUseCase waitForResourceUseCase) {
        return new RestoreVolumeSnapshotService(
                volumeSnapshotValuesClient, containerPlatformApiClient, waitForResourceUseCase);
    }

    /**
     * Private, so instances come only from the two of factories; the arguments are stored without
     * null checks.
     */
    private RestoreVolumeSnapshotService(VolumeSnapshotValuesClient volumeSnapshotValuesClient,
                                         ContainerPlatformApiClient containerPlatformApiClient,
                                         WaitForResourceUseCase waitForResourceUseCase) {
        this.volumeSnapshotValuesClient = volumeSnapshotValuesClient;
        this.containerPlatformApiClient = containerPlatformApiClient;
        this.waitForResourceUseCase = waitForResourceUseCase;
    }
}
