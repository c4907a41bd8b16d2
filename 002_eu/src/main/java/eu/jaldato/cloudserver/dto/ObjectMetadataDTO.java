package eu.jaldato.cloudserver.dto;

import eu.jaldato.cloudserver.enums.ProtectedObjectType;

import java.sql.Timestamp;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A file version between its metadata call and its store result (kept in ObjectMetadataDAO).
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ObjectMetadataDTO {
    private String povGuid;
    private String poGuid;
    private String externalSourceId;
    private boolean newPo;
    private ObjectMetadataStateDTO objectMetadataState;
    private String name;
    private ProtectedObjectType type;
    private String parentGuid;
    private Timestamp modificationTime;
    private long size;
    private byte[] metadata;
    private String quickXorHash;
    private int cloudVersion;
}
