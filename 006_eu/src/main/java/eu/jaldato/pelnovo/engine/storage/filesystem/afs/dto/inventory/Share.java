/*
 * Pairs a page of inventory share entries with the metadata that describes that page. A response
 * lacking either key leaves that field null, and the list is kept as passed to the setter, not
 * copied.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.inventory;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class Share {

    @JsonProperty("metadata")
    public AfsMetadata metadata;

    @JsonProperty("entities")
    public List<AfsStorage> entities;

    public AfsMetadata getMetadata() {
        return metadata;
    }
    public List<AfsStorage> getEntities() {
        return entities;
    }

    @JsonProperty("metadata")
    public void setMetadata(AfsMetadata metadata) {
        this.metadata = metadata;
    }

    @JsonProperty("entities")
    public void setEntities(List<AfsStorage> entities) {
        this.entities = entities;
    }
}
