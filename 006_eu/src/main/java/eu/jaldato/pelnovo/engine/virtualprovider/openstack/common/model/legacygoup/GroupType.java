package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.legacygoup;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Payload of a Cinder group type creation (sent under the "group_type" key).
 */
@Getter
@AllArgsConstructor
public class GroupType {
    @JsonProperty("name")
    private final String name;
    @JsonProperty("description")
    private final String description;
    @JsonProperty("is_public")
    private final boolean isPublic;
}
