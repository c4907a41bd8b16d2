/*
 * Reports how many bytes one directory tree currently holds, for incremental size monitoring, and
 * gives no expected total (EXPECTED_BYTE_COUNT_UNKNOWN). The constructor checks the path and puts
 * in a DummyPerformanceMonitor when none is given. getCurrentSize sums the tree with commons-io
 * FileUtils and returns 0 when the directory has gone or sizing fails, so no exception is
 * rethrown. The class marks monitorOnlyExistingSource as true.
 */
package eu.jaldato.pelnovo.engine.util.filemonitor;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DummyPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.PerformanceMonitor;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class IncrementalDirectorySizeMonitor implements IncrementalSizeMonitor {
    private Logger LOGGER = LogManager.getLogger();
    private File directory;
    private Task task;
    private final PerformanceMonitor performanceMonitor;

    public IncrementalDirectorySizeMonitor(Task task, PerformanceMonitor performanceMonitor, String directoryPath) {
        this.task = task;
        this.performanceMonitor = performanceMonitor == null ? new DummyPerformanceMonitor() : performanceMonitor;
        directory = new File(directoryPath);
        // isDirectory is also false for a path that does not exist, so the directory must exist
        // when the monitor is constructed.
        if (!directory.isDirectory()) {
            throw new IllegalArgumentException(directoryPath + " is not a directory!");
        }
    }

    @Override
    public long getCurrentSize() {
        try {
            // The directory can be deleted after construction, and this returns 0 instead of
            // letting sizeOfDirectory fail on a missing path.
            if (!directory.exists()) {
                return 0;
            }
            return FileUtils.sizeOfDirectory(directory);
        } catch (Exception e) {
            LOGGER.warn("Could not resolve the size of the directory {}", directory.getAbsolutePath(), e);
            return 0;
        }
    }

    @Override
    public long getExpectedByteCount() {
        return EXPECTED_BYTE_COUNT_UNKNOWN;
    }

    @Override
    public boolean monitorOnlyExistingSource() {
        return true;
    }

    @Override
    public boolean sourceExists() {
        return directory.exists();
    }

    @Override
    public boolean rethrowExceptionForCurrentSizeCheck() {
        return false;
    }

    @Override
    public Task getTask() {
        return task;
    }


    @Override
    public PerformanceMonitor getPerformanceMonitor() {
        return performanceMonitor;
    }
}
