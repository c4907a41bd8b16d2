/*
 * Holds one object's metadata as a JSON-mapped value for the engine API. Lombok generates the
 * getters, setters, equals, hashCode, toString and both constructors at compile time. Each JSON
 * property name matches its field name, so serialized keys mirror the fields.
 */
package eu.jaldato.pelnovo.engine.api.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.osserver.client.model.ObjectType;
import eu.jaldato.pelnovo.engine.api.enums.StorePathVariant;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MetadataDTO {

    @JsonProperty("guid")
    private String guid = null;

    @JsonProperty("type")
    private ObjectType type = null;

    @JsonProperty("povGuid")
    private String povGuid = null;

    @JsonProperty("podGuid")
    private String podGuid = null;

    @JsonProperty("parentGuid")
    private String parentGuid = null;

    @JsonProperty("backupTime")
    private Long backupTime = null;

    @JsonProperty("modificationTime")
    private Long modificationTime = null;

    @JsonProperty("name")
    private String name = null;

    @JsonProperty("deleted")
    private Boolean deleted = null;

    @JsonProperty("fileSize")
    private Long fileSize = null;

    @JsonProperty("metadata")
    private String metadata = null;

    @JsonProperty("theEnd")
    private Boolean theEnd = null;

    @JsonProperty("path")
    private String path = null;

    @JsonProperty("storageSession")
    private StorageSessionDTO storageSession = null;

    @JsonProperty("includeInRestoreParentGuid")
    private String includeInRestoreParentGuid = null;

    /**
     * As a primitive int, encryption cannot hold null like the other fields. When the property is
     * absent it stays 0, so an unset value cannot be told apart from an explicit 0.
     */
    @JsonProperty("encryption")
    private int encryption;

    @JsonProperty("storePathVariant")
    private StorePathVariant storePathVariant;

    @JsonProperty("cloudVersion")
    private Integer cloudVersion;
}
