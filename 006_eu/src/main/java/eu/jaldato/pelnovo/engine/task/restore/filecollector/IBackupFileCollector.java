/*
 * Defines how a restore obtains its backup files. One required method collects them, and three
 * hooks do nothing or return their input unless an implementation overrides them.
 */
package eu.jaldato.pelnovo.engine.task.restore.filecollector;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.task.exception.BackupFileNotFoundException;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface IBackupFileCollector {
    List<BackupFile> collectFilesToBeRestored() throws BackupFileNotFoundException, IOException;

    default void cleanUp(){};

    default Map<String, BackupFile> cleanUpAfterMerge(Map<String, BackupFile> files) {
        return files;
    };

    default void moveFilesToSingleDirectory(Map<String, BackupFile> restoredFiles, Map<String, BackupFile> allFiles) {};

}
