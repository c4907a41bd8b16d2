/*
 * Gives volume-removal waits a fixed 5-second wait time and a try count computed from it.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.volume;

import eu.jaldato.pelnovo.engine.util.TimeoutUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure.TimeoutPolicy;

import java.util.concurrent.TimeUnit;

public class DefaultVolumeRemoveTimeoutPolicy implements TimeoutPolicy {

    private final long timeout = TimeUnit.SECONDS.toMillis(5);
    /**
     * The try count comes from TimeoutUtil.countRetries with 5 and the 5000 ms timeout; the getter
     * uses Math.toIntExact, which throws if the count exceeds the int range.
     */
    private final long retries = TimeoutUtil.countRetries(5, timeout);

    @Override
    public Integer getNumberOfTries() {
        return Math.toIntExact(retries);
    }

    @Override
    public Long getWaitTimeOut() {
        return timeout;
    }
}
