package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.inventory;

import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.Getter;
import lombok.Setter;

/**
 * One file server in a FileServer list response; the node keeps it as a storage pool.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter
public class AfsStoragePool {
    private String uuid;
    private String name;
}
