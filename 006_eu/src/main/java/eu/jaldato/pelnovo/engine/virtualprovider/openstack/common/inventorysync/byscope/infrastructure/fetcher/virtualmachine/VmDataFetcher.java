/*
 * Turns detailed OpenStack VMs into VirtualMachineRecords by joining each VM with its cluster,
 * hypervisor, key pair and flavor from the supplied collections. Each lookup is a linear scan that
 * takes the first match, so the work grows with the number of VMs times the collection size.
 * Output order follows detailedVms, and an empty input yields an empty list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.virtualmachine;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.model.HypervisorManagerRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.HypervisorClusterRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.HypervisorRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.VirtualMachineRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.flavor.FlavorResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.keypair.KeyPairRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class VmDataFetcher implements VmFetcher {

    @Override
    public List<VirtualMachineRecord> getData(List<OsVirtualMachine> detailedVms,
                                              HypervisorManagerRecord hypervisorManager,
                                              List<HypervisorClusterRecord> osHvClusters,
                                              List<HypervisorRecord> osHypervisors,
                                              Set<KeyPairRecord> osKeyPairs,
                                              Set<FlavorResponse> osFlavor) {
        ArrayList<VirtualMachineRecord> list = new ArrayList<>();

        // When a lookup finds no match, that field is left null in the record and the VM is still
        // included.
        detailedVms.forEach(vm -> {
            HypervisorClusterRecord cluster = getCluster(vm, osHvClusters);
            HypervisorRecord hv = getHypervisor(vm, osHypervisors);
            KeyPairRecord keyPair = getKeyPair(vm, osKeyPairs);
            FlavorResponse vmFlavor = getFlavor(vm, osFlavor);
            // The inventory's manager record is built for each VM from the given one's fields.
            list.add(new VirtualMachineRecord(vm.getExternalId(), vm.getImageExternalId(), vm.getName(), keyPair, vm.getProjectExternalId(),
                    vm.getAttachments(), vmFlavor,
                    new eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.HypervisorManagerRecord(hypervisorManager.internalId(), hypervisorManager.type(), hypervisorManager.sshKeyPath(), hypervisorManager.downloadImageFromGlance(), hypervisorManager.region(), hypervisorManager.url()),
                    cluster, hv, vm.getTags()));
        });

        return list;
    }

    /**
     * A flavor matches on either its original name or its external id, so one alone is enough.
     * Because osFlavor is a Set, which flavor is picked when several match depends on the set's
     * iteration order.
     */
    private FlavorResponse getFlavor(OsVirtualMachine vm, Set<FlavorResponse> osFlavor) {
        return osFlavor.stream()
                .filter(flavor -> flavor.getName().equals(vm.getFlavorOriginalName()) || flavor.getExternalId().equals(vm.getFlavorExternalId()))
                .findFirst()
                .orElse(null);
    }

    /**
     * Key pairs are matched by name only, so pairs with the same name in different projects cannot
     * be told apart here.
     */
    private KeyPairRecord getKeyPair(OsVirtualMachine vm, Set<KeyPairRecord> osKeyPairs) {
        return osKeyPairs.stream()
                .filter(key -> key.name().equals(vm.getKeyPairName()))
                .findFirst()
                .orElse(null);
    }

    /**
     * Hypervisors are matched by their host name against the VM's hypervisor host name.
     */
    private HypervisorRecord getHypervisor(OsVirtualMachine vm, List<HypervisorRecord> osHypervisors) {
        return osHypervisors.stream()
                .filter(hv -> hv.host().equals(vm.getHvHostName()))
                .findFirst()
                .orElse(null);
    }

    /**
     * Clusters are matched by name against the VM's availability zone, so a cluster record stands
     * for an availability zone here.
     */
    private HypervisorClusterRecord getCluster(OsVirtualMachine vm, List<HypervisorClusterRecord> osHvClusters) {
        return osHvClusters.stream()
                .filter(cluster -> cluster.name().equals(vm.getAvailabilityZone()))
                .findFirst()
                .orElse(null);
    }

    /**
     * The fetcher holds no fields, so one instance can be reused across calls.
     */
    public static VmDataFetcher of() {
        return new VmDataFetcher();
    }

    private VmDataFetcher() {
    }
}
