/*
 * Pairs one stored object version with the backup file it belongs to, as an immutable holder that
 * is filled once by the constructor and read back through its getters.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.alibaba;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

class BackupFileVersion {
    private final ObjectVersion objectVersion;
    private final BackupFile backupFile;

    @Override
    public String toString() {
        return "BackupFileVersion{" +
                "objectVersion=" + objectVersion +
                ", backupFile=" + backupFile +
                '}';
    }

    public ObjectVersion getObjectVersion() {
        return objectVersion;
    }

    public BackupFile getBackupFile() {
        return backupFile;
    }

    /**
     * Both values are stored as given, with no null checks, so either getter may return null.
     */
    public BackupFileVersion(ObjectVersion objectVersion, BackupFile backupFile) {
        this.objectVersion = objectVersion;
        this.backupFile = backupFile;
    }
}
