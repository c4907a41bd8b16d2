/*
 * Persists a backup file by handing it directly to the Registry's backup-file repository update.
 * Instances hold no state, so createProd just builds a new one.
 */
package eu.jaldato.pelnovo.engine.os.retention.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class BackupFileServiceUpdaterClient implements BackupFileServiceUpdater {

    public static BackupFileServiceUpdaterClient createProd() {
        return new BackupFileServiceUpdaterClient();
    }

    @Override
    public void update(BackupFile backupFile) {
        Registry.repo().backupFile().update(backupFile);
    }
}
