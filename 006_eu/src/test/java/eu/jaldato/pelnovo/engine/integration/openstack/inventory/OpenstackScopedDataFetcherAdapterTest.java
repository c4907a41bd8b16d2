package eu.jaldato.pelnovo.engine.integration.openstack.inventory;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.HypervisorManagerContext;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.InventoryContext;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.ScopeEnum;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.operations.ServerOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.model.HypervisorManagerRecord;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.jupiter.api.Test;

class OpenstackScopedDataFetcherAdapterTest {

    @Test
    void vmScopedPrepareOfVanishedVmsGivesEmptyInventory() {
        // Every server lookup answers 404, as for a VM that no longer exists.
        ServerOperations servers = (ServerOperations) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ServerOperations.class}, (proxy, method, args) -> {
                    throw new RuntimeException(new ExternalAPIException("not found", 404));
                });
        OpenstackConnectorProvider connector = (OpenstackConnectorProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{OpenstackConnectorProvider.class}, (proxy, method, args) -> servers);
        InventoryContext context = InventoryContext.builder()
                .scope(ScopeEnum.VIRTUAL_MACHINE)
                .externalIds(List.of("vm-1"))
                .hvm(HypervisorManagerContext.builder().internalId("hvm").url("http://keystone").type(HypervisorManagerType.OPENSTACK).build())
                .tasks(List.of("task"))
                .openstackConnector(connector)
                .build();
        var adapter = OpenstackScopedDataFetcherAdapter.of(context,
                new HypervisorManagerRecord("hvm", HypervisorManagerType.OPENSTACK, "http://keystone", null, null, false, null),
                null, null, null, null, null, null, null, null);

        adapter.prepare();

        assertTrue(adapter.getDetailedVms().isEmpty());
        assertNull(context.getCurrentProjectExternalId());
    }
}
