/*
 * Polling policy for waiting until a volume is available: check every five seconds for at most
 * five minutes.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.timeout;

import java.util.concurrent.TimeUnit;

public class VolumeAvailableTimeoutPolicy implements TimeoutPolicy {

    private static final long POLLING_INTERVAL = TimeUnit.SECONDS.toMillis(5);
    private static final long TIMEOUT = TimeUnit.MINUTES.toMillis(5);


    @Override
    public Integer getNumberOfTries() {
        // 300000 ms divided by 5000 ms gives 60 tries; toIntExact throws ArithmeticException
        // rather than wrapping if the quotient exceeds int range.
        return Math.toIntExact(TIMEOUT / POLLING_INTERVAL);
    }

    @Override
    public Long getWaitTimeOut() {
        return POLLING_INTERVAL;
    }
}
