/*
 * Holds a mutable list of volumes and derives views from it: the subset restored from snapshots,
 * side pod volume descriptors, and a copy limited to given claim names. Both factories wrap a new
 * ArrayList, so addVolume can always append, and filterVolumes returns an independent Volumes
 * whose changes don't reach the source.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.VolumeMode;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.SidePodVolume;

import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
class Volumes {

    private final List<Volume> items;

    /**
     * Keeps only the items that are RestoredVolume instances and casts them; Stream.toList makes
     * the result unmodifiable.
     */
    public List<RestoredVolume> getRestoredFromSnapshotVolumes() {
        return items
                .stream()
                .filter(RestoredVolume.class::isInstance)
                .map(RestoredVolume.class::cast)
                .toList();
    }

    /**
     * Maps every volume to a side pod volume by claim name and claim id, always in FILESYSTEM
     * mode.
     */
    public List<SidePodVolume> getSidePodVolumes() {
        return items
                .stream()
                .map(item -> SidePodVolume.of(item.getPersistentVolumeClaimName(), item.getPersistentVolumeClaimId(), VolumeMode.FILESYSTEM))
                .toList();
    }

    /**
     * Uses a List.contains membership test, so the order and duplicates of volumeClaimNames don't
     * matter, and an empty name list gives an empty Volumes.
     */
    public Volumes filterVolumes(List<String> volumeClaimNames) {
        return of(items.stream()
                .filter(volume -> volumeClaimNames.contains(volume.getPersistentVolumeClaimName()))
                .toList());
    }

    public void addVolume(Volume volume) {
        items.add(volume);
    }

    public static Volumes of() {
        return new Volumes(new ArrayList<>());
    }

    /**
     * Copies the list, which is needed because filterVolumes passes an unmodifiable list that
     * addVolume could not grow.
     */
    public static Volumes of(List<Volume> volumes) {
        return new Volumes(new ArrayList<>(volumes));
    }
}
