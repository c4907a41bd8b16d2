package eu.jaldato.cloudserver.dto;

import eu.jaldato.cloudserver.enums.ProtectedObjectType;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A file the agent is about to back up. Times are epoch milliseconds.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class FileMetadataRequest {
    private String externalSourceId;
    private String parentGuid;
    private String name;
    private ProtectedObjectType type;
    private String subType;
    private Long modificationTime;
    private long size;
    private String metadata;
    private String quickXorHash;
    private int cloudVersion;
}
