/*
 * Copies a disk through the newer transfer module, alongside a per-disk SQLite database that holds
 * a Blocks table. transfer first creates and connects that database, then builds a transfer engine
 * staged into the task's output with a CBT entry for the disk and an SQL database entry for the
 * database file. It finally adds the disk's backup file and the database file to the context. The
 * database must exist before the engine is built, because the staging configuration takes its
 * backup file.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.datatransfer;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtDatabaseConnector;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.engine.TransferEngine;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory.DataTransferModuleFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineResult;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.queue.PendingFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.staging.StagingDataDestinationFactoryConfig;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.DataSourceFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.registry.io.SqliteOperations;
import eu.jaldato.pelnovo.engine.storage.exception.SQLiteException;
import eu.jaldato.pelnovo.engine.storage.filesystem.sqlite.SqliteAffinityType;
import eu.jaldato.pelnovo.engine.storage.filesystem.sqlite.SqliteColumn;
import eu.jaldato.pelnovo.engine.task.path.LegacyTaskPathCreator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.ExportCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.ExportContext;

import java.util.List;

class NewDataTransfer implements DataTransfer {

    private final SqliteOperations sqlite;

    NewDataTransfer(SqliteOperations sqlite) {
        this.sqlite = sqlite;
    }

    @Override
    public ExportContext transfer(ExportContext context, ExportCommand command) {
        BackupFile dbFile = getDbFile(command);
        TransferEngineResult result = getTransferEngine(context, command, dbFile);

        // The result is looked up by the disk UUID, the same value given to transfer, so the two
        // must stay in step.
        BackupFile backupFile = result.backupFile(command.getVmDisk().getUuid());

        backupFile.setMountable(true);
        backupFile.setVmDisk(command.getVmDisk().getNameAndGuid());
        backupFile.setGuid(null);

        // The disk's file comes first and the database second; List.of builds an immutable list
        // and rejects null entries, so a missing result file fails here.
        List<BackupFile> backupFiles = List.of(backupFile, dbFile);
        context.addBackupFiles(backupFiles);

        return context;
    }

    private TransferEngineResult getTransferEngine(ExportContext context,
                                                   ExportCommand command,
                                                   BackupFile dbFile) {
        StagingDataDestinationFactoryConfig config = StagingDataDestinationFactoryConfig.create(command.getTask(), command.getVm(), dbFile);
        TransferEngine transferEngine = DataTransferModuleFactory.create(DataSourceFactory.createOpenstack(), config);

        // Both entries are queued before transfer starts, and the call then takes the partition of
        // the context's currently attached disk, so an attached disk must already be recorded
        // there.
        transferEngine.addToQueue(PendingFile.forCbt(command.getVmDisk()));
        transferEngine.addToQueue(PendingFile.sqlDb(dbFile, command.getVmDisk()));
        TransferEngineResult result = transferEngine.transfer(
                command.getVmDisk().getUuid(),
                context.getCurrentAttachedDisk().getPartition());
        return result;
    }

    private BackupFile getDbFile(ExportCommand command) {
        CbtDatabaseConnector dbConnector = Registry.db().cbtDbConnector();
        // The file is named after the disk UUID with every slash turned into a dash, e.g. UUID
        // "vol/1" gives "vol-1.db", so the UUID cannot introduce extra path levels.
        String databasePath = new LegacyTaskPathCreator(command.getTask(), command.getVm())
                .getOutputFilePath(replaceSlash(command.getVmDisk().getUuid()) + ".db");
        // The database and its table are created before the connector opens the file.
        createCbtDatabase(databasePath);
        dbConnector.connect(databasePath);
        return new BackupFile(databasePath, BackupFileFormat.CBT_DATABASE, false, command.getVmDisk().getNameAndGuid());
    }

    private String replaceSlash(String diskName) {
        // replaceAll takes a regular expression, but a slash has no special meaning there, so this
        // replaces slashes literally.
        return diskName.replaceAll("/", "-");
    }

    private void createCbtDatabase(String databasePath) {
        sqlite.createDB(databasePath);
        List<SqliteColumn> columns = List.of(
                new SqliteColumn("offset", SqliteAffinityType.INTEGER, false),
                new SqliteColumn("length", SqliteAffinityType.INTEGER, false),
                new SqliteColumn("checksum", SqliteAffinityType.BLOB, false)
        );

        // Offset and length are integer columns and checksum is a blob; a false result from
        // createTable aborts with SQLiteException.
        boolean result = sqlite.createTable(databasePath, "Blocks", columns);
        if (!result) {
            throw new SQLiteException("Failed to create table 'Blocks'");
        }
    }
}
