package eu.jaldato.osserver.websocket.commands.storefiles;

import java.sql.Timestamp;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class StoreFilesResultObjectMetadataDTO {
    private String povGuid;
    private String backupDestinationGuid;
    private String mfSessionId;
    private String mfObjectName;
    private Timestamp backupTime;
    private int backupEncryption;
    private String compressionType;
}
