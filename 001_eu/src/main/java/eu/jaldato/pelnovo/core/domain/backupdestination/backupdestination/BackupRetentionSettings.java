/*
 * Groups the keep-last-N and keep-newer-than limits for full and incremental backups, together
 * with a flag for keeping the last backup while its source still exists.
 */
package eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Settings for S3 backup objects retained in the long time storage (e.g. Glacier, DEEP_ARCHIVE)
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class BackupRetentionSettings {

    private int retentionKeepLastNFull;
    private long retentionKeepFullNewerThan;
    private int retentionKeepLastNIncremental;
    private long retentionKeepIncrementalNewerThan;
    private Boolean keepLastBackupWhenSourceStillExists;

    /**
     * The field is a Boolean wrapper, and this getter unboxes it. It must be set through the
     * setter or the all-args constructor before it is read, or the unboxing throws.
     */
    public boolean isKeepLastBackupWhenSourceStillExists() {
        return keepLastBackupWhenSourceStillExists;
    }

    public void setKeepLastBackupWhenSourceStillExists(boolean keepLastBackupWhenSourceStillExists) {
        this.keepLastBackupWhenSourceStillExists = keepLastBackupWhenSourceStillExists;
    }
}
