/*
 * Lombok-generated builder, getters, setters, equals and hashCode for stored-object metadata:
 * several identifiers, a backup time, an integer encryption value and a compression type.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.storefiles;

import java.sql.Timestamp;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class StoreFilesResultObjectMetadataDTO {

    private String povGuid;
    private String backupDestinationGuid;
    private String mfSessionId;
    private String mfObjectName;
    private Timestamp backupTime;
    private int backupEncryption;
    private String compressionType;


}
