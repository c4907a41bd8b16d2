/*
 * Holds an openstack4j block-storage volume type's id, name and extra-spec map, and reads the
 * backend name from those specs.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volumetype;

import java.util.Map;

import org.openstack4j.model.storage.block.VolumeType;

public record VolumeTypeRecord(String externalId, String name, Map<String, String> extraSpecs) {

    public static VolumeTypeRecord of(VolumeType volumeType) {
        return new VolumeTypeRecord(volumeType.getId(), volumeType.getName(), volumeType.getExtraSpecs());
    }

    public String getVolumeBackendName() {
        // Null when the spec is absent.
        return extraSpecs.get("volume_backend_name");
    }
}
