/*
 * Stores one destination file per call by running the bpbackup executable found under the
 * configured home directory, with the progress log file and the entry path passed as arguments.
 * runBackupCommand first hands the file to the shared JobStatusMonitor, then runs the process and
 * throws if its exit code is nonzero. runBackupCommandStatusChecker runs that same monitor on its
 * own thread and polls until the thread ends or the timeout passes. generateLogFile builds a log
 * path under the configured log directory. That path is the kind of value runBackupCommand and
 * stop take, and stop halts the monitor and deletes the log file with its "_en" companion.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.netbackup.writer.api;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception.DataTransferException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourcePath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.netbackup.monitor.JobStatusMonitor;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Random;

public class DefaultNetBackupWriterApi implements NetBackupWriterApi {

    /**
     * File name prefix for the log paths built by generateLogFile.
     */
    private static final String PROGRESSLOG_PREFIX = "netbackup_progress";

    /**
     * Shared by every method: runBackupCommand sets its current file,
     * runBackupCommandStatusChecker runs it as a Runnable, and stop stops it.
     */
    private final JobStatusMonitor monitor;
    private final String policyName;
    private final String scheduleName;
    /**
     * Directory under which generateLogFile places new log files, not the per-run log path passed
     * to runBackupCommand.
     */
    private final String logFilePath;
    private final String cmd;

    DefaultNetBackupWriterApi(JobStatusMonitor monitor,
                              String policyName,
                              String scheduleName,
                              String logFilePath,
                              String netBackupHome) {
        this.monitor = monitor;
        this.policyName = policyName;
        this.scheduleName = scheduleName;
        this.logFilePath = logFilePath;
        // The executable path is built once here, so all later runs use the same binary, e.g. home
        // "/opt/nb" on a Unix-like system gives "/opt/nb/bin/bpbackup".
        this.cmd = wrapCommandWithHomeDirPath(netBackupHome);
    }

    public static NetBackupWriterApi create(JobStatusMonitor monitor,
                                            String policyName,
                                            String scheduleName,
                                            String logFilePath,
                                            String netBackupHome) {
        return new DefaultNetBackupWriterApi(monitor, policyName, scheduleName, logFilePath, netBackupHome);
    }

    @Override
    public void runBackupCommand(DestinationFile destinationFile,
                                 SourcePath logFilePath) throws IOException, InterruptedException {
        // The parameter shadows the logFilePath field; this per-run path becomes the "-L"
        // argument, while the field is only a directory used by generateLogFile.
        String rawPath = logFilePath.rawPath();
        // The monitor learns the file before the process starts, so it already holds this run's
        // file when the status checker later runs it.
        monitor.currentFile(destinationFile);
        ProcessBuilder pb = new ProcessBuilder(cmd,
                "-w",
                "-p", policyName,
                "-s", scheduleName,
                "-L", rawPath,
                "-en", destinationFile.path().rawPath()
        );
        // stderr is merged into stdout so a single stream read drains all output and any error
        // text ends up in msg.
        pb.redirectErrorStream(true);
        Process p = pb.start();
        // Combined output is read while bpbackup runs, and its text goes into the exception message.
        String msg = CommandExecutor.collectOutputFromStream(p.getInputStream());
        // Waiting happens only after the output stream has been fully read.
        int result = p.waitFor();

        // Any nonzero exit code counts as failure; the exception carries the entry path and
        // everything the tool printed.
        if (result != 0) {
            throw new DataTransferException("Cannot store [" + destinationFile.path().rawPath() + "] on netbackup: [" + msg + "]");
        }
    }

    @Override
    public void runBackupCommandStatusChecker(long timeout, long waitInterval) throws InterruptedException {
        // Uses the same monitor instance that runBackupCommand updated, so it checks the job for
        // the most recently set file.
        Thread statusCheck = new Thread(monitor, "netbackup-writer-status-check");
        statusCheck.start();

        long waitStartTime = System.currentTimeMillis();
        // Both values are milliseconds, and time left is checked only between sleeps, so the wait
        // can overrun by up to one interval: timeout 60000 and interval 5000 gives at most 12
        // sleeps, about 60 s.
        while (statusCheck.isAlive() && System.currentTimeMillis() - waitStartTime < timeout) {
            Thread.sleep(waitInterval);
        }
        // On timeout the exception is thrown while the monitor thread is still alive; only stop()
        // calls monitor.stop().
        if (statusCheck.isAlive()) {
            throw new DataTransferException("Timeout on waiting for job complete message.");
        }
    }

    @Override
    public void stop(SourcePath logFilePath) throws IOException {
        // The monitor is stopped even when logFilePath is null; only the file deletion depends on
        // it.
        monitor.stop();

        if (logFilePath != null) {
            Files.deleteIfExists(Paths.get(logFilePath.rawPath()));
            // A companion file named as the log path plus "_en" is also removed, and neither
            // deletion fails if the file is absent.
            Files.deleteIfExists(Paths.get(logFilePath.rawPath() + "_en"));
        }

    }

    @Override
    public SourcePath generateLogFile() {
        // Yields 0 to 99999, which %05d renders as 00000 to 99999.
        int logIndex = new Random().nextInt(100000);

        // With time 1700000000000 ms and index 42 this gives
        // "netbackup_progress_1700000000000_00042.log".
        String fileName = String.format("%s_%s_%05d.log", PROGRESSLOG_PREFIX, System.currentTimeMillis(), logIndex);
        String path = Paths.get(this.logFilePath, fileName).toString();

        return SourcePath.create(path);
    }

    /**
     * File.separator makes the path use the separator of the platform the engine runs on.
     */
    private String wrapCommandWithHomeDirPath(String netBackupHome) {
        return netBackupHome + File.separator + "bin" + File.separator + "bpbackup";
    }

}
