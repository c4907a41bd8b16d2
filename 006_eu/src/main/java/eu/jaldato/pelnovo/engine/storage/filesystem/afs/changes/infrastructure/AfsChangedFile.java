/*
 * Mutable record of one file change that Jackson serializes with null fields left out, so an entry
 * whose old path is unset has no oldPath key at all.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.changes.infrastructure;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.storage.filesystem.afs.enums.OperationType;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AfsChangedFile {

    @JsonProperty("operationType")
    private OperationType operationType;

    @JsonProperty("path")
    private String path;

    /**
     * Stays null unless set, and then is omitted from the JSON.
     */
    @JsonProperty("oldPath")
    private String oldPath;
}
