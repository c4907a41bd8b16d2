/*
 * Opens an SSH connection to an OpenStack hypervisor through the engine's shared
 * SshConnectorRegistry. getConnection turns the OpenStack hypervisor model into a minimal legacy
 * Hypervisor and asks the registry for a connector bound to the task. It then wraps that connector
 * together with a VM reader built on the same connector.
 */
package eu.jaldato.pelnovo.engine.integration.openstack;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.shared.sshconnector.SshConnectorRegistry;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackHypervisorSshConnector;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackSshConnection;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisor;

public final class OpenstackHypervisorSshConnectorAdapter implements OpenstackHypervisorSshConnector {
    private final SshConnectorRegistry connectorRegistry;

    private OpenstackHypervisorSshConnectorAdapter(SshConnectorRegistry connectorRegistry) {
        this.connectorRegistry = connectorRegistry;
    }

    /**
     * The factory returns the interface type, so callers depend only on
     * OpenstackHypervisorSshConnector.
     */
    public static OpenstackHypervisorSshConnector of(SshConnectorRegistry connectorRegistry) {
        return new OpenstackHypervisorSshConnectorAdapter(connectorRegistry);
    }

    @Override
    public OpenstackSshConnection getConnection(OpenstackHypervisor host, Task task) {
        // Unlike OpenstackHypervisorLegacyMapper, only addressing, credential and certificate
        // fields are copied. The registry therefore sees node, storage and libvirt fields as
        // unset.
        Hypervisor legacyHypervisor = new Hypervisor();
        legacyHypervisor.setGuid(host.getGuid());
        legacyHypervisor.setHost(host.getHost());
        legacyHypervisor.setSshPort(host.getSshPort());
        legacyHypervisor.setUser(host.getUser());
        legacyHypervisor.setSshKeyPath(host.getSshKeyPath());
        legacyHypervisor.setType(host.getType());
        legacyHypervisor.setCertificateChainSourceGuid(host.getCertificateChainSourceGuid());
        legacyHypervisor.setTrustAllCerts(host.isTrustAllCerts());
        SshConnector sshConnector = connectorRegistry.getSshConnector(legacyHypervisor, task);
        // The connection and its reader share one connector, so virsh and qemu queries run over
        // the same connector as the caller's own commands.
        return new OpenstackSshConnection(sshConnector, OpenstackSshVmReaderAdapter.create(sshConnector));
    }
}
