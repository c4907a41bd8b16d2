/*
 * Adapts the LibvirtClient interface onto LibvirtUtil: the storage type of a snapshot destination
 * is looked up on the remote host through the connector this client is built with.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.infrastructure;

import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.LibvirtUtil;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.task.executor.RemoteConnector;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class KvmLibvirtClient implements LibvirtClient {

    private final RemoteConnector ssh;

    @Override
    public UnderlyingStorageType findUnderlyingStorageType(String snapDest) {
        // The connector is cast to SshConnector on each call, so a connector of another type fails
        // here with a ClassCastException, not at construction.
        return LibvirtUtil.findUnderlyingStorageType((SshConnector) ssh, snapDest);
    }

    public static KvmLibvirtClient of(RemoteConnector ssh) {
        return new KvmLibvirtClient(ssh);
    }
}
