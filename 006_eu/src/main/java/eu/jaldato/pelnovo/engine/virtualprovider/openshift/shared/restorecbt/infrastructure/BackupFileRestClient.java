/*
 * Implements BackupFileApiClient by passing each list call to the backup-file repository reached
 * through Registry. The constructor is private, so instances come only from of(), which takes no
 * dependencies.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.restorecbt.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;

public class BackupFileRestClient implements BackupFileApiClient {

    @Override
    public List<BackupFile> list(String backupId) {
        // The repository is fetched from Registry on every call rather than kept in a field.
        return Registry.repo().backupFile().listBackupFiles(backupId);
    }

    public static BackupFileRestClient of() {
        return new BackupFileRestClient();
    }

    private BackupFileRestClient() {}
}
