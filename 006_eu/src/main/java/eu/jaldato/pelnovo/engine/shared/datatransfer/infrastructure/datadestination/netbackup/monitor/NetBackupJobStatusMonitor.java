/*
 * Polls a log file about once a second on whatever thread runs it, and feeds each line to the
 * parser until the parser reports success or stop is called. Each pass reopens the file and reads
 * it from the start, so lines already seen are fed again, while the parser's started flag carries
 * over between passes. A failed read is only logged, and the file is tried again on the next pass.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.netbackup.monitor;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import org.apache.logging.log4j.LogManager;

class NetBackupJobStatusMonitor implements JobStatusMonitor {

    private static final int JOB_STATUS_CHECK_INTERVAL = 1000;

    private final String logFilePath;
    private final NetBackupLogParser logParser;

    /**
     * Volatile so that a stop() call from another thread is seen by the polling loop.
     */
    private volatile boolean alive = true;

    public static NetBackupJobStatusMonitor create(String logFilePath, LogMonitor logMonitor) {
        return new NetBackupJobStatusMonitor(logFilePath, NetBackupLogParser.create(logMonitor));
    }

    @Override
    public void run() {
        try {
            while (alive) {
                // Because the whole file is read again on each pass, a success line found after
                // any start line ends monitoring on the first pass that reaches it.
                try (
                        BufferedReader reader = new BufferedReader(new FileReader(logFilePath))
                ) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        if (logParser.processLine(line)) {
                            alive = false;
                            return;
                        }
                    }
                } catch (IOException ex) {
                    LogManager.getLogger().warn("Log reading failed", ex);
                }
                // This sleep also runs after a failed read, so an unreadable file is retried about
                // once a second until stop is called.
                Thread.sleep(JOB_STATUS_CHECK_INTERVAL);
            }
        } catch (InterruptedException ex) {
            // An interrupt during sleep ends polling and restores the thread's interrupt flag.
            Thread.currentThread().interrupt();
            alive = false;
        } catch (Exception ex) {
            // Any other exception ends polling and is logged.
            LogManager.getLogger().error("Job status monitoring failed", ex);
            alive = false;
        }
    }

    @Override
    public void stop() {
        alive = false;
    }

    @Override
    public void currentFile(DestinationFile destinationFile) {
        this.logParser.currentFile(destinationFile);
    }

    private NetBackupJobStatusMonitor(String logFilePath, NetBackupLogParser logParser) {
        this.logFilePath = logFilePath;
        this.logParser = logParser;
    }
}
