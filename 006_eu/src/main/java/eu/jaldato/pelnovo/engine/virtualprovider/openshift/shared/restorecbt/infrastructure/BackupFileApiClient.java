/*
 * Port that lists the backup files belonging to a backup ID; BackupFileRestClient implements it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.restorecbt.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import java.util.List;

public interface BackupFileApiClient {

    List<BackupFile> list(String backupId);
}
