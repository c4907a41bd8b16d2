package eu.jaldato.pelnovo.engine.storage.filesystem.raw.filelist;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception.IndexingFilesFailedException;
import eu.jaldato.pelnovo.engine.storage.filesystem.util.CsvFileListUtil;

import java.io.IOException;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TodoCsvCreatorByIndexingAllFiles {
    private static final Logger LOGGER = LogManager.getLogger();
    public final static String TODO_CSV = "todo.csv";
    private final CommandExecutor commandExecutor = new CommandExecutor();
    /**
     * Set once by the constructor and passed to every command this instance builds.
     */
    private boolean isFull = false;

    public TodoCsvCreatorByIndexingAllFiles(boolean isFullBackup) {
        this.isFull = isFullBackup;
    }

    public BackupFile createCsvListOfAllFilesInStorage(String sourceBackupPath, String exportDirPath, Backup backup) {
        LOGGER.info("Start indexing all files");
        var todoCsv = createCsvListOfAllFilesInStorage(sourceBackupPath, exportDirPath, backup, TODO_CSV);
        LOGGER.info("Completed indexing all files");
        return todoCsv;
    }

    public BackupFile createCsvListOfAllFilesInStorage(String sourceBackupPath, String exportDirPath, Backup backup, String name) {
        var listOfFilesFilePath = exportDirPath + "/" + name;
        List<String> cmdToListFilesInCsvFile = CsvFileListUtil.createCmdToListAllFilesForStorageInCsv(sourceBackupPath, listOfFilesFilePath, backup.getGuid(), isFull);
        try {
            commandExecutor.exec(cmdToListFilesInCsvFile, true);
        } catch (IOException e) {
            // A failed command run surfaces as an unchecked IndexingFilesFailedException, so no
            // BackupFile is returned for a listing that could not be produced.
            throw new IndexingFilesFailedException("Cannot index all files", e);
        }
        return createBackupFileForListOfFilesInCsv(listOfFilesFilePath);
    }

    private BackupFile createBackupFileForListOfFilesInCsv(String exportPathToFileList) {
        return new BackupFile(exportPathToFileList, BackupFileFormat.FILE_LIST_CSV);
    }
}
