package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * The group type in a Cinder group type response, read with its "group_type" root unwrapped.
 */
@Getter
@NoArgsConstructor
@JsonRootName("group_type")
@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupTypeWrapperResponse {
    @JsonProperty("id")
    private String externalId;
    @JsonProperty("name")
    private String name;
}
