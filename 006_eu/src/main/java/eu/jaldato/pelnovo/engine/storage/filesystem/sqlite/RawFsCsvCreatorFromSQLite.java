/*
 * Exports chosen columns of the Main table of a raw file system SQLite database to a CSV beside
 * the database, then rewrites that CSV with escaped paths. create() writes a temporary file
 * through SqliteOperations, runs an awk command built by CsvFileListUtil through the local command
 * executor to make the final file, and returns its path. The constructor takes both collaborators
 * from the Registry.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.sqlite;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.registry.cmd.LocalCommandExecutor;
import eu.jaldato.pelnovo.engine.shared.registry.io.SqliteOperations;
import eu.jaldato.pelnovo.engine.storage.filesystem.util.CsvFileListUtil;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Creates CSV file with files to transfer from the SQLite database.
 */
public class RawFsCsvCreatorFromSQLite {

    private final LocalCommandExecutor commandExecutor;
    private final SqliteOperations sqlite;

    public RawFsCsvCreatorFromSQLite() {
        commandExecutor = Registry.cmd().local();
        sqlite = Registry.base().db().sqlite();
    }

    public String create(String dbPath) {
        return create(dbPath, "todo.csv");
    }

    public String create(String dbPath, String fileName) {
        String exportDirPath = Path.of(dbPath).getParent().toString();
        String todoCsvPath = exportDirPath + "/" + fileName;

        List<String> columns = new ArrayList<>();
        columns.add(RawFsDbColumnName.PATH.getName());
        columns.add(RawFsDbColumnName.BACKUP_GUID.getName());
        columns.add(RawFsDbColumnName.BYTE_SIZE.getName());
        columns.add(RawFsDbColumnName.MODIFICATION_TIMESTAMP_MS.getName());
        columns.add(RawFsDbColumnName.OWNER_ID.getName());
        columns.add(RawFsDbColumnName.GROUP_ID.getName());

        String tempTodoCsvPath = todoCsvPath + "-temp";

        // Six of the ten columns are exported, and the same //\t separator text as the find
        // listings is used.
        sqlite.exportTableToCSVFile(
            dbPath, tempTodoCsvPath, RawFileSystemTableName.MAIN.getName(),
            false, "//\\t", columns
        );

        createTodoCsvFileWithEscapedPaths(tempTodoCsvPath, todoCsvPath);

        return todoCsvPath;
    }

    private void createTodoCsvFileWithEscapedPaths(
            String tempTodoCsvPath, String todoCsvPath
    ) {
        List<String> awkCommand = CsvFileListUtil
            .createCmdForEscapingFilePaths(tempTodoCsvPath, todoCsvPath);
        try {
            commandExecutor.exec(awkCommand, true);
        } catch (IOException e) {
            throw new RawFsCsvCreatorFromSQLiteException(
                String.format("Error when trying to properly escape file paths in %s", todoCsvPath),
                e
            );
        }
    }
}
