/*
 * Declares one boolean query, isOnlyCephUnderlying, which SshCephDiskChecker answers through an
 * SSH proxy.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.snapshot.snapshotrequirement.infra.cephvalidator;

public interface CephDiskChecker {
    boolean isOnlyCephUnderlying();
}
