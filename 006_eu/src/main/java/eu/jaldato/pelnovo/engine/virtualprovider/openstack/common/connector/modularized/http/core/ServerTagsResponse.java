/*
 * Jackson target for a JSON body whose tags array becomes a list of strings.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Extra JSON fields are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServerTagsResponse {

    @JsonProperty("tags")
    private List<String> tags;

    /**
     * Null when the JSON has no tags field.
     */
    public List<String> getTags() {
        return tags;
    }
}
