package eu.jaldato.pelnovo.engine.backupprovider.filesystem;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.PerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;

import java.util.Collection;

/**
 * The Collection constructors use the summed file sizes as the amount of work. The long
 * constructors take the total directly, for example a total already enlarged by
 * ProgressMonitorFactory.
 */
public class FileSystemProgressMonitor extends AbstractProgressMonitor {

    public FileSystemProgressMonitor(Collection<BackupFile> files, Task task) {
        super(BackupProviderUtil.computeTotalBackupFilesSize(files), task);
    }

    public FileSystemProgressMonitor(Collection<BackupFile> files, Task task, PerformanceMonitor performanceMonitor) {
        super(BackupProviderUtil.computeTotalBackupFilesSize(files), task, performanceMonitor);
    }

    public FileSystemProgressMonitor(long toDo, Task task) {
        super(toDo, task);
    }

    public FileSystemProgressMonitor(long toDo, Task task, PerformanceMonitor performanceMonitor) {
        super(toDo, task, performanceMonitor);
    }

}
