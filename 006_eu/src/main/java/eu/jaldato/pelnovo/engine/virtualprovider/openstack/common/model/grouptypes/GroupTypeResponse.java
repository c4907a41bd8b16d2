package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.grouptypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * One Cinder group type; the "id" key lands in externalId.
 */
@Getter
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupTypeResponse {
    @JsonProperty("id")
    private String externalId;
    @JsonProperty("name")
    private String name;
}
