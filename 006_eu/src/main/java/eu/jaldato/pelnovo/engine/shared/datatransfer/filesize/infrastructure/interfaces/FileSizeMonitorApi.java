/*
 * Gives the polling monitor the current time and the destination files' summed size, and takes
 * each reading, so tests can substitute all three.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.filesize.infrastructure.interfaces;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.time.Timeable;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;

import java.util.List;

public interface FileSizeMonitorApi {
    Timeable currentTime();
    long getCurrentProcessedSize(List<DestinationFile> fileProvider);
    void updatePerformanceMonitor(long processedByteCount);
}
