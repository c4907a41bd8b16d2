/*
 * Queues SQLite requests that record a successful transfer for the file's indexed CSV entry,
 * chosen by its status. NEW inserts into MAIN, and MODIFIED updates the existing MAIN row. FAILED
 * inserts into MAIN and deletes from FAILED, moving a retried file out of the failure table.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.db;

import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.FileToTransfer;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.FileAction;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.sqlite.DbOperationType;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.sqlite.DbTableName;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.sqlite.SqliteImporter;

import java.io.IOException;

public class SuccessTransferSQLite implements FileAction {


    private SqliteImporter sqliteImporter;

    public SuccessTransferSQLite(SqliteImporter sqliteImporter) {
        this.sqliteImporter = sqliteImporter;
    }

    @Override
    public void run(FileToTransfer fileToTransfer) throws IOException {
        switch (fileToTransfer.getStatus()) {
            case NEW -> this.sqliteImporter.addRequest(DbTableName.MAIN, DbOperationType.INSERT, fileToTransfer.getIndexedFileInCSV());
            case MODIFIED -> this.sqliteImporter.addRequest(DbTableName.MAIN, DbOperationType.UPDATE, fileToTransfer.getIndexedFileInCSV());
            // An insert is used rather than an update because FailedTransferSQLite removes a
            // failed MODIFIED file from MAIN. Statuses not listed queue nothing.
            case FAILED -> {
                this.sqliteImporter.addRequest(DbTableName.MAIN, DbOperationType.INSERT, fileToTransfer.getIndexedFileInCSV());
                this.sqliteImporter.addRequest(DbTableName.FAILED, DbOperationType.DELETE, fileToTransfer.getIndexedFileInCSV());
            }
        }
    }
}
