/*
 * Wraps a Failsafe policy for waiting on an instance to start and records in a flag whether the
 * policy reached success. The constants supply the default timing and the message texts used
 * around startup checks. Callers run work through getPolicy and afterwards read isSuccessful.
 */
package eu.jaldato.pelnovo.engine.util.failsafe;

import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.task.exception.ProtectedEntityNotStartedException;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VmStartupPolicy {
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * With the defaults, 10 attempts 30 seconds apart spend 270 seconds in delays, within the
     * 300-second maximum duration unless the attempts themselves take long.
     */
    private static final int STARTUP_DELAY_SECONDS = 30;
    private static final int STARTUP_MAX_DURATION_SECONDS = 300;
    private static final int STARTUP_MAX_ATTEMPTS = 10;

    public static final String VM_STARTUP_TIMEOUT_MSG = "Instance not started in the specified time frame";
    /**
     * Templates with %s are for String.format, and the version with {} is for log4j placeholders.
     */
    public static final String VM_STARTUP_FAILURE_TEMPLATE = "Instance %s has failed to start up: %s";
    public static final String VM_STARTUP_FAILURE_TEMPLATE_LOG = "Instance {} has failed to start up: {}";
    public static final String VM_STARTUP_CHECK_FAILURE_TEMPLATE = "Check: %s (%s) is not started.";
    public static final String VM_STARTUP_DETERMINATION_FAILURE = "Cannot determine Virtual Machine (%s instances of %s)";
    public static final String STARTUP_FAILTASK_MSG_TEMPLATE = "<Task %s> Instance was not able to start up after import.";

    /**
     * AtomicBoolean makes the flag written by the policy listeners visible to whichever thread
     * calls isSuccessful.
     */
    private final AtomicBoolean startupSuccessful = new AtomicBoolean(false);
    private final RetryPolicy<?> policy;

    public VmStartupPolicy(int delaySeconds, int maxDurationSeconds, int maxAttempts) {
        // Any Exception triggers a retry, and retrying stops at whichever of the maximum attempts
        // or the maximum duration is reached first.
        this.policy = RetryPolicy.builder()
                .handle(Exception.class)
                .withDelay(Duration.ofSeconds(delaySeconds))
                .withMaxDuration(Duration.ofSeconds(maxDurationSeconds))
                .withMaxAttempts(maxAttempts)
                .onRetriesExceeded(throwable -> startupSuccessful.set(false))
                .onSuccess(e -> startupSuccessful.set(true))
                .onRetriesExceeded(e -> {
                    // Logs the timeout at WARN, then throws ProtectedEntityNotStartedException
                    // with the same message.
                    LOGGER.log(Level.WARN, VM_STARTUP_TIMEOUT_MSG);
                    throw new ProtectedEntityNotStartedException(VM_STARTUP_TIMEOUT_MSG);
                })
                .build();
    }

    public VmStartupPolicy() {
        this(STARTUP_DELAY_SECONDS, STARTUP_MAX_DURATION_SECONDS, STARTUP_MAX_ATTEMPTS);
    }

    public boolean isSuccessful() {
        return startupSuccessful.get();
    }

    public RetryPolicy<?> getPolicy() {
        return policy;
    }
}
