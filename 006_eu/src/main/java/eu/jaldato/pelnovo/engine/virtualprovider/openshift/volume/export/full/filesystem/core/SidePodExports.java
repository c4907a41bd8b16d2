/*
 * Collects side pod exports in a mutable list that starts empty, with addItems appending one entry
 * per side pod.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.SidePodList;

import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
class SidePodExports {

    private final List<SidePodExport> items;

    /**
     * For each side pod, keeps only the volumes whose claim name appears in that pod's claim
     * names; entries are appended, so repeated calls keep adding and never replace earlier items.
     */
    public void addItems(SidePodList sidePods, Volumes volumes) {
        sidePods.getItems()
                .stream()
                .map(sidePod -> SidePodExport.of(sidePod.getSidePod(), volumes.filterVolumes(sidePod.getVolumeClaimNames())))
                .forEach(items::add);
    }

    /**
     * Wraps a fresh ArrayList so that addItems can append to it.
     */
    public static SidePodExports of() {
        return new SidePodExports(new ArrayList<>());
    }
}
