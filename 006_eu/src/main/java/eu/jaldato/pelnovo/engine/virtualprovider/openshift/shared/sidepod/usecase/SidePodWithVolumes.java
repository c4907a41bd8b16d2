/*
 * Immutable pairing of a SidePod with the names of the volume claims that go with it. It is used
 * as the item type of SidePodList.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase;

import java.util.List;

public class SidePodWithVolumes {

    private final SidePod sidePod;
    /**
     * Kept as passed, with no copy. It may be null, because nothing here checks it.
     */
    private final List<String> volumeClaimNames;

    public static SidePodWithVolumes of(SidePod sidePod, List<String> volumeClaimNames) {
        return new SidePodWithVolumes(sidePod, volumeClaimNames);
    }

    public SidePod getSidePod() {
        return sidePod;
    }

    public List<String> getVolumeClaimNames() {
        return volumeClaimNames;
    }

    private SidePodWithVolumes(SidePod sidePod, List<String> volumeClaimNames) {
        this.sidePod = sidePod;
        this.volumeClaimNames = volumeClaimNames;
    }
}
