/*
 * Tracks the total size of a list of files that may not exist yet, against an expected byte count
 * fixed at construction. Files come from the constructor list or are added later through addFile.
 * getCurrentSize skips missing files and sums the size DuCommand gives for each one, with 0 for
 * any file it cannot read. sourceExists needs a non-empty list in which every file exists, and
 * monitorOnlyExistingSource is false.
 */
package eu.jaldato.pelnovo.engine.util.filemonitor;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.PerformanceMonitor;
import eu.jaldato.pelnovo.engine.storage.filesystem.commands.du.DuCommand;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class IncrementalFileSizeMonitor implements IncrementalSizeMonitor {

    private static final Logger logger = LogManager.getLogger();
    public static final int EXPECTED_SIZE_UNKNOWN = -1;

    private final PerformanceMonitor performanceMonitor;
    private final List<File> targetFiles;
    private final long expectedByteCount;
    private final Task task;

    public IncrementalFileSizeMonitor(Task task, List<File> targetFiles, long expectedByteCount, PerformanceMonitor performanceMonitor) {
        this.task = task;
        // The caller's list is stored as is, so it must be mutable if addFile or clearFiles will
        // be called, and changes made through either one show up in that list.
        this.targetFiles = targetFiles;
        this.expectedByteCount = expectedByteCount;
        this.performanceMonitor = performanceMonitor;
    }

    public IncrementalFileSizeMonitor(Task task, long expectedByteCount, PerformanceMonitor performanceMonitor) {
        this.task = task;
        this.expectedByteCount = expectedByteCount;
        this.performanceMonitor = performanceMonitor;
        // Starts with an empty mutable list that addFile fills later.
        this.targetFiles = new ArrayList<>();
    }


    @Override
    public long getExpectedByteCount() {
        return expectedByteCount;
    }

    @Override
    public boolean monitorOnlyExistingSource() {
        return false;
    }

    @Override
    public boolean sourceExists() {
        // An empty list counts as not existing. With three files where one is missing, the result
        // is also false.
        return CollectionUtils.isNotEmpty(targetFiles) &&
                targetFiles.stream().allMatch(java.io.File::exists);
    }

    @Override
    public long getCurrentSize() {
        // Example: files of 100 and 250 bytes plus one missing file give 350. A file whose du call
        // fails adds 0.
        return targetFiles.stream().filter(isFileMonitorable()).mapToLong(this::getFileSize).sum();
    }

    private Predicate<java.io.File> isFileMonitorable() {
        return java.io.File::exists;
    }

    private long getFileSize(File file) {
        try {
            // A new DuCommand is built for each file on every size check, and the two false flags
            // are passed to it unchanged.
            return new DuCommand().getTotalSizeInBytes(file.getAbsolutePath(), false, false);
        } catch (Exception e) {
            // Only the exception message is logged, not the stack trace.
            logger.warn("Could not resolve the size of the file {}, cause: {}", file.getAbsolutePath(), e.getMessage());
            return 0;
        }
    }

    public void addFile(java.io.File file) {
        targetFiles.add(file);
    }

    @Override
    public boolean rethrowExceptionForCurrentSizeCheck() {
        return false;
    }

    @Override
    public Task getTask() {
        return task;
    }

    public void clearFiles() {
        targetFiles.clear();
    }

    @Override
    public PerformanceMonitor getPerformanceMonitor() {
        return performanceMonitor;
    }

    /**
     * Returns the internal list itself, so anything added or removed through it changes later size
     * checks.
     */
    public List<java.io.File> getTargetFiles() {
        return targetFiles;
    }
}
