/*
 * Immutable parameter object for createPod, built only through of, describing one side pod: its
 * namespace, name, target node and image, the claims it attaches or mounts, its resources and its
 * tolerations.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure;

import io.fabric8.kubernetes.api.model.Toleration;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class CreatePodCommand {
    
    private final String namespace;
    private final String name;
    private final String nodeName;
    private final String imageName;
    /**
     * Attached as raw block devices at each entry's path; must be non-null, since createPod
     * streams it.
     */
    private final List<ContainerVolume> blockDevices;
    /**
     * Mounted as filesystems at each entry's path; must also be non-null.
     */
    private final List<ContainerVolume> filesystemDevices;
    private final SidePodResources resources;
    private final List<Toleration> tolerations;

    public static CreatePodCommand of(
            String namespace,
            String name,
            String nodeName,
            String imageName,
            List<ContainerVolume> blockDevices,
            List<ContainerVolume> filesystemDevices,
            SidePodResources resources,
            List<Toleration> tolerations
    ) {
        return new CreatePodCommand(
                namespace,
                name,
                nodeName,
                imageName,
                blockDevices,
                filesystemDevices,
                resources,
                tolerations
        );
    }
    
    @Getter
    @AllArgsConstructor
    public static class ContainerVolume {
        
        private final String name;
        private final String volumeClaimName;
        private final String path;
        
    }
    
}
