/*
 * Wraps the task client for one cleanup task, keyed by its internal id. It tracks the last
 * progress sent, so absolute and relative advances build on one shared value.
 */
package eu.jaldato.pelnovo.engine.task.backupcleanup;

import eu.jaldato.pelnovo.engine.kernel.calc.Progress;
import eu.jaldato.pelnovo.engine.task.client.TaskClient;

import java.util.concurrent.atomic.AtomicReference;

class BackupCleanupTaskClient {

    private final BackupCleanupArguments arguments;
    private final TaskClient client;
    private final AtomicReference<Progress> currentProgress;

    private BackupCleanupTaskClient(BackupCleanupArguments arguments, TaskClient client) {
        this.arguments = arguments;
        this.client = client;
        this.currentProgress = new AtomicReference<>(Progress.ZERO);
    }

    static BackupCleanupTaskClient of(BackupCleanupArguments arguments, TaskClient client) {
        return new BackupCleanupTaskClient(arguments, client);
    }

    void start() {
        client.startTask(arguments.taskInternalId());
    }

    /**
     * Ignores a target below the current value, so progress never goes back; an equal target is
     * sent again.
     */
    synchronized void advanceProgressTo(Progress progress) {
        if (currentProgress.get().greaterThan(progress)) {
            return;
        }

        client.updateTaskProgress(arguments.taskInternalId(), progress);
        currentProgress.set(progress);
    }

    /**
     * Adds to the current value with no ceiling check and sends the sum; it is synchronized with
     * advanceProgressTo so updates don't interleave.
     */
    synchronized void advanceProgressBy(Progress progress) {
        currentProgress.accumulateAndGet(progress, Progress::add);
        client.updateTaskProgress(arguments.taskInternalId(), currentProgress.get());
    }

    /**
     * 100 minus the current value; at 5 it gives 95.
     */
    Progress leftoverProgress() {
        return Progress.HUNDRED.subtract(currentProgress.get());
    }

    void checkTaskCancellation() {
        client.taskState(arguments.taskInternalId())
                .throwIfCancelledOrFailed();
    }

    void fail(String label, Throwable throwable) {
        client.failTask(arguments.taskInternalId(), label, throwable);
    }

    void finish() {
        client.finishTask(arguments.taskInternalId());
    }
}
