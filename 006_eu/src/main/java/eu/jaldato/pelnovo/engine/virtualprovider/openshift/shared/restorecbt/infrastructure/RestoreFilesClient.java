/*
 * Port that restores the given backup files of a backup for a task and protected entity, returning
 * the restored files keyed by String; since it declares throws Exception, callers must handle any
 * exception.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.restorecbt.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;

import java.util.List;
import java.util.Map;

public interface RestoreFilesClient {

    Map<String, BackupFile> restore(
            Task task, Backup backup, ProtectedEntity vm, List<BackupFile> backupFilesToRestore)
            throws Exception;
}
