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
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * An OpenStack disk saved straight to NetBackup, with the CBT database as JDBC keeps it: changes
 * made with auto-commit off are committed by commit() or by turning auto-commit back on, and are
 * dropped when the connection closes.
 */
class OpenstackToNetBackupDirectSaveTest {

    @TempDir
    Path work;

    @Test
    void failedIncrementalSaveKeepsTheStoredChecksums() throws Exception {
        Path disk = Files.write(work.resolve("disk"), new byte[] {1, 2, 3});
        CbtDatabase database = new CbtDatabase();
        byte[] stored = {9};
        database.stored.put(0L, stored);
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

        assertArrayEquals(stored, database.stored.get(0L));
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

    private static class CbtDatabase implements CbtDatabaseConnector {
        private final Map<Long, byte[]> stored = new HashMap<>();
        private final Map<Long, byte[]> pending = new HashMap<>();
        private boolean autoCommit = true;

        @Override
        public void setAutoCommit(boolean autoCommit) {
            if (autoCommit && !this.autoCommit) {
                commit();
            }
            this.autoCommit = autoCommit;
        }

        @Override
        public void commit() {
            stored.putAll(pending);
            pending.clear();
        }

        @Override
        public void close() {
            pending.clear();
        }

        @Override
        public void updateCbtBlockInfo(CbtBlockInfo blockInfo) {
            (autoCommit ? stored : pending).put(blockInfo.getOffset(), blockInfo.getChecksum());
        }

        @Override
        public void insertBlockInfo(CbtBlockInfo blockInfo) {
            updateCbtBlockInfo(blockInfo);
        }

        @Override
        public CbtBlockInfo getCbtBlockInfo(long offset) {
            return new CbtBlockInfo(offset, 0, pending.getOrDefault(offset, stored.get(offset)));
        }

        @Override
        public ChecksumAlgorithmType getChecksumAlgorithm() {
            return ChecksumAlgorithmType.SHA512;
        }

        @Override public void connect(String connectionUrl) { }
        @Override public void keepAlive() { }
        @Override public void setChecksumAlgorithm(ChecksumAlgorithmType algorithm) { }
        @Override public void saveCbtBlockUpdates(List<CbtBlockInfo> blocks) { throw new UnsupportedOperationException(); }
        @Override public void insertBatchBlockInfos(List<CbtBlockInfo> blocks) { throw new UnsupportedOperationException(); }
        @Override public void saveCbtBlockInserts(List<CbtBlockInfo> blocks) { throw new UnsupportedOperationException(); }
    }
}
