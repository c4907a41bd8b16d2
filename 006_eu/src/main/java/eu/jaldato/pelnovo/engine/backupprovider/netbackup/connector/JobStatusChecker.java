/*
 * Watches a NetBackup progress log from its own thread and reports job state to an
 * IJobStatusMonitor. Every second it reopens the file and rescans it from the top: the first start
 * line triggers onStart, and a later pass that finds a success line triggers
 * onSuccessfullyComplete and ends the thread. NetBackupConnector treats the end of this thread as
 * the completion signal and calls stop during cleanup.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.connector;

import eu.jaldato.pelnovo.engine.backupprovider.netbackup.IJobStatusMonitor;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import org.apache.logging.log4j.LogManager;

public class JobStatusChecker implements Runnable {

    private static final int JOB_STATUS_CHECK_INTERVAL = 1000;

    private final String logFile;

    private final IJobStatusMonitor monitor;

    /**
     * Volatile because stop() is called from the connector's thread while run loops on the checker
     * thread.
     */
    private volatile boolean alive = true;

    private boolean started = false;

    @Override
    public void run() {
        try {

            while (alive) {
                try (BufferedReader br = new BufferedReader(new FileReader(logFile))) {

                    for (String line = br.readLine(); line != null; line = br.readLine()) {
                        // After the start line is reported the scan breaks, so success lines are
                        // looked for only from the next pass onward; before any start line is
                        // seen, success lines are ignored.
                        if (!started && (line.contains("INF - Beginning") || line.contains("starting restore"))) {
                            monitor.onStart();
                            started = true;
                            break;
                        }

                        if (started && (line.contains("the requested operation was successfully completed") || (line.contains("RESTORED") && line.contains("FILES SUCCESSFULLY")))) {
                            monitor.onSuccessfullyComplete();
                            alive = false;
                            return;
                        }
                    }

                } catch (IOException ex) {
                    // A missing or unreadable log, such as one the command has not yet created, is
                    // only logged, and the file is tried again after the interval.
                    LogManager.getLogger().warn(ex.toString());
                }

                Thread.sleep(JOB_STATUS_CHECK_INTERVAL);
            }
        } catch (InterruptedException ex) {
            // Interruption ends the loop, and the interrupt flag is restored for whoever owns the
            // thread.
            Thread.currentThread().interrupt();
        }
    }

    void stop() {
        alive = false;
    }

    public JobStatusChecker(String logFile, IJobStatusMonitor monitor) {
        this.logFile = logFile;
        this.monitor = monitor;
    }
}
