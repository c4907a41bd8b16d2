/*
 * Implements ContainerPlatformApiClient with Fabric8 calls through a ResourceClient. The support
 * probes list a resource type and read any exception as absence. Lookups list everything in a
 * namespace and filter in memory by uid, owner reference or label. A restore reads the
 * VolumeSnapshot and its source claim, then creates a ReadWriteOnce claim whose data source is the
 * snapshot, copying the storage class, volume mode and capacity. Claim deletion goes to a
 * PersistentVolumeClaimRemovalService built from the same client.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachinesnapshot.VirtualMachineSnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachinesnapshotcontent.VirtualMachineSnapshotContent;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.cleanup.core.PersistentVolumeClaimRemovalService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.infrastructure.exception.ContainerPlatformApiClientException;

import io.fabric8.kubernetes.api.model.ObjectMetaBuilder;
import io.fabric8.kubernetes.api.model.PersistentVolumeClaim;
import io.fabric8.kubernetes.api.model.PersistentVolumeClaimBuilder;
import io.fabric8.kubernetes.api.model.PersistentVolumeClaimSpecBuilder;
import io.fabric8.kubernetes.api.model.VolumeResourceRequirements;
import io.fabric8.kubernetes.api.model.storage.StorageClass;
import io.fabric8.volumesnapshot.api.model.VolumeSnapshot;

import java.util.List;
import java.util.Optional;

public class ContainerPlatformFabric8Client implements ContainerPlatformApiClient {

    /**
     * Label key whose value listVolumeSnapshots compares with the requested snapshot id.
     */
    private static final String SNAPSHOT_KEY = "SBR-snapshot-id";
    private final ResourceClient client;
    /**
     * Used only by deleteVolumeClaim.
     */
    private final PersistentVolumeClaimRemovalService persistentVolumeClaimRemovalService;

    @Override
    public boolean isKubeVirtInstalled() {
        // Any exception counts as not installed, so permission or connection errors also return
        // false.
        try {
            client.virtualMachines().list();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean volumeSnapshotsNotSupported() {
        try {
            // The result is inverted: a successful list means supported, and any exception means
            // not supported.
            client.volumeSnapshotClasses().list();
            return false;
        } catch (Exception e) {
            return true;
        }
    }

    @Override
    public boolean vmSnapshotExists(String namespace, String id) {
        // Matches on the metadata uid, not the name, so id must be a uid.
        return client.virtualMachineSnapshots().inNamespace(namespace).list().getItems().stream()
                .anyMatch(item -> item.getMetadata().getUid().equals(id));
    }

    @Override
    public List<VolumeSnapshotInfo> listVolumeSnapshotsForVm(String namespace, String id) {
        // If several items shared the uid, only the first would be used.
        Optional<VirtualMachineSnapshot> snapshot = client.virtualMachineSnapshots()
                .inNamespace(namespace).list().getItems().stream()
                .filter(item -> item.getMetadata().getUid().equals(id))
                .findFirst();

        if (snapshot.isEmpty()) return List.of();

        // A snapshot that has no status or content name yet also produces an empty list.
        if (snapshot.get().getStatus() == null) return List.of();
        String vmSnapshotContentName = snapshot.get().getStatus().getVirtualMachineSnapshotContentName();
        if (vmSnapshotContentName == null) return List.of();
        // The content object is fetched by the name recorded in the snapshot's status.
        VirtualMachineSnapshotContent vmSnapshotContent = client.virtualMachineSnapshotContents()
                .inNamespace(namespace)
                .withName(vmSnapshotContentName)
                .get();

        if (vmSnapshotContent == null) return List.of();

        // Volume snapshots count as belonging to the VM snapshot when one of their owner
        // references carries this content uid.
        String vmSnapshotContentUid = vmSnapshotContent.getMetadata().getUid();
        return client.volumeSnapshots().inNamespace(namespace).list().getItems().stream()
                .filter(volumeSnapshot -> isVolumeSnapshotMatchingVmSnapshotContent(volumeSnapshot, vmSnapshotContentUid))
                .map(VolumeSnapshotInfo::of)
                .toList();
    }

    @Override
    public List<VolumeSnapshotInfo> listVolumeSnapshots(String namespace, String snapshotId) {
        // Items with no labels or without the key are skipped; the rest must carry exactly
        // snapshotId.
        return client.volumeSnapshots().inNamespace(namespace).list().getItems().stream()
                .filter(item -> item.getMetadata().getLabels() != null
                        && item.getMetadata().getLabels().containsKey(SNAPSHOT_KEY)
                        && item.getMetadata().getLabels().get(SNAPSHOT_KEY).equals(snapshotId))
                .map(VolumeSnapshotInfo::of)
                .toList();
    }

    @Override
    public String restoreVolumeSnapshot(String namespace, String name, String restoredClaimName) {
        VolumeSnapshot snapshot = client.volumeSnapshots().inNamespace(namespace).withName(name).get();
        // The claim to copy settings from is the one the snapshot was taken of, named in its spec
        // source.
        String sourceClaimName = snapshot.getSpec().getSource().getPersistentVolumeClaimName();
        PersistentVolumeClaim sourceClaim = client.persistentVolumeClaims()
                .inNamespace(namespace)
                .withName(sourceClaimName)
                .get();
        // In RestoreVolumeSnapshotService this exception leads to the cleanup path.
        if (sourceClaim == null) {
            throw new ContainerPlatformApiClientException("Could not find persistent volume claim for snapshot: " + sourceClaimName);
        }

        // Request the actual capacity of the source claim rather than only its original request
        VolumeResourceRequirements resources = sourceClaim.getSpec().getResources();
        // Copies each capacity entry over the request of the same key. For example, a request of
        // 10Gi with an actual capacity of 12Gi makes the restored claim request 12Gi. Without both
        // maps, the original request is kept. This changes the fetched object in memory only.
        if (sourceClaim.getStatus() != null && sourceClaim.getStatus().getCapacity() != null
            && resources != null && resources.getRequests() != null) {
            resources.getRequests().putAll(sourceClaim.getStatus().getCapacity());
        }

        // The access mode is fixed to ReadWriteOnce whatever the source used. The data source
        // names the snapshot by API group, kind and name.
        PersistentVolumeClaim restoredPvc = new PersistentVolumeClaimBuilder()
                .withMetadata(new ObjectMetaBuilder().withName(restoredClaimName).withNamespace(namespace).build())
                .withSpec(new PersistentVolumeClaimSpecBuilder()
                        .withAccessModes("ReadWriteOnce")
                        .withResources(resources)
                        .withStorageClassName(sourceClaim.getSpec().getStorageClassName())
                        .withVolumeMode(sourceClaim.getSpec().getVolumeMode())
                        .withNewDataSource("snapshot.storage.k8s.io", "VolumeSnapshot", name)
                        .build())
                .build();

        PersistentVolumeClaim createdVolumeClaim = client.persistentVolumeClaims()
                .inNamespace(namespace)
                .resource(restoredPvc)
                .create();

        // The uid is read from the object returned by create, since the server assigns it.
        return createdVolumeClaim.getMetadata().getUid();
    }

    @Override
    public boolean isRestoredVolumeSnapshotBound(String namespace, String name) {
        // Unlike getStorageClassNameForVolumeClaim, a missing claim here throws instead of
        // yielding a value.
        PersistentVolumeClaim pvc = client.persistentVolumeClaims().inNamespace(namespace).withName(name).get();
        if (pvc == null) {
            throw new ContainerPlatformApiClientException(String.format("Could not find persistent volume claim: %s/%s", namespace, name));
        }
        // Only the exact phase "Bound" counts; a missing status or any other phase gives false.
        return pvc.getStatus() != null && "Bound".equals(pvc.getStatus().getPhase());
    }

    @Override
    public String getStorageClassNameForVolumeClaim(String namespace, String name) {
        PersistentVolumeClaim pvc = client.persistentVolumeClaims().inNamespace(namespace).withName(name).get();
        if (pvc == null) {
            return null;
        }
        return pvc.getSpec().getStorageClassName();
    }

    @Override
    public String getVolumeBindingMode(String storageClassName) {
        // Storage classes are cluster scoped, so no namespace is applied.
        StorageClass storageClass = client.storageClasses().withName(storageClassName).get();
        if (storageClass == null) {
            return null;
        }
        return storageClass.getVolumeBindingMode();
    }

    @Override
    public void deleteVolumeClaim(String namespace, String name) {
        persistentVolumeClaimRemovalService.remove(namespace, name);
    }

    /**
     * True when any owner reference uid equals the content uid.
     */
    private boolean isVolumeSnapshotMatchingVmSnapshotContent(VolumeSnapshot volumeSnapshot, String vmSnapshotContentUid) {
        return volumeSnapshot.getMetadata().getOwnerReferences().stream()
                .anyMatch(ownerReference -> ownerReference.getUid().equals(vmSnapshotContentUid));

    }

    public static ContainerPlatformFabric8Client of(ResourceClient client) {
        return new ContainerPlatformFabric8Client(client, PersistentVolumeClaimRemovalService.of(client));
    }

    private ContainerPlatformFabric8Client(ResourceClient client, PersistentVolumeClaimRemovalService persistentVolumeClaimRemovalService) {
        this.client = client;
        this.persistentVolumeClaimRemovalService = persistentVolumeClaimRemovalService;
    }
}
