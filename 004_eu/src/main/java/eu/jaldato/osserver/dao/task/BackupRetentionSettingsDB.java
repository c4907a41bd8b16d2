package eu.jaldato.osserver.dao.task;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class BackupRetentionSettingsDB {

    private Integer retentionKeepLastNFull;
    private Long retentionKeepFullNewerThan;
}
