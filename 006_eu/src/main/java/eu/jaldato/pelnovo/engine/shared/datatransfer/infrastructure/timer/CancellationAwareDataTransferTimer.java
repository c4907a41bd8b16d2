/*
 * Periodically runs the task's cancelled-or-failed check on a single scheduler thread shared by
 * every timer instance. The first run is immediate, then it repeats every periodMillis. A new
 * start is refused while the previous run is still live, and close cancels it with interruption.
 * If the check ever throws, the executor stops repeating it and the future becomes done, which
 * lets start be called again.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.timer;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.DataTransferTimer;
import eu.jaldato.pelnovo.engine.shared.threadexecutor.NamedThreadFactory;
import eu.jaldato.pelnovo.engine.util.TaskUtil;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

class CancellationAwareDataTransferTimer implements DataTransferTimer {

    /**
     * Static, so the checks of all timers run one after another on one thread, and a slow check
     * delays the others.
     */
    private static final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(
            1,
            new NamedThreadFactory("data-transfer-cancel-timer")
    );

    private final Task task;
    private final long periodMillis;
    private ScheduledFuture<?> future;

    CancellationAwareDataTransferTimer(final Task task, final long periodMillis) {
        this.task = task;
        this.periodMillis = periodMillis;
    }

    @Override
    public void start() {
        // A future that was cancelled or ended by an exception counts as done, so it does not
        // block a restart.
        if (future != null && !future.isDone()) {
            throw new IllegalStateException("Timer already running");
        }

        // periodMillis must be positive, or scheduleAtFixedRate throws IllegalArgumentException.
        // With period 500, checks run at roughly 0, 500 and 1000 ms after start.
        future = scheduler.scheduleAtFixedRate(
                () -> TaskUtil.checkIfTaskCancelledOrFailed(task),
                0,
                periodMillis,
                TimeUnit.MILLISECONDS
        );
    }

    @Override
    public void close() throws Exception {
        // Closing before start does nothing. Repeated close is harmless because cancelling a done
        // future has no effect.
        if (future != null) {
            future.cancel(true);
        }
    }

}
