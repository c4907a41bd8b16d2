/*
 * Holds an OpenStack volume type's id, name and extra specs, copied from an openstack4j
 * VolumeType, and reads the backend name from those specs.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volumetype;

import java.util.Map;

import org.openstack4j.model.storage.block.VolumeType;

public record VolumeTypeRecord(String externalId, String name, Map<String, String> extraSpecs) {
    public static VolumeTypeRecord of(VolumeType volumeType) {
        return new VolumeTypeRecord(volumeType.getId(), volumeType.getName(), volumeType.getExtraSpecs());
    }

    /**
     * Returns null when the extra specs have no volume_backend_name key.
     */
    public String getVolumeBackendName() {
        return extraSpecs.get("volume_backend_name");
    }
}
