/*
 * Progress monitor whose updateByteCount ignores all input, so nothing is counted, checked or
 * reported.
 */
package eu.jaldato.pelnovo.engine.httpapi.progressmonitor;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.PerformanceMonitor;

public class BlankProgressMonitor extends AbstractProgressMonitor {
    /**
     * The null task is never read, because updateByteCount is overridden to do nothing.
     */
    public BlankProgressMonitor() {
        this(0, null);
    }

    public BlankProgressMonitor(long toDo, Task task) {
        super(toDo, task);
    }

    public BlankProgressMonitor(long toDo, Task task, PerformanceMonitor performanceMonitor) {
        super(toDo, task, performanceMonitor);
    }

    @Override
    public void updateByteCount(long longByteCount) {}
}
