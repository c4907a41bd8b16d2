/*
 * Tracks bytes transferred for Swift uploads and restores, and keeps the first exception reported
 * to it by any of several threads. compareAndSetException uses an atomic flag so only the earliest
 * report is stored, while setException overwrites directly.
 */
package eu.jaldato.pelnovo.engine.backupprovider.swift;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.PerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ExtendedAbstractMonitor;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class SwiftProgressMonitor extends ExtendedAbstractMonitor {

    private final AtomicBoolean exceptionOccurred = new AtomicBoolean(false);

    private Exception exception;

    /**
     * The total is the summed size of the given files, the basis for progress.
     */
    public SwiftProgressMonitor(List<BackupFile> files, Task task) {
        super(BackupProviderUtil.computeTotalBackupFilesSize(files), task);
    }

    public SwiftProgressMonitor(List<BackupFile> files, Task task, PerformanceMonitor performanceMonitor) {
        super(BackupProviderUtil.computeTotalBackupFilesSize(files), task, performanceMonitor);
    }

    public SwiftProgressMonitor(long totalRestoreSize, Task task) {
        super(totalRestoreSize, task);
    }

    public SwiftProgressMonitor(long totalRestoreSize, Task task, PerformanceMonitor performanceMonitor) {
        super(totalRestoreSize, task, performanceMonitor);
    }

    /**
     * Synchronized so byte counts from concurrent worker threads are applied one at a time.
     */
    @Override
    public synchronized void updateByteCount(long done) {
        super.updateByteCount(done);
    }

    public void compareAndSetException(Exception exception) {
        if (exceptionOccurred.compareAndSet(false, true)) { // succeeds only for the first caller, which flips the flag from false to true
            this.exception = exception; // save only first exception (from first thread)
        }
    }

    public AtomicBoolean getExceptionOccurred() {
        return exceptionOccurred;
    }

    public Exception getException() {
        return exception;
    }

    /**
     * Bypasses the flag: it overwrites any stored exception and leaves exceptionOccurred
     * unchanged.
     */
    public void setException(Exception exception) {
        this.exception = exception;
    }

}
