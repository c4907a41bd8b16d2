package eu.jaldato.osserver.dto;

import eu.jaldato.osserver.enums.RestoreMode;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class NextTaskResponseTaskOptionsDTO {

    private boolean forceFullBackup;
    private String osAgentStagingPath;
    private String restorePath;
    private RestoreMode restoreMode;
    private boolean deleted;
    private boolean restoreWithOriginalPath;
}
