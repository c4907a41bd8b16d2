/*
 * Produces the full-backup index CSV that lists every file under the source path, written into the
 * task's staging directory. The string constructor builds settings that hold only the source path,
 * which is the only setting create reads.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.filelist.TodoCsvCreatorByIndexingAllFiles;
import eu.jaldato.pelnovo.engine.storage.filesystem.settings.FsExportSettings;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RawFileSystemIndexFilesFull {
    private static final Logger LOGGER = LogManager.getLogger();

    private FsExportSettings exportSettings;

    public RawFileSystemIndexFilesFull(FsExportSettings exportSettings) {
        this.exportSettings = exportSettings;
    }

    public RawFileSystemIndexFilesFull(String backupPath) {
        this.exportSettings = FsExportSettings.builder()
                .sourceToBackupPath(backupPath).build();
    }

    public BackupFile create(Storage storage, final Backup backup, final Task task) {
        // The staging directory is chosen by task and storage, so the CSV lands where the full
        // exporter later stages its output for the same pair.
        final String exportDirPath = new LegacyExportStagingPath(task, storage).path();
        // The indexing creator is built with true here, where the diff path builds it with false.
        // This three-argument call passes no CSV file name.
        return new TodoCsvCreatorByIndexingAllFiles(true).createCsvListOfAllFilesInStorage(
                exportSettings.getSourceToBackupPath(), exportDirPath, backup);
    }
}
