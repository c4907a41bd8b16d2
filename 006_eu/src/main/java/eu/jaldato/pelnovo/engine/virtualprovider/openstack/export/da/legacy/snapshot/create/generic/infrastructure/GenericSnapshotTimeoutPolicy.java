/*
 * Fixed TimeoutPolicy whose getters hand back shared static constants, so every instance returns
 * the same values.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure;

import java.util.concurrent.TimeUnit;

public class GenericSnapshotTimeoutPolicy implements TimeoutPolicy {
    public static final Integer NUMBER_OF_TRIES = 30;
    /**
     * TimeUnit.SECONDS.toMillis(5) gives 5000, so the wait time out is expressed in milliseconds.
     */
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
