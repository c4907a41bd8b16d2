package eu.jaldato.cloudserver.dto;

import eu.jaldato.cloudserver.enums.ProtectedObjectType;
import eu.jaldato.cloudserver.enums.VerificationStatus;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A protected object as the agent sees it: the object (guid, type, parent) with the fields of one
 * version (povGuid, name, size, times in epoch milliseconds).
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ProtectedObjectDTO {
    private String guid;
    private ProtectedObjectType type;
    private String subType;
    private String parentGuid;
    private String externalSourceId;
    private String povGuid;
    private String name;
    private Long fileSize;
    private Boolean deleted;
    private Long backupTime;
    private Long modificationTime;
    private String metadata;
    private String quickXorHash;
    private Integer cloudVersion;
    private VerificationStatus verificationStatus;
}
