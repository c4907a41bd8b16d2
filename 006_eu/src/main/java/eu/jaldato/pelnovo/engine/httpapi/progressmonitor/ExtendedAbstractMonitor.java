/*
 * Adds a settable current-object size to the shared progress monitor. The inherited byte counting
 * and thresholds never read it, so callers set and read it themselves.
 */
package eu.jaldato.pelnovo.engine.httpapi.progressmonitor;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.PerformanceMonitor;

public abstract class ExtendedAbstractMonitor extends AbstractProgressMonitor{
    /**
     * Stays 0 until setCurrentObjectSize is called.
     */
    private long currentObjectSize;

    public ExtendedAbstractMonitor(long toDo, Task task) {
        super(toDo, task);
    }

    public ExtendedAbstractMonitor(long toDo, Task task, PerformanceMonitor performanceMonitor) {
        super(toDo, task, performanceMonitor);
    }

    @Override
    public Task getTask()
    {
        return task;
    }

    public long getCurrentObjectSize()
    {
        return this.currentObjectSize;
    }

    public void setCurrentObjectSize(long currentObjectSize)
    {
        this.currentObjectSize = currentObjectSize;
    }
}
