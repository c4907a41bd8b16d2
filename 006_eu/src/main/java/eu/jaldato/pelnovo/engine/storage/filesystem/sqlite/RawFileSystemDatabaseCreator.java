/*
 * Sets up a SQLite database at the given path with two tables, Main and Failed, that share one
 * ten-column schema named by RawFsDbColumnName. create() first asks the injected SqliteOperations
 * to create the database and then adds each table through createFSTable, so the database must
 * exist before any table is built.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.sqlite;

import eu.jaldato.pelnovo.engine.shared.registry.io.SqliteOperations;

import java.util.List;

/**
 * Creates main and failed tables in a raw file system database, which is later
 * used as a source for other operations (e.g., csv creation).
 */
public class RawFileSystemDatabaseCreator {

    private final SqliteOperations sqlite;

    public RawFileSystemDatabaseCreator(SqliteOperations sqlite) {
        this.sqlite = sqlite;
    }

    public void create(String dbPath) {
        sqlite.createDB(dbPath);

        // The CSV export reads the Main table, and Failed gets the same columns.
        createFSTable(dbPath, RawFileSystemTableName.MAIN.getName());
        createFSTable(dbPath, RawFileSystemTableName.FAILED.getName());
    }

    private void createFSTable(String dbPath, String tableName) {
        // Only path, backupGuid and byteSize are NOT NULL, so a row needs just those three values;
        // the other seven columns accept NULL.
        List<SqliteColumn> columns = List.of(
            new SqliteColumn(RawFsDbColumnName.PATH, SqliteAffinityType.TEXT, false),
            new SqliteColumn(RawFsDbColumnName.BACKUP_GUID, SqliteAffinityType.TEXT, false),
            new SqliteColumn(RawFsDbColumnName.TYPE, SqliteAffinityType.TEXT, true),
            new SqliteColumn(RawFsDbColumnName.BYTE_SIZE, SqliteAffinityType.INTEGER, false),
            new SqliteColumn(RawFsDbColumnName.MODIFICATION_TIMESTAMP_MS, SqliteAffinityType.INTEGER, true),
            new SqliteColumn(RawFsDbColumnName.FILE_PERMISSIONS_IN_OCTAL, SqliteAffinityType.TEXT, true),
            new SqliteColumn(RawFsDbColumnName.OWNER_ID, SqliteAffinityType.INTEGER, true),
            new SqliteColumn(RawFsDbColumnName.GROUP_ID, SqliteAffinityType.INTEGER, true),
            new SqliteColumn(RawFsDbColumnName.LAST_ACCESS_TIMESTAMP_MS, SqliteAffinityType.INTEGER, true),
            new SqliteColumn(RawFsDbColumnName.SYMBOLIC_LINK_PATH, SqliteAffinityType.TEXT, true)
        );

        sqlite.createTable(dbPath, tableName, columns);
    }
}
