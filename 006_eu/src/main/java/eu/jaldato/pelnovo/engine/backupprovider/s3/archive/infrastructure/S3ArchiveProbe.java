/*
 * Reports a backup file whose last modification time could not be updated.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.archive.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

public interface S3ArchiveProbe {
    void failedToUpdateLastModificationTime(BackupFile backupFile);
}
