/*
 * Jackson-bound body of a v3 project listing: the metadata plus the JSON entities array read as
 * the project list, with unknown properties skipped.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.project.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.project.model.NutanixProject;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared.NutanixResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared.model.NutanixApiV3Metadata;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data // override standard methods
@NoArgsConstructor // constructors
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true) // to be able to parse response
public class NutanixProjectListResponseV3 implements NutanixResponse {

    private NutanixApiV3Metadata metadata;

    @JsonProperty("entities")
    private List<NutanixProject> projects;

    @Override
    public boolean isValid() {
        // Kind is compared case-insensitively, so "PROJECT" passes; null metadata or a null kind
        // makes the response invalid.
        boolean kindOk = metadata != null && "project".equalsIgnoreCase(metadata.getKind());
        return kindOk && projects != null;
    }

    @Override
    public boolean isEmpty() {
        // A missing entities array and an empty one both count as empty; for example kind project
        // with entities [] is valid and also empty.
        return projects == null || projects.isEmpty();
    }

}
