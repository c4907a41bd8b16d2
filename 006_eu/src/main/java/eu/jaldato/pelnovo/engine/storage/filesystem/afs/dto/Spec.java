/*
 * Pairs a name and description with one Resource read from the "resources" key. Both constructors
 * allow empty or full creation, and null fields are left out when it is written.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Spec {
    @JsonProperty("name")
    private String name;
    @JsonProperty("resources")
    private Resource resource;
    @JsonProperty("description")
    private String description;
}
