/*
 * Wraps an openstack4j volume type as a small immutable value holding its identifier, name and
 * extra specs, created through the builder or the of factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volume;

import java.util.Map;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;

import org.openstack4j.model.storage.block.VolumeType;

@Builder(toBuilder = true)
@Getter
@FieldDefaults(level = AccessLevel.PRIVATE)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class VolumeTypeResponse {

    String externalId;
    String name;
    Map<String, String> extraSpecs;

    /**
     * Copies the three values straight across. A null volumeType throws NullPointerException, and
     * the extra-specs map is kept by reference rather than copied.
     */
    public static VolumeTypeResponse of(VolumeType volumeType) {
        return VolumeTypeResponse.builder()
                .externalId(volumeType.getId())
                .name(volumeType.getName())
                .extraSpecs(volumeType.getExtraSpecs())
                .build();
    }
}
