/*
 * Supplies a fixed wait in milliseconds and a try count derived from that wait.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.timeout;

import java.util.concurrent.TimeUnit;

/**
 * Polls every 5 seconds for up to 5 hours.
 */
public class DefaultVolumeRemoveTimeoutPolicy implements TimeoutPolicy {

    private final long timeout = TimeUnit.SECONDS.toMillis(5);
    /**
     * Five hours is 18,000,000 ms; dividing by the 5000 ms wait gives 3600 tries.
     */
    private final long retries = TimeUnit.HOURS.toMillis(5) / timeout;

    @Override
    public Integer getNumberOfTries() {
        return Math.toIntExact(retries);
    }

    @Override
    public Long getWaitTimeOut() {
        return timeout;
    }
}
