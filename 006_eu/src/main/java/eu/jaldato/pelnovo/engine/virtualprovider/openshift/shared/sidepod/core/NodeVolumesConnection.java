/*
 * Pairs one node name with the side pod volumes grouped on that node, built through of and read
 * through Lombok getters.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.SidePodVolume;

import java.util.List;

import lombok.Getter;

@Getter
class NodeVolumesConnection {

    private final String nodeName;
    /**
     * Stored by reference, not copied, so NodeVolumesConnections appends to this list in place and
     * needs it to be mutable.
     */
    private final List<SidePodVolume> volumes;

    public static NodeVolumesConnection of(String nodeName, List<SidePodVolume> volumes) {
        return new NodeVolumesConnection(nodeName, volumes);
    }

    private NodeVolumesConnection(String nodeName, List<SidePodVolume> volumes) {
        this.nodeName = nodeName;
        this.volumes = volumes;
    }
}
