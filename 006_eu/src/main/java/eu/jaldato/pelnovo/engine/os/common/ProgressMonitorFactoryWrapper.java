/*
 * Builds the progress monitor for a restore by passing the backup provider, the total restore
 * size, the task and the performance monitor unchanged to the static progress monitor factory.
 */
package eu.jaldato.pelnovo.engine.os.common;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.ProgressMonitorFactory;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.PerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;

public class ProgressMonitorFactoryWrapper {

    public static ProgressMonitorFactoryWrapper of(){
        return new ProgressMonitorFactoryWrapper();
    }

    /**
     * Arguments are forwarded as given, with no checks here on the size or on null values.
     */
    public AbstractProgressMonitor create(IBackupProvider iBackupProvider, long totalRestoreSize, Task task, PerformanceMonitor performanceMonitor){
        return ProgressMonitorFactory.create(iBackupProvider, totalRestoreSize, task, performanceMonitor);
    }

}
