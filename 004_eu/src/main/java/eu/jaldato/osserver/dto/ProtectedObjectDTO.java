package eu.jaldato.osserver.dto;

import eu.jaldato.osserver.enums.ObjectType;
import eu.jaldato.osserver.enums.StorePathVariant;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A protected object (file or directory) in one of its versions, as agents and the node see it.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ProtectedObjectDTO {

    private String guid;
    private ObjectType type;
    private String povGuid;
    private String parentGuid;
    private Long backupTime;
    private Long modificationTime;
    private String name;
    private boolean deleted;
    private Long fileSize;
    private String metadata;
    private StorePathVariant storePathVariant;
}
