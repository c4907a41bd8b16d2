/*
 * Growable list of restored volumes, filled through addVolume. It can be narrowed to the claims
 * one side pod uses and converted into block-mode side pod volumes.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.block.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.VolumeMode;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.SidePodVolume;

import java.util.ArrayList;
import java.util.List;

class RestoredVolumes {

    private final List<RestoredVolume> items;

    public List<SidePodVolume> getSidePodVolumes() {
        return items.stream()
                .map(item -> SidePodVolume.of(item.getVolumeClaimName(), item.getVolumeClaimId(), VolumeMode.BLOCK))
                .toList();
    }

    /**
     * Returns a new collection that keeps only the volumes whose claim name is in the list, in
     * their original order; for example, claims [a, b, c] filtered by [c, a] give [a, c], and the
     * receiver is left unchanged.
     */
    public RestoredVolumes filterVolumes(List<String> volumeClaimNames) {
        return of(items.stream()
                .filter(volume -> volumeClaimNames.contains(volume.getVolumeClaimName()))
                .toList()
        );
    }

    public void addVolume(RestoredVolume volume) {
        items.add(volume);
    }

    public static RestoredVolumes of() {
        return new RestoredVolumes(new ArrayList<>());
    }

    /**
     * Copies the input into an ArrayList, so addVolume still works when the input is unmodifiable,
     * such as the toList() result passed in by filterVolumes.
     */
    public static RestoredVolumes of(List<RestoredVolume> volumes) {
        return new RestoredVolumes(new ArrayList<>(volumes));
    }

    /**
     * Returns the live list, so callers' changes show up in this object.
     */
    public List<RestoredVolume> getItems() {
        return items;
    }

    private RestoredVolumes(List<RestoredVolume> items) {
        this.items = items;
    }
}
