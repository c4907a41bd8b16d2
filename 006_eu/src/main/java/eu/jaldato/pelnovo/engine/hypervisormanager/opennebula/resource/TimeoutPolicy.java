/*
 * Supplies a number of tries and a wait timeout value.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource;

public interface TimeoutPolicy {
    Integer getNumberOfTries();
    Integer getWaitTimeOut();
}
