/*
 * Declares a contract with one parameterless boolean query for implementations to answer.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer.snapshot.requirement.cephvalidator;

public interface CephDiskChecker {
    boolean isOnlyCephUnderlying();
}
