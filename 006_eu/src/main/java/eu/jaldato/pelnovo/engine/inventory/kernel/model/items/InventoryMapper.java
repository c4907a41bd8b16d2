/*
 * MapStruct mapper converting in both directions between remote API models and inventory detail
 * objects. It covers one virtual machine and the lists of access keys, network interfaces, VM
 * disks and VM flavors. MapStruct generates the implementation from these abstract methods at
 * build time, matching properties by name. The @Mapping annotations rename the list properties
 * whose names differ between the two sides.
 */
package eu.jaldato.pelnovo.engine.inventory.kernel.model.items;

import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.accesskey.InventoryAccessKeyDetailsList;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.networkinterface.InventoryNetworkInterfaceDetailsList;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.virtualmachine.InventoryVirtualMachineDetails;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmdisk.InventoryVmDiskDetailsList;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmflavor.InventoryVmFlavorDetailsList;

import io.swagger.client.model.RemoteAccessKeyList;
import io.swagger.client.model.RemoteNetworkInterfaceList;
import io.swagger.client.model.RemoteVirtualMachine;
import io.swagger.client.model.RemoteVmDiskList;
import io.swagger.client.model.RemoteVmFlavorList;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

@Mapper
public abstract class InventoryMapper {

    /**
     * Properties are copied by name only; a target field with no same-named source property is
     * left unset.
     */
    public abstract InventoryVirtualMachineDetails toInventoryVirtualMachineDetails(RemoteVirtualMachine remoteVirtualMachine);

    public abstract RemoteVirtualMachine toRemoteVirtualMachine(InventoryVirtualMachineDetails inventoryVirtualMachine);

    public abstract InventoryAccessKeyDetailsList toInventoryAccessKeyDetailsList(RemoteAccessKeyList remoteAccessKeyList);

    public abstract RemoteAccessKeyList toRemoteAccessKeyList(InventoryAccessKeyDetailsList inventoryAccessKeyList);

    /**
     * The remote model names the interface list nics while the inventory model uses
     * networkInterfaces; the reverse method below maps it back.
     */
    @Mapping(source = "nics", target = "networkInterfaces")
    public abstract InventoryNetworkInterfaceDetailsList toInventoryNetworkDetailsList(RemoteNetworkInterfaceList remoteNetworkList);

    @Mapping(source = "networkInterfaces", target = "nics")
    public abstract RemoteNetworkInterfaceList toRemoteNetworkList(InventoryNetworkInterfaceDetailsList inventoryNetworkList);

    public abstract InventoryVmDiskDetailsList toInventoryVmDiskDetailsList(RemoteVmDiskList remoteVmDiskList);

    public abstract RemoteVmDiskList toRemoteVmDiskList(InventoryVmDiskDetailsList inventoryVmDiskList);

    /**
     * Flavor lists are remoteVmFlavors on the remote model and vmFlavors on the inventory model,
     * renamed in both directions.
     */
    @Mapping(source = "remoteVmFlavors", target = "vmFlavors")
    public abstract InventoryVmFlavorDetailsList toInventoryVmFlavorDetailsList(RemoteVmFlavorList remoteVmFlavorList);

    @Mapping(source = "vmFlavors", target = "remoteVmFlavors")
    public abstract RemoteVmFlavorList toRemoteVmFlavorList(InventoryVmFlavorDetailsList inventoryVmFlavorList);

}
