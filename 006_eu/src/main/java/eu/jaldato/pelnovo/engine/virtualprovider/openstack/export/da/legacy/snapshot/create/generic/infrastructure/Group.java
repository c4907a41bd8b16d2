/*
 * JSON request body for a group, built only through the Lombok builder because both constructors
 * are private.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

import java.util.List;

@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class Group {

    /**
     * With no value given, this property is written under the field's own name, "name".
     */
    @JsonProperty
    private String name;
    @JsonProperty("group_type")
    private String groupTypeExternalId;
    /**
     * The group takes a list of volume type ids, not a single id, so several volume types can be
     * named at once.
     */
    @JsonProperty("volume_types")
    private List<String> volumeTypesExternalIds;
    @JsonProperty("availability_zone")
    private String availabilityZone;

}
