/*
 * Queues SQLite requests that record a failed transfer for the file's indexed CSV entry. A NEW
 * file is inserted into the FAILED table. A MODIFIED file is deleted from MAIN and then inserted
 * into FAILED, so its entry moves out of the success table. Any other status queues nothing.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.db;

import eu.jaldato.pelnovo.fsdatatransfer.AgentLogger;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.FileToTransfer;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.FileAction;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.sqlite.DbOperationType;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.sqlite.DbTableName;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.sqlite.SqliteImporter;

import java.io.IOException;

import org.apache.logging.log4j.Logger;

public class FailedTransferSQLite implements FileAction {
    private static final Logger LOG = AgentLogger.getLogger();

    private SqliteImporter sqliteImporter;


    public FailedTransferSQLite(SqliteImporter sqliteImporter) {
        this.sqliteImporter = sqliteImporter;
    }

    @Override
    public void run(FileToTransfer fileToTransfer) throws IOException {
        switch (fileToTransfer.getStatus()) {
            case NEW -> this.sqliteImporter.addRequest(DbTableName.FAILED, DbOperationType.INSERT, fileToTransfer.getIndexedFileInCSV());
            case MODIFIED -> {
                // The MAIN delete is queued ahead of the FAILED insert, so the row leaves MAIN
                // before the file is marked failed.
                this.sqliteImporter.addRequest(DbTableName.MAIN, DbOperationType.DELETE, fileToTransfer.getIndexedFileInCSV());
                this.sqliteImporter.addRequest(DbTableName.FAILED, DbOperationType.INSERT, fileToTransfer.getIndexedFileInCSV());
            }
        }
    }
}
