/*
 * Runs a given action at most once per interval of minutes by the local clock; callers poll
 * executeIfEnoughTimePassed, which returns whether the action ran.
 */
package eu.jaldato.pelnovo.engine.util;

import eu.jaldato.pelnovo.engine.exception.IntervalRunnableExecutorException;

import java.time.LocalDateTime;

public class IntervalRunnableExecutor {
    private LocalDateTime lastExecutedTime;
    private final long intervalMinutes;

    public IntervalRunnableExecutor(long intervalMinutes) {
        this.intervalMinutes = intervalMinutes;
        // Backdating by one full interval lets the first call run at once.
        this.lastExecutedTime = LocalDateTime.now().minusMinutes(intervalMinutes);
    }

    public boolean executeIfEnoughTimePassed(Runnable action) {
        if (action == null) {
            throw new IntervalRunnableExecutorException("No action to execute");
        }
        LocalDateTime nextExecutionTime = lastExecutedTime.plusMinutes(intervalMinutes);

        LocalDateTime currentExecutionTime = LocalDateTime.now();
        if (currentExecutionTime.isBefore(nextExecutionTime)) {
            return false;
        }

        action.run();
        // The stored time is when the check passed, before the action ran, so the next interval
        // counts from its start; if action throws, nothing is updated and the next call tries
        // again.
        lastExecutedTime = currentExecutionTime;
        return true;
    }
}
