/*
 * Request body for creating a volume group, serialized by Jackson under snake_case keys. Both
 * constructors are private, so the Lombok builder is the only way to make one. There are no
 * getters, and the @JsonProperty annotations on the private fields are what expose them to
 * serialization.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.legacygoup;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class Group {
    @JsonProperty
    private String name;
    @JsonProperty("group_type")
    private String groupTypeExternalId;
    /**
     * Written as a JSON array of volume type ids under volume_types.
     */
    @JsonProperty("volume_types")
    private List<String> volumeTypesExternalIds;
    @JsonProperty("availability_zone")
    private String availabilityZone;
}
