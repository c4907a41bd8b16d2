package eu.jaldato.cloudserver.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class BackupSizeDTO {
    private String backupDestinationGuid;
    private long storedBytes;
    private long frontendBytes;
}
