/*
 * Collects one export entry per side pod, each carrying only the restored volumes whose claim
 * names that pod lists.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.block.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.SidePodList;

import java.util.ArrayList;
import java.util.List;

class SidePodExports {

    private final List<SidePodExport> items;

    /**
     * Appends rather than replaces, so a volume listed by several pods appears in each of their
     * entries. An empty pod list adds nothing.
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
