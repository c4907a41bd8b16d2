/*
 * Pairs one side pod with the restored block volumes assigned to it, as built by SidePodRestores.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.block.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.SidePod;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.block.usecase.RestoredBlockVolume;

import java.util.List;

/**
 * Visible only within its package; the volumes list is held as passed, without a copy, and may be
 * empty.
 */
class SidePodRestore {

    private final SidePod sidePod;

    private final List<RestoredBlockVolume> volumes;

    public static SidePodRestore of(SidePod sidePod, List<RestoredBlockVolume> volumes) {
        return new SidePodRestore(sidePod, volumes);
    }

    public SidePod getSidePod() {
        return sidePod;
    }

    public List<RestoredBlockVolume> getVolumes() {
        return volumes;
    }

    private SidePodRestore(SidePod sidePod, List<RestoredBlockVolume> volumes) {
        this.sidePod = sidePod;
        this.volumes = volumes;
    }

}
