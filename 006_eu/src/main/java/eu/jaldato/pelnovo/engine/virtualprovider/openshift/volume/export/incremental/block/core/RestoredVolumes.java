/*
 * Holds a mutable, ordered list of restored volumes that is split per side pod and turned into
 * block-mode side pod volumes.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.block.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.VolumeMode;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.SidePodVolume;

import java.util.ArrayList;
import java.util.List;

class RestoredVolumes {

    private final List<RestoredVolume> items;

    /**
     * Each entry pairs the claim name with the claim id and is always marked block mode.
     */
    public List<SidePodVolume> getSidePodVolumes() {
        return items.stream()
                    .map(item -> SidePodVolume.of(item.getVolumeClaimName(), item.getVolumeClaimId(), VolumeMode.BLOCK))
                    .toList();
    }

    /**
     * Keeps, in their original order, the items whose claim name appears in the given list, and
     * returns them as a new collection that leaves this one unchanged. If nothing matches, the
     * result is empty.
     */
    public RestoredVolumes filterVolumes(List<String> volumeClaimNames) {
        return of(items.stream().filter(volume -> volumeClaimNames.contains(volume.getVolumeClaimName())).toList());
    }

    public void addVolume(RestoredVolume volume) {
        items.add(volume);
    }

    public static RestoredVolumes of() {
        return new RestoredVolumes(new ArrayList<>());
    }

    /**
     * Copies the argument, so later addVolume calls never change the caller's list.
     */
    public static RestoredVolumes of(List<RestoredVolume> volumes) {
        return new RestoredVolumes(new ArrayList<>(volumes));
    }

    public List<RestoredVolume> getItems() {
        return items;
    }

    private RestoredVolumes(List<RestoredVolume> items) {
        this.items = items;
    }
}
