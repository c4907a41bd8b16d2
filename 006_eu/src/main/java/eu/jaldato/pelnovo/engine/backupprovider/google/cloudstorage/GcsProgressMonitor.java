/*
 * Progress monitor for GCS transfers whose total work is either the summed size of a list of
 * backup files or an explicit byte count, with an optional performance monitor; the parent class
 * does the counting.
 */
package eu.jaldato.pelnovo.engine.backupprovider.google.cloudstorage;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.PerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;

import java.util.List;

public class GcsProgressMonitor extends AbstractProgressMonitor {
    /**
     * Size of the object now being uploaded, set for each file by the backup loop before its
     * upload.
     */
    private long currentObjectSize;

    public GcsProgressMonitor(List<BackupFile> files, Task task) {
        super(BackupProviderUtil.computeTotalBackupFilesSize(files), task);
    }

    public GcsProgressMonitor(List<BackupFile> files, Task task, PerformanceMonitor performanceMonitor) {
        super(BackupProviderUtil.computeTotalBackupFilesSize(files), task, performanceMonitor);
    }

    public GcsProgressMonitor(long toDo, Task task) {
        super(toDo, task);
    }

    public GcsProgressMonitor(long toDo, Task task, PerformanceMonitor performanceMonitor) {
        super(toDo, task, performanceMonitor);
    }

    /**
     * Package-private, so only classes in this package can set the current size.
     */
    void setCurrentObjectSize(long currentObjectSize) {
        this.currentObjectSize = currentObjectSize;
    }
}
