/*
 * Produces a CSV of the differences between two file-list CSVs by running compare_csv_lists.sh
 * from the path the router returns. It then reports the diff file together with the disk usage of
 * the files it lists. When the script leaves no diff file behind, an empty one is created, so the
 * returned BackupFile always points at an existing file.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw.filelist.diff;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.shared.newnodepathfeature.NewNodePathRouter;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception.RawFileSystemException;
import eu.jaldato.pelnovo.engine.storage.filesystem.util.CsvFileListUtil;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

public class DiffListByComparingCreator {
    private final CommandExecutor commandExecutor = new CommandExecutor();

    public DiffListByComparingCreatorOutput create(String todoPreviousBackupPath, String todoCurrentBackupPath, String todoDiffPath) {
        try {
            // The script takes the current list before the previous one, the reverse of this
            // method's parameter order, and then the output path.
            commandExecutor.exec(Arrays.asList(
                            NewNodePathRouter.createProd().createByToggle() + "/scripts/csv/compare_csv_lists.sh",
                            todoCurrentBackupPath,
                            todoPreviousBackupPath,
                            todoDiffPath
                    ),
                    true);
        } catch (IOException e) {
            throw new RawFileSystemException("Cannot create diff list", e);

        }

        // Runs after the script, so an empty diff still yields a file for the size computation and
        // for callers.
        createCsvListsEmptyIfNotExists(todoDiffPath);

        long totalSize = getTotalSize(todoDiffPath);
        // The database field is not set here and stays null.
        return DiffListByComparingCreatorOutput.builder()
                .todoCsvList(createBackupFile(todoDiffPath))
                .totalSize(totalSize)
                .build();
    }

    private long getTotalSize(String todoDiffPath) {
        // CsvFileListUtil computes the size from the rows of the diff CSV, with 4096 passed
        // through as it stands.
        return CsvFileListUtil.getTotalDiskUsageOfFilesFromCsv(todoDiffPath, 4096);
    }

    private void createCsvListsEmptyIfNotExists(String todoCsvPath) {
        // An existing file is left untouched; only a missing one is created empty.
        if (!Files.exists(Path.of(todoCsvPath))){
            try {
                FileUtil.createEmptyFile(todoCsvPath);
            } catch (IOException e) {
                throw new RawFileSystemException("Cannot create empty diff list", e);

            }
        }
    }

    private BackupFile createBackupFile(String csvPath) {
        return new BackupFile(csvPath, BackupFileFormat.FILE_LIST_CSV);
    }
}
