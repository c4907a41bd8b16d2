/*
 * Port for looking up the parent backup of a backup given by its full ID; BackupRestClient
 * implements it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.restorecbt.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.Backup;

public interface BackupApiClient {

    Backup getParentBackup(String fullBackupId);
}
