/*
 * Drives the sqlite3 command-line program in batch mode to create a database file, create a table,
 * add a unique index and export a table to a delimited file. Each operation builds its own
 * argument list, creates a fresh CommandExecutor and calls exec(cmd, true), where true is the
 * ignoreNonZeroExitCode flag of the LocalCommandExecutor overload. The implementation keeps no
 * state beyond its constants. Failures are handled differently: createDB and
 * createUniqueIndexStatement only log, createTable returns false, and exportTableToCSVFile logs
 * and then throws SQLiteException.
 */
package eu.jaldato.pelnovo.engine.shared.registry.io;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.exception.CmdExecException;
import eu.jaldato.pelnovo.engine.exception.SQLiteException;
import eu.jaldato.pelnovo.engine.storage.filesystem.sqlite.SqliteColumn;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public interface SqliteOperations {

    void createDB(String dbPath);

    boolean createTable(String dbPath, String tableName, List<SqliteColumn> columns);

    void createUniqueIndexStatement(String dbPath, String tableName, String columnName);

    void exportTableToCSVFile(String dbPath, String csvPath, String table, boolean containsHeadersInCsv, String separator, List<String> columns);

    class Production implements SqliteOperations {


        private static final Logger log = LogManager.getLogger(Production.class);

        /**
         * Absolute path of the sqlite3 binary, so the program is not looked up on the PATH.
         */
        private static final String SQLITE_PATH = "/usr/bin/sqlite3";
        private static final String BATCH = "-batch";

        @Override
        public void createDB(String databaseFile) {
            log.debug("Checking if database file {} exists", databaseFile);
            // An existing file is rejected with IllegalStateException before sqlite3 is run at
            // all.
            if (Files.exists(Path.of(databaseFile))) {
                throw new IllegalStateException("Database file " + databaseFile + " already exists. This could happen as a result of a previous staging cleanup task failure");
            }
            var commandExecutor = new CommandExecutor();
            // sqlite3 is given the file path and an empty SQL argument.
            List<String> cmd = List.of(SQLITE_PATH, BATCH, databaseFile, "");
            try {
                // A failure here is logged and swallowed, so the caller gets no signal that the
                // database was not created.
                commandExecutor.exec(cmd, true);
            } catch (IOException | CmdExecException e) {
                log.error("Failed to create Database {}", databaseFile);
            }
        }

        @Override
        public boolean createTable(String dbPath, String tableName, List<SqliteColumn> columns) {
            var commandExecutor = new CommandExecutor();
            // The whole CREATE TABLE statement is one argument. For example, table t with column
            // DDLs "a TEXT" and "b INTEGER" gives "CREATE TABLE IF NOT EXISTS t (id integer
            // PRIMARY KEY AUTOINCREMENT,a TEXT,b INTEGER);".
            List<String> cmd = List.of(SQLITE_PATH, BATCH, dbPath, createTableStatementQuery(tableName, columns));
            try {
                commandExecutor.exec(cmd, true);
                // true means exec returned without throwing; IF NOT EXISTS makes a repeat call for
                // an existing table succeed as well.
                return true;
            } catch (IOException | CmdExecException e) {
                log.error(e);
                return false;
            }
        }

        @Override
        public void createUniqueIndexStatement(String dbPath, String tableName, String columnName) {
            String query = createUniqueIndexStatementQuery(tableName, columnName);
            var commandExecutor = new CommandExecutor();
            List<String> cmd = List.of(SQLITE_PATH, BATCH, dbPath, query);
            try {
                commandExecutor.exec(cmd, true);
            } catch (IOException | CmdExecException e) {
                log.error("Failed to execute query {}", query);
            }
        }

        @Override
        public void exportTableToCSVFile(String dbPath, String csvPath, String table, boolean containsHeadersInCsv,
                                                String separator, List<String> columns) {

            String tableColumnList = String.join(",", columns);
            var commandExecutor = new CommandExecutor();
            // Each dot-command is its own argument and they run in order: headers on or off, ascii
            // mode, the given field separator with backslash-n as row separator, and .once to send
            // only the next query's output to csvPath. For example, separator "," and columns [a,
            // b] of table t end with "select a,b from t".
            List<String> cmd = List.of(SQLITE_PATH, dbPath, BATCH, ".headers " + (containsHeadersInCsv ? "on" : "off"),
                    ".mode ascii", ".separator \"" + separator + "\" \"\\n\"", ".once \"" + csvPath + "\"",
                    "select " + tableColumnList + " from " + table);
            try {
                commandExecutor.exec(cmd, true);
            } catch (IOException | CmdExecException e) {
                // Unlike the other operations, an export failure is rethrown to the caller.
                log.error("Failed to import DB to CSV file", e);
                throw new SQLiteException("Failed to import DB to CSV file", e);
            }
        }

        /**
         * For users and email this yields "CREATE UNIQUE INDEX IF NOT EXISTS idx_users_email ON
         * users(email);", so repeating the call for the same pair changes nothing.
         */
        private String createUniqueIndexStatementQuery(String tableName, String columnName) {
            return String.format(
                    "CREATE UNIQUE INDEX IF NOT EXISTS idx_%s_%s ON %s(%s);", tableName, columnName, tableName, columnName);
        }

        private String createTableStatementQuery(String tableName, List<SqliteColumn> columns) {
            return String.format(
                    "CREATE TABLE IF NOT EXISTS %s (id integer PRIMARY KEY AUTOINCREMENT,%s);", tableName, getColumnsDDL(columns));
        }

        /**
         * Column DDL fragments are joined with a bare comma and no spaces.
         */
        private static String getColumnsDDL(List<SqliteColumn> columns) {
            return columns.stream().map(SqliteColumn::getColumnDDL).collect(Collectors.joining(","));
        }

    }

}
