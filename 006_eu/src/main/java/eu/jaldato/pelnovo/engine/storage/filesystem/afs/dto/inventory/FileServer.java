/*
 * Jackson data holder for an inventory reply that pairs metadata with a list of storage pools
 * under the JSON keys "metadata" and "entities"; fields left null are omitted when it is
 * serialised.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.inventory;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class FileServer {
    @JsonProperty("metadata")
    public AfsMetadata metadata;
    @JsonProperty("entities")
    public List<AfsStoragePool> entities;

    public AfsMetadata getMetadata() {
        return metadata;
    }

    public List<AfsStoragePool> getEntities() {
        return entities;
    }

    @JsonProperty("metadata")
    public void setMetadata(AfsMetadata metadata) {
        this.metadata = metadata;
    }

    @JsonProperty("entities")
    public void setEntities(List<AfsStoragePool> entities) {
        this.entities = entities;
    }
}
