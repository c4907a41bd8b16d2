/*
 * Jackson target for one group entry; it reads the JSON id into externalId and ignores any other
 * keys.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.group;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupResponse {

    @JsonProperty("id")
    private String externalId;

    @JsonProperty("name")
    private String name;

    @Override
    public String toString() {
        // Renders as the name followed by the id in brackets, e.g. "db [a1]".
        return String.format("%s [%s]", name, externalId);
    }

    public String getExternalId() {
        return externalId;
    }

    public String getName() {
        return name;
    }
}
