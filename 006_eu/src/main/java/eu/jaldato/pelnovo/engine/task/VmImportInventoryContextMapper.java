/*
 * Converts a VmImportContext into a virtual-machine-scoped InventoryContext for the inventory
 * gateway. The single task listed is the import task, the external-id list is empty, and the
 * hypervisor-manager section is filled from the context's derived URL, guid and type. An
 * authentication section is added only when the context has an authentication domain.
 */
package eu.jaldato.pelnovo.engine.task;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.AuthenticationContext;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.HypervisorManagerContext;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.InventoryContext;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.ScopeEnum;

import java.util.Collections;
import java.util.List;

class VmImportInventoryContextMapper {

    /**
     * Because the type accessor throws for a null manager, mapping a context without a hypervisor
     * manager fails with IllegalArgumentException, whereas its URL and guid would otherwise fall
     * back to empty strings.
     */
    public InventoryContext map(VmImportContext importContext) {
        return InventoryContext.builder()
                .scope(ScopeEnum.VIRTUAL_MACHINE)
                .tasks(List.of(importContext.importTaskGuid()))
                .externalIds(Collections.emptyList())
                .hvm(HypervisorManagerContext.builder()
                        .url(importContext.url())
                        .internalId(importContext.hypervisorManagerGuid())
                        .type(importContext.hypervisorManagerType())
                        .build())
                .authenticationDomain(importContext.authenticationDomain() != null
                        ? AuthenticationContext.of(importContext.authenticationDomain(), importContext.targetProject(), importContext.hypervisorManager())
                        : null)
                .build();
    }

    public VmImportInventoryContextMapper() {}
}
