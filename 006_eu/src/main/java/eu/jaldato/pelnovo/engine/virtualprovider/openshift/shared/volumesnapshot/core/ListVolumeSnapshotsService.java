/*
 * Lists the volume snapshots for a namespace and snapshot id through a container platform client.
 * When KubeVirt is installed and a VM snapshot with that id exists, the client is asked for that
 * VM snapshot's volume snapshots. Otherwise the client is asked for plain volume snapshots. Each
 * result is wrapped in the use case's VolumeSnapshot type.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.infrastructure.ContainerPlatformApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.infrastructure.ContainerPlatformFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.usecase.ListVolumeSnapshotsCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.usecase.ListVolumeSnapshotsUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.usecase.VolumeSnapshot;

import java.util.List;

public class ListVolumeSnapshotsService implements ListVolumeSnapshotsUseCase {

    private final ContainerPlatformApiClient containerPlatformApiClient;


    @Override
    public List<VolumeSnapshot> listVolumeSnapshots(ListVolumeSnapshotsCommand command) {
        // Checked first, so a platform without volume snapshot support gets an empty list and no
        // further client calls are made.
        if (containerPlatformApiClient.volumeSnapshotsNotSupported()) {
            return List.of();
        }
        if (vmSnapshotExists(command)) {
            // Both branches pass the same namespace and id, and only the client query differs;
            // Stream.toList yields an unmodifiable list.
            return containerPlatformApiClient.listVolumeSnapshotsForVm(command.getNamespace(), command.getSnapshotId()).stream()
                    .map(VolumeSnapshot::of)
                    .toList();

        } else {
            return containerPlatformApiClient.listVolumeSnapshots(command.getNamespace(), command.getSnapshotId()).stream()
                    .map(VolumeSnapshot::of)
                    .toList();
        }
    }

    private boolean vmSnapshotExists(ListVolumeSnapshotsCommand command) {
        // The && short-circuits, so the VM snapshot lookup is skipped whenever KubeVirt is not
        // installed.
        return containerPlatformApiClient.isKubeVirtInstalled() && containerPlatformApiClient.vmSnapshotExists(command.getNamespace(), command.getSnapshotId());
    }

    /**
     * Builds the Fabric8-backed client from the resource client; the overload below accepts any
     * client implementation.
     */
    public static ListVolumeSnapshotsService of(ResourceClient client) {
        var containerPlatformApiClient = ContainerPlatformFabric8Client.of(client);
        return new ListVolumeSnapshotsService(containerPlatformApiClient);
    }

    public static ListVolumeSnapshotsService of(ContainerPlatformApiClient containerPlatformApiClient) {
        return new ListVolumeSnapshotsService(containerPlatformApiClient);
    }

    private ListVolumeSnapshotsService(ContainerPlatformApiClient containerPlatformApiClient) {
        this.containerPlatformApiClient = containerPlatformApiClient;
    }
}
