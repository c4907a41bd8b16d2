/*
 * Request data for backup retention: how many full and incremental backups to keep, counted by
 * number and by age.
 */
package eu.jaldato.pelnovo.core.domain.request;

import java.io.Serializable;

import javax.validation.constraints.Min;

import lombok.Data;

@Data
public class BackupRetentionSettingsRequest implements Serializable {

    @Min(0)
    private int retentionKeepLastNFull;

    @Min(0)
    private long retentionKeepFullNewerThan;

    @Min(0)
    private int retentionKeepLastNIncremental;

    @Min(0)
    private long retentionKeepIncrementalNewerThan;

    private boolean keepLastBackupWhenSourceStillExists;
}
