/*
 * Describes the claim a side pod uses for staging: its namespace, claim name, storage class and
 * size, built through of and exposed through Lombok getters.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure.CreatePodCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure.VolumeSize;

import lombok.Getter;

/**
 * Staging claim for a side pod. It always mounts at /opt/jaldato/files under the fixed label
 * "staging-volume".
 */
@Getter
class StagingVolume {

    private final String namespace;
    private final String name;
    private final String storageClassName;
    private final VolumeSize size;

    /**
     * Only the claim name reaches the container volume entry; namespace, storage class and size
     * are read through the getters by other code and do not affect the mount entry.
     */
    public CreatePodCommand.ContainerVolume getCreatePodCommandVolume() {
        return new CreatePodCommand.ContainerVolume(
                "staging-volume",
                name,
                "/opt/jaldato/files"
        );
    }

    public static StagingVolume of(String namespace, String name, String storageClassName, VolumeSize size) {
        return new StagingVolume(namespace, name, storageClassName, size);
    }

    private StagingVolume(String namespace, String name, String storageClassName, VolumeSize size) {
        this.namespace = namespace;
        this.name = name;
        this.storageClassName = storageClassName;
        this.size = size;
    }
}
