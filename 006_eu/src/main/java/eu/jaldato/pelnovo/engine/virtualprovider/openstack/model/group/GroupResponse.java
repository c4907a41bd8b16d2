/*
 * Jackson target for one group object. It maps the JSON id to externalId and ignores unknown
 * fields, so extra properties do not fail deserialization.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.group;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupResponse {

    @JsonProperty("id")
    private String externalId;

    @JsonProperty("name")
    private String name;

    @Override
    public String toString() {
        // Renders as the name followed by the id in brackets, for example web [abc].
        return String.format("%s [%s]", name, externalId);
    }
}
