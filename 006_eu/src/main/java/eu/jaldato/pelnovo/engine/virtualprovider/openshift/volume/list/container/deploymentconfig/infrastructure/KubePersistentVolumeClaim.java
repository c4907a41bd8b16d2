/*
 * Holds a persistent volume claim's namespace, name, uid, bound volume name, volume mode, storage
 * class name and size in bytes. The fabric8 factory copies these from metadata and spec and
 * derives the size from the status or the request. The plain factory takes every value unchecked.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.infrastructure;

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
        // Volume name, mode and class come straight from the spec and may be null; volumeName, for
        // example, is null before the claim is bound.
        return new KubePersistentVolumeClaim(
                pvc.getMetadata().getNamespace(),
                pvc.getMetadata().getName(),
                pvc.getMetadata().getUid(),
                pvc.getSpec().getVolumeName(),
                pvc.getSpec().getVolumeMode(),
                pvc.getSpec().getStorageClassName(),
                getSize(pvc)
        );
    }

    private static Long getSize(PersistentVolumeClaim pvc){
        // Status capacity wins when present, so a claim requesting 1Gi but reporting 2Gi in its
        // status yields the bytes of 2Gi. Status and its capacity map are null-checked because a
        // pending claim may have neither.
        if (pvc.getStatus() != null && pvc.getStatus().getCapacity() != null
                && pvc.getStatus().getCapacity().containsKey("storage")
        ) {
            Quantity storage = pvc.getStatus().getCapacity().get("storage");
            return KubeVolumeSize.of(storage).getBytes();
        }
        // Falls back to the requested size. Unlike status, spec.resources and its requests map are
        // not null-checked, so the claim must carry them.
        if (pvc.getSpec().getResources().getRequests().containsKey("storage")) {
            Quantity storage = pvc.getSpec().getResources().getRequests().get("storage");
            return KubeVolumeSize.of(storage).getBytes();
        }
        // Neither source has a storage entry, so the size is unknown.
        return null;
    }

    public static KubePersistentVolumeClaim of(String namespace, String name, String id, String volumeName,
                                               String volumeMode, String storageClassName, Long size) {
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
