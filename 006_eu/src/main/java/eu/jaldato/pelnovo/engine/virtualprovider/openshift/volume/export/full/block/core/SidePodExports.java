/*
 * Accumulates one export entry per side pod, each pairing the pod with the restored volumes whose
 * claim names that pod lists.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.block.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.SidePodList;

import java.util.ArrayList;
import java.util.List;

class SidePodExports {

    private final List<SidePodExport> items;

    /**
     * Appends rather than replaces, so repeated calls grow the list; a volume claimed by two pods
     * appears in both entries, and a pod whose claims match nothing gets an empty volume set.
     */
    public void addItems(SidePodList sidePods, RestoredVolumes volumes) {
        sidePods.getItems().stream()
                .map(sidePod -> SidePodExport.of(sidePod.getSidePod(), volumes.filterVolumes(sidePod.getVolumeClaimNames())))
                .forEach(items::add);
    }

    public static SidePodExports of() {
        return new SidePodExports(new ArrayList<>());
    }

    public List<SidePodExport> getItems() {
        return items;
    }

    private SidePodExports(List<SidePodExport> items) {
        this.items = items;
    }
}
