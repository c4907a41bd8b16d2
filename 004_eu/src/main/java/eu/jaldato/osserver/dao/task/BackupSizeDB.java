package eu.jaldato.osserver.dao.task;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class BackupSizeDB {

    private String backupDestinationGuid;
    private long storedBytes;
    private long frontendBytes;
}
