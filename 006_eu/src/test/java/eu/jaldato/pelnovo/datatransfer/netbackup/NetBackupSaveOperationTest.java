package eu.jaldato.pelnovo.datatransfer.netbackup;

import static org.junit.jupiter.api.Assertions.assertEquals;

import eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.artifact.NetBackupFifo;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.cli.NetBackupCommandFactory;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.cli.NetBackupProcess;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Path;
import java.time.Clock;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * An aborted pipe-fed save stops the backup process before the pipe ends.
 */
class NetBackupSaveOperationTest {

    @TempDir
    Path directory;

    @Test
    void abortStopsTheProcessBeforeThePipeEnds() {
        List<Boolean> processAliveAtEndOfStream = new ArrayList<>();
        RunningProcess process = new RunningProcess();
        NetBackupFifo fifo = new NetBackupFifo() {
            @Override
            public void create(Path fifoPath) {
            }

            @Override
            public OutputStream openProducer(Path fifoPath) {
                return new OutputStream() {
                    @Override
                    public void write(int b) {
                    }

                    @Override
                    public void close() {
                        processAliveAtEndOfStream.add(process.isAlive());
                    }
                };
            }

            @Override
            public void delete(Path fifoPath) {
            }
        };
        NetBackupDestinationConfiguration configuration = new NetBackupDestinationConfiguration(
                directory, directory.resolve("logs"), directory.resolve("fifos"), "policy", "tag", "client",
                Duration.ofSeconds(1), Clock.systemUTC());
        NetBackupSaveOperation operation = new NetBackupSaveOperation(
                configuration, new NetBackupCommandFactory(configuration), (command, log) -> process, fifo);

        NetBackupSaveOperation.ActiveSave save = operation.start(Path.of("disk.raw"));
        save.abort(new IOException("source failed"));

        assertEquals(List.of(false), processAliveAtEndOfStream);
    }

    private static final class RunningProcess implements NetBackupProcess {
        private boolean alive = true;

        @Override
        public boolean waitFor(Duration timeout) {
            return !alive;
        }

        @Override
        public int exitCode() {
            return 0;
        }

        @Override
        public boolean isAlive() {
            return alive;
        }

        @Override
        public void destroy() {
            alive = false;
        }

        @Override
        public void destroyForcibly() {
            alive = false;
        }
    }
}
