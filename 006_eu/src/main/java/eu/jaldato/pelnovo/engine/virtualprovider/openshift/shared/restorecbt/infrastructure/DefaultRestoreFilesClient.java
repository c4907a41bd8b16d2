/*
 * Implements RestoreFilesClient by passing the task, backup, protected entity and file list
 * straight to FilesRestoreUtils.restoreRequiredFiles. It returns that call's map of String keys to
 * BackupFile, and any exception from the call reaches the caller unchanged.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.restorecbt.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.util.FilesRestoreUtils;

import java.util.List;
import java.util.Map;

public class DefaultRestoreFilesClient implements RestoreFilesClient {

    @Override
    public Map<String, BackupFile> restore(
            Task task, Backup backup, ProtectedEntity vm, List<BackupFile> backupFilesToRestore)
            throws Exception {

        return FilesRestoreUtils.restoreRequiredFiles(task, backup, vm, backupFilesToRestore);
    }

    public static DefaultRestoreFilesClient of() {
        return new DefaultRestoreFilesClient();
    }

    private DefaultRestoreFilesClient() {}
}
