/*
 * Request body for creating a mount target, which Jackson serializes to JSON. Callers can fill it
 * through the Lombok builder and set only the fields they need. Because the class uses the
 * NON_NULL rule, any field left null is dropped from the JSON instead of being sent as null.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.mounttarget;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.storage.filesystem.afs.enums.ProtocolType;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AfsCreateMountTargetRequest {

    @JsonProperty("name")
    private String name;
    @JsonProperty("description")
    private String description;
    @JsonProperty("maxSizeGB")
    private Integer maxSizeGB;
    @JsonProperty("type")
    private String type;
    @JsonProperty("path")
    private String path;
    @JsonProperty("connectedMountTargetPath")
    private String connectedMountTargetPath;
    /**
     * Declared as Boolean rather than boolean, so it can stay null and be left out of the JSON.
     * The explicit JSON name keeps the "is" prefix regardless of the accessor name Lombok
     * generates.
     */
    @JsonProperty("isCompressionEnabled")
    private Boolean isCompressionEnabled;
    @JsonProperty("blockedFileExtensions")
    private List<Object> blockedFileExtensions;
    /**
     * secondaryProtocol below uses the same ProtocolType values and is written as a JSON array.
     */
    @JsonProperty("protocol")
    private ProtocolType protocol;
    @JsonProperty("secondaryProtocol")
    private List<ProtocolType> secondaryProtocol;
    @JsonProperty("isPreviousVersionEnabled")
    private Boolean isPreviousVersionEnabled;

    /**
     * Jackson writes these Object-typed fields as whatever value is assigned: a Map becomes a JSON
     * object and a List becomes an array. The caller's value therefore decides the nested shape.
     */
    @JsonProperty("smbProperties")
    private Object smbProperties;
    @JsonProperty("nfsProperties")
    private Object nfsProperties;
    @JsonProperty("multiProtocolProperties")
    private Object multiProtocolProperties;
    @JsonProperty("blockedClients")
    private Object blockedClients;
    @JsonProperty("isLongNameEnabled")
    private Boolean isLongNameEnabled;
    @JsonProperty("wormSpec")
    private Object wormSpec;
    @JsonProperty("workloadType")
    private String workloadType;
    @JsonProperty("isSnapshotPaused")
    private Boolean isSnapshotPaused;
    @JsonProperty("statusType")
    private String statusType;
    @JsonProperty("state")
    private String state;

}
