/*
 * Supplies Verge inventory data one step at a time. Each method returns an Inventory tagged with
 * its StepType, built from the shared context and Verge client. Only the prepare, networks and
 * NICs steps produce an Inventory; every other step returns null. Instances come from of, which
 * takes the client from the context's hypervisor manager, or from the Lombok builder, since the
 * all-args constructor is private.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.inventorybyscope.core;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.DataFetcher;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.request.Inventory;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.InventoryContext;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.strategy.StepType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.NetworkInterfaceCardRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.NetworkRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.VergeClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.inventory.network.core.InventoryNetworkFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.inventory.networkinterface.core.InventoryNetworkInterfaceFetcher;

import java.util.List;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class VergeDataFetcher implements DataFetcher {

    private static final Logger log = LogManager.getLogger(VergeDataFetcher.class);

    private final InventoryContext context;
    private final VergeClient client;

    public static VergeDataFetcher of(InventoryContext context) {
        // The cast needs the manager's client to be a VergeClient; a client of any other type
        // fails here with a ClassCastException.
        var client = (VergeClient) context.getHvm().getClient();
        return new VergeDataFetcher(context, client);
    }

    @Override
    public Inventory getVms() {
        // Returns null rather than an empty Inventory, so callers must handle a null result for
        // this step and the other unsupported ones below.
        return null;
    }

    @Override
    public Inventory prepare() {
        // Carries only its step type, with no networks or NICs; no Verge call is made for this
        // step.
        return Inventory.builder().stepType(StepType.PREPARE).build();
    }

    @Override
    public Inventory getHypervisorClusters() {
        return null;
    }

    @Override
    public Inventory getHypervisors() {
        return null;
    }

    @Override
    public Inventory getProjects() {
        return null;
    }

    @Override
    public Inventory getDomains() {
        return null;
    }

    @Override
    public Inventory getFlavors() {
        return null;
    }

    @Override
    public Inventory getKeyPairs() {
        return null;
    }

    @Override
    public Inventory getNetworks() {
        // Only the first external id in the context is read, so the list must hold at least one
        // entry, or get(0) throws. The networks listed for that VM are each mapped to a
        // NetworkRecord, keeping the fetcher's order.
        var networks = InventoryNetworkFetcher.of(client, context.getHvm().getNameAndGuid())
                .listVmNetworks(context.getExternalIds().get(0)).stream()
                .map(NetworkRecord::of)
                .collect(Collectors.toList());
        return Inventory.builder()
                .stepType(StepType.NETWORKS)
                .networks(networks)
                .build();
    }

    @Override
    public Inventory getNics() {
        // Like getNetworks, this reads only the first external id. Each interface found for that
        // VM becomes a NetworkInterfaceCardRecord, and the list is stored as
        // networkInterfaceCards.
        var nics = InventoryNetworkInterfaceFetcher.of(client).getVmNetworkInterfaces(context.getExternalIds().get(0))
                .stream()
                .map(NetworkInterfaceCardRecord::of)
                .collect(Collectors.toList());
        return Inventory.builder()
                .stepType(StepType.NICS)
                .networkInterfaceCards(nics)
                .build();
    }

    @Override
    public Inventory getVmDisks() {
        return null;
    }

    @Override
    public Inventory getHvStorages() {
        return null;
    }

    @Override
    public Inventory getSecurityGroup() {
        return null;
    }
}
