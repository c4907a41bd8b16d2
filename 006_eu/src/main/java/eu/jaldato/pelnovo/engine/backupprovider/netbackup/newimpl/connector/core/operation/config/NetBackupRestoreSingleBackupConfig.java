/*
 * Carries the settings for restoring from one backup: the target path, backup tag, original client
 * name, the backup itself and a raw-partition flag.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.operation.config;

import eu.jaldato.pelnovo.engine.api.domain.Backup;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@Builder
@NoArgsConstructor
@Data
public class NetBackupRestoreSingleBackupConfig {
    private String restorePath;
    private String backupTag;
    private String originalClientName;
    private Backup backup;
    private boolean containsRawPartitions;


    /**
     * Lombok names its generated getter isContainsRawPartitions(), so this adds the shorter name.
     */
    public boolean containsRawPartitions() {
        return containsRawPartitions;
    }
}
