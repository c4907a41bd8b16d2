/*
 * Builds the placement plan for a side pod's volumes. Each volume is matched to its claim and to
 * the pods using it. Volumes on in-use ReadWriteOnce claims are then grouped by their node, and
 * the other volumes are spread over those nodes. The result holds both the per-volume associations
 * and the node grouping, which is read through getConnections and noConnections.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.core.exception.CreateSidePodListException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure.KubePersistentVolumeClaim;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure.KubePod;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.SidePodVolume;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

class VolumePodsAssociations {

    private final List<VolumePodsAssociation> items;
    @Getter
    private final NodeVolumesConnections connections;

    public void validateIfReadWriteOncePod() {
        items.forEach(VolumePodsAssociation::validateIfReadWriteOncePod);
    }

    public boolean noConnections() {
        return connections.isEmpty();
    }

    public static VolumePodsAssociations of(
            List<SidePodVolume> volumes,
            List<KubePod> pods,
            List<KubePersistentVolumeClaim> pvcs) {
        // Volumes are handled in the given order, and a single volume whose claim is missing
        // aborts the whole build with an exception.
        var associations = volumes.stream()
                .map(volume -> getAssociation(volume, pods, pvcs))
                .toList();
        return new VolumePodsAssociations(associations, getNodeVolumesConnections(associations));
    }

    private static VolumePodsAssociation getAssociation(
            SidePodVolume volume,
            List<KubePod> pods,
            List<KubePersistentVolumeClaim> pvcs) {
        // Claims are matched to the volume by name, and the first match wins if names repeat.
        var pvc = pvcs.stream()
                .filter(claim -> volume.getName().equals(claim.getName()))
                .findFirst()
                .orElseThrow(() -> new CreateSidePodListException("Persistent volume claim was not found"));
        // A pod counts as using the volume when its claim names include the volume name; if none
        // do, the list is empty.
        var assignedPods = pods.stream()
                .filter(pod -> pod.getVolumeClaimNames().contains(volume.getName()))
                .toList();
        return VolumePodsAssociation.of(volume, pvc.getAccessModes(), assignedPods);
    }

    // ReadWriteOnce volumes in use are pinned to their node; the rest join a random pinned node
    private static NodeVolumesConnections getNodeVolumesConnections(List<VolumePodsAssociation> items) {
        var connections = NodeVolumesConnections.of();
        var unassignedVolumes = new ArrayList<SidePodVolume>();
        items.forEach(item -> {
            if (item.isReadWriteOnceAndAssigned()) {
                // getNodeName may throw here if every pod using the claim has a blank node name.
                connections.add(item.getNodeName(), item.getVolume());
            } else {
                unassignedVolumes.add(item.getVolume());
            }
        });
        // Without a pinned node the remaining volumes are not placed at all and the result stays
        // empty, which noConnections reports. This check also keeps addToRandom from calling
        // nextInt with zero. For example, A on node-1 via ReadWriteOnce plus an unused B gives
        // node-1 holding both A and B.
        if (!connections.isEmpty()) {
            unassignedVolumes.forEach(connections::addToRandom);
        }
        return connections;
    }

    private VolumePodsAssociations(List<VolumePodsAssociation> items, NodeVolumesConnections connections) {
        this.items = items;
        this.connections = connections;
    }
}
