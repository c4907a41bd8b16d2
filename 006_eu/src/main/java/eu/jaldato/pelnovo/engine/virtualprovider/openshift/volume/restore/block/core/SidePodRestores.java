/*
 * Splits a list of restored block volumes among side pods, yielding one SidePodRestore per side
 * pod in the side pod list's order.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.block.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.SidePodList;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.SidePodWithVolumes;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.block.usecase.RestoredBlockVolume;

import java.util.List;

class SidePodRestores {

    private final List<SidePodRestore> items;

    public static SidePodRestores of(SidePodList sidePods, List<RestoredBlockVolume> volumes) {
        // Stream.toList returns an unmodifiable list, so the items cannot be altered after
        // construction.
        List<SidePodRestore> items = sidePods.getItems().stream()
                .map(sidePod -> getSidePodExport(sidePod, volumes))
                .toList();
        return new SidePodRestores(items);
    }

    private static SidePodRestore getSidePodExport(SidePodWithVolumes sidePod, List<RestoredBlockVolume> volumes) {
        // Keeps each volume whose claim name appears in this side pod's claim names, preserving
        // order; a volume can land under several side pods or none, and a side pod with no match
        // gets an empty list.
        List<RestoredBlockVolume> sidePodVolumes = volumes.stream()
                .filter(volume -> sidePod.getVolumeClaimNames().contains(volume.getVolumeClaimName()))
                .toList();
        return SidePodRestore.of(sidePod.getSidePod(), sidePodVolumes);
    }

    public List<SidePodRestore> getItems() {
        return items;
    }

    private SidePodRestores(List<SidePodRestore> items) {
        this.items = items;
    }

}
