/*
 * Contract for looking up the files that belong to one backup, given its id.
 */
package eu.jaldato.pelnovo.engine.os.retention.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import java.util.List;

public interface BackupFileRestApi {

    List<BackupFile> listBackupFiles(String backupId);

}
