package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.api;

import eu.jaldato.pelnovo.engine.api.domain.Backup;

/**
 * Backup lookup and update by id, used around data transfer actions.
 */
public interface BackupApi {

    /**
     * Retrieves backup.
     *
     * @param backupId id of backup
     * @return backup
     */
    Backup get(String backupId);

    /**
     * Updates backup.
     *
     * @param backup backup to update
     */
    void update(Backup backup);
}
