/*
 * Adapts an OpenStackSshTransferManagerProxy to CephDiskChecker by passing the single query
 * straight to the proxy and returning its answer unchanged. The constructor is private, so
 * instances come only from the static of factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.snapshot.snapshotrequirement.infra.cephvalidator;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer.OpenStackSshTransferManagerProxy;

public class SshCephDiskChecker implements CephDiskChecker {

    private final OpenStackSshTransferManagerProxy proxy;

    @Override
    public boolean isOnlyCephUnderlying() {
        return proxy.isOnlyCephUnderlying();
    }

    public static CephDiskChecker of(OpenStackSshTransferManagerProxy proxy) {
        return new SshCephDiskChecker(proxy);
    }

    private SshCephDiskChecker(OpenStackSshTransferManagerProxy proxy) {
        this.proxy = proxy;
    }
}
