package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.fetcher.infrastructure;

import static org.junit.jupiter.api.Assertions.assertEquals;

import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmflavor.InventoryVmFlavor;

import org.junit.jupiter.api.Test;

class OpenstackInventoryFetcherMapperTest {

    @Test
    void renamedServerKeepsItsOriginalName() {
        FetcherVirtualMachine server = FetcherVirtualMachine.builder()
                .externalId("vm-1")
                .name("web-restored")
                .originalName("web")
                .flavor(InventoryVmFlavor.of("m1.small"))
                .build();

        var details = new OpenstackInventoryFetcherMapper("hvm").mapServerToInventoryVirtualMachine(server, null, null);

        assertEquals("web", details.getOriginalName());
    }
}
