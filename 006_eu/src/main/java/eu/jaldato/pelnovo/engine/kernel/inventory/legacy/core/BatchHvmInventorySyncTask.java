/*
 * Runs the legacy hypervisor-manager inventory sync. It wraps the inventory's proxy VM data in a
 * ProxyVm and calls the server client's proxy VM update only when that data is flagged as
 * supported. Both clients are given once at construction and kept in final fields.
 */
package eu.jaldato.pelnovo.engine.kernel.inventory.legacy.core;

import eu.jaldato.pelnovo.engine.kernel.inventory.legacy.infrastructure.InventorySyncServerClient;
import eu.jaldato.pelnovo.engine.kernel.inventory.legacy.infrastructure.NodeInventorySyncClient;
import eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.HVMInventorySynchronizationUseCase;
import eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model.HypervisorManagerCoreInventory;

public class BatchHvmInventorySyncTask implements HVMInventorySynchronizationUseCase {

    private final InventorySyncServerClient serverClient;
    private final NodeInventorySyncClient nodeClient;

    @Override
    public void run(HypervisorManagerCoreInventory inventory) {
        // inventory.getProxyVm() must return a non-null object, because ProxyVm.of calls
        // isSupported() and list() on it directly.
        ProxyVm proxyVm = ProxyVm.of(inventory);
        if (proxyVm.isSupported()) {
            // When supported is false, run returns without making any server call.
            serverClient.updateProxyVm();
        }
    }

    /**
     * Static factory that does exactly what the public constructor does. Neither checks the
     * clients for null, so a null serverClient fails only once run reaches a supported proxy VM.
     */
    public static BatchHvmInventorySyncTask of(InventorySyncServerClient serverClient, NodeInventorySyncClient nodeClient) {
        return new BatchHvmInventorySyncTask(serverClient, nodeClient);
    }

    public BatchHvmInventorySyncTask(InventorySyncServerClient serverClient, NodeInventorySyncClient nodeClient) {
        this.serverClient = serverClient;
        this.nodeClient = nodeClient;
    }
}
