package eu.jaldato.pelnovo.engine.datamanager.cbt;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.NetBackupV2Connector;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.operation.SaveMkFifoFileOperation;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.operation.config.NetBackupConfig;
import eu.jaldato.pelnovo.engine.datamanager.writers.FifoDataWriter;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.time.Duration;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * An OpenStack disk saved straight to NetBackup, with its CBT database in SQLite.
 */
class OpenstackToNetBackupDirectSaveTest {

    @TempDir
    Path work;

    @Test
    void failedIncrementalSaveKeepsTheStoredChecksums() throws Exception {
        Path disk = Files.write(work.resolve("disk"), new byte[] {1, 2, 3});
        String databasePath = work.resolve("cbt.db").toString();
        try (Connection connection = DriverManager.getConnection("jdbc:sqlite:" + databasePath)) {
            connection.createStatement().execute("CREATE TABLE Blocks (offset INTEGER, length INTEGER, checksum BLOB)");
            connection.createStatement().execute("INSERT INTO Blocks VALUES (0, 3, x'09')");
        }
        SqlCbtDatabaseConnector database = new SqlCbtDatabaseConnector();
        database.connect(databasePath);
        VirtualMachine vm = new VirtualMachine();
        vm.setUuid("vm-1");
        Task task = new Task();
        task.setBackupType(BackupType.INCREMENTAL);
        task.setBackup(new NameAndGuid("backup-1"));
        task.setVirtualMachine(vm);
        NetBackupV2Connector connector = new NetBackupV2Connector(null, null, null, null) {
            @Override
            public SaveMkFifoFileOperation getSaveMkFifoOperation(String path, Task task) {
                return new FailingBpbackup(Path.of(path), task);
            }
        };

        OpenstackToNetBackupDirectSave save = new OpenstackToNetBackupDirectSave(database, task, connector, null, null, null);
        assertThrows(IllegalStateException.class, () ->
                save.saveDiskV2(disk.toString(), work.resolve("disk.fifo").toString(), null, new NameAndGuid("disk-1")));
        database.close();

        database.connect(databasePath);
        assertArrayEquals(new byte[] {9}, database.getCbtBlockInfo(0).getChecksum());
        database.close();
    }

    /** bpbackup that reads the whole stream and then exits with status 1. */
    private static class FailingBpbackup extends SaveMkFifoFileOperation {
        private final Path fifoPath;
        private Process process;

        FailingBpbackup(Path fifoPath, Task task) {
            super(fifoPath, NetBackupConfig.builder().netBackupHomeDir("/usr/openv").progressLogDir(fifoPath.getParent().toString()).build(), "policy", "schedule", task);
            this.fifoPath = fifoPath;
        }

        @Override
        public SaveMkFifoFileOperation start() throws IOException {
            process = new ProcessBuilder("true").start();
            return this;
        }

        @Override
        public Process getProcess() {
            return process;
        }

        @Override
        public FifoDataWriter openWriter(AbstractProgressMonitor progressMonitor, Duration timeout) throws IOException {
            return new FifoDataWriter(fifoPath.toString(), progressMonitor);
        }

        @Override
        public int waitFor() {
            return 1;
        }

        @Override
        public void cleanup() {
        }
    }
}
