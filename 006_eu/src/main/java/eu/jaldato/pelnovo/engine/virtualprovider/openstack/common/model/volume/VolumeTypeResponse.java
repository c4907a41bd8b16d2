/*
 * Wraps an openstack4j volume type as a small immutable response carrying its id, name and
 * extra-spec map, made through the builder or the of factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volume;

import java.util.Map;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.openstack4j.model.storage.block.VolumeType;

@Getter
@Builder(toBuilder = true)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class VolumeTypeResponse {
    private String externalId;
    private String name;
    private Map<String, String> extraSpecs;

    /**
     * Copies the three values directly; there is no null guard, so a null argument throws
     * NullPointerException at the first getter call.
     */
    public static VolumeTypeResponse of(VolumeType volumeType){
        return VolumeTypeResponse.builder()
                .externalId(volumeType.getId())
                .name(volumeType.getName())
                .extraSpecs(volumeType.getExtraSpecs())
                .build();
    }
}
