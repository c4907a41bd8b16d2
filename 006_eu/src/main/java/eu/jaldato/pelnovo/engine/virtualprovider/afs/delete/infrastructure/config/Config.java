package eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.infrastructure.config;

/**
 * Timing settings for waiting on an asynchronous task: the pause between task status checks and the
 * maximum time to wait, both in milliseconds.
 */
public record Config(long taskStatusCheckIntervalInMilliseconds, long maxWaitTimeInMilliseconds) {
    /**
     * One second between task status checks.
     */
    private static final long DEFAULT_TASK_STATUS_CHECK_INTERVAL_IN_MILLIS = 1000L;
    /**
     * 2 * 60 * 1000 = 120000 ms, two minutes.
     */
    private static final long MAX_WAIT_TIME_IN_MILLIS = 2 * 60 * 1000L;

    public boolean hasNotTimedOut(long timePassed) {
        return timePassed < maxWaitTimeInMilliseconds;
    }

    public static Config withDefaults() {
        return new Config(DEFAULT_TASK_STATUS_CHECK_INTERVAL_IN_MILLIS, MAX_WAIT_TIME_IN_MILLIS);
    }
}
