/*
 * Maps volume external ids to their delete-on-termination flag, built from parsed instance
 * metadata.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.metadata.read;

import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.metadata.InstanceMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.metadata.DeleteOnTerminationMetadata;

import java.util.Map;
import java.util.stream.Collectors;

public class VolumesDeleteOnTerminationMetadata {

    private final Map<String, Boolean> deleteOnTerminationMap;

    /**
     * Ids not present in the map report false, so a volume missing from the metadata is treated as
     * not deleted on termination.
     */
    public Boolean getDeleteOnTerminationFlag(String externalId) {
        return deleteOnTerminationMap.getOrDefault(externalId, false);
    }

    /**
     * Collectors.toMap throws IllegalStateException if two entries share an id. It also fails on a
     * null flag value, so each id in the metadata must be unique.
     */
    public static VolumesDeleteOnTerminationMetadata from(InstanceMetadata meta) {
        if (meta.getVolumesMetadata() != null && meta.getVolumesMetadata().getDeleteOnTerminationMetadata() != null) {
            Map<String, Boolean> deleteOnTerminationMap = meta.getVolumesMetadata()
                    .getDeleteOnTerminationMetadata().stream()
                    .collect(Collectors.toMap(DeleteOnTerminationMetadata::getId,
                                              DeleteOnTerminationMetadata::isDeleteOnTermination)
                    );
            return new VolumesDeleteOnTerminationMetadata(deleteOnTerminationMap);
        }
        // If either the volumes section or its list is absent, the result is an empty immutable
        // map, and every lookup then yields false.
        return new VolumesDeleteOnTerminationMetadata(Map.of());
    }

    public static VolumesDeleteOnTerminationMetadata empty() {
        return new VolumesDeleteOnTerminationMetadata(Map.of());
    }

    private VolumesDeleteOnTerminationMetadata(Map<String, Boolean> deleteOnTerminationMap) {
        this.deleteOnTerminationMap = deleteOnTerminationMap;
    }
}
