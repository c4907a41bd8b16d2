package eu.jaldato.osserver.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class BackupSizeDTO {

    private String backupDestinationGuid;
    private long storedBytes;
    private long frontendBytes;
}
