/*
 * Progress monitor for Data Protector transfers whose total work is set up front, either from a
 * list of backup files or as a byte count, and advanced by the caller through
 * AbstractProgressMonitor.
 */
package eu.jaldato.pelnovo.engine.backupprovider.dataprotector;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.PerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;

import java.util.List;

public class DataProtectorProgressMonitor extends AbstractProgressMonitor {

    public DataProtectorProgressMonitor(List<BackupFile> files, Task task) {
        // The total is the summed size of the given files.
        super(BackupProviderUtil.computeTotalBackupFilesSize(files), task);
    }

    public DataProtectorProgressMonitor(long toDo, Task task) {
        super(toDo, task);
    }

    public DataProtectorProgressMonitor(long toDo, Task task, PerformanceMonitor performanceMonitor) {
        super(toDo, task, performanceMonitor);
    }
}
