/*
 * Timing for migration polling: pause between polls, number of retries before timeout, and initial
 * wait before the first poll, all in milliseconds except retries.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.livemigration;

import eu.jaldato.pelnovo.engine.util.TimeoutUtil;

import java.util.concurrent.TimeUnit;

/**
 * Set validation time while calling Openstack API for volume migration.
 *
 */
record ValidationTime(long waitPeriodMillis, long maxRetries, long waitStatusChange) {

    public static final ValidationTime DEFAULT = new ValidationTime(TimeUnit.SECONDS.toMillis(5),
            TimeoutUtil.countRetries(5, TimeUnit.SECONDS.toMillis(5)), TimeUnit.SECONDS.toMillis(10));
    /**
     * Zero waits and one retry make tests finish instantly.
     */
    public static final ValidationTime TEST = new ValidationTime(0, 1, 0);
}
