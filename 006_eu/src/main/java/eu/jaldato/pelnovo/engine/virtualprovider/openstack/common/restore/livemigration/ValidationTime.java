/*
 * Polling timings for live migration, in milliseconds except the retry count. DEFAULT waits 10 s
 * first, then polls every 5 s up to 3600 times (5 hours); TEST waits nothing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.livemigration;

import java.util.concurrent.TimeUnit;

record ValidationTime(long waitPeriodMillis, long maxRetries, long waitStatusChange) {
    public static final ValidationTime DEFAULT = new ValidationTime(
            TimeUnit.SECONDS.toMillis(5),
            TimeUnit.HOURS.toMillis(5) / TimeUnit.SECONDS.toMillis(5),
            TimeUnit.SECONDS.toMillis(10)
    );

    public static final ValidationTime TEST = new ValidationTime(0, 1, 0);

}
