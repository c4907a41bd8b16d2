package eu.jaldato.osserver.task;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class BackupRetentionSettings {

    private Integer retentionKeepLastNFull;
    private Long retentionKeepFullNewerThan;
}
