/*
 * Links one side pod to the restored volumes it mounts, as built by SidePodExports.addItems from a
 * filtered RestoredVolumes.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.block.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.SidePod;

class SidePodExport {

    private final SidePod sidePod;
    /**
     * Holds only the filtered subset, in its own list apart from the full restored set.
     */
    private final RestoredVolumes volumes;

    public static SidePodExport of(SidePod sidePod, RestoredVolumes volumes) {
        return new SidePodExport(sidePod, volumes);
    }

    public SidePod getSidePod() {
        return sidePod;
    }

    public RestoredVolumes getVolumes() {
        return volumes;
    }

    private SidePodExport(SidePod sidePod, RestoredVolumes volumes) {
        this.sidePod = sidePod;
        this.volumes = volumes;
    }
}
