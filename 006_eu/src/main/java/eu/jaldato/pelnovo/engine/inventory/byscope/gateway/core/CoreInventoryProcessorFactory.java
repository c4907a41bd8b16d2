/*
 * Chooses the inventory process for a context. OpenStack contexts with AUTHENTICATION_DOMAIN scope
 * get OpenStackDomainCoreInventoryProcessor, and every other combination gets
 * CoreInventoryProcessor. Each process receives its own new TaskFailureValidator together with the
 * given fetcher factory, synchronizer and context.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.core;

import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.InventoryContext;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.ScopeEnum;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.synchronizer.Synchronizer;
import eu.jaldato.pelnovo.engine.task.state.core.TaskFailureValidator;

public class CoreInventoryProcessorFactory {

    public static InventoryProcess create(DataFetcherFactory dataFetcherProvider, Synchronizer synchronizer,
                                          InventoryContext command) {
        if (isOpenStackDomainScope(command)) {
            return OpenStackDomainCoreInventoryProcessor.of(dataFetcherProvider, synchronizer, command,
                    new TaskFailureValidator());
        }
        return CoreInventoryProcessor.of(dataFetcherProvider, synchronizer, command, new TaskFailureValidator());
    }

    private static boolean isOpenStackDomainScope(InventoryContext command) {
        // Both conditions must hold. An OpenStack context with another scope, or another manager
        // type with this scope, goes to the default processor.
        return command.getHvm().getType() == HypervisorManagerType.OPENSTACK &&
                command.getScope() == ScopeEnum.AUTHENTICATION_DOMAIN;
    }

}
