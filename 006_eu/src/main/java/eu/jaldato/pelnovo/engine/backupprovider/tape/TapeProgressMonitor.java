/*
 * Tracks progress of a tape task, with the total work passed to the shared progress monitor base
 * class. The total is either the summed size of the given backup files, computed by
 * BackupProviderUtil, or an explicit count from the caller. The overloads that take a
 * PerformanceMonitor also hand it to the base class.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tape;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.PerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;

import java.util.Collection;

public class TapeProgressMonitor extends AbstractProgressMonitor {

    public TapeProgressMonitor(Collection<BackupFile> files, Task task) {
        super(BackupProviderUtil.computeTotalBackupFilesSize(files), task);
    }

    public TapeProgressMonitor(Collection<BackupFile> files, Task task, PerformanceMonitor performanceMonitor) {
        super(BackupProviderUtil.computeTotalBackupFilesSize(files), task, performanceMonitor);
    }

    public TapeProgressMonitor(long toDo, Task task) {
        super(toDo, task);
    }

    public TapeProgressMonitor(long toDo, Task task, PerformanceMonitor performanceMonitor) {
        super(toDo, task, performanceMonitor);
    }
}
