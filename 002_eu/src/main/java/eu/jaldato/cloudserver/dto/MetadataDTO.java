package eu.jaldato.cloudserver.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import eu.jaldato.cloudserver.enums.ProtectedEntityType;
import eu.jaldato.cloudserver.enums.ProtectedObjectType;
import eu.jaldato.cloudserver.enums.StorePathVariant;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One object on its way to or from the node (restore) in the node's wire shape, and the metadata
 * of an imported group, site or team (guid, entityType, metadata). Only set fields are written.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class MetadataDTO {
    private String guid;
    private ProtectedObjectType type;
    private String povGuid;
    private String podGuid;
    private String parentGuid;
    private Long backupTime;
    private Long modificationTime;
    private String name;
    private Boolean deleted;
    private Long fileSize;
    private String metadata;
    private Boolean theEnd;
    private String path;
    private StorageSessionDTO storageSession;
    private String includeInRestoreParentGuid;
    private Integer encryption;
    private StorePathVariant storePathVariant;
    private Integer cloudVersion;
    private ProtectedEntityType entityType;
    /**
     * Marks a node answer for an object that could not be restored.
     */
    @JsonIgnore
    private boolean empty;

    public static MetadataDTO theEnd() {
        MetadataDTO metadata = new MetadataDTO();
        metadata.setTheEnd(true);
        return metadata;
    }

    public static MetadataDTO empty() {
        MetadataDTO metadata = new MetadataDTO();
        metadata.setEmpty(true);
        return metadata;
    }
}
