/*
 * Immutable snapshot of a persistent volume claim taken from a fabric8 PersistentVolumeClaim. It
 * holds the claim's identity, the uids of its owners, the bound volume name, volume mode, storage
 * class and a size in bytes. The size prefers the capacity reported in status and falls back to
 * the storage requested in the spec. The second factory assembles an instance from plain values
 * without checks.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.common.KubeVolumeSize;

import io.fabric8.kubernetes.api.model.OwnerReference;
import io.fabric8.kubernetes.api.model.PersistentVolumeClaim;
import io.fabric8.kubernetes.api.model.Quantity;

import java.util.List;
import java.util.Optional;

public class KubePersistentVolumeClaim {
    private final String namespace;
    private final String name;
    private final String id;

    /**
     * Uids of the claim's owner references, in their original order; empty when the claim has no
     * owner references.
     */
    private final List<String> ownerIds;

    private final String volumeName;
    private final String volumeMode;
    private final String storageClassName;
    /**
     * Bytes, or null when neither the status capacity nor the spec requests contain a storage
     * entry.
     */
    private final Long size;

    public static KubePersistentVolumeClaim of(PersistentVolumeClaim pvc) {
        // A null owner reference list becomes an empty list, so claims built by this factory have
        // a non-null ownerIds.
        List<String> ownerIds = Optional.ofNullable(pvc.getMetadata().getOwnerReferences()).orElse(List.of()).stream()
                        .map(OwnerReference::getUid)
                        .toList();
        return new KubePersistentVolumeClaim(
                pvc.getMetadata().getNamespace(),
                pvc.getMetadata().getName(),
                pvc.getMetadata().getUid(),
                ownerIds,
                pvc.getSpec().getVolumeName(),
                pvc.getSpec().getVolumeMode(),
                pvc.getSpec().getStorageClassName(),
                getSize(pvc)
        );
    }

    private static Long getSize(PersistentVolumeClaim pvc) {

        // Each step is null-checked because status and its capacity map may be absent. For
        // example, a status capacity of 10Gi is used even if the spec requested 5Gi.
        if (pvc.getStatus() != null &&
            pvc.getStatus().getCapacity() != null &&
            pvc.getStatus().getCapacity().containsKey("storage")) {

            Quantity storage = pvc.getStatus().getCapacity().get("storage");

            return KubeVolumeSize.of(storage).getBytes();
        } else {

            // The fallback reads spec, resources and requests without null checks, so all three
            // are expected to be present.
            if (pvc.getSpec().getResources().getRequests().containsKey("storage")) {
                Quantity storage = pvc.getSpec().getResources().getRequests().get("storage");

                return KubeVolumeSize.of(storage).getBytes();
            }
        }
        // Reached when the status path does not apply and the spec requests have no storage key.
        return null;
    }

    public static KubePersistentVolumeClaim of(String namespace, String name, String id, List<String> ownerIds, String volumeName, String volumeMode, String storageClassName, Long size) {
        return new KubePersistentVolumeClaim(namespace, name, id, ownerIds, volumeName, volumeMode, storageClassName, size);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public List<String> getOwnerIds() {
        return ownerIds;
    }

    public String getVolumeName() {
        return volumeName;
    }

    public String getVolumeMode() {
        return volumeMode;
    }

    public String getStorageClassName() {
        return storageClassName;
    }

    public Long getSize() {
        return size;
    }

    private KubePersistentVolumeClaim(String namespace, String name, String id, List<String> ownerIds, String volumeName, String volumeMode, String storageClassName, Long size) {
        this.namespace = namespace;
        this.name = name;
        this.id = id;
        this.ownerIds = ownerIds;
        this.volumeName = volumeName;
        this.volumeMode = volumeMode;
        this.storageClassName = storageClassName;
        this.size = size;
    }
}
