/*
 * Accumulates restored byte counts and pushes progress to the task repository and a performance
 * monitor in batches rather than on every read.
 */
package eu.jaldato.pelnovo.engine.task.restore;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DummyPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.PerformanceMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class RestoreProgressMonitor {

    private long byteCount;
    private long prevByteCount = 0;
    private final long toDo;
    private final long refreshRate;
    private final Task task;
    private final PerformanceMonitor performanceMonitor;

    public RestoreProgressMonitor(long totalSize, long done, Task task) {
        this(totalSize, done, task, new DummyPerformanceMonitor());
    }

    public RestoreProgressMonitor(long totalSize, long done, Task task, PerformanceMonitor performanceMonitor) {
        // Starting both counters at done resumes from earlier progress without reporting it again
        // as new throughput.
        this.byteCount = done;
        this.prevByteCount = done;
        this.toDo = totalSize;
        // Set to one twentieth of the total, so reports come about every 5%. With 1000 bytes, a
        // report fires once more than 50 bytes have arrived since the last one. Totals below 20
        // give 0, so every positive update reports.
        this.refreshRate = toDo / 20;
        this.task = task;
        this.performanceMonitor = performanceMonitor;
    }

    public void updateByteCount(long done) {
        this.byteCount += done;
        // Once progress reaches 100, every further call reports too, and the performance monitor
        // receives only the bytes added since the previous report.
        if (byteCount - prevByteCount > refreshRate || getProgress() == 100) {
            Registry.repo().task().updateProgress(task, toDo, byteCount);
            performanceMonitor.updatePerformance(byteCount - prevByteCount, task);
            prevByteCount = byteCount;
        }
    }

    public double getProgress() {
        double progress = byteCount * 100d / toDo;
        return progress > 100 ? 100 : progress;
    }

    public long getTotalSize() {
        return this.toDo;
    }

    public long getBytesRead() {
        return byteCount;
    }
}
