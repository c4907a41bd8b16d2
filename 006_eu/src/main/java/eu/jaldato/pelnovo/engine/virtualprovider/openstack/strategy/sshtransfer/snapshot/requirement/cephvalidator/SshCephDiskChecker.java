/*
 * Answers whether only Ceph storage backs the host by handing each call to an
 * OpenstackSshHostOperations instance. Instances come only from the static of factory, because the
 * constructor is private.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer.snapshot.requirement.cephvalidator;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer.OpenstackSshHostOperations;

public class SshCephDiskChecker implements CephDiskChecker {

    private final OpenstackSshHostOperations hostOperations;

    @Override
    public boolean isOnlyCephUnderlying() {
        // Nothing is cached, so every call goes back to the host operations.
        return hostOperations.isOnlyCephUnderlying();
    }

    public static CephDiskChecker of(OpenstackSshHostOperations hostOperations) {
        return new SshCephDiskChecker(hostOperations);
    }

    private SshCephDiskChecker(OpenstackSshHostOperations hostOperations) {
        this.hostOperations = hostOperations;
    }
}
