package eu.jaldato.pelnovo.api.inventory.scoped.itemsync.networkinterface.core;

import eu.jaldato.pelnovo.api.inventory.model.networkinterface.DetailedInventoryNetworkInterfaceCard;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * The network interface diff of one sync.
 */
@Data
public class NetworkInterfacesToSync {
    private List<DetailedInventoryNetworkInterfaceCard> networkInterfacesToCreate = new ArrayList<>();
    private List<DetailedInventoryNetworkInterfaceCard> networkInterfacesToUpdate = new ArrayList<>();
    private List<DetailedInventoryNetworkInterfaceCard> networkInterfacesToSetNotPresent = new ArrayList<>();
    private List<DetailedInventoryNetworkInterfaceCard> duplicatedLocalNetworkInterfaces = new ArrayList<>();
    private List<DetailedInventoryNetworkInterfaceCard> duplicatedRemoteNetworkInterfaces = new ArrayList<>();
}
