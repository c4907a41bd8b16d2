/*
 * Lists the fetch operations for an OpenStack inventory: one server's details, its network
 * interfaces and disks, and the image ids it uses, which are then resolved to image records.
 * Results come back as sets, so duplicates collapse according to each element type's equality.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.fetcher.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.networkinterface.InventoryNetworkInterfaceDetails;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.virtualmachine.InventoryVirtualMachineDetails;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.image.ImageRecord;

import java.util.List;
import java.util.Set;

public interface OpenstackInventoryFetcherService {
    
    InventoryVirtualMachineDetails fetchVirtualMachine(FetcherVirtualMachine server);
    
    Set<InventoryNetworkInterfaceDetails> fetchNetworkInterfaces(String instanceId);
    
    Set<VirtualMachineDisk> fetchVirtualMachineDisks(List<String> volumeIds, String instanceId);
    
    Set<String> fetchImageIdsFromServer(FetcherVirtualMachine server);
    
    Set<ImageRecord> fetchImages(Set<String> imageIds);
}
