/*
 * Runs the proxy VM inventory sync for the node it runs on. run turns the incoming inventory into
 * a ProxyVm, reports to the probe and stops when proxy VMs are unsupported. Otherwise it asks the
 * node client for the node's MAC addresses and triggers a server update only when at least one is
 * found. The three collaborators are fixed at construction, where nulls are rejected.
 */
package eu.jaldato.pelnovo.engine.kernel.inventory.proxyvm.core;

import eu.jaldato.pelnovo.engine.kernel.inventory.exception.InventorySyncException;
import eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model.ProxyVmCoreInv;
import eu.jaldato.pelnovo.engine.kernel.inventory.proxyvm.infra.node.CurrentNodeProxyVmClient;
import eu.jaldato.pelnovo.engine.kernel.inventory.proxyvm.infra.node.NodeMacAddresses;
import eu.jaldato.pelnovo.engine.kernel.inventory.proxyvm.infra.probe.DummyProxyVmProbe;
import eu.jaldato.pelnovo.engine.kernel.inventory.proxyvm.infra.probe.ProxyVmProbe;
import eu.jaldato.pelnovo.engine.kernel.inventory.proxyvm.infra.server.ServerProxyVmClient;
import eu.jaldato.pelnovo.engine.kernel.inventory.proxyvm.usecase.ProxyVmInventorySyncUseCase;

// Service
public class ProxyVmForCurrentNode implements ProxyVmInventorySyncUseCase {
    private final ServerProxyVmClient serverClient;
    private final CurrentNodeProxyVmClient nodeClient;
    private final ProxyVmProbe probe;

    @Override
    public void run(ProxyVmCoreInv proxyVmCoreInv) {
        ProxyVm proxyVm = ProxyVm.of(proxyVmCoreInv);

        // Support is checked before any client call, so an unsupported inventory never reaches the
        // node or server client.
        if (!proxyVm.isSupported()) {
            probe.proxyVmInventorySyncIgnored();
            return;
        }

        NodeMacAddresses nodeMacAddresses = nodeClient.fetchMacAddresses();
        // An empty MAC list, as with NodeMacAddresses.EMPTY, skips the update without reporting
        // anything to the probe.
        if (!nodeMacAddresses.isEmpty())
            serverClient.update();
    }

    // CONSTRUCTORS
    public ProxyVmForCurrentNode(
            ServerProxyVmClient serverClient,
            CurrentNodeProxyVmClient nodeClient,
            ProxyVmProbe probe
    ) {
        // Each null dependency throws at once with its own message, so bad wiring fails here
        // rather than on the first run.
        if (serverClient == null)
            throw InventorySyncException.internal("SBR Server client cannot be null - SBR Server client illegal implementation");

        if (nodeClient == null)
            throw InventorySyncException.internal("Node client cannot be null - Node client illegal implementation");

        if (probe == null)
            throw InventorySyncException.internal("Proxy VM probe cannot be null - Proxy VM probe illegal implementation");

        this.serverClient = serverClient;
        this.nodeClient = nodeClient;
        this.probe = probe;
    }

    public static ProxyVmForCurrentNode of(
            ServerProxyVmClient serverClient,
            CurrentNodeProxyVmClient nodeClient,
            ProxyVmProbe proxyVmProbe
    ) {
        return new ProxyVmForCurrentNode(serverClient, nodeClient, proxyVmProbe);
    }

    /**
     * Supplies a DummyProxyVmProbe so callers pass only the two clients.
     */
    public static ProxyVmForCurrentNode createTest(
            ServerProxyVmClient serverClient,
            CurrentNodeProxyVmClient nodeClient
    ) {
        DummyProxyVmProbe dummyProxyVmProbe = new DummyProxyVmProbe();
        return new ProxyVmForCurrentNode(serverClient, nodeClient, dummyProxyVmProbe);
    }
}
