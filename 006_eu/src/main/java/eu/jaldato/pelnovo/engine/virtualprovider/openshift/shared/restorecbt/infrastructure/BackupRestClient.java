/*
 * Implements BackupApiClient in two steps: it loads the backup by its ID from the Registry
 * repository, then lets ProtectedEntityUtil resolve that backup's parent. Instances come only from
 * of().
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.restorecbt.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;

public class BackupRestClient implements BackupApiClient {

    @Override
    public Backup getParentBackup(String fullBackupId) {
        Backup backup = Registry.repo().backup().get(fullBackupId);
        // A null second argument is passed through, and the parent found here is returned as is.
        return ProtectedEntityUtil.getParentBackup(backup, null);
    }

    public static BackupRestClient of() {
        return new BackupRestClient();
    }

    private BackupRestClient() {}
}
