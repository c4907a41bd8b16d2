/*
 * Runs an external command to completion while keeping progress reporting alive. execute starts
 * the process with all output discarded, then polls it in ten-second waits and ticks the log
 * printer and the progress ticker after every wait. The timeout is measured from process start. A
 * non-zero exit code becomes an IOException whose text comes from NetBackupExitCodeInterpreter.
 * Only the factory overload that is given a progress monitor gets a real ticker; the other
 * overloads get a DummyProgressTicker.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.executor;

import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.log.LogPrinter;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.log.ProgressLogPrinter;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.progressmonitor.NetBackupProgressMonitor;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.progressmonitor.ticker.DummyProgressTicker;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.progressmonitor.ticker.ProgressTicker;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.progressmonitor.ticker.ProgressTickerFactory;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.NotImplementedException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Command executor with capability to await termination or timeout of the executed command.
 * The process output is discarded; while waiting, the log printer and the progress ticker
 * are ticked every 10 seconds.
 */
public class LogReaderCommandExecutor implements NetBackupCommandExecutor {

    private static final Logger log = LogManager.getLogger(LogReaderCommandExecutor.class);

    private final LogPrinter logPrinter;
    private final ProgressTicker ticker;
    /**
     * Limit in milliseconds; execute converts it with TimeUnit.MILLISECONDS.toNanos and compares
     * it with the elapsed System.nanoTime.
     */
    private final long timeout;

    public static LogReaderCommandExecutor of(String logPath, Long timeout, NetBackupProgressMonitor progressMonitor, long lastTransferSpeed, long totalSize) {
        ProgressLogPrinter logPrinter = ProgressLogPrinter.of(logPath);
        // Total size and last transfer speed go to the ticker factory along with the monitor; the
        // executor itself passes only a timestamp and the finished flag to the ticker.
        ProgressTicker ticker = ProgressTickerFactory.create(progressMonitor, totalSize, lastTransferSpeed);
        return new LogReaderCommandExecutor(logPrinter, ticker, timeout);
    }

    public static LogReaderCommandExecutor of(String logPath, Long timeout) {
        ProgressLogPrinter logPrinter = ProgressLogPrinter.of(logPath);
        return new LogReaderCommandExecutor(logPrinter, new DummyProgressTicker(), timeout);
    }

    public static LogReaderCommandExecutor of(LogPrinter logPrinter, Long timeout) {
        return new LogReaderCommandExecutor(logPrinter, new DummyProgressTicker(), timeout);
    }

    @Override
    public void execute(List<String> command) throws IOException {
        if (command == null || command.isEmpty()) {
            throw new IllegalArgumentException("command cannot be empty");
        }

        Process process = createProcessBuilder(command).start();

        final long startNs = System.nanoTime();
        final long timeoutNs = TimeUnit.MILLISECONDS.toNanos(timeout);

        try {
            while (true) {
                // Both ticks run after every wait, including the wait that sees the process
                // finish, so the ticker receives finished=true exactly once before the loop
                // breaks.
                boolean finished = process.waitFor(10, TimeUnit.SECONDS);
                logPrinter.tick();
                ticker.tick(System.nanoTime(), finished);

                if (finished) {
                    break;
                }

                // The timeout is only checked after an unfinished wait, so it can be enforced up
                // to ten seconds late. With a timeout of 25000 ms the checks run near 10 s, 20 s
                // and 30 s, and the process is terminated at about 30 s. nanoTime is used because
                // it is unaffected by wall-clock changes.
                if (System.nanoTime() - startNs > timeoutNs) {
                    log.warn("command timeout, terminating process");
                    terminateProcess(process);
                    throw new IOException("command timed out");
                }
            }

            // exitValue is only reached after waitFor returned true, so the process has ended and
            // the call returns its code.
            if (process.exitValue() != 0) {
                String errorMessage = NetBackupExitCodeInterpreter.failureMessage(process.exitValue());
                log.error("NetBackup command failed: {}", errorMessage);
                throw new IOException(errorMessage);
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag that waitFor cleared before killing the child, so
            // callers up the stack can still see the interruption.
            Thread.currentThread().interrupt();
            terminateProcess(process);
            throw new IOException("Interrupted while waiting for command process", e);
        }
    }

    @Override
    public ExecResult execute(List<String> command, boolean exceptionOnFailure, long timeout) throws IOException {
        throw new NotImplementedException();
    }

    @Override
    public ExecResult execute(List<String> command, boolean exceptionOnFailure) throws IOException {
        throw new NotImplementedException();
    }

    private ProcessBuilder createProcessBuilder(List<String> command) {
        ProcessBuilder pb = new ProcessBuilder(command);
        // Stderr is merged into stdout and both go to the discard sink, so there is no pipe that
        // the child could fill and block on.
        pb.redirectErrorStream(true);
        pb.redirectOutput(ProcessBuilder.Redirect.DISCARD);
        return pb;
    }

    private void terminateProcess(Process process) {
        try {
            process.destroy();
            // Gives the process three seconds to exit after a normal destroy before forcing it.
            if (!process.waitFor(3, TimeUnit.SECONDS)) {
                process.destroyForcibly();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            process.destroyForcibly();
        } catch (IllegalThreadStateException e) {
            // ignore
            log.debug("Process already terminated", e);
        }
    }

    public LogReaderCommandExecutor(LogPrinter logPrinter, ProgressTicker ticker, long timeout) {
        this.logPrinter = logPrinter;
        this.ticker = ticker;
        this.timeout = timeout;
    }
}
