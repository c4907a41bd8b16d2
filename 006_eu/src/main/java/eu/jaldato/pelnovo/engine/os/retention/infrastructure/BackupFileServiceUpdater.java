/*
 * Contract for persisting changes made to one backup file record.
 */
package eu.jaldato.pelnovo.engine.os.retention.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

public interface BackupFileServiceUpdater {

    void update(BackupFile backupFile);

}
