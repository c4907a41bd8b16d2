/*
 * Progress monitor for S3 transfers that adds no behaviour of its own: both constructors pass the
 * total amount to do, the task and, optionally, a performance monitor straight to
 * AbstractProgressMonitor.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.PerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;

public class S3ProgressMonitor extends AbstractProgressMonitor {

    public S3ProgressMonitor(long toDo, Task task) {
        super(toDo, task);
    }

    public S3ProgressMonitor(long toDo, Task task, final PerformanceMonitor performanceMonitor) {
        super(toDo, task, performanceMonitor);
    }

}
