/*
 * Immutable view of a persistent volume claim: namespace, name, uid, bound volume name, volume
 * mode, storage class name and size in bytes. The fabric8 factory copies these from metadata and
 * spec, works out the size from status or spec, and delegates to the field factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.common.KubeVolumeSize;

import io.fabric8.kubernetes.api.model.PersistentVolumeClaim;
import io.fabric8.kubernetes.api.model.Quantity;

public class KubePersistentVolumeClaim {
    private final String namespace;
    private final String name;
    private final String id;
    /**
     * Copied from spec.volumeName, the persistent volume this claim refers to; it may be null.
     */
    private final String volumeName;
    private final String volumeMode;
    private final String storageClassName;
    /**
     * Null when neither the status capacity nor the spec requests carry a storage entry.
     */
    private final Long size;

    public static KubePersistentVolumeClaim of(PersistentVolumeClaim pvc) {
        return KubePersistentVolumeClaim.of(pvc.getMetadata().getNamespace(), pvc.getMetadata().getName(),
                pvc.getMetadata().getUid(), pvc.getSpec().getVolumeName(), pvc.getSpec().getVolumeMode(),
                pvc.getSpec().getStorageClassName(), getSize(pvc));
    }

    private static Long getSize(PersistentVolumeClaim pvc) {
        final String STORAGE_KEY = "storage";

        // prefer the bound capacity, fall back to the requested size
        if (pvc.getStatus() != null && pvc.getStatus().getCapacity() != null
                && pvc.getStatus().getCapacity().containsKey(STORAGE_KEY)) {
            // For example, a claim that requests 5Gi but is bound to a 10Gi volume reports the
            // 10Gi from status, not the 5Gi request.
            Quantity storage = pvc.getStatus().getCapacity().get(STORAGE_KEY);
            return KubeVolumeSize.of(storage).getBytes();
        } else if (pvc.getSpec().getResources().getRequests().containsKey(STORAGE_KEY)) {
            Quantity storage = pvc.getSpec().getResources().getRequests().get(STORAGE_KEY);
            return KubeVolumeSize.of(storage).getBytes();
        }
        return null;
    }

    public static KubePersistentVolumeClaim of(String namespace, String name, String id, String volumeName, String volumeMode, String storageClassName, Long size) {
        return new KubePersistentVolumeClaim(namespace, name, id, volumeName, volumeMode, storageClassName, size);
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

    private KubePersistentVolumeClaim(String namespace, String name, String id, String volumeName, String volumeMode, String storageClassName, Long size) {
        this.namespace = namespace;
        this.name = name;
        this.id = id;
        this.volumeName = volumeName;
        this.volumeMode = volumeMode;
        this.storageClassName = storageClassName;
        this.size = size;
    }
}
