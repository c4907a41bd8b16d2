/*
 * Runs the bptestnetconn program from the NetBackup home's bin directory, with no arguments,
 * through the injected executor as a connection check. Nothing is caught here, so success just
 * means the executor returned without throwing.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bptestnetconn;

import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.executor.DefaultNetBackupCommandExecutor;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.executor.NetBackupCommandExecutor;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lombok.AllArgsConstructor;
import lombok.extern.log4j.Log4j2;

@Log4j2
@AllArgsConstructor
public class NetBackupTestConnectionCommand implements TestConnectionCommand {
    private final String netBackupHome;
    private final NetBackupCommandExecutor commandExecutor;
    private final long timeout;

    /**
     * Sixty seconds in milliseconds, used only by the one-argument factory.
     */
    private final static long DEFAULT_TIMEOUT = TimeUnit.SECONDS.toMillis(60);
    private static final String COMMAND = "bptestnetconn";

    public static NetBackupTestConnectionCommand of(String netBackupHome) {
        return new NetBackupTestConnectionCommand(
                netBackupHome, DefaultNetBackupCommandExecutor.of(), DEFAULT_TIMEOUT);
    }

    public static NetBackupTestConnectionCommand of(String netBackupHome,
                                                    NetBackupCommandExecutor commandExecutor, long timeout) {
        return new NetBackupTestConnectionCommand(netBackupHome, commandExecutor, timeout);
    }

    @Override
    public void testConnection() throws IOException {
        // Built per call from the stored home, e.g. /opt/nb/bin/bptestnetconn for home /opt/nb.
        String cmd = Paths.get(netBackupHome, "bin", COMMAND).toString();
        List<String> command = List.of(cmd);

        log.debug("Executing: {}", String.join(" ", command));
        // The ExecResult is discarded; with true, a failed run has to surface as an exception to
        // be noticed at all.
        commandExecutor.execute(command, true, timeout);
    }
}
