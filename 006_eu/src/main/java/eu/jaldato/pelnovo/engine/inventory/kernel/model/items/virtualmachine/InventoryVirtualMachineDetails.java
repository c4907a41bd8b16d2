/*
 * Gathers the full description of a virtual machine: its names, a presence flag, and its linked
 * hypervisor, manager, data center, cluster, flavor, access key, project, tags and network
 * interfaces. It converts this either into a Swagger client RemoteVirtualMachine request or into
 * the slimmer InventoryVirtualMachine that keeps only the two IDs. Instances come only from the
 * Lombok builder, since no other constructor is declared.
 */
package eu.jaldato.pelnovo.engine.inventory.kernel.model.items.virtualmachine;

import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.InventoryItem;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.InventoryMapper;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.accesskey.InventoryAccessKey;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.cluster.InventoryCluster;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.datacenter.InventoryDataCenter;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.hypervisor.InventoryHypervisor;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.hypervisormanager.InventoryHypervisorManager;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.networkinterface.InventoryNetworkInterfaceList;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.project.InventoryProject;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmflavor.InventoryVmFlavor;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmtag.InventoryTagList;

import io.swagger.client.model.RemoteVirtualMachine;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import org.mapstruct.factory.Mappers;

@Builder
@Getter
@Setter
public class InventoryVirtualMachineDetails implements InventoryItem {

    String internalId;
    String externalId;
    String name;
    String originalName;
    /**
     * If the builder does not set it, present is false.
     */
    boolean present;
    InventoryHypervisor hypervisor;
    InventoryHypervisorManager hypervisorManager;
    InventoryDataCenter dataCenter;
    InventoryCluster cluster;
    InventoryVmFlavor flavor;
    InventoryAccessKey accessKey;
    InventoryProject project;
    InventoryTagList tags;
    InventoryNetworkInterfaceList networkInterfaces;

    @Override
    public boolean isValid() {
        return externalId != null;
    }

    public RemoteVirtualMachine toRequest() {
        // Mappers.getMapper looks up the MapStruct-generated InventoryMapper implementation on
        // every call, and that interface decides how the fields map.
        InventoryMapper mapper = Mappers.getMapper(InventoryMapper.class);
        return mapper.toRemoteVirtualMachine(this);
    }

    public InventoryVirtualMachine toInventoryVirtualMachine() {
        // Only the two IDs are copied, and every other field is dropped.
        return InventoryVirtualMachine.builder()
                .externalId(externalId)
                .internalId(internalId)
                .build();
    }
}
