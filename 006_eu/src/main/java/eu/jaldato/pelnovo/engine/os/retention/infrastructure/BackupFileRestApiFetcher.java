/*
 * Implements the backup-file lookup by passing the id straight to the backup-file repository from
 * the shared Registry. It keeps no state of its own.
 */
package eu.jaldato.pelnovo.engine.os.retention.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;

public class BackupFileRestApiFetcher implements BackupFileRestApi {

    public static BackupFileRestApiFetcher create() {
        return new BackupFileRestApiFetcher();
    }

    @Override
    public List<BackupFile> listBackupFiles(String backupId) {
        return Registry.repo().backupFile().listBackupFiles(backupId);
    }

}
