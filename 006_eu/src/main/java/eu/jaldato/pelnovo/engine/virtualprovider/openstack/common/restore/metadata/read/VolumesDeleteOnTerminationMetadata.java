/*
 * Indexes the delete-on-termination flags stored in instance metadata by volume id, so restore can
 * look up the flag for each volume.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.read;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.model.DeleteOnTerminationMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.model.InstanceMetadata;

import java.util.Map;
import java.util.stream.Collectors;

public class VolumesDeleteOnTerminationMetadata {
    private final Map<String, Boolean> deleteOnTerminationMap;

    public Boolean getDeleteOnTerminationFlag(String externalId) {
        // Ids that are not in the map give false, and so does every id when the metadata had no
        // volume section.
        return deleteOnTerminationMap.getOrDefault(externalId, false);
    }

    public static VolumesDeleteOnTerminationMetadata from(InstanceMetadata meta) {
        if (meta.getVolumesMetadata() != null && meta.getVolumesMetadata().getDeleteOnTerminationMetadata() != null) {
            // Both the volumes section and its list must be present, otherwise an empty map is
            // used; Collectors.toMap throws IllegalStateException if two entries share an id.
            Map<String, Boolean> deleteOnTerminationMap = meta.getVolumesMetadata()
                    .getDeleteOnTerminationMetadata()
                    .stream()
                    .collect(Collectors.toMap(DeleteOnTerminationMetadata::getId,
                            DeleteOnTerminationMetadata::isDeleteOnTermination));
            return new VolumesDeleteOnTerminationMetadata(deleteOnTerminationMap);
        }

        return new VolumesDeleteOnTerminationMetadata(Map.of());
    }

    /**
     * Gives the same result as from on metadata without volumes.
     */
    public static VolumesDeleteOnTerminationMetadata empty() {
        return new VolumesDeleteOnTerminationMetadata(Map.of());
    }

    private VolumesDeleteOnTerminationMetadata(Map<String, Boolean> deleteOnTerminationMap) {
        this.deleteOnTerminationMap = deleteOnTerminationMap;
    }
}
