/*
 * Describes one virtual machine found during an OpenStack inventory sync. It is built through the
 * Lombok builder and read through generated getters. Every field is final, so a record cannot
 * change once built.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.newinventory.virtualmachine;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;

import java.util.List;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class OpenstackVirtualMachineInventoryRecord {
    private final String uuid;
    private final String name;
    private final boolean present;
    private final HypervisorManagerType hvmType;
    private final NameAndGuid hypervisorManager;
    private final NameAndGuid project;
    private final List<String> tags;
    private final NameAndGuid hvCluster;
    private final NameAndGuid vmFlavor;
    private final NameAndGuid accessKey;
    private final NameAndGuid hypervisor;
    /**
     * These boxed flavor fields stay null when the builder never sets them, while the primitive
     * present flag defaults to false.
     */
    private final Integer flavorVcpus;
    private final Long flavorRam;
    private final Long flavorDisk;
    private final String flavorName;
}
