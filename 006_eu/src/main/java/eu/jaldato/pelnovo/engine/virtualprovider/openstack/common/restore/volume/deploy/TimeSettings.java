/*
 * Holds a wait period and an overall operation timeout, converted to milliseconds when created so
 * callers read them directly.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.deploy;

import java.util.concurrent.TimeUnit;

class TimeSettings {
    // In milliseconds
    private final long waitPeriod;
    // In milliseconds
    private final long operationTimeout;

    /**
     * No range check is made, so negative inputs give negative milliseconds; for example, of(15,
     * 8) gives 15000 and 480000, the same as defaultTime().
     */
    public static TimeSettings of(int waitPeriodSeconds, int operationTimeoutMinutes) {
        long waitPeriod = TimeUnit.SECONDS.toMillis(waitPeriodSeconds);
        long operationTimeout = TimeUnit.MINUTES.toMillis(operationTimeoutMinutes);
        return new TimeSettings(waitPeriod, operationTimeout);
    }

    /**
     * Fixed 15-second wait period and 8-minute timeout.
     */
    public static TimeSettings defaultTime() {
        long waitPeriod = TimeUnit.SECONDS.toMillis(15);
        long operationTimeout = TimeUnit.MINUTES.toMillis(8);
        return new TimeSettings(waitPeriod, operationTimeout);
    }

    public long getWaitPeriod() {
        return waitPeriod;
    }

    public long getOperationTimeout() {
        return operationTimeout;
    }

    private TimeSettings(long waitPeriod, long operationTimeout) {
        this.waitPeriod = waitPeriod;
        this.operationTimeout = operationTimeout;
    }
}
