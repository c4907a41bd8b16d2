/*
 * Turns a collected instance-scoped inventory into an outbound request and hands it to a sender
 * service. The five identifiers given at construction stay fixed for the object's life. They are
 * stamped into an InventoryCommandRequest that is attached to every request this object sends.
 * Empty or invalid inventories are logged and answered with the shared EMPTY wrapper, and the
 * sender is not called for them. Otherwise the wrapper is built, the command is attached, the
 * sender is called, and then the wrapper is returned.
 */
package eu.jaldato.pelnovo.engine.inventory.sender.core;

import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.inventory.sender.infrastructure.ApiSenderService;
import eu.jaldato.pelnovo.engine.inventory.sender.infrastructure.InventorySenderService;
import eu.jaldato.pelnovo.engine.inventory.sender.usecase.InstanceScopedInventoryRequestWrapper;
import eu.jaldato.pelnovo.engine.inventory.sender.usecase.InstanceScopedInventorySenderUseCase;

import io.swagger.client.model.InventoryCommandRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;

public class InstanceScopedInventorySender implements InstanceScopedInventorySenderUseCase {

    private static final Logger log = LogManager.getLogger(InstanceScopedInventorySender.class);

    private final InventorySenderService senderService;

    private final String hypervisorManagerGuid;
    private final String hypervisorGuid;
    private final String clusterGuid;
    private final String authenticationDomainGuid;
    private final String importTaskGuid;

    /**
     * Convenience factory that wires in an ApiSenderService, so requests go through the generated
     * task API client; use the public constructor to supply another InventorySenderService.
     */
    public static InstanceScopedInventorySender of(String hypervisorManagerGuid,
            String hypervisorGuid,
            String clusterGuid,
            String authenticationDomainGuid,
            String importTaskGuid) {
        return new InstanceScopedInventorySender(new ApiSenderService(), hypervisorManagerGuid, hypervisorGuid,
                clusterGuid, authenticationDomainGuid,
                importTaskGuid);
    }

    @Override
    public InstanceScopedInventoryRequestWrapper sendInstanceScopedInventoryRequest(InstanceScopedInventory instanceScopedInventory) {
        // The empty check comes first, so an empty inventory is logged at info level and never
        // reaches the validity check.
        if (instanceScopedInventory.isEmpty()) {
            log.info("Inventory is empty, nothing to synchronize. Skipping");
            return InstanceScopedInventoryRequestWrapper.EMPTY;
        }
        if (!instanceScopedInventory.isValid()) {
            log.warn("Instance collected by Inventory Sender is not valid");
            return InstanceScopedInventoryRequestWrapper.EMPTY;
        }
        InstanceScopedInventoryRequestWrapper wrappedRequest = InstanceScopedInventoryRequestWrapper.of(
                instanceScopedInventory);
        // The command is attached before send so that the sent request carries the identifiers; an
        // exception thrown by send propagates to the caller, so no wrapper is returned for a
        // failed send.
        wrappedRequest.getRequest().setCommandRequest(prepareCommand());
        senderService.send(wrappedRequest);
        return wrappedRequest;
    }

    @NotNull
    private InventoryCommandRequest prepareCommand() {
        InventoryCommandRequest command = new InventoryCommandRequest();
        command.setHypervisorManager(hypervisorManagerGuid);
        command.setHypervisor(hypervisorGuid);
        command.setCluster(clusterGuid);
        command.setAuthenticationDomain(authenticationDomainGuid);
        command.setImportTaskGuid(importTaskGuid);
        return command;
    }

    public InstanceScopedInventorySender(InventorySenderService senderService, String hypervisorManagerGuid, String hypervisorGuid,
            String clusterGuid, String authenticationDomainGuid, String importTaskGuid) {
        this.senderService = senderService;
        this.hypervisorManagerGuid = hypervisorManagerGuid;
        this.hypervisorGuid = hypervisorGuid;
        this.clusterGuid = clusterGuid;
        this.authenticationDomainGuid = authenticationDomainGuid;
        this.importTaskGuid = importTaskGuid;
    }
}
