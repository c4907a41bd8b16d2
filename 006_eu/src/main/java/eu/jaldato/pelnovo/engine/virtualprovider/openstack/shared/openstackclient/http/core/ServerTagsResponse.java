/*
 * Maps the "tags" array of a JSON response to a list of strings and ignores every other field;
 * tags stays null when the key is absent.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.core;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Represents the response for server tags in OpenStack.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServerTagsResponse {

    @JsonProperty("tags")
    private List<String> tags;

    public List<String> getTags() {
        return tags;
    }
}
