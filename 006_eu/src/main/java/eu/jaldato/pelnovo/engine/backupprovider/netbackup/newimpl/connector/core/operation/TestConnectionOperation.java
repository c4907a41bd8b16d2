/*
 * Checks NetBackup reachability in two steps. First it runs the server connection test under a
 * Failsafe retry policy, with up to three attempts and a fixed delay between them. Only if that
 * succeeds does it run the client access test once, with no retry, logging and rethrowing its
 * failure.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.operation;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bptestnetconn.NetBackupTestAccessCommand;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bptestnetconn.NetBackupTestConnectionCommand;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bptestnetconn.TestAccessCommand;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bptestnetconn.TestConnectionCommand;

import java.time.Duration;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/** Provides connection testing functionality for the NetBackup backup provider. */
public class TestConnectionOperation {
    private static final Logger log = LogManager.getLogger(TestConnectionOperation.class);

    private final TestConnectionCommand command;
    private final TestAccessCommand testAccessCommand;
    private final Duration retryDelay;
    /**
     * The delay between connection attempts when the production factory is used.
     */
    private static final Duration DEFAULT_DELAY = Duration.ofSeconds(10);

    /**
     * Builds both commands from the NetBackup home directory; the access test covers the given
     * client names.
     */
    public static TestConnectionOperation of(String netBackupHome, List<String> clientNames) {
        NetBackupTestConnectionCommand command = NetBackupTestConnectionCommand.of(netBackupHome);
        NetBackupTestAccessCommand testAccessCommand = NetBackupTestAccessCommand.of(netBackupHome, clientNames);

        return new TestConnectionOperation(command, testAccessCommand, DEFAULT_DELAY);
    }

    /**
     * Lets callers supply their own commands and delay, for example a short delay in tests.
     */
    public static TestConnectionOperation of(
            TestConnectionCommand command, TestAccessCommand testAccessCommand, Duration retryDelay) {
        return new TestConnectionOperation(command, testAccessCommand, retryDelay);
    }

    public void testConnection() {
        log.debug("Testing connection to the NetBackup server");
        // If all attempts fail, the last failure propagates out of run and the access test is
        // skipped.
        Failsafe.with(getRetryPolicy()).run(context -> {
            command.testConnection();
        });
        log.debug("Testing access to the NetBackup clients");
        try {
            testAccessCommand.testAccess();
        } catch (Exception e) {
            log.error("Test access to the NetBackup server failed", e);
            throw e;
        }
    }

    private RetryPolicy<Object> getRetryPolicy() {
        return RetryPolicy.builder()
                .onFailedAttempt(e -> {
                    log.error("Attempt number: {} failed.", e.getAttemptCount(), e.getLastException());
                })
                .onAbort(e -> {
                    log.error("Retrying aborted due to", e.getException());
                })
                .onRetriesExceeded(e -> {
                    log.error("Failed to connect, max retries exceeded");
                })
                .handle(Exception.class)
                .withDelay(retryDelay)
                .withMaxRetries(2)
                .build();
    }

    /**
     * Stores the commands and retry delay as given; the same delay is used by every retry policy
     * that getRetryPolicy builds.
     */
    public TestConnectionOperation(
            TestConnectionCommand command, TestAccessCommand testAccessCommand, Duration retryDelay) {
        this.command = command;
        this.testAccessCommand = testAccessCommand;
        this.retryDelay = retryDelay;
    }
}
