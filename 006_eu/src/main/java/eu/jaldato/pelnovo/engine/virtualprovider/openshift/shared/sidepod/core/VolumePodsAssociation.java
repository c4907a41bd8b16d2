/*
 * Ties one requested side pod volume to its claim's access modes and to the pods already mounting
 * that claim, and answers placement questions from them. VolumePodsAssociations builds one of
 * these per volume, runs validateIfReadWriteOncePod on each, and uses isReadWriteOnceAndAssigned
 * and getNodeName to pin volumes to nodes.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.core.exception.CreateSidePodListException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure.KubePod;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.SidePodVolume;

import java.util.List;

import lombok.Getter;
import org.apache.commons.lang3.StringUtils;

class VolumePodsAssociation {

    @Getter
    private final SidePodVolume volume;
    private final List<String> accessModes;
    private final List<KubePod> pods;

    public void validateIfReadWriteOncePod() {
        // Any pod at all blocks a ReadWriteOncePod claim; with an empty pod list the check passes,
        // whatever the modes are.
        if (accessModes.contains("ReadWriteOncePod") && !pods.isEmpty()) {
            throw new CreateSidePodListException(String.format(
                    "Could not create side pod with persistent volume claim [%s] attached, " +
                            "because it has [ReadWriteOncePod] access mode and it is attached to pod already. " +
                            "It is probably used by exported application. You should add Volume Snapshot Class " +
                            "for the Storage Class this volume uses, so that volume snapshot would be used " +
                            "instead of original volume. Alternatively, you could change access mode of the volume.",
                    volume.getName()));
        }
    }

    public boolean isReadWriteOnceAndAssigned() {
        // This is an exact string match on the mode, so a claim listing only ReadWriteMany or only
        // ReadWriteOncePod gives false here.
        return accessModes.contains("ReadWriteOnce") && !pods.isEmpty();
    }

    public String getNodeName() {
        // Takes the first pod whose node name is not blank, so pods with node names "" and node-a
        // give node-a; with no such pod, including an empty list, it throws.
        return pods.stream()
                .map(KubePod::getNodeName)
                .filter(StringUtils::isNotBlank)
                .findFirst()
                .orElseThrow(() -> new CreateSidePodListException(String.format(
                        "Could not get node for persistent volume claim [%s]",
                        volume.getName()
                )));
    }

    public static VolumePodsAssociation of(SidePodVolume volume, List<String> accessModes, List<KubePod> pods) {
        return new VolumePodsAssociation(volume, accessModes, pods);
    }

    private VolumePodsAssociation(SidePodVolume volume, List<String> accessModes, List<KubePod> pods) {
        this.volume = volume;
        this.accessModes = accessModes;
        this.pods = pods;
    }
}
