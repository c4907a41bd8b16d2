/*
 * Buffers file-index records in memory, sorted by table and operation, and writes them to an
 * SQLite database in batches through JDBC. Callers hand each record to addRequest. It files the
 * record into one of five lists keyed by table and operation, then checks every list and flushes
 * any list that has reached the batch limit. A flush chooses insert, update or delete by the
 * operation, binds each record to a prepared statement, runs the batch in one transaction and
 * commits, rolling back if anything throws. connect must be called before any request that can
 * trigger a flush, and disconnect flushes each nonempty list before closing the connection.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer.sqlite;

import eu.jaldato.pelnovo.fsdatatransfer.AgentLogger;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.filelist.IndexedFileInCSV;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.Logger;

public class SqliteImporter {
    private static final Logger LOGGER = AgentLogger.getLogger();
    /**
     * Flush threshold per list: a list is sent as soon as it holds this many records. It is an
     * instance field rather than static, but it is fixed at 100 for every importer.
     */
    private final int MAX_BATCHED_STATEMENTS_TO_SEND = 100;
    /**
     * Null until connect succeeds; disconnect relies on that to skip flushing and closing.
     */
    private Connection connection;
    private String url;

    private String dbPath;
    /**
     * One pending list per table-and-operation pair. All five are created in the constructor, so
     * lookups by these keys in the populate and send methods never return null.
     */
    private Map<DbOperationByTable, List<IndexedFileInCSV>> listsByOperationAndTable;

    public SqliteImporter(String dbFilePath) {
        // The JDBC URL is the file path with the jdbc:sqlite: prefix; for example, the path
        // data/index.db gives jdbc:sqlite:data/index.db.
        url = "jdbc:sqlite:" + dbFilePath;
        dbPath = dbFilePath;
        listsByOperationAndTable = new HashMap<>();
        listsByOperationAndTable.put(DbOperationByTable.INSERT_MAIN, new ArrayList<>());
        listsByOperationAndTable.put(DbOperationByTable.UPDATE_MAIN, new ArrayList<>());
        listsByOperationAndTable.put(DbOperationByTable.DELETE_MAIN, new ArrayList<>());
        listsByOperationAndTable.put(DbOperationByTable.INSERT_FAILED, new ArrayList<>());
        listsByOperationAndTable.put(DbOperationByTable.DELETE_FAILED, new ArrayList<>());
    }

    public void connect() {
        try {
            // A failure here is logged and swallowed, so the caller gets no signal and connection
            // keeps its previous value, which is null on first use.
            connection = DriverManager.getConnection(url);
            LOGGER.info("Connected to {}", url);
        } catch (SQLException e) {
            LOGGER.error(e);
        }
    }

    public void disconnect() {
        try {
            if (connection != null) {
                // Flushes pending records before closing, so lists still below the batch limit are
                // written; sendAllQueries sends each nonempty list but leaves its contents in
                // place.
                sendAllQueries();
                LOGGER.info("Try disconnect {}", url);
                connection.close();
            }
        } catch (SQLException e) {
            LOGGER.error(e);
        }
    }

    /**
     * Runs one ad-hoc statement and returns true on success, or false after logging the
     * SQLException; any result set is discarded.
     */
    public boolean execQuery(String query) {
        try (Statement statement = connection.createStatement()) {
            statement.execute(query);
            return true;
        } catch (SQLException e) {
            LOGGER.error(e);
            return false;
        }
    }

    /**
     * Synchronized so that concurrent callers cannot interleave list appends with the flush that
     * may follow them.
     */
    public synchronized void addRequest(DbTableName dbTableName, DbOperationType dbOperationType, IndexedFileInCSV indexedFile) {
        populateList(dbTableName, dbOperationType, indexedFile);
        checkAndSendQueryToDbIfLimitReached();
    }

    private void checkAndSendQueryToDbIfLimitReached() {
        // Every list is checked after each add, not only the one just appended to, in HashMap key
        // order.
        listsByOperationAndTable.keySet().forEach(this::checkAndSendQueryWhenLimitReached);
    }

    private void sendAllQueries() {
        // Iteration follows HashMap key order, so the order in which inserts, updates and deletes
        // reach the database at disconnect is not fixed by the enum's declaration order.
        listsByOperationAndTable.keySet().forEach(this::sendQueryByOperationAndTable);
    }

    private void checkAndSendQueryWhenLimitReached(DbOperationByTable operationByTable) {
        List<IndexedFileInCSV> indexedFiles = listsByOperationAndTable.get(operationByTable);
        // With the threshold at 100, the 100th record added to, say, INSERT_MAIN triggers the
        // send. The list is then cleared whether or not the write succeeded, so the records of a
        // failed batch are gone from memory.
        if (indexedFiles.size() >= MAX_BATCHED_STATEMENTS_TO_SEND) {
            sendQueryByOperationAndTable(operationByTable, indexedFiles);
            indexedFiles.clear();
        }
    }

    private void sendQueryByOperationAndTable(DbOperationByTable operationByTable) {
        List<IndexedFileInCSV> indexedFiles = listsByOperationAndTable.get(operationByTable);
        // Empty lists are skipped, so no statement is prepared and no empty batch is committed.
        if (indexedFiles.size() > 0) {
            sendQueryByOperationAndTable(operationByTable, indexedFiles);
        }
    }

    private void sendQueryByOperationAndTable(DbOperationByTable operationByTable, List<IndexedFileInCSV> indexedFiles) {
        String tableName = operationByTable.getTableName().getName();
        // The operation type on the key selects the SQL; the table name also comes from the key,
        // not from the records.
        switch (operationByTable.getOperationType()) {
            case INSERT:
                insertDataToDB(tableName, indexedFiles);
                break;
            case UPDATE:
                updateDataToDB(tableName, indexedFiles);
                break;
            case DELETE:
                deleteDataToDB(tableName, indexedFiles);
                break;
        }
    }

    private void populateList(DbTableName dbTableName, DbOperationType dbOperationType, IndexedFileInCSV indexedFile) {
        // A table value that matches neither case leaves the record unqueued.
        switch (dbTableName) {
            case MAIN:
                populateListForTableMain(dbOperationType, indexedFile);
                break;
            case FAILED:
                populateListForTableFailed(dbOperationType, indexedFile);
                break;
        }
    }

    /**
     * Only INSERT and DELETE are handled for the FAILED table; an UPDATE request for it matches no
     * case, and the record is not queued.
     */
    private void populateListForTableFailed(DbOperationType dbOperationType, IndexedFileInCSV indexedFile) {
        switch (dbOperationType) {
            case INSERT:
                listsByOperationAndTable.get(DbOperationByTable.INSERT_FAILED).add(indexedFile);
                break;
            case DELETE:
                listsByOperationAndTable.get(DbOperationByTable.DELETE_FAILED).add(indexedFile);
                break;
        }
    }

    private void populateListForTableMain(DbOperationType dbOperationType, IndexedFileInCSV indexedFile) {
        switch (dbOperationType) {
            case INSERT:
                listsByOperationAndTable.get(DbOperationByTable.INSERT_MAIN).add(indexedFile);
                break;
            case UPDATE:
                listsByOperationAndTable.get(DbOperationByTable.UPDATE_MAIN).add(indexedFile);
                break;
            case DELETE:
                listsByOperationAndTable.get(DbOperationByTable.DELETE_MAIN).add(indexedFile);
                break;
        }
    }

    private boolean insertDataToDB(String tableName, List<IndexedFileInCSV> entities) {
        // Eleven positional values with no column list, so the bindings in prepareStatement must
        // follow the table's column order exactly. The table name is concatenated because JDBC
        // placeholders cannot stand for identifiers.
        String sqlQuery = "INSERT INTO " + tableName + " VALUES (?,?,?,?,?,?,?,?,?,?,?)";
        PreparedStatement preparedStatement = null;
        try {
            preparedStatement = connection.prepareStatement(sqlQuery);
            // Auto-commit is turned off so the whole batch commits or rolls back as one
            // transaction; it is not turned back on afterwards.
            connection.setAutoCommit(false);
            for (IndexedFileInCSV entity : entities) {
                try {
                    prepareStatement(preparedStatement, entity);
                    preparedStatement.addBatch();
                } catch (Exception e) {
                    // entries that cannot be bound are skipped
                }
            }
            // result.length counts the statements actually batched, which excludes records whose
            // binding threw above.
            int[] result = preparedStatement.executeBatch();
            LOGGER.debug("Inserted {} row to the DB in {}", result.length, tableName);
            connection.commit();
            return true;
        } catch (Exception e) {
            LOGGER.error("Insert failed in {}", tableName);
            // If prepareStatement itself threw, preparedStatement is still null here and is logged
            // as such.
            LOGGER.error("Prepared statement: {}", preparedStatement);
            LOGGER.error("Insert failed", e);
            try {
                connection.rollback();
            } catch (SQLException ex) {
                LOGGER.error("Insert failed in {}", tableName);
                LOGGER.error("Insert failed", e);
                LOGGER.error(ex);
            }
            return false;
        } finally {
            closeStatement(preparedStatement);
        }
    }

    private boolean deleteDataToDB(String tableName, List<IndexedFileInCSV> entities) {
        // Rows are matched on the path column only, with one batched delete per record.
        String sqlQuery = "DELETE FROM " + tableName + " WHERE " + DbColumnName.PATH.getName() + " = ?";
        PreparedStatement preparedStatement = null;
        try {
            preparedStatement = connection.prepareStatement(sqlQuery);
            connection.setAutoCommit(false);
            for (IndexedFileInCSV entity : entities) {
                try {
                    prepareDeleteStatement(preparedStatement, entity);
                    preparedStatement.addBatch();
                } catch (Exception ignore) {
                    // entries that cannot be bound are skipped
                }
            }
            // A path with no matching row still counts as one batched statement in result.length.
            int[] result = preparedStatement.executeBatch();
            LOGGER.debug("Delete {} row in {}", result.length, tableName);
            connection.commit();
            return true;
        } catch (Exception e) {
            LOGGER.error("Delete failed in {}", tableName);
            LOGGER.error("Prepared statement: {}", preparedStatement);
            LOGGER.error("Delete failed", e);
            try {
                connection.rollback();
            } catch (SQLException ex) {
                LOGGER.error("Delete failed in {}", tableName);
                LOGGER.error("Delete failed", e);
                LOGGER.error(ex);
            }
            return false;
        } finally {
            closeStatement(preparedStatement);
        }
    }

    private boolean updateDataToDB(String tableName, List<IndexedFileInCSV> entities) {
        String sqlQuery = "UPDATE " + tableName +
                " SET " + DbColumnName.BACKUP_GUID.getName() + " = ?, " +
                DbColumnName.TYPE.getName() + " = ?, " +
                DbColumnName.BYTE_SIZE.getName() + " = ?, " +
                DbColumnName.MODIFICATION_TIMESTAMP_MS.getName() + " = ?, " +
                DbColumnName.FILE_PERMISSIONS_IN_OCTAL.getName() + " = ?, " +
                DbColumnName.OWNER_ID.getName() + " = ?, " +
                DbColumnName.GROUP_ID.getName() + " = ?, " +
                DbColumnName.LAST_ACCESS_TIMESTAMP_MS.getName() + " = ?, " +
                DbColumnName.SYMBOLIC_LINK_PATH.getName() + " = ? " +
                "WHERE " + DbColumnName.PATH.getName() + " = ?";
        // Try-with-resources closes this statement, so unlike insert and delete there is no
        // finally block calling closeStatement.
        try (PreparedStatement preparedStatement = connection.prepareStatement(sqlQuery)) {
            connection.setAutoCommit(false);
            for (IndexedFileInCSV entity : entities) {
                try {
                    prepareUpdateStatement(preparedStatement, entity);
                    preparedStatement.addBatch();
                } catch (Exception ignore) {
                    // entries that cannot be bound are skipped
                }
            }
            int[] result = preparedStatement.executeBatch();
            LOGGER.debug("Update {} row in {}", result.length, tableName);
            // Commit happens only after the whole batch has executed, so rows from a batch that
            // threw are rolled back together.
            connection.commit();
            return true;
        } catch (Exception e) {
            LOGGER.error("Update failed in {}", tableName);
            LOGGER.error("Update failed", e);
            try {
                connection.rollback();
            } catch (SQLException ex) {
                LOGGER.error("Update failed in {}", tableName);
                LOGGER.error("Update failed", e);
                LOGGER.error(ex);
            }
            return false;
        }
    }

    private void prepareStatement(PreparedStatement preparedStatement, IndexedFileInCSV file) throws SQLException {
        // The first column is bound to null rather than taken from the record; the other ten
        // follow the getter order shown.
        preparedStatement.setObject(1, null);
        preparedStatement.setObject(2, file.getPath());
        preparedStatement.setObject(3, file.getBackupGuid());
        preparedStatement.setObject(4, file.getType());
        preparedStatement.setObject(5, file.getByteSize());
        preparedStatement.setObject(6, file.getModificationTimestampMs());
        preparedStatement.setObject(7, file.getFilePermissionsInOctal());
        preparedStatement.setObject(8, file.getOwnerId());
        preparedStatement.setObject(9, file.getGroupId());
        preparedStatement.setObject(10, file.getLastAccessTimestampMs());
        preparedStatement.setObject(11, file.getSymbolicLinkPath());
    }

    private void prepareUpdateStatement(PreparedStatement preparedStatement, IndexedFileInCSV file) throws SQLException {
        // Placeholders 1 to 9 follow the SET clause order in updateDataToDB, so reordering either
        // side misassigns columns.
        preparedStatement.setObject(1, file.getBackupGuid());
        preparedStatement.setObject(2, file.getType());
        preparedStatement.setObject(3, file.getByteSize());
        preparedStatement.setObject(4, file.getModificationTimestampMs());
        preparedStatement.setObject(5, file.getFilePermissionsInOctal());
        preparedStatement.setObject(6, file.getOwnerId());
        preparedStatement.setObject(7, file.getGroupId());
        preparedStatement.setObject(8, file.getLastAccessTimestampMs());
        preparedStatement.setObject(9, file.getSymbolicLinkPath());
        // Path goes last because it fills the WHERE placeholder that follows the nine SET values.
        preparedStatement.setObject(10, file.getPath());
    }

    private void prepareDeleteStatement(PreparedStatement preparedStatement, IndexedFileInCSV file) throws SQLException {
        // The only placeholder in the delete SQL is the path in its WHERE clause.
        preparedStatement.setObject(1, file.getPath());
    }

    private void closeStatement(PreparedStatement preparedStatement) {
        // Null is tolerated because the statement stays null when preparation fails before
        // assignment.
        if (preparedStatement != null) {
            try {
                preparedStatement.close();
            } catch (SQLException e) {
                LOGGER.error(e);
            }
        }
    }

    /**
     * Exposes the fixed flush threshold, 100, that checkAndSendQueryWhenLimitReached compares list
     * sizes against.
     */
    public int getMAX_BATCHED_STATEMENTS_TO_SEND() {
        return MAX_BATCHED_STATEMENTS_TO_SEND;
    }

    public Connection getConnection() {
        return connection;
    }

    public String getUrl() {
        return url;
    }

    public String getDbPath() {
        return dbPath;
    }

    /**
     * Returns the live map and its lists, so changes made by the caller alter what the next flush
     * sends.
     */
    public Map<DbOperationByTable, List<IndexedFileInCSV>> getListsByOperationAndTable() {
        return listsByOperationAndTable;
    }
}
