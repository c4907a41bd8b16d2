/*
 * Holds separate retention limits for full and incremental backups and turns them into a
 * RetentionPair for one backup type: a count of backups to keep and a date cutoff. The cutoff is
 * taken from the clock at call time, so the same settings give a later date on each call.
 */
package eu.jaldato.pelnovo.engine.api.domain.backupdestinations;

import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.util.RetentionPair;

import java.util.Date;

public class BackupRetentionSettings {
    /**
     * The full limits apply to every backup type other than INCREMENTAL.
     */
    private int retentionKeepLastNFull;
    /**
     * Ages are in milliseconds and are subtracted from the current time. For example, 604800000
     * with the clock at T gives a cutoff of T minus seven days.
     */
    private long retentionKeepFullNewerThan;
    private int retentionKeepLastNIncremental;
    private long retentionKeepIncrementalNewerThan;
    /**
     * Read only through its getter; toRetentionPair does not use it.
     */
    private boolean keepLastBackupWhenSourceExists;

    private long getKeepNewerThan(BackupType type) {
        // A null type is not INCREMENTAL, so it gets the full age without an exception.
        return System.currentTimeMillis() - (type != BackupType.INCREMENTAL? getRetentionKeepFullNewerThan(): getRetentionKeepIncrementalNewerThan());
    }

    private int getKeepLastN(BackupType type) {
        return type != BackupType.INCREMENTAL? getRetentionKeepLastNFull(): getRetentionKeepLastNIncremental();
    }

    /**
     * Combines the keep-last count and the cutoff chosen for the same type, so both values always
     * come from the same group, full or incremental.
     */
    public RetentionPair toRetentionPair(BackupType type) {
        return new RetentionPair(getKeepLastN(type), new Date(getKeepNewerThan(type)));
    }

    public int getRetentionKeepLastNFull() {
        return retentionKeepLastNFull;
    }

    public long getRetentionKeepFullNewerThan() {
        return retentionKeepFullNewerThan;
    }

    public int getRetentionKeepLastNIncremental() {
        return retentionKeepLastNIncremental;
    }

    public long getRetentionKeepIncrementalNewerThan() {
        return retentionKeepIncrementalNewerThan;
    }

    public boolean isKeepLastBackupWhenSourceExists() {
        return keepLastBackupWhenSourceExists;
    }

    public void setRetentionKeepLastNFull(int retentionKeepLastNFull) {
        this.retentionKeepLastNFull = retentionKeepLastNFull;
    }

    public void setRetentionKeepFullNewerThan(long retentionKeepFullNewerThan) {
        this.retentionKeepFullNewerThan = retentionKeepFullNewerThan;
    }

    public void setRetentionKeepLastNIncremental(int retentionKeepLastNIncremental) {
        this.retentionKeepLastNIncremental = retentionKeepLastNIncremental;
    }

    public void setRetentionKeepIncrementalNewerThan(long retentionKeepIncrementalNewerThan) {
        this.retentionKeepIncrementalNewerThan = retentionKeepIncrementalNewerThan;
    }

    public void setKeepLastBackupWhenSourceExists(boolean keepLastBackupWhenSourceExists) {
        this.keepLastBackupWhenSourceExists = keepLastBackupWhenSourceExists;
    }

    public BackupRetentionSettings(int retentionKeepLastNFull, long retentionKeepFullNewerThan, int retentionKeepLastNIncremental, long retentionKeepIncrementalNewerThan, boolean keepLastBackupWhenSourceExists) {
        this.retentionKeepLastNFull = retentionKeepLastNFull;
        this.retentionKeepFullNewerThan = retentionKeepFullNewerThan;
        this.retentionKeepLastNIncremental = retentionKeepLastNIncremental;
        this.retentionKeepIncrementalNewerThan = retentionKeepIncrementalNewerThan;
        this.keepLastBackupWhenSourceExists = keepLastBackupWhenSourceExists;
    }

    /**
     * Leaves every limit at zero, which toRetentionPair turns into a keep-last count of 0 and a
     * cutoff equal to the current time.
     */
    public BackupRetentionSettings() {
    }
}
