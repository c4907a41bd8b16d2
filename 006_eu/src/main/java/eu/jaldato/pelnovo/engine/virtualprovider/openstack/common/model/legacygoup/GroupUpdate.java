/*
 * Request body for updating a volume group's name and adding volumes to it, built only through the
 * Lombok builder.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.legacygoup;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class GroupUpdate {
    @JsonProperty
    private String name;
    /**
     * Sent as one string under add_volumes rather than as a JSON array, unlike the volume type
     * list in Group.
     */
    @JsonProperty("add_volumes")
    private String addVolumes;
}
