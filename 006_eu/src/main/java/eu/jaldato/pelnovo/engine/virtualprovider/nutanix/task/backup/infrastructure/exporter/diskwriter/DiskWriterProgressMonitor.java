/*
 * Throttles progress reporting for one disk write. Callers report each chunk through
 * updateProgress, which adds it to a running total. At most every ten seconds, the bytes not yet
 * sent are forwarded to the shared NutanixProgressMonitor. At most once per log interval, a
 * percentage line is logged. Call updateLast after the final chunk so bytes held back since the
 * last forward are still delivered.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.diskwriter;

import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.NutanixProgressMonitor;

import java.time.Duration;

import lombok.AllArgsConstructor;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@AllArgsConstructor
public class DiskWriterProgressMonitor {
    private static final Logger log = LogManager.getLogger(DiskWriterProgressMonitor.class);

    /**
     * Bytes counted but not yet forwarded, reset to zero on each forward.
     */
    private long bytesSinceLastUpdate;
    private long lastPrintTime;
    private long lastMonitorUpdateTime;

    private final NutanixProgressMonitor progressMonitor;
    private final String diskName;
    private long toWrite;
    private long totalWritten;
    private long logInterval;


    private static final long LOG_INTERVAL = Duration.ofSeconds(60).toMillis();
    private static final long PROGRESS_MONITOR_INTERVAL = Duration.ofSeconds(10).toMillis();


    /**
     * Both timestamps start at creation, so the first forward waits ten seconds and the first log
     * waits logInterval milliseconds.
     */
    public static DiskWriterProgressMonitor of(NutanixProgressMonitor progressMonitor, String diskName, long toWrite, long logInterval) {
        long now = System.currentTimeMillis();
        return new DiskWriterProgressMonitor(0, now, now, progressMonitor, diskName, toWrite, 0, logInterval);
    }

    public static DiskWriterProgressMonitor of(NutanixProgressMonitor progressMonitor, String diskName, long toWrite) {
        return of(progressMonitor, diskName, toWrite, LOG_INTERVAL);
    }

    public void updateProgress(long writtenBytes) {
        long now = System.currentTimeMillis();

        bytesSinceLastUpdate += writtenBytes;
        totalWritten += writtenBytes;

        // Example: with chunks at 4s, 8s and 12s after creation, only the 12s call forwards,
        // sending the sum of all three.
        if (now - lastMonitorUpdateTime >= PROGRESS_MONITOR_INTERVAL) {
            updateProgressMonitor();
            lastMonitorUpdateTime = now;
        }

        if (now - lastPrintTime >= logInterval) {
            printLog();
            lastPrintTime = now;
        }
    }

    public void updateLast() {
        updateProgressMonitor();
    }

    private void printLog() {

        // Integer division truncates, so 755 of 1000 bytes logs 75.
        long percentage = totalWritten * 100 / toWrite;
        long remainingBytes = toWrite - totalWritten;

        log.info("[NTX-EXPORT][{}][{}%] - {}/{} bytes. Remaining: {}",
                diskName, percentage, totalWritten, toWrite, remainingBytes);
    }


    private void updateProgressMonitor() {
        // Sends the delta since the last forward, not the running total.
        progressMonitor.updateByteCount(bytesSinceLastUpdate);
        bytesSinceLastUpdate = 0;
    }
}
