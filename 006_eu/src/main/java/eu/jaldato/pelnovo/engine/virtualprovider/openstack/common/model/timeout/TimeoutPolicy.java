/*
 * Pairs a try count with a wait between tries.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.timeout;

public interface TimeoutPolicy {

    Integer getNumberOfTries();
    Long getWaitTimeOut();

}
