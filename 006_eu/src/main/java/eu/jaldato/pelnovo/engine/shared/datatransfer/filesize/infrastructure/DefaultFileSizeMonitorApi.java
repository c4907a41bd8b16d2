/*
 * Production FileSizeMonitorApi: it reads the wall clock, measures each destination file with
 * DuCommand and forwards readings to a PerformanceMonitor. Any failure to measure a file is logged
 * at debug level and counted as zero bytes, so one unreadable file lowers the total instead of
 * stopping the poll.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.filesize.infrastructure;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.time.Timeable;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.time.Time;
import eu.jaldato.pelnovo.engine.shared.datatransfer.filesize.infrastructure.interfaces.FileSizeMonitorApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.performance.usecase.PerformanceMonitor;
import eu.jaldato.pelnovo.engine.storage.filesystem.commands.du.DuCommand;

import java.io.File;
import java.util.List;

import org.apache.logging.log4j.Logger;

final class DefaultFileSizeMonitorApi implements FileSizeMonitorApi {
    private final Logger logger;
    private final PerformanceMonitor performanceMonitor;

    public static DefaultFileSizeMonitorApi create(Logger logger, PerformanceMonitor performanceMonitor) {
        return new DefaultFileSizeMonitorApi(logger, performanceMonitor);
    }

    @Override
    public Timeable currentTime() {
        // Milliseconds since the epoch, taken from the system clock.
        return Time.of(System.currentTimeMillis());
    }

    @Override
    public long getCurrentProcessedSize(List<DestinationFile> fileProvider) {
        // An empty list sums to 0; each file is measured separately, so the total is the sum of
        // the per-file results.
        return fileProvider.stream()
                           .mapToLong(this::getFileSize)
                           .sum();
    }

    @Override
    public void updatePerformanceMonitor(long processedByteCount) {
        // Passes the summed total as it stands, not the difference since the previous reading.
        performanceMonitor.onBytesTransferred(processedByteCount);
    }

    private long getFileSize(DestinationFile file) {
        try {
            File javaFile = new File(file.path().rawPath());
            return new DuCommand().getTotalSizeInBytes(javaFile.getAbsolutePath(), false, false);
        } catch (Exception e) {
            // Only e.getMessage() is logged, not the stack trace.
            logger.debug("Could not resolve the size of the file {}, cause: {}", file.path(), e.getMessage());
            return 0;
        }
    }

    private DefaultFileSizeMonitorApi(Logger logger, PerformanceMonitor performanceMonitor) {
        this.logger = logger;
        this.performanceMonitor = performanceMonitor;
    }
}
