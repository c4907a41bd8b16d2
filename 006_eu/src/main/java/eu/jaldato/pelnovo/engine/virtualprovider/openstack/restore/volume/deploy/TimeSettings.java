/*
 * Immutable pair of durations in milliseconds, a wait period and an operation timeout, created
 * only through its two static factories.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.volume.deploy;

import java.util.concurrent.TimeUnit;

class TimeSettings {

    /**
     * Takes the wait in seconds and the timeout in minutes, so of(10, 3) holds 10000 ms and 180000
     * ms.
     */
    public static TimeSettings of(int waitPeroid, int operationTimeout) {
        long wait = TimeUnit.SECONDS.toMillis(waitPeroid);
        long timeout = TimeUnit.MINUTES.toMillis(operationTimeout);
        return new TimeSettings(wait, timeout);
    }

    /**
     * Defaults are a 15-second wait and an 8-minute timeout, stored as 15000 and 480000 ms.
     */
    public static TimeSettings defaultTime() {
        long wait = TimeUnit.SECONDS.toMillis(15);
        long timeout = TimeUnit.MINUTES.toMillis(8);
        return new TimeSettings(wait, timeout);
    }

    private final long waitPeriod;
    private final long operationTimeout;

    public long getWaitPeriod() {
        return waitPeriod;
    }

    public long getOperationTimeout() {
        return operationTimeout;
    }

    private TimeSettings(long wait, long timeout) {
        waitPeriod = wait;
        operationTimeout = timeout;
    }

}
