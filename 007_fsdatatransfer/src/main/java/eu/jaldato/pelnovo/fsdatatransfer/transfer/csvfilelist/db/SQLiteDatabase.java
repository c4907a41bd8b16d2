/*
 * Sends all transfer outcomes to one SqliteImporter built from the given database path. Successes
 * and failures go through SuccessTransferSQLite and FailedTransferSQLite, which both wrap that
 * importer. Removals send DELETE requests for the file's CSV entry against the MAIN or FAILED
 * table. connect and disconnect hand the connection lifecycle to the importer.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.db;

import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.FileToTransfer;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.FileAction;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.db.FailedTransferSQLite;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.db.SuccessTransferSQLite;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.sqlite.DbOperationType;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.sqlite.DbTableName;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.sqlite.SqliteImporter;

import java.io.IOException;

public class SQLiteDatabase implements DatabaseAction {
    private FileAction successTransfer;
    private FileAction failedTransfer;
    private SqliteImporter sqliteImporter;

    public SQLiteDatabase(String databasePath) {
        // The importer is created first because both transfer actions are built around this same
        // instance.
        sqliteImporter = new SqliteImporter(databasePath);
        successTransfer = new SuccessTransferSQLite(sqliteImporter);
        failedTransfer = new FailedTransferSQLite(sqliteImporter);
    }

    @Override
    public void connect() {
        sqliteImporter.connect();
    }

    @Override
    public void disconnect() {
        sqliteImporter.disconnect();
    }

    @Override
    public void successFileTransfer(FileToTransfer fileToTransfer) throws IOException {
        successTransfer.run(fileToTransfer);
    }

    @Override
    public void failedFileTransfer(FileToTransfer fileToTransfer) throws IOException {
        failedTransfer.run(fileToTransfer);
    }

    @Override
    public void removeFromMain(FileToTransfer fileToTransfer) throws IOException {
        // The file's CSV entry is passed as the data identifying the row to delete from the MAIN
        // table.
        sqliteImporter.addRequest(DbTableName.MAIN, DbOperationType.DELETE, fileToTransfer.getIndexedFileInCSV());
    }

    @Override
    public void removeFailedFileTransfer(FileToTransfer fileToTransfer) throws IOException {
        sqliteImporter.addRequest(DbTableName.FAILED, DbOperationType.DELETE, fileToTransfer.getIndexedFileInCSV());
    }
}
