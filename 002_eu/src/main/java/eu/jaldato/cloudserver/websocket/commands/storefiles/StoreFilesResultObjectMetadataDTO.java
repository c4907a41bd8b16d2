package eu.jaldato.cloudserver.websocket.commands.storefiles;

import java.sql.Timestamp;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Where the node stored one version.
 */
@Data
@NoArgsConstructor
public class StoreFilesResultObjectMetadataDTO {
    private String povGuid;
    private String backupDestinationGuid;
    private String mfSessionId;
    private String mfObjectName;
    private Timestamp backupTime;
    private int backupEncryption;
    private String compressionType;
}
