/*
 * Groups side pod volumes by node name. add merges a volume into the entry for its node or opens a
 * new one, and addToRandom places a volume on a node picked at random from those already present.
 * The list and the Random are created once by of and shared by every call.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.SidePodVolume;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import lombok.Getter;

@Getter
class NodeVolumesConnections {

    private final List<NodeVolumesConnection> items;
    private final Random random;

    public void add(String nodeName, SidePodVolume volume) {
        // The first entry with the same node name wins and gets the volume appended, so adding
        // node-1 twice yields one entry holding both volumes.
        var existingConnection = items.stream()
                .filter(item -> item.getNodeName().equals(nodeName))
                .findFirst();
        if (existingConnection.isPresent()) {
            existingConnection.get().getVolumes().add(volume);
        } else {
            var connection = NodeVolumesConnection.of(
                    nodeName,
                    new ArrayList<>(List.of(volume)));
            items.add(connection);
        }
    }

    public void addToRandom(SidePodVolume volume) {
        // nextInt needs a positive bound, so this throws when no node is present yet;
        // VolumePodsAssociations checks isEmpty before calling it.
        var index = random.nextInt(items.size());
        var connection = items.get(index);
        add(connection.getNodeName(), volume);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public static NodeVolumesConnections of() {
        var items = new ArrayList<NodeVolumesConnection>();
        var random = new Random();
        return new NodeVolumesConnections(items, random);
    }

    private NodeVolumesConnections(List<NodeVolumesConnection> items, Random random) {
        this.items = items;
        this.random = random;
    }
}
