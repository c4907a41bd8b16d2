package eu.jaldato.pelnovo.api.kernel.retry.provider.usecase;

import java.time.Duration;

import lombok.Getter;

/**
 * How often and how far apart a piece of work is retried, and whether its last failure is only
 * logged (muted) or thrown to the caller.
 */
@Getter
public enum RetryPolicySettings {
    /**
     * Creation of follow-up tasks: three attempts, failures after the last one are logged.
     */
    TASK_CREATION_MUTED(2, Duration.ofMillis(200), true);

    private final int maxRetries;
    private final Duration delay;
    private final boolean muted;

    RetryPolicySettings(int maxRetries, Duration delay, boolean muted) {
        this.maxRetries = maxRetries;
        this.delay = delay;
        this.muted = muted;
    }
}
