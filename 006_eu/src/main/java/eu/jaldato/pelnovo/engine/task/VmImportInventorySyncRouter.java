/*
 * Picks how inventory gathered during a VM import is synchronized. The scoped, WebSocket-based
 * sync is chosen only when the VM-import scoped-task feature toggle is on and the hypervisor
 * manager is OpenStack; every other case uses the legacy REST-based sync. The factory method
 * passes the registry's toggle client and a class logger to the private all-args constructor.
 */
package eu.jaldato.pelnovo.engine.task;

import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.sender.WebsocketScopedInventoryBatchSender;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
class VmImportInventorySyncRouter {

    private final ToggleClient toggleClient;
    private final Logger logger;

    public static VmImportInventorySyncRouter create() {
        return new VmImportInventorySyncRouter(Registry.featureToggleClient(), LogManager.getLogger(VmImportInventorySyncRouter.class));
    }

    /**
     * The toggle is read on every call and a new sync object graph is built each time, so the
     * choice follows whatever the client currently reports. A null or non-OpenStack type always
     * falls through to the legacy path.
     */
    public ImportInventorySync choose(HypervisorManagerType hypervisorManagerType) {
        if (toggleClient.isEnabled(FeatureToggleDefinitions.VM_IMPORT_INVENTORY_SYNC_SCOPED_TASK)
                && hypervisorManagerType == HypervisorManagerType.OPENSTACK) {
            logger.info("Using ScopedInventoryTask (WebSocket) for VM inventory sync during import");
            VmImportScopedInventoryMapper scopedInventoryWsMapper = new VmImportScopedInventoryMapper();
            return new VmImportScopedInventorySync(new VmImportScopedInventoryBuilder(scopedInventoryWsMapper),
                                                   new VmImportInventoryContextMapper(),
                                                   new WebsocketScopedInventoryBatchSender());
        }

        logger.info("Using legacy REST-based NewInventoryTask for VM inventory sync during import");
        return new LegacyRestImportInventorySync();
    }
}
