package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.file;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A file in the system's file store.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VergeFile {
    @JsonProperty("$key")
    private String key;
    private String name;
}
