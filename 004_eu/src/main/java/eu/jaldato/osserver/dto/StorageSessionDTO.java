package eu.jaldato.osserver.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class StorageSessionDTO {

    private String guid;
    private String backupDestinationGuid;
    private String mfSessionId;
    private String mfObjectName;
    private String backupPath;
    private int encryption;
    private String compressionType;
}
