package eu.jaldato.pelnovo.engine.storage.filesystem.raw;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.storage.filesystem.TodoCsvDiffCreator;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.filelist.TodoCsvCreatorByIndexingAllFiles;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.filelist.diff.DiffListByComparingCreator;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.filelist.diff.DiffListByComparingCreatorOutput;
import eu.jaldato.pelnovo.engine.storage.filesystem.settings.FsExportSettings;
import eu.jaldato.pelnovo.engine.storage.filesystem.sqlite.RawFsCsvCreatorFromSQLite;

public class RawDiffCreator implements TodoCsvDiffCreator {

    @Override
    public DiffListByComparingCreatorOutput createDiffCsv(FsExportSettings exportSettings, final String exportDirPath, BackupFile database) {
        // The earlier listing comes only from the database passed in, so that database must
        // describe the state the diff is measured against.
        String previousTodoCsv = new RawFsCsvCreatorFromSQLite().create(database.getPath(), "previousTodo.csv");
        String sourceBackupPath = exportSettings.getStorage().getPath();
        Backup backup = exportSettings.getBackup();
        // The source path is read from the settings' storage, not from the settings'
        // sourceToBackupPath. The indexing creator is built with false here, while the full
        // indexing path builds it with true.
        BackupFile currentTodoCsv = createCurrentTodoCsv(sourceBackupPath, exportDirPath, backup, "currentTodo.csv");
        return createDiffTodoCsv(currentTodoCsv, previousTodoCsv, exportDirPath);
    }

    private DiffListByComparingCreatorOutput createDiffTodoCsv(BackupFile currentTodoCsv, String previousTodoCsv, String exportDirPath) {
        String diffTodoCsvPath = exportDirPath + "/todo.csv";
        return new DiffListByComparingCreator().create(previousTodoCsv, currentTodoCsv.getPath(), diffTodoCsvPath);
    }

    private BackupFile createCurrentTodoCsv(String sourceBackupPath, String exportDirPath, Backup backup, final String previousTodoCsv) {
        return new TodoCsvCreatorByIndexingAllFiles(false).createCsvListOfAllFilesInStorage(sourceBackupPath, exportDirPath, backup, previousTodoCsv);
    }
}
