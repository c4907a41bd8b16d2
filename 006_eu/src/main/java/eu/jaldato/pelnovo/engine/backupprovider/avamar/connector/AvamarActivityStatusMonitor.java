/*
 * Progress monitor type handed to the Avamar connector. Its constructors only forward the expected
 * total size in bytes, the task and optionally a performance monitor to AbstractProgressMonitor.
 */
package eu.jaldato.pelnovo.engine.backupprovider.avamar.connector;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.PerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;

public class AvamarActivityStatusMonitor extends AbstractProgressMonitor {

    public AvamarActivityStatusMonitor(long totalSize, Task taskObj) {
        super(totalSize, taskObj);
    }

    public AvamarActivityStatusMonitor(long totalSize, Task taskObj, PerformanceMonitor performanceMonitor) {
        super(totalSize, taskObj, performanceMonitor);
    }
}
