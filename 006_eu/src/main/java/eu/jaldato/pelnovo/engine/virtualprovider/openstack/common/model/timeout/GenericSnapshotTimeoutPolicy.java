/*
 * Returns thirty tries with a 5000 ms wait each, through public constants that callers can also
 * read directly.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.timeout;

import java.util.concurrent.TimeUnit;

public class GenericSnapshotTimeoutPolicy implements TimeoutPolicy {

    public static final Integer NUMBER_OF_TRIES = 30;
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
