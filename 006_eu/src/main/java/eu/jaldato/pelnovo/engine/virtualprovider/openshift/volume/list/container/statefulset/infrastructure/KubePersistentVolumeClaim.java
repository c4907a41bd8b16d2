/*
 * Immutable view of a persistent volume claim holding its namespace, name, uid, bound volume name,
 * volume mode, storage class name and size. The library-based factory reads identity from metadata
 * and the other fields from spec, with the size worked out by getSize. The raw-value factory
 * stores each field exactly as given.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.common.KubeVolumeSize;

import io.fabric8.kubernetes.api.model.PersistentVolumeClaim;
import io.fabric8.kubernetes.api.model.Quantity;

public class KubePersistentVolumeClaim {

    private final String namespace;
    private final String name;
    private final String id;
    private final String volumeName;
    private final String volumeMode;
    private final String storageClassName;
    private final Long size;

    public static KubePersistentVolumeClaim of(PersistentVolumeClaim pvc) {
        return new KubePersistentVolumeClaim(pvc.getMetadata().getNamespace(),
                pvc.getMetadata().getName(),
                pvc.getMetadata().getUid(),
                pvc.getSpec().getVolumeName(),
                pvc.getSpec().getVolumeMode(),
                pvc.getSpec().getStorageClassName(),
                getSize(pvc));
    }

    private static Long getSize(PersistentVolumeClaim pvc) {
        // Status capacity is preferred over the requested amount because it reflects what was
        // actually provisioned. For example, a claim requesting 10Gi that is bound to a 20Gi
        // volume reports 20Gi, converted to bytes. Each level is null-checked so that a claim
        // without status falls through to the request.
        if (pvc.getStatus() != null
                && pvc.getStatus().getCapacity() != null
                && pvc.getStatus().getCapacity().containsKey("storage")) {
            Quantity storage = pvc.getStatus().getCapacity().get("storage");
            return KubeVolumeSize.of(storage).getBytes();
        }
        // Falls back to the spec request when status has no storage capacity, as happens for a
        // claim that is not yet bound.
        if (pvc.getSpec().getResources().getRequests().containsKey("storage")) {
            Quantity storage = pvc.getSpec().getResources().getRequests().get("storage");
            return KubeVolumeSize.of(storage).getBytes();
        }
        // Null when neither source names storage, which leaves the size unknown rather than zero.
        return null;
    }

    public static KubePersistentVolumeClaim of(String namespace, String name, String id, String volumeName, String volumeMode,
                                               String storageClassName, Long size) {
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

    private KubePersistentVolumeClaim(String namespace, String name, String id, String volumeName, String volumeMode,
                                      String storageClassName, Long size) {
        this.namespace = namespace;
        this.name = name;
        this.id = id;
        this.volumeName = volumeName;
        this.volumeMode = volumeMode;
        this.storageClassName = storageClassName;
        this.size = size;
    }
}
