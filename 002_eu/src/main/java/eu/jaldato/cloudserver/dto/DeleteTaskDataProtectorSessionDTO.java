package eu.jaldato.cloudserver.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DeleteTaskDataProtectorSessionDTO {
    private String sessionGuid;
    private String sessionId;
    private String backupPath;
    private String backupDestinationGuid;
    private String mountPoint;
}
