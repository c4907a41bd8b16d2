/*
 * Pairs an S3 object version with the backup file it belongs to, as an immutable holder with
 * generated getters and a toString that shows both.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.amazon;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import lombok.Getter;

@Getter
class BackupFileVersion {

    private final ObjectVersion objectVersion;

    private final BackupFile backupFile;

    public BackupFileVersion(ObjectVersion objectVersion, BackupFile backupFile) {
        this.objectVersion = objectVersion;
        this.backupFile = backupFile;
    }

    @Override
    public String toString() {
        return "BackupFileVersion{objectVersion=" + objectVersion + ", backupFile=" + backupFile + "}";
    }
}
