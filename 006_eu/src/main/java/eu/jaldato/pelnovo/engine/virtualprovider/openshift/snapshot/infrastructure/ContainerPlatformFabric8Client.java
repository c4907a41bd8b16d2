/*
 * Implements the cluster operations with fabric8-style calls made through a ResourceClient,
 * wrapping each returned object in its Kube* type. Namespaced resources are reached through
 * inNamespace; snapshot contents and storage classes are reached by name alone. Only two methods
 * catch exceptions and turn them into booleans; the rest let client errors propagate.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure.exception.ContainerPlatformApiClientException;

import io.fabric8.volumesnapshot.api.model.VolumeSnapshotClass;

import java.util.List;

public class ContainerPlatformFabric8Client implements ContainerPlatformApiClient {

    private final ResourceClient client;

    @Override
    public KubeVmSnapshot createVmSnapshot(KubeVmSnapshot vmSnapshot) {
        // Submits the wrapped object as-is and wraps what the server returns, so fields set by the
        // server appear only on the returned value.
        return KubeVmSnapshot.of(client.virtualMachineSnapshots()
                .resource(vmSnapshot.get())
                .create());
    }

    @Override
    public void deleteVmSnapshot(String namespace, String name) {
        client.virtualMachineSnapshots().inNamespace(namespace).withName(name).delete();
    }

    @Override
    public KubeVmSnapshot getVmSnapshot(String namespace, String name) {
        return KubeVmSnapshot.of(client.virtualMachineSnapshots()
                .inNamespace(namespace)
                .withName(name)
                .get());
    }

    @Override
    public List<KubeVmSnapshot> getVmSnapshots(String namespace) {
        // Each listed item is wrapped in turn; an empty namespace yields an empty list.
        return client.virtualMachineSnapshots()
                .inNamespace(namespace)
                .list()
                .getItems()
                .stream()
                .map(KubeVmSnapshot::of)
                .toList();
    }

    // Listing snapshot classes fails when the volume snapshot API is not available on the cluster
    @Override
    public boolean volumeSnapshotsNotSupported() {
        // Any exception counts as unsupported, including a failure that has nothing to do with the
        // API being absent.
        try {
            client.volumeSnapshotClasses().list();
            return false;
        } catch (Exception ignored) {
            return true;
        }
    }

    @Override
    public void createVolumeSnapshot(KubeVolumeSnapshot volumeSnapshot) {
        client.volumeSnapshots()
                .resource(volumeSnapshot.get())
                .create();
    }

    @Override
    public boolean deleteVolumeSnapshot(String namespace, String name) {
        // Each exception is swallowed and turned into false, which RemoveSnapshotService uses to
        // start its forced-cleanup checks.
        try {
            client.volumeSnapshots().inNamespace(namespace).withName(name).delete();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void updateVolumeSnapshot(KubeVolumeSnapshot volumeSnapshot) {
        // Sends the wrapped object back in full, so changes made to the wrapper before this call,
        // such as cleared finalizers, are what gets written.
        client.volumeSnapshots()
                .resource(volumeSnapshot.get())
                .update();
    }

    @Override
    public KubeVolumeSnapshot getVolumeSnapshot(String namespace, String name) {
        // A missing snapshot gives null from get, which is passed as-is to KubeVolumeSnapshot.of.
        return KubeVolumeSnapshot.of(client.volumeSnapshots()
                .inNamespace(namespace)
                .withName(name)
                .get());
    }

    @Override
    public List<KubeVolumeSnapshot> getVolumeSnapshots(String namespace) {
        return client.volumeSnapshots()
                .inNamespace(namespace)
                .list()
                .getItems()
                .stream()
                .map(KubeVolumeSnapshot::of)
                .toList();
    }

    @Override
    public void updateVolumeSnapshotContent(KubeVolumeSnapshotContent volumeSnapshotContent) {
        client.volumeSnapshotContents()
                .resource(volumeSnapshotContent.get())
                .update();
    }

    @Override
    public KubeVolumeSnapshotContent getVolumeSnapshotContent(String name) {
        return KubeVolumeSnapshotContent.of(client.volumeSnapshotContents()
                .withName(name)
                .get());
    }

    @Override
    public List<KubeVolumeSnapshotContent> getVolumeSnapshotContents() {
        // Lists contents across the whole cluster, so callers filter by snapshot id themselves.
        return client.volumeSnapshotContents()
                .list()
                .getItems()
                .stream()
                .map(KubeVolumeSnapshotContent::of)
                .toList();
    }

    @Override
    public List<KubePersistentVolumeClaim> getPersistentVolumeClaims(String namespace) {
        // Claims come back wrapped; KubePersistentVolumeClaim.of throws on a null item.
        return client.persistentVolumeClaims()
                .inNamespace(namespace)
                .list()
                .getItems()
                .stream()
                .map(KubePersistentVolumeClaim::of)
                .toList();
    }

    @Override
    public KubeStorageClass getStorageClass(String name) {
        // A missing storage class makes KubeStorageClass.of throw
        // ContainerPlatformApiClientException.
        return KubeStorageClass.of(client.storageClasses()
                .withName(name)
                .get());
    }

    @Override
    public String getVolumeSnapshotClassNameForDriver(String driver) {
        // Returns the first listed class whose driver equals the argument: with classes A, B and C
        // having drivers y, x and x, asking for x gives "B". With no match it throws
        // ContainerPlatformApiClientException.
        VolumeSnapshotClass vsc = client.volumeSnapshotClasses()
                .list()
                .getItems()
                .stream()
                .filter(item -> item.getDriver().equals(driver))
                .findFirst()
                .orElseThrow(() -> new ContainerPlatformApiClientException("Volume snapshot class not found"));
        return vsc.getMetadata().getName();
    }

    public static ContainerPlatformFabric8Client of(ResourceClient client) {
        return new ContainerPlatformFabric8Client(client);
    }

    private ContainerPlatformFabric8Client(ResourceClient client) {
        this.client = client;
    }
}
