/*
 * Reduces a Pod to its name, the node it is scheduled on, and the claim names of its volumes that
 * are backed by persistent volume claims.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure;

import io.fabric8.kubernetes.api.model.Pod;

import java.util.List;

public class KubePod {

    private final String name;
    private final String nodeName;
    private final List<String> volumeClaimNames;

    public static KubePod of(Pod pod) {
        // Volumes of other kinds, such as config maps or empty dirs, are dropped. Claim names keep
        // spec order, and Stream.toList makes the resulting list unmodifiable.
        List<String> volumeClaimNames = pod.getSpec().getVolumes().stream()
                .filter(volume -> volume.getPersistentVolumeClaim() != null)
                .map(volume -> volume.getPersistentVolumeClaim().getClaimName())
                .toList();

        // The node name is null until the scheduler assigns the pod to a node.
        return new KubePod(
                pod.getMetadata().getName(),
                pod.getSpec().getNodeName(),
                volumeClaimNames
        );
    }

    public String getName() {
        return name;
    }

    public String getNodeName() {
        return nodeName;
    }

    public List<String> getVolumeClaimNames() {
        return volumeClaimNames;
    }

    private KubePod(String name, String nodeName, List<String> volumeClaimNames) {
        this.name = name;
        this.nodeName = nodeName;
        this.volumeClaimNames = volumeClaimNames;
    }
}
