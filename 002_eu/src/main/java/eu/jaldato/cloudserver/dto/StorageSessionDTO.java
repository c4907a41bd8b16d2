package eu.jaldato.cloudserver.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Where a version is stored, in the node's wire shape (mfSessionId, mfObjectName). sessionId,
 * objectName and mountPoint are the stored columns; ProtectedObjectService.mapSessionToMfSession
 * copies the first two into the wire fields.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class StorageSessionDTO {
    private String guid;
    private String backupPath;
    private String backupDestinationGuid;
    private String mfSessionId;
    private String mfObjectName;
    private String compressionType;
    @JsonIgnore
    private String sessionId;
    @JsonIgnore
    private String objectName;
    @JsonIgnore
    private String mountPoint;
}
