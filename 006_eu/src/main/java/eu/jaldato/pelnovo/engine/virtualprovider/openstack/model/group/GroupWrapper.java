/*
 * Jackson envelope for a body whose groups array holds group responses. Unknown top-level fields
 * are ignored, and the list stays null when groups is absent.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.group;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupWrapper {

    @Setter
    @JsonProperty("groups")
    private List<GroupResponse> groups;
}
