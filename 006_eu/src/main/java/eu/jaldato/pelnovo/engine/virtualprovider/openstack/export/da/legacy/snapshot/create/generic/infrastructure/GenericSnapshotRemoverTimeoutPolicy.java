/*
 * Fixed TimeoutPolicy with a smaller try count than GenericSnapshotTimeoutPolicy and the same 5000
 * ms wait time out.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure;

import java.util.concurrent.TimeUnit;

public class GenericSnapshotRemoverTimeoutPolicy implements TimeoutPolicy {
    /**
     * Six tries at 5000 ms each add up to 30000 ms in total, against 150000 ms for the 30 tries of
     * GenericSnapshotTimeoutPolicy.
     */
    public static final Integer NUMBER_OF_TRIES = 6;
    public static final Long WAIT_TIME_OUT = TimeUnit.SECONDS.toMillis(5);

    @Override
    public Integer getNumberOfTries() {
        return NUMBER_OF_TRIES;
    }

    @Override
    public Long getWaitTimeOut() {
        return WAIT_TIME_OUT;
    }
}
