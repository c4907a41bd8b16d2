/*
 * Fixed timeout settings for OpenNebula exports: both getters return constants, 60 tries and a
 * wait value of 1000.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource;

public class OpenNebulaExportTimeoutPolicy implements TimeoutPolicy {
    public static final Integer NUMBER_OF_TRIES = 60;
    public static final Integer WAIT_TIME_OUT = 1000;

    @Override
    public Integer getNumberOfTries() {
        return NUMBER_OF_TRIES;
    }

    @Override
    public Integer getWaitTimeOut()
    {
        return WAIT_TIME_OUT;
    }
}
