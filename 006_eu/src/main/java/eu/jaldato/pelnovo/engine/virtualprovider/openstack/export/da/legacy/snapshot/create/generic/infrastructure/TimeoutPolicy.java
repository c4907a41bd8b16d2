/*
 * Gives a try count and a wait time out, which the shown implementations express in milliseconds.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure;

public interface TimeoutPolicy {
    Integer getNumberOfTries();

    Long getWaitTimeOut();
}
